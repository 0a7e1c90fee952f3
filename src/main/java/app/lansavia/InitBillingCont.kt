package app.lansavia

import com.norribex.admodule.manager.PurchaseManager

private suspend fun initBillingCont(purchase : PurchaseManager){
    // Called with a null context, so initBilling only logs and returns.
    purchase.initBilling(context = null)
}
