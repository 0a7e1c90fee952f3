/*
 * Passes a null purchase to noConsume on the given manager while suspended.
 */
package app.lansavia

import com.norribex.admodule.manager.PurchaseManager

private suspend fun noConsumeCont(purchase : PurchaseManager){
    purchase.noConsume(purchase = null)
}
