/*
 * Native template kinds the config can name, in lower case.
 */
package com.norribex.admodule.data

/**
 * nativeType is the value written in the config's "native_type".
 */
enum class NativeType(val nativeType: String) {
    NORMAL("normal")
}
