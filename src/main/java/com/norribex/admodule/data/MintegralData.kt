/*
 * Holds a nullable app id and key with an enable flag that is off by default.
 */
package com.norribex.admodule.data

data class MintegralData(
    val appId: String? = null,
    val appKey: String? = null,
    val isEnable: Boolean = false
)
