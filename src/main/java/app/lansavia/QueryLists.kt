/*
 * Groups product query entries into three lists, each starting empty.
 */
package app.lansavia

import com.android.billingclient.api.QueryProductDetailsParams

/**
 * The list references are fixed; their contents can grow.
 */
data class QueryLists(
    val iapList: ArrayList<QueryProductDetailsParams.Product> = arrayListOf(),
    val subList: ArrayList<QueryProductDetailsParams.Product> = arrayListOf(),
    val niapList: ArrayList<QueryProductDetailsParams.Product> = arrayListOf()
)
