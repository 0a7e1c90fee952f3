/*
 * Wraps the suspending acknowledgePurchase call as an object usable wherever a suspend
 * CoroutineScope block is expected, such as launch or async.
 */
package app.lansavia

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.acknowledgePurchase
import com.norribex.admodule.manager.PurchaseManager
import kotlinx.coroutines.CoroutineScope

/**
 * Params are fixed at construction; every invoke reuses them.
 */
class AcknowledgePurchaseLambda(private val manager: PurchaseManager, private val params: AcknowledgePurchaseParams):
    suspend (CoroutineScope) -> BillingResult? {
    // Yields null when the billing client has not been created yet.
    override suspend fun invoke(scope: CoroutineScope) = manager.billingClient?.acknowledgePurchase(params)
}
