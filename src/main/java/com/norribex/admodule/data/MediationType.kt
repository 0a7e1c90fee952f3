/*
 * Works out which network served a loaded ad from its mediation adapter class name.
 */
package com.norribex.admodule.data

import java.util.Locale

enum class MediationType {
    ADMOB,
    APPLOVIN,
    FACEBOOK,
    MINTEGRAL;

    companion object {
        /**
         * Maps the mediation adapter class name of a loaded ad to its network; a null or unknown
         * name is an ad served by AdMob itself.
         */
        fun getMediation(adapterClassName: String?): MediationType {
            // Locale.ROOT keeps the lower-casing the same on every device language; the first
            // listed word found wins.
            val name = adapterClassName?.lowercase(Locale.ROOT) ?: return ADMOB
            return when {
                name.contains("applovin") -> APPLOVIN
                name.contains("facebook") -> FACEBOOK
                name.contains("mintegral") -> MINTEGRAL
                else -> ADMOB
            }
        }
    }
}
