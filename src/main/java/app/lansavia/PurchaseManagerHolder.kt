package app.lansavia

import com.norribex.admodule.manager.PurchaseManager

// Holds the one PurchaseManager that PurchaseManager.instance starts from.
object PurchaseManagerHolder {
    val purchaseManager: PurchaseManager = PurchaseManager()
}
