/*
 * Sends one purchase to either consumeItem or noConsume, based on its products.
 */
package app.lansavia

import com.android.billingclient.api.Purchase
import com.norribex.admodule.manager.PurchaseManager

private suspend fun purchaseConsumeCoroutine(purchase : PurchaseManager, pur : Purchase){
    // Runs once per purchase, as PurchaseManager.handlePurchase does.
    if (pur.products.any { purchase.isNIAPProduct(it) }) {
        purchase.consumeItem(pur)
    } else {
        purchase.noConsume(pur)
    }
}
