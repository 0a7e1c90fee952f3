/*
 * Starts the ad SDKs this module uses: Google Mobile Ads, Meta Audience Network, Mintegral and
 * AppLovin, each through its own static entry point. initialize prepares WebView for secondary
 * processes, starts Audience Network, applies test device ids, then starts Mobile Ads and passes
 * adapter status text to the caller's callback. Mintegral and AppLovin are started by separate
 * calls and only when their configuration is present. The debug flag read from DataSaveManager
 * turns on the Audience Network debugger and makes Mintegral use a fixed id and key pair.
 */
package com.norribex.admodule.ext

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import android.webkit.WebView
import com.norribex.admodule.data.Configuration
import com.norribex.admodule.manager.DataSaveManager
import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.AdapterStatus
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.mbridge.msdk.out.SDKInitStatusListener
import ads.AppLovinInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AdConfigManager {

    @JvmStatic
    fun initialize(
        context: Context,
        configuration: Configuration,
        onInitComplete: (StringBuilder) -> Unit
    ) {

        // setDataDirectorySuffix exists only from API 28. A process name that differs from the
        // package name marks a secondary process, for example "com.app:ads" against "com.app".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            var processName: String? = null
            try {
                val activityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // The process whose pid matches this one supplies the name. If the lookup throws
                // or finds no match, processName stays null and no suffix is set.
                val processInfo = activityManager.runningAppProcesses?.firstOrNull {
                    it.pid == Process.myPid()
                }
                processName = processInfo?.processName
            } catch (e: Exception) {
            }
            // WebView needs a separate data directory in secondary processes
            if (processName != null && context.packageName != processName) {
                try {
                    // This has to run before any WebView is created in this process, so it comes
                    // before any SDK starts.
                    WebView.setDataDirectorySuffix(processName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        initFanMeta(context)

        val stringBuilder = StringBuilder()

        // Test device ids are set before initialize so that they apply from the first ad request.
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder()
                .setTestDeviceIds(configuration.testDeviceIds)
                .build()
        )

        // The callback runs once adapters report. Each adapter adds one line, such as "Adapter: X,
        // Description: Ready, Latency: 12ms", and the whole builder goes to onInitComplete.
        MobileAds.initialize(context) { initializationStatus ->
            val statusMap: Map<String, AdapterStatus?> = initializationStatus.adapterStatusMap
            for ((adapterClass, status) in statusMap) {
                stringBuilder.append(
                    "Adapter: $adapterClass, Description: ${status?.description}, Latency: ${status?.latency}ms\n"
                )
            }
            onInitComplete(stringBuilder)
        }
    }

    @JvmStatic
    fun initFanMeta(context: Context) {

        // Skipping when already initialized keeps repeated calls from initializing the SDK again.
        if (!AudienceNetworkAds.isInitialized(context)) {
            if (DataSaveManager.singleInstance.getConfigDebug()) {
                AdSettings.turnOnSDKDebugger(context)
            }

            val initSettings = AudienceNetworkAds.buildInitSettings(context)
            initSettings.initialize()

        }
    }

    @JvmStatic
    fun initializeMintegral(context: Context, configuration: Configuration) {
        // Without a Mintegral config nothing is set up or initialized.
        val mintegralConfig = configuration.mintegralConfig ?: return

        val mintegralSDK = MBridgeSDKFactory.getMBridgeSDK()
        // Consent status is set on the SDK before init is called.
        mintegralSDK.setConsentStatus(context, 1)

        // In debug mode the fixed pair replaces the configured appId and appKey.
        val sdkPair = if (DataSaveManager.singleInstance.getConfigDebug()) {
            Pair("YOUR_MINTEGRAL_APP_ID", "YOUR_MINTEGRAL_APP_KEY")
        } else {
            Pair(mintegralConfig.appId, mintegralConfig.appKey)
        }

        val configMap = mintegralSDK.getMBConfigurationMap(sdkPair.first, sdkPair.second)

        // The result is only logged; the caller gets no success or failure signal.
        mintegralSDK.init(configMap, context, object : SDKInitStatusListener {
            override fun onInitFail(errorMsg: String) {
                Log.d("MintegralConfig", "Initialization failed: $errorMsg")
            }

            override fun onInitSuccess() {
                Log.d("MintegralConfig", "Initialization succeeded.")
            }
        })
    }

    @JvmStatic
    fun initializeApplovin(context: Context, configuration: Configuration) {
        // A null or empty key means AppLovin is never started. Otherwise the initializer runs on
        // the IO dispatcher in a new scope that is not tied to any lifecycle.
        configuration.sdkKeyAppLovin?.let { sdkKey ->
            if (sdkKey.isNotEmpty()) {
                CoroutineScope(Dispatchers.IO).launch {
                    AppLovinInitializer(context, configuration).initialize()
                }
            }
        }
    }
}
