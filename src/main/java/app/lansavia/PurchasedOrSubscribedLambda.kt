/*
 * Combines the manager's purchase and subscription checks into one Boolean.
 */
package app.lansavia

import com.norribex.admodule.manager.PurchaseManager

private suspend inline fun purchasedOrSubscribedLambda(pur : PurchaseManager): Boolean {
    // isSubscribed runs only when isPurchased returns false.
    return pur.isPurchased() || pur.isSubscribed()
}
