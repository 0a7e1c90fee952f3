package com.example.testapp.data.model

/**
 * An entry of ModelTest's list, stored as JSON through Converters.
 */
data class HomeData(
    var url: String = ""
)
