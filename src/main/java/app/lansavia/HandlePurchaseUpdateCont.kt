/*
 * Suspends to call handlePurchaseUpdate on the manager with a null result and null purchases.
 */
package app.lansavia

import com.norribex.admodule.manager.PurchaseManager

private suspend fun handlePurchaseUpdateCont(purchase : PurchaseManager){
    purchase.handlePurchaseUpdate(billingResult = null, purchases = null)
}
