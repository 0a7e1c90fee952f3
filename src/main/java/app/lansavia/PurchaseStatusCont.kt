/*
 * Hands a null purchase to processPurchase on the given manager while suspended.
 */
package app.lansavia

import com.norribex.admodule.manager.PurchaseManager

private suspend fun purchaseStatusCont(purchase : PurchaseManager){
    purchase.processPurchase(purchase = null)
}
