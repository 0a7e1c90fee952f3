/*
 * Contract for local ModelTest and User storage. Inserts and the ModelTest read suspend, while
 * users arrive as a Flow.
 */
package com.example.testapp.data.remote.repository

import com.example.testapp.data.model.ModelTest
import com.example.testapp.data.model.User

import kotlinx.coroutines.flow.Flow

interface UseCaseLocal {
    suspend fun insertModelTest(model: ModelTest)
    suspend fun getAllModelTest(): ArrayList<ModelTest>

    suspend fun insertUser(model: User)
    fun getAllUser(): Flow<List<User>>
}
