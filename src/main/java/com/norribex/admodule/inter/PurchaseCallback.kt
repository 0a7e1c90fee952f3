/*
 * Four billing events; the success and failure of a purchase carry no details of it.
 */
package com.norribex.admodule.inter

/**
 * Billing events from PurchaseManager; only a consumed item carries data, its product id and quantity.
 */
interface PurchaseCallback {
    fun onBillingSetupFinished()
    fun onPurchaseSuccess()
    fun onPurchaseFailed()
    fun onItemSuccess(productId: String, quantity: Int)
}
