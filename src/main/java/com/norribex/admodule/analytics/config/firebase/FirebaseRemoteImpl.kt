/*
 * Wraps one Remote Config reference.
 */
package com.norribex.admodule.analytics.config.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Holds the app's Firebase Remote Config instance.
 */
class FirebaseRemoteImpl {
    /**
     * getInstance returns the default app's singleton, so every instance here shares it.
     */
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}
