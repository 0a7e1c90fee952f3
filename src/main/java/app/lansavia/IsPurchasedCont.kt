/*
 * Calls isPurchased on the given manager and ignores its result.
 */
package app.lansavia

import com.norribex.admodule.manager.PurchaseManager

private suspend inline fun isPurchasedCont(purchase : PurchaseManager) {
    purchase.isPurchased()
}
