/*
 * Forwards a billing result and purchase list to the manager's purchase update handling inside a
 * coroutine.
 */
package app.lansavia

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.norribex.admodule.manager.PurchaseManager
import kotlinx.coroutines.CoroutineScope

class PurchaseUpdateLambda(
    private val manager: PurchaseManager,
    private val result: BillingResult?,
    private val purchases: MutableList<Purchase>?
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null result throws NullPointerException here; purchases may stay null.
        manager.handlePurchaseUpdate(result!!, purchases)
    }
}
