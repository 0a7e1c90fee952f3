package app.lansavia

import com.norribex.admodule.manager.PurchaseManager

private suspend fun initBillingCont(purchase : PurchaseManager){
    // Called with a null application instead of an Application instance.
    purchase.initBilling(application = null)
}
