/*
 * Pairs an optional error message with an optional numeric code; both default to null.
 */
package com.norribex.admodule.data

data class ErrorCode(
    val message: String? = null,
    val code: Int? = null
)
