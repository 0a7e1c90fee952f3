package app.lansavia

import com.android.billingclient.api.Purchase
import com.norribex.admodule.manager.PurchaseManager

private suspend fun purchaseConsumeCoroutine(purchase : PurchaseManager, pur : Purchase){
    // Runs once per product id, so a multi-product purchase reaches the manager once per product.
    for (product in pur.products) {
        if (purchase.isNIAPProduct(product)) {
            purchase.consumeItem(pur)
        } else {
            purchase.noConsume(pur)
        }

    }
}
