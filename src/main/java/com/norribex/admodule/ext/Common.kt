/*
 * Provides View visibility helpers and lookups that resolve an ad key to its ad unit list or
 * placement in an AdManager, then pick the first enabled unit.
 */
package com.norribex.admodule.ext

import android.view.View
import com.norribex.admodule.data.AdManager
import com.norribex.admodule.data.AdUnitItem
import com.norribex.admodule.data.PlacementItem

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * A null or empty key, a missing map or an absent key each return null.
 */
fun getAdUnitsCollection(adManager: AdManager, adKey: String?): List<AdUnitItem>? {

    if (adKey.isNullOrEmpty()) {
        return null
    } else {
        adManager.adUnitList?.let { adUnitList ->
            if (adUnitList.containsKey(adKey)) {
                return adUnitList[adKey]
            } else {
                return null
            }
        } ?: return null
    }
}

fun getPlacementItem(adManager: AdManager, adKey: String?): PlacementItem? {

    if (adKey.isNullOrEmpty()) {
        return null
    } else {
        adManager.placementList?.let { placementList ->
            if (placementList.containsKey(adKey)) {
                return placementList[adKey]
            } else {
                return null
            }
        } ?: return null
    }
}

/**
 * Returns the first enabled unit in list order, or null when the list is empty or no unit is
 * enabled.
 */
fun getAdUnit(adUnits: List<AdUnitItem>): AdUnitItem? {
    if (adUnits.isEmpty()) return null
    return adUnits.find { it.enableUnit }
}
