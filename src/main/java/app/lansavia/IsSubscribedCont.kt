/*
 * Calls isSubscribed on the given manager and ignores its result.
 */
package app.lansavia

import com.norribex.admodule.manager.PurchaseManager

private suspend fun isSubscribedCont(purchase : PurchaseManager){
    purchase.isSubscribed()
}
