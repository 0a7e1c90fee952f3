package app.lansavia

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.acknowledgePurchase
import com.norribex.admodule.manager.PurchaseManager
import kotlinx.coroutines.CoroutineScope

/**
 * Behaves like AcknowledgePurchaseLambda: acknowledges through the billing client, or yields null
 * when there is none.
 */
class AcknowledgeCoroutine(private val manager: PurchaseManager, private val params: AcknowledgePurchaseParams): suspend (CoroutineScope) -> BillingResult? {
    override suspend fun invoke(scope: CoroutineScope) = manager.billingClient?.acknowledgePurchase(params)
}
