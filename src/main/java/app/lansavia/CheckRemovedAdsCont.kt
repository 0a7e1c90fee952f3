package app.lansavia

import com.norribex.admodule.manager.PurchaseManager

private suspend fun startBillingCont(purchase : PurchaseManager){
    // Despite the function name, this calls checkRemovedAds with a null application.
    purchase.checkRemovedAds(application = null)
}
