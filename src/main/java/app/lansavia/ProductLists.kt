/*
 * Holds product details split into three lists, each empty by default and reassignable.
 */
package app.lansavia

import com.android.billingclient.api.ProductDetails

data class ProductLists(
    var iapList: List<ProductDetails> = emptyList(),
    var subList: List<ProductDetails> = emptyList(),
    var niapList: List<ProductDetails> = emptyList()
)
