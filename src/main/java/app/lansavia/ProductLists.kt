package app.lansavia

import com.android.billingclient.api.ProductDetails

/**
 * Reassignable lists, one per product type, each starting empty.
 */
data class ProductLists(
    var iap: List<ProductDetails> = emptyList(),
    var sub: List<ProductDetails> = emptyList(),
    var niap: List<ProductDetails> = emptyList()
)
