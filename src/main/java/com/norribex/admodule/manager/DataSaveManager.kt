/*
 * Wraps one MMKV key-value store, kept in an "mmkv" folder under the app's files directory, behind
 * typed getters and setters. initMMKV must run first; until then, reads return null or a default
 * and writes are silently dropped by the safe calls. VIP status, country code and cached config
 * use fixed keys. While setBuildConfigDebug has turned the debug flag on, isVip returns the
 * in-memory vipDebug value instead of the stored one.
 */
package com.norribex.admodule.manager

import android.content.Context
import com.getkeepsafe.relinker.ReLinker
import com.tencent.mmkv.MMKV
import app.lansavia.DataSaveManagerHolder

class DataSaveManager internal constructor() {

    private var mmkv: MMKV? = null

    private var vipDebug = false
    private var configDebug = false

    fun initMMKV(context: Context) {
        // Later calls are ignored once the store exists, so initialization runs only once per
        // instance.
        if (this.mmkv == null) {
            // Native libraries are loaded through ReLinker
            MMKV.initialize(context, context.filesDir.absolutePath + "/mmkv") { libName: String? ->
                ReLinker.loadLibrary(
                    context,
                    libName
                )
            }
            mmkv = MMKV.defaultMMKV()
        }
    }

    fun clearData() {
        mmkv?.clear()
    }

    fun isVip(): Boolean {
        // setIsVip still writes storage in this mode, but isVip ignores the stored value until
        // configDebug is false again.
        if (this.getConfigDebug()) {
            return vipDebug
        }
        return mmkv?.getBoolean("KEY_IS_VIP", false) ?: false
    }


    fun setIsVip(vip: Boolean) {
        mmkv?.putBoolean("KEY_IS_VIP", vip)
    }

    fun getCountry(): String? {
        return mmkv?.getString("country_code", null)
    }

    fun setCountry(value: String) {
        mmkv?.putString("country_code", value)
    }

    var cacheConfig: String?
        get() = mmkv?.getString("CACHE_CONFIG", "")
        set(value) {
            mmkv?.putString("CACHE_CONFIG", value)
        }

    fun getConfigDebug(): Boolean {
        return configDebug
    }

    fun setVipDebug(value: Boolean) {
        this.vipDebug = value
    }

    fun setBuildConfigDebug(value: Boolean) {
        this.configDebug = value
    }

    fun getInt(key: String): Int? {
        // Missing key gives 0; null only before initMMKV.
        return mmkv?.getInt(key, 0)
    }

    fun setInt(key: String, value: Int) {
        mmkv?.putInt(key, value)
    }

    fun getLong(key: String): Long? {
        return mmkv?.getLong(key, 0L)
    }

    fun setLong(key: String, value: Long) {
        mmkv?.putLong(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        // A missing key or an uninitialized store reads as defaultValue.
        return mmkv?.getBoolean(key, defaultValue) ?: defaultValue
    }

    fun setBoolean(key: String, value: Boolean) {
        mmkv?.putBoolean(key, value)
    }

    fun getFloat(key: String): Float? {
        // A missing key reads as -1.0f, unlike the 0 defaults of getInt and getLong.
        return mmkv?.getFloat(key, -1.0f)
    }

    fun setFloat(key: String, value: Float) {
        mmkv?.putFloat(key, value)
    }

    fun setString(key: String, value: String) {
        mmkv?.putString(key, value)
    }

    fun getString(key: String): String? {
        return mmkv?.getString(key, null)
    }

    companion object {
        val TAG: String = DataSaveManager::class.java.simpleName
        @get:JvmName("singleInstance")
        val singleInstance: DataSaveManager = DataSaveManagerHolder.instance

        fun getSingleInstance(): DataSaveManager = singleInstance
    }
}
