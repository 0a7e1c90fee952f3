/*
 * Wraps the suspending queryProductDetails call as a coroutine block yielding a
 * ProductDetailsResult.
 */
package app.lansavia

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.norribex.admodule.manager.PurchaseManager
import kotlinx.coroutines.CoroutineScope

class QueryProductDetailsLambda(private val manager: PurchaseManager, private val params: QueryProductDetailsParams):
    suspend (CoroutineScope) -> ProductDetailsResult? {
    /**
     * Yields null without querying when no billing client exists; otherwise suspends until the
     * result arrives.
     */
    override suspend fun invoke(scope: CoroutineScope) = manager.billingClient?.queryProductDetails(params)
}
