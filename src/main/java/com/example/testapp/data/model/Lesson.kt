/*
 * Holds one lesson's display data; level starts at 0 and totalStep at 12.
 */
package com.example.testapp.data.model

data class Lesson(
    var name: String,
    var des: String,
    var level: Int = 0,
    var totalStep: Int = 12,
    var imgPre: Int,
    var bgPre: Int,
    var strokeColor: String,
    var type: String? = "easy"
) {
}
