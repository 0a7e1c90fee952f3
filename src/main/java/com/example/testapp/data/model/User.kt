package com.example.testapp.data.model

data class User(
    val name: String,
    val addresses: List<Address>
){
    /**
     * Declared in the body, so id is ignored by equals and hashCode, and copy() resets it to 0.
     */
    var id: Int = 0 // ID của user
}
