/*
 * Room converter that stores a List<Address> column as Gson JSON text.
 */
package com.example.testapp.data.local.converter

import androidx.room.TypeConverter
import com.example.testapp.data.model.Address
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AddressTypeConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromAddressList(addresses: List<Address>): String{
        return gson.toJson(addresses)
    }

    @TypeConverter
    fun toAddressList(data: String): List<Address>{
        // The TypeToken keeps the generic element type, so Gson builds Address objects.
        val listType = object :  TypeToken<List<Address>>(){}.type
        return gson.fromJson(data, listType)
    }
}
