/*
 * Room converters that store List<HomeData> and List<String> columns as Gson JSON text, each as a
 * write function with a matching read.
 */
package com.example.testapp.data.local.converter

import androidx.room.TypeConverter
import com.example.testapp.data.model.HomeData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {
    private val gson = Gson()

    @TypeConverter
    fun listModel(value: String): List<HomeData> {
        // Without this TypeToken, Gson would have no element type and would return maps instead of
        // HomeData objects.
        val listType = object : TypeToken<List<HomeData>>() {}.type
        return gson.fromJson(value, listType)
    }

    @TypeConverter
    fun listModelToString(list: List<HomeData>): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun stringToListString(value: String): List<String> {
        val listType = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(value, listType)
    }

    @TypeConverter
    fun listToString(list: List<String>): String {
        return gson.toJson(list)
    }
}
