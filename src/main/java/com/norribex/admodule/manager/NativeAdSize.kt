/*
 * Ties each collapsible native size to the layout resource its template is inflated from.
 */
package com.norribex.admodule.manager

import com.norribex.admodule.R

/**
 * Size of a collapsible native, given by the template it is shown in.
 */
enum class NativeAdSize(val layoutId: Int) {
    SMALL(R.layout.native_view_banner_small),
    COMPACT(R.layout.native_view_banner_compact),
    MEDIUM(R.layout.native_view_banner_medium)
}
