/*
 * One review: an Int star value, comment text and an infor string.
 */
package com.example.testapp.data.model

data class Review(
    var star : Int,
    var comment : String,
    var infor : String,
)
