package com.norribex.admodule.manager

import android.content.Context
import app.lansavia.ConfigFetchProducer
import com.norribex.admodule.data.AdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class ConfigManager private constructor() {
    // Falls back to the cached config when nothing has been set in memory
    var adManagement: AdManager? = null
        get() = field ?: AdManager.fromJson(DataSaveManager.singleInstance.cacheConfig)
        internal set

    var delayDismissInter = 300L
    var delayDismissReward = 300L

    internal val dataSave: DataSaveManager
        get() = DataSaveManager.singleInstance

    // Reads a text file from the app assets, returning an empty string on failure
    internal fun loadData(context: Context, fileName: String): String {
        return try {
            context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Emits true once the config is in place: ConfigFetchProducer runs the remote fetch and
     * ConfigFetcher picks the debug file, the remote value of remoteKey, the cache or fileLocal.
     */
    fun fetchConfig(context: Context, remoteKey: String?, fileLocal: String): Flow<Boolean?> =
        channelFlow<Boolean?>(ConfigFetchProducer(remoteKey.orEmpty(), this, context, fileLocal))
            .flowOn(Dispatchers.IO).distinctUntilChanged()

    fun isEnable(): Boolean {
        // Read once into a local so the fallback getter parses the cache only once and the null
        // check smart-casts.
        val adManagement = this.adManagement
        if (adManagement != null ) {
            // Ads count as enabled only for non-VIP users; a missing config also yields false.
            if(adManagement.isEnable() && !DataSaveManager.singleInstance.isVip()){
                return true
            }
            return false
        }
        return false
    }

    fun setTimeDelayDismissInter(value: Long){
        delayDismissInter = value
    }

    fun setTimeDelayDismissReward(value: Long){
        delayDismissReward = value
    }

    private object Holder {
        val instance = ConfigManager()
    }
    
    companion object {
        val singleInstance: ConfigManager = Holder.instance
        val TAG = ConfigManager::class.java.simpleName
    }
}
