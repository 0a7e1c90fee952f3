/*
 * Starts the AppLovin SDK. It builds an init configuration from the configured SDK key with "max"
 * as the mediation provider, and when the saved debug flag is on it also registers the device's
 * advertising ID as a test device. It then initializes the SDK and saves the reported country
 * code. Any exception is printed and swallowed, so a failure leaves the SDK uninitialized without
 * reaching the caller.
 */
package ads

import android.content.Context

import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.norribex.admodule.data.Configuration
import com.norribex.admodule.manager.DataSaveManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient

import java.util.Locale

class AppLovinInitializer(
    private val context: Context,
    private val configuration: Configuration
) {
    fun initialize() {
        try {
            val sdk = AppLovinSdk.getInstance(context)
            val initConfiguration = AppLovinSdkInitializationConfiguration.builder(
                configuration.sdkKeyAppLovin,
                context
            ).apply {
                setMediationProvider("max")
                // In debug mode this device is registered as a test device
                if (DataSaveManager.singleInstance.getConfigDebug()) {
                    AdvertisingIdClient.getAdvertisingIdInfo(context).id?.let {
                        setTestDeviceAdvertisingIds(listOf(it))
                    }
                }
            }.build()

            sdk.initialize(initConfiguration) { sdkConfig ->
                DataSaveManager.singleInstance.setCountry(sdkConfig.countryCode.lowercase(Locale.US))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
