package com.example.testapp.data.model

data class ModelTest(
    var title: String = "",
    var list: List<HomeData>? = null
){
    /**
     * Declared outside the constructor, so id is ignored by equals, hashCode and toString, and
     * copy() resets it to 0.
     */
    var id: Int = 0
}
