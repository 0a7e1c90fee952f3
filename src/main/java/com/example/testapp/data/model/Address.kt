/*
 * Plain value type that AddressTypeConverter stores inside JSON lists.
 */
package com.example.testapp.data.model

data class Address(
    val street: String,
    val city: String,
    val zip: String
)
