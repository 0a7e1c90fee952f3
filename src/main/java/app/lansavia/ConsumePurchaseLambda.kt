/*
 * Wraps the suspending consumePurchase call as a coroutine block returning its ConsumeResult.
 */
package app.lansavia

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.consumePurchase
import com.norribex.admodule.manager.PurchaseManager
import kotlinx.coroutines.CoroutineScope

class ConsumePurchaseLambda(private val manager: PurchaseManager, private val params: ConsumeParams):
    suspend (CoroutineScope) -> ConsumeResult? {
        /**
         * Returns null instead of consuming when the manager has no billing client.
         */
        override suspend fun invoke(scope: CoroutineScope) = manager.billingClient?.consumePurchase(params)
}
