package app.lansavia

import com.norribex.admodule.manager.PurchaseManager

private suspend fun checkRemovedAdsCont(purchase : PurchaseManager){
    // Calls checkRemovedAds with a null application.
    purchase.checkRemovedAds(application = null)
}
