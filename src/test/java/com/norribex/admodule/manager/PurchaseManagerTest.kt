/*
 * Drives PurchaseManager and checks which PurchaseCallback events fire and whether
 * DataSaveManager's VIP flag gets set. A test either keeps the real billing client, which never
 * connects under Robolectric, or replaces PurchaseManager.billingClient with Connected, a fake
 * that answers acknowledge and purchase queries synchronously with fixed results. Every call runs
 * through await() so that listeners posted to the main looper are still delivered. events records
 * callback names in order, and reset() clears VIP because DataSaveManager is a shared singleton.
 */
package com.norribex.admodule.manager

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import com.norribex.admodule.inter.PurchaseCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The real billing library answers unavailable here, so VIP comes only from a purchase a test hands in. */
@RunWith(RobolectricTestRunner::class)
class PurchaseManagerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val dataSave = DataSaveManager.singleInstance
    /**
     * JUnit builds a new test-class instance for each test, so this list starts empty every time.
     */
    private val events = mutableListOf<String>()
    /**
     * setListIAP hands back the manager itself, since the chain is used as one. Only "premium" is
     * listed, matching the productId that purchase() builds.
     */
    private val purchases = PurchaseManager().setListIAP(listOf("premium")).apply {
        setCallback(object : PurchaseCallback {
            override fun onBillingSetupFinished() { events += "setup" }
            override fun onPurchaseSuccess() { events += "success" }
            override fun onPurchaseFailed() { events += "failed" }
            // No expected list below holds an "item" entry, so the tests also require that
            // onItemSuccess is not called for these purchases.
            override fun onItemSuccess(productId: String, quantity: Int) { events += "item $productId" }
        })
    }

    /**
     * The default is OK. This builds a BillingResult carrying only a response code, used both for
     * the fake's answers and as handlePurchaseUpdate's first argument.
     */
    private fun ok(code: Int = BillingResponseCode.OK) = BillingResult.newBuilder().setResponseCode(code).build()

    // purchaseState 4 is pending; acknowledged tells whether Play has been told
    private fun purchase(state: Int, acknowledged: Boolean) = Purchase(
        """{"productId":"premium","purchaseToken":"token","purchaseState":$state,"acknowledged":$acknowledged}""", ""
    )

    /** Billing answers on the main looper and on other threads: run the call while both run. */
    private fun await(block: suspend () -> Unit) {
        var done = false
        // block runs on Default so this thread can keep idling the main looper. 500 rounds of 10
        // ms give about 5 s before the assertion reports a call that never finished.
        CoroutineScope(Dispatchers.Default).launch { block(); done = true }
        repeat(500) {
            if (done) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("billing call did not finish", done)
    }

    /** A connected Play Store: acknowledges with ackCode and holds owned (for both product types). */
    private inner class Connected(val ackCode: Int, val owned: List<Purchase>) : BillingClient() {
        override fun isReady() = true
        /**
         * Answers at once on the calling thread with ackCode, so no looper or second thread is
         * involved.
         */
        override fun acknowledgePurchase(p0: AcknowledgePurchaseParams, p1: AcknowledgePurchaseResponseListener) =
            p1.onAcknowledgePurchaseResponse(ok(ackCode))
        /**
         * Always reports OK with the same list, whatever product type the params ask for.
         */
        override fun queryPurchasesAsync(p0: QueryPurchasesParams, p1: PurchasesResponseListener) =
            p1.onQueryPurchasesResponse(ok(), owned)
        override fun endConnection() = Unit
        override fun getConnectionState() = ConnectionState.CONNECTED
        override fun isFeatureSupported(p0: String) = TODO()
        override fun launchBillingFlow(p0: Activity, p1: com.android.billingclient.api.BillingFlowParams) = TODO()
        override fun showAlternativeBillingOnlyInformationDialog(p0: Activity, p1: com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener) = TODO()
        override fun showExternalOfferInformationDialog(p0: Activity, p1: com.android.billingclient.api.ExternalOfferInformationDialogListener) = TODO()
        override fun showInAppMessages(p0: Activity, p1: com.android.billingclient.api.InAppMessageParams, p2: com.android.billingclient.api.InAppMessageResponseListener) = TODO()
        override fun consumeAsync(p0: com.android.billingclient.api.ConsumeParams, p1: com.android.billingclient.api.ConsumeResponseListener) = TODO()
        override fun createAlternativeBillingOnlyReportingDetailsAsync(p0: com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener) = TODO()
        override fun createExternalOfferReportingDetailsAsync(p0: com.android.billingclient.api.ExternalOfferReportingDetailsListener) = TODO()
        override fun getBillingConfigAsync(p0: com.android.billingclient.api.GetBillingConfigParams, p1: com.android.billingclient.api.BillingConfigResponseListener) = TODO()
        override fun isAlternativeBillingOnlyAvailableAsync(p0: com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener) = TODO()
        override fun isExternalOfferAvailableAsync(p0: com.android.billingclient.api.ExternalOfferAvailabilityListener) = TODO()
        override fun queryProductDetailsAsync(p0: com.android.billingclient.api.QueryProductDetailsParams, p1: com.android.billingclient.api.ProductDetailsResponseListener) = TODO()
        @Deprecated("") override fun queryPurchaseHistoryAsync(p0: com.android.billingclient.api.QueryPurchaseHistoryParams, p1: com.android.billingclient.api.PurchaseHistoryResponseListener) = TODO()
        @Deprecated("") override fun queryPurchaseHistoryAsync(p0: String, p1: com.android.billingclient.api.PurchaseHistoryResponseListener) = TODO()
        @Deprecated("") override fun queryPurchasesAsync(p0: String, p1: PurchasesResponseListener) = TODO()
        @Deprecated("") override fun querySkuDetailsAsync(p0: com.android.billingclient.api.SkuDetailsParams, p1: com.android.billingclient.api.SkuDetailsResponseListener) = TODO()
        override fun startConnection(p0: com.android.billingclient.api.BillingClientStateListener) = TODO()
    }

    @After
    fun reset() = dataSave.setIsVip(false)

    @Test
    fun withBillingUnavailableABuyOrRestoreGivesNoVip() {
        // A started Activity gives purchasePremium something to launch from. shadowOf(activity)
        // later shows whether anything was started.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // a buy tap before any setup starts billing instead of doing nothing
        purchases.purchasePremium(activity, "premium")
        // The client appears asynchronously. Polling on Default lets the main looper keep running
        // meanwhile.
        await { while (purchases.billingClient == null) Thread.sleep(10) }
        assertNotNull(purchases.billingClient)

        // Under Robolectric, setup leaves the client not ready. The next assert pins this down and
        // the rest of this test relies on it.
        await { purchases.initBilling(app) }
        assertFalse(purchases.billingClient!!.isReady)
        purchases.purchasePremium(activity, "premium")
        // No billing screen is started while the client is not ready.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // Restoring without the service adds no event. The list checked below holds only the
        // acknowledgement failure, and it has no "setup" entry either.
        await { purchases.restorePurchases(app) }
        // a purchase Play reports cannot be acknowledged without the service
        await { purchases.handlePurchaseUpdate(ok(), listOf(purchase(0, false))) }
        assertEquals(listOf("failed"), events)
        assertFalse(dataSave.isVip())
    }

    @Test
    fun onlyAnAcknowledgedPurchaseGrantsVip() {
        // Acknowledgement answers ERROR for the first half of this test.
        purchases.billingClient = Connected(BillingResponseCode.ERROR, emptyList())
        // A USER_CANCELED result with no purchases adds no event, so a cancel is not reported as a
        // failure.
        await { purchases.handlePurchaseUpdate(ok(BillingResponseCode.USER_CANCELED), null) }
        // The purchase is bought but not acknowledged, and acknowledging fails. The result is one
        // "failed" and no VIP.
        await { purchases.handlePurchaseUpdate(ok(), listOf(purchase(0, false))) }
        assertEquals(listOf("failed"), events)
        assertFalse(dataSave.isVip())

        purchases.billingClient = Connected(BillingResponseCode.OK, emptyList())
        // A pending purchase neither grants VIP nor fires a callback, because the event list gains
        // only "success" after this point.
        await { purchases.handlePurchaseUpdate(ok(), listOf(purchase(4, false))) }
        assertFalse(dataSave.isVip())
        // The billing library reads purchaseState 0 as PURCHASED. With an OK acknowledgement, this
        // fires onPurchaseSuccess and stores VIP.
        await { purchases.handlePurchaseUpdate(ok(), listOf(purchase(0, false))) }
        assertEquals(listOf("failed", "success"), events)
        assertTrue(dataSave.isVip())
    }

    @Test
    fun restoreStoresVip() {
        // The store already holds the purchase as bought and acknowledged. Restore reports exactly
        // one success and stores VIP.
        purchases.billingClient = Connected(BillingResponseCode.OK, listOf(purchase(0, true)))
        await { purchases.restorePurchases(app) }
        assertEquals(listOf("success"), events)
        assertTrue(dataSave.isVip())
    }
}
