/*
 * Declares the Retrofit GET endpoint for the drawing category JSON, returned as a Flow of
 * ApiRepoListData holding ArModel items.
 */
package com.example.testapp.data.remote.api

import com.example.testapp.data.model.ApiRepoListData
import com.example.testapp.data.model.ArModel

import kotlinx.coroutines.flow.Flow

import retrofit2.http.GET

interface ApiService {
    @GET("ARDraw/and_anime_categories.json")
    fun getDataDrawing(): Flow<ApiRepoListData<ArModel>>
}
