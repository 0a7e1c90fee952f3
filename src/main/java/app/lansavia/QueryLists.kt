package app.lansavia

import com.android.billingclient.api.QueryProductDetailsParams

/**
 * Lists are filled in place, while the references themselves never change.
 */
data class QueryLists(
    val iap: ArrayList<QueryProductDetailsParams.Product> = arrayListOf(),
    val sub: ArrayList<QueryProductDetailsParams.Product> = arrayListOf(),
    val niap: ArrayList<QueryProductDetailsParams.Product> = arrayListOf()
)
