/*
 * Wraps a Play Billing client to load product details, launch purchases, finish them and track
 * whether the user counts as VIP. initBilling builds the client with a listener that relays
 * purchase updates into a main-thread coroutine scope, connects, fills productStore from the ids
 * in queryParams, and writes VIP status to DataSaveManager. The purchase methods look up a cached
 * ProductDetails and launch the billing flow. The outcome returns through the listener to
 * handlePurchaseUpdate, which consumes or acknowledges each purchase and reports through
 * PurchaseCallback. The setList methods and setCallback must run before initBilling so that the
 * product queries and onBillingSetupFinished use them.
 */
package com.norribex.admodule.manager

import android.app.Activity
import android.content.Context
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import com.norribex.admodule.analytics.qonversion.QOnVersionConfig
import com.norribex.admodule.inter.PurchaseCallback

import app.lansavia.ProductLists
import app.lansavia.PurchaseManagerHolder
import app.lansavia.QueryLists

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class PurchaseManager {
    companion object {
        val TAG: String = PurchaseManager::class.java.simpleName
        /**
         * Taken from PurchaseManagerHolder.purchaseManager; declared var, so it can be reassigned.
         */
        var instance: PurchaseManager = PurchaseManagerHolder.purchaseManager
    }

    /**
     * Null until initBilling runs and again after onDestroyPurchase; most queries below return
     * false or null while it is null.
     */
    internal var billingClient: BillingClient? = null
    private var callback: PurchaseCallback? = null
    /**
     * Built by initPurchasesListener before the client, because the builder force-unwraps it.
     */
    private var purchasesUpdatedListener: PurchasesUpdatedListener? = null
    /**
     * SupervisorJob keeps one failed child from cancelling the others; created on demand by
     * initBilling or checkBillingReady and cancelled in onDestroyPurchase.
     */
    private var scope: CoroutineScope? = null
    /**
     * Holds the ProductDetails returned by the queries; it stays empty until queryAllProducts
     * succeeds, so lookups before then give null or false.
     */
    private val productStore = ProductLists()
    /**
     * Product ids to query, filled through setListIAP, setListNIAP and setListSUB.
     */
    private val queryParams = QueryLists()

    // Hàm khởi tạo billing client
    @Suppress("DEPRECATION")
    suspend fun initBilling(context: Context?) {
        // A null context returns before any scope, listener or client is created.
        context ?: run {
            Log.d(TAG, "initBilling: context null")
            return
        }
        // An existing scope is reused so jobs already launched in it keep running.
        if (scope == null) {
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        }

        // Must run before the builder, whose setListener force-unwraps this listener.
        initPurchasesListener()

        // Every call builds a new client and replaces the field, so calling initBilling again
        // swaps the client that later calls use.
        billingClient = BillingClient
            .newBuilder(context)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .setListener(purchasesUpdatedListener!!)
            .build()

        // Suspends until setup finishes; null means the service disconnected before setup
        // reported.
        val result = billingClient?.let { startConnectSuspend(it) }

        // Only an OK setup loads products and updates VIP; on any other code, or null, the product
        // lists and VIP flag stay as they were.
        if (result?.responseCode == BillingClient.BillingResponseCode.OK) {
            // The BillingClient is ready. You can query purchases here.
            queryAllProducts()
            // Runs after queryAllProducts on purpose, because isPurchased only counts products
            // found in productStore.iapList.
            updateVipStatus(context)
        }
    }

    // Kết nối billing client và chờ kết quả kết nối (null khi mất kết nối)
    private suspend fun startConnectSuspend(client: BillingClient): BillingResult? =
        suspendCancellableCoroutine { continuation ->
            val onceOnly = AtomicBoolean(false)

            // onceOnly makes sure the continuation resumes exactly once, so a disconnect arriving
            // after setup, or a second callback, is dropped; runCatching keeps any exception
            // thrown by resume out of the billing callback.
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (onceOnly.compareAndSet(false, true)) {
                        runCatching { continuation.resume(billingResult) }
                    }
                }

                // Reports a disconnect before setup as null, which callers treat as not OK.
                override fun onBillingServiceDisconnected() {
                    if (onceOnly.compareAndSet(false, true)) {
                        runCatching { continuation.resume(null) }
                    }
                }
            })
        }

    // Kết nối billing client (khởi tạo từ context nếu chưa có)
    suspend fun connect(context: Context): BillingResult? {
        // With no client, initBilling builds and connects one first; this line then starts a
        // connection on that client and returns its setup result.
        ensureBillingClientInitialized(context)
        return billingClient?.let { startConnectSuspend(it) }
    }

    // Khởi tạo billing client nếu chưa có
    private suspend fun ensureBillingClientInitialized(context: Context?) {
        // Only a missing client is built; an existing client that has lost its connection is left
        // as it is.
        if (billingClient == null) {
            initBilling(context)
        }
    }

    // Kiểm tra người dùng đã mua gói xoá quảng cáo hoặc đang có subscription
    private suspend fun isRemovedAds(context: Context?): Boolean {
        ensureBillingClientInitialized(context)
        // True if either check finds an acknowledged, purchased item; isSubscribed is skipped once
        // isPurchased returns true.
        val isRemovedAds = withContext(Dispatchers.IO) {
            isPurchased() || isSubscribed()
        }
        Log.d(TAG, "isRemovedAds: $isRemovedAds")
        return isRemovedAds
    }

    /**
     * Public entry for isRemovedAds; any Context works despite the parameter name.
     */
    suspend fun checkRemovedAds(application: Context?): Boolean = isRemovedAds(application)

    // Cập nhật trạng thái VIP
    @Suppress("DEPRECATION")
    private suspend fun updateVipStatus(context: Context) {
        // Uses the same check as isRemovedAds but writes the result, so a false result also clears
        // a VIP flag stored earlier.
        val isPurchased = withContext(Dispatchers.IO) {
            isPurchased() || isSubscribed()
        }
        setVip(isPurchased)
    }

    // Lưu trạng thái VIP cho DataSaveManager (CemAdManager đọc từ đó)
    private fun setVip(isVip: Boolean) {
        // DataSaveManager holds the flag that the rest of the module reads.
        DataSaveManager.singleInstance.setIsVip(isVip)
    }

    // Kiểm tra có giao dịch mua đứt (IAP) đã hoàn tất và được xác nhận hay không
    internal suspend fun isPurchased(): Boolean {
        // Counts only purchases that are PURCHASED, acknowledged and include an id in iapList; for
        // example, products ["a"] with "a" in iapList gives true, while a pending or
        // unacknowledged purchase of "a" gives false, and an empty iapList always gives false.
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        val client = billingClient ?: return false
        val purchasesList = client.queryPurchasesAsync(params).purchasesList
        return purchasesList.any { purchase ->
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.isAcknowledged &&
                purchase.products.any { id -> productStore.iapList.any { it.productId == id } }
        }
    }

    // Kiểm tra có subscription đang hoạt động và được xác nhận hay không
    internal suspend fun isSubscribed(): Boolean {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        val client = billingClient ?: return false
        val purchasesList = client.queryPurchasesAsync(params).purchasesList
        // Unlike isPurchased, any acknowledged active subscription counts, even one whose id is
        // not in subList.
        return purchasesList.any { it.purchaseState == Purchase.PurchaseState.PURCHASED && it.isAcknowledged }
    }

    // Thiết lập và truy vấn thông tin sản phẩm
    @Suppress("DEPRECATION")
    private suspend fun queryAllProducts() {
        // The three queries run one after another; each list is replaced only when its query
        // returns a non-null list, and an empty id list leaves the stored list untouched.
        queryProductDetails(queryParams.iapList) { productStore.iapList = it }
        queryProductDetails(queryParams.niapList) { productStore.niapList = it }
        queryProductDetails(queryParams.subList) { productStore.subList = it }
        // Fires only after all three queries, so prices and offers are in place when the callback
        // runs.
        callback?.onBillingSetupFinished()
    }

    // Kiểm tra lịch sử mua của sản phẩm mua đứt
    suspend fun checkPurchaseItemFirst(context: Context?, productId: String?): Boolean {
        // Delegates to checkPurchaseFirst with type INAPP.
        return checkPurchaseFirst(context, productId, BillingClient.ProductType.INAPP)
    }

    // Kiểm tra lịch sử mua của sản phẩm subscription
    suspend fun checkPurchaseSubFirst(context: Context?, productId: String?): Boolean {
        // Delegates to checkPurchaseFirst with type SUBS.
        return checkPurchaseFirst(context, productId, BillingClient.ProductType.SUBS)
    }

    // Kiểm tra sản phẩm đã từng có trong lịch sử mua hàng hay chưa
    @Suppress("DEPRECATION")
    private suspend fun checkPurchaseFirst(context: Context?, productId: String?, productType: String): Boolean {
        // Queries purchase history rather than owned purchases, so it can report a product bought
        // before even if the user no longer owns it.
        ensureBillingClientInitialized(context)
        val params = QueryPurchaseHistoryParams.newBuilder().setProductType(productType).build()
        val client = billingClient ?: return false
        val historyResult = client.queryPurchaseHistory(params)
        val records = historyResult.purchaseHistoryRecordList
        // No client, a null record list or an empty record list all give false; a null productId
        // matches no record and also gives false.
        if (records.isNullOrEmpty()) return false
        return records.any { it.products.contains(productId) }
    }

    // Danh sách subscription có ít nhất một offer
    fun getAvailableSubscriptions(): List<ProductDetails> {
        // Drops subscriptions without offers, which purchaseSub could not buy because it needs an
        // offer token.
        return productStore.subList.filter { !it.subscriptionOfferDetails.isNullOrEmpty() }
    }

    // Lấy giá hiển thị của sản phẩm
    fun getPrice(productId: String): String? {
        // Returns null whenever the client is not ready, even if details are cached.
        if (billingClient?.isReady != true) return null
        // For subscriptions, takes the last offer and the last pricing phase of that offer; for
        // example, phases [free trial, 3.99 monthly] give the 3.99 price. Otherwise it falls back
        // to the one-time price from iapList, then from niapList.
        productStore.subList.find { it.productId == productId }
            ?.subscriptionOfferDetails?.lastOrNull()
            ?.pricingPhases?.pricingPhaseList?.lastOrNull()
            ?.formattedPrice?.let { return it }
        return productStore.iapList.find { it.productId == productId }?.oneTimePurchaseOfferDetails?.formattedPrice
            ?: productStore.niapList.find { it.productId == productId }?.oneTimePurchaseOfferDetails?.formattedPrice
    }

    /**
     * Null when the id is not in subList or has no offers.
     */
    fun getSubscriptionOfferDetails(productId: String): List<ProductDetails.SubscriptionOfferDetails>? {
        return productStore.subList.find { it.productId == productId }?.subscriptionOfferDetails
    }

    /**
     * Reads the first offer's first phase, which can differ from the phase getPrice uses; with a
     * trial phase first, the result is the trial period, such as "P1W".
     */
    fun getSubscriptionPeriod(productId: String): String? {
        return productStore.subList.find { it.productId == productId }
            ?.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.firstOrNull()
            ?.billingPeriod
    }

    // Giá kèm chu kỳ thanh toán, ví dụ "x/month"
    fun getSubscriptionPriceWithPeriod(productId: String): String? {
        val productDetails = productStore.subList.find { it.productId == productId } ?: return null
        val offerDetails = productDetails.subscriptionOfferDetails?.firstOrNull() ?: return null
        val phase = offerDetails.pricingPhases.pricingPhaseList.firstOrNull() ?: return null
        // Maps ISO 8601 period codes to words; for example, "$4.99" with "P1M" gives
        // "$4.99/month", and an unlisted code such as "P2W" is kept as is, giving "$4.99/P2W".
        val period = when (val billingPeriod = phase.billingPeriod) {
            "P1M" -> "month"
            "P1W" -> "week"
            "P1Y" -> "year"
            "P3M" -> "3 months"
            "P6M" -> "6 months"
            else -> billingPeriod
        }
        return "${phase.formattedPrice}/$period"
    }

    // Kiểm tra xem một sản phẩm có phải là subscription không
    fun isSubscription(productId: String): Boolean {
        // Returns false for every id until the subscription query has filled subList.
        return productStore.subList.any { it.productId == productId }
    }

    // Hủy client billing
    fun onDestroyPurchase() {
        // Ends the connection before the field is cleared; cancelling the scope also stops any
        // purchase updates still being handled. The id lists and productStore are kept, and the
        // next initBilling builds a new scope, listener and client.
        billingClient?.endConnection()
        billingClient = null
        callback = null
        purchasesUpdatedListener = null
        scope?.cancel()
        scope = null
    }

    /**
     * Searches only niapList, so purchases made here are consumed by consumeItem when they
     * complete.
     */
    fun purchaseItem(context: Activity?, product: String) {
        // Kiểm tra kết nối thanh toán
        if (checkBillingReady(context)) {
            // Lấy thông tin chi tiết về sản phẩm từ danh sách
            val productDetails = productStore.niapList.find { it.productId == product }
            // Kiểm tra xem thông tin sản phẩm có tồn tại không
            if (productDetails == null) {
                // Also reached when the product queries have not returned yet, because niapList is
                // still empty.
                Log.e(TAG, "Product details not found for item: $product")
                // Thông báo lỗi khi không tìm thấy thông tin sản phẩm
                callback?.onPurchaseFailed()
                return
            }
            // The result of launchBillingFlow is not awaited; the purchase outcome comes back
            // later through purchasesUpdatedListener to handlePurchaseUpdate.
            Log.d(TAG, "Initiating item purchase for: ${productDetails.productId}")
            // Tạo danh sách tham số chi tiết sản phẩm cho việc giao dịch
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            )
            // Tạo tham số thanh toán
            val billingParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            // Khởi chạy luồng thanh toán với dịch vụ xử lý thanh toán
            billingClient?.launchBillingFlow(context!!, billingParams)
        } else {
            // Thông báo lỗi ngữ cảnh không hợp lệ cho việc thanh toán sản phẩm
            Log.e(TAG, "Invalid purchase context for item purchase")
        }
    }

    /**
     * Purchases a premium product using the provided activity context and product ID.
     * This function initiates a billing flow for a premium product if the purchase context is valid.
     * It retrieves product details based on the provided product ID and triggers the billing flow.
     *
     * @param context The activity context used for initiating the premium purchase.
     * @param product The product ID of the premium product to be purchased.
     */
    fun purchasePremium(context: Activity?, product: String) {
        if (checkBillingReady(context)) {
            // Searches only iapList, so passing a consumable id here ends in onPurchaseFailed.
            val productDetails = productStore.iapList.find { it.productId == product }
            if (productDetails == null) {
                Log.e(TAG, "Product details not found for premium: $product")
                callback?.onPurchaseFailed()
                return
            }

            Log.d(TAG, "Initiating premium purchase for: ${productDetails.productId}")
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            )

            val billingParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            // The outcome arrives through purchasesUpdatedListener, where handlePurchase
            // acknowledges it and sets VIP.
            billingClient?.launchBillingFlow(context!!, billingParams)
        } else {
            Log.e(TAG, "Invalid purchase context for premium purchase")
        }
    }

    // Phương thức xử lý mua subscription
    fun purchaseSub(activity: Activity?, product: String) {
        // Kiểm tra xem có thể tiến hành giao dịch không
        if (checkBillingReady(activity)) {
            // Lấy thông tin sản phẩm theo ID
            val productDetails = productStore.subList.find { it.productId == product }
            // Kiểm tra xem thông tin sản phẩm có tồn tại không
            if (productDetails == null) {
                // Reached when the id is not in subList, including before the subscription query
                // finishes.
                Log.e(TAG, "Product details not found for: $product")
                callback?.onPurchaseFailed()
                return
            }
            // Only the first offer is used; its offerToken is required for a subscription flow.
            Log.d(TAG, "Initiating subscription purchase for: ${productDetails.productId}")
            // Lấy offerToken từ SubscriptionOfferDetails
            productDetails.subscriptionOfferDetails?.firstOrNull()?.let { offerDetails ->
                val offerToken = offerDetails.offerToken
                // Tạo danh sách các tham số chi tiết sản phẩm cho giao dịch
                val productDetailsParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
                // Xây dựng tham số giao dịch
                val billingParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                // The outcome arrives through purchasesUpdatedListener, like the other purchase
                // methods.
                billingClient?.launchBillingFlow(activity!!, billingParams)
            } ?: run {
                // Hiển thị thông báo lỗi khi không có offer hoặc không khởi chạy được giao dịch
                Log.e(TAG, "No subscription offer details available")
                // A subscription with null or empty offer details cannot be bought, so the failure
                // is reported.
                callback?.onPurchaseFailed()
            }
        } else {
            // Hiển thị thông báo lỗi khi ngữ cảnh mua không hợp lệ
            Log.e(TAG, "Invalid purchase context")
        }
    }

    // Xử lý cập nhật từ Google Play Billing
    @Suppress("DEPRECATION")
    private fun initPurchasesListener() {
        // The listener does no work itself; it launches handlePurchaseUpdate in scope, and if
        // scope is null, as after onDestroyPurchase, the update is dropped.
        purchasesUpdatedListener =
            PurchasesUpdatedListener { billingResult: BillingResult, purchases: MutableList<Purchase>? ->
                scope?.launch {
                    handlePurchaseUpdate(billingResult, purchases)
                }
            }
    }

    // Xử lý kết quả giao dịch trả về từ listener
    internal suspend fun handlePurchaseUpdate(billingResult: BillingResult?, purchases: List<Purchase>?) {
        // Every non-OK code, including a user cancel, is reported as a failure.
        if (billingResult?.responseCode != BillingClient.BillingResponseCode.OK) {
            callback?.onPurchaseFailed()
            return
        }
        // An OK result with no purchases is also reported as a failure.
        if (purchases.isNullOrEmpty()) {
            callback?.onPurchaseFailed()
            return
        }
        // Purchases are handled one at a time, each finishing before the next starts.
        for (purchase in purchases) {
            handlePurchase(purchase)
        }
    }

    // Sản phẩm tiêu hao thì consume, còn lại thì acknowledge
    private suspend fun handlePurchase(purchase: Purchase) {
        // QOnVersionConfig.onVersionPurchase runs for every purchase, before and regardless of the
        // consume or acknowledge result.
        QOnVersionConfig.onVersionPurchase()
        withContext(Dispatchers.IO) {
            // A purchase is consumed when any of its products is in niapList; with an empty
            // niapList, every purchase is acknowledged instead.
            if (purchase.products.any { isNIAPProduct(it) }) {
                consumeItem(purchase)
            } else {
                noConsume(purchase)
            }
        }
    }

    internal fun isNIAPProduct(productId: String): Boolean {
        return productStore.niapList.any { it.productId == productId }
    }

    // Consume sản phẩm tiêu hao và báo số lượng đã mua
    internal suspend fun consumeItem(purchase: Purchase) {
        // Consuming uses the purchase token, so the same item can be bought again afterwards.
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // Null when there is no client; in that case no callback fires at all.
        val consumeResult = withContext(Dispatchers.IO) {
            billingClient?.consumePurchase(consumeParams)
        }
        consumeResult?.billingResult?.let { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Matches the purchase back to its cached details to report the product id.
                val productDetails = productStore.niapList.find { details ->
                    purchase.products.contains(details.productId)
                }
                productDetails?.let {
                    // Reports the bought quantity; for example, a purchase of 3 units of a pack
                    // gives onItemSuccess(id, 3). If the product is not in niapList, nothing is
                    // reported.
                    callback?.onItemSuccess(it.productId, purchase.quantity)
                }
            } else {
                callback?.onPurchaseFailed()
            }
        }
    }

    // Acknowledge giao dịch không tiêu hao và bật VIP
    internal suspend fun noConsume(purchase: Purchase?) {
        // A null purchase returns without any callback.
        purchase ?: return
        // Pending purchases are left for a later update, once they reach PURCHASED.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        // An already acknowledged purchase returns without setting VIP or calling the callback.
        if (purchase.isAcknowledged) return
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val result = withContext(Dispatchers.IO) {
            billingClient?.acknowledgePurchase(acknowledgeParams)
        }
        // Only an OK acknowledgement sets VIP and reports success; any other code or a null result
        // reports nothing.
        if (result?.responseCode == BillingClient.BillingResponseCode.OK) {
            setVip(true)
            callback?.onPurchaseSuccess()
        }
    }

    // Xử lý một giao dịch theo trạng thái của nó
    internal suspend fun processPurchase(purchase: Purchase?) {
        purchase ?: return
        // A PENDING purchase matches no branch, so nothing happens for it.
        when (purchase.purchaseState) {
            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                Log.e(TAG, "Unspecified purchase state: ${purchase.products}")
                callback?.onPurchaseFailed()
                return
            }

            Purchase.PurchaseState.PURCHASED -> {
                // Only an unacknowledged purchase is acknowledged; acknowledgePurchase reports its
                // own success or failure.
                if (!purchase.isAcknowledged) {
                    acknowledgePurchase(purchase)
                }
                // Runs on every PURCHASED path, including purchases that were already
                // acknowledged.
                callback?.onPurchaseSuccess()
            }
        }
    }

    // Xác nhận giao dịch với Google Play
    private suspend fun acknowledgePurchase(purchase: Purchase) {
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // Any exception from the acknowledge call is caught and reported as a failure instead of
        // reaching the caller.
        try {
            val result = withContext(Dispatchers.IO) {
                billingClient?.acknowledgePurchase(acknowledgeParams)
            }
            // A null result, meaning no client, is treated the same as a non-OK code.
            if (result?.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "Failed to acknowledge purchase: ${result?.debugMessage}")
                callback?.onPurchaseFailed()
                return
            }
            Log.d(TAG, "Purchase acknowledged: ${purchase.products}")
            setVip(true)
            callback?.onPurchaseSuccess()
        } catch (e: Exception) {
            Log.e(TAG, "Error acknowledging purchase", e)
            callback?.onPurchaseFailed()
        }
    }

    // Hàm để khôi phục các gói mua đứt và subscription đang hoạt động của người dùng
    @Suppress("DEPRECATION")
    suspend fun restorePurchases(context: Context?) {
        // Builds and connects a client only when none exists; an existing one is used as it is.
        if (billingClient == null) {
            initBilling(context)
        }
        // Despite its name, the call checks both one-time purchases and subscriptions.
        queryActiveSubscriptions()
    }

    @Suppress("DEPRECATION")
    private suspend fun queryActiveSubscriptions() {
        // Uses the same check as isRemovedAds.
        val isRestored = withContext(Dispatchers.IO) {
            isPurchased() || isSubscribed()
        }
        // A positive result sets VIP; a negative result reports failure but does not clear a VIP
        // flag set earlier.
        if (isRestored) {
            setVip(true)
            callback?.onPurchaseSuccess()
        } else {
            callback?.onPurchaseFailed()
        }
    }

    // Truy vấn thông tin chi tiết về các sản phẩm
    @Suppress("DEPRECATION")
    private suspend fun queryProductDetails(productList: MutableList<QueryProductDetailsParams.Product>, onResult: (List<ProductDetails>) -> Unit) {
        // An empty id list returns without querying, so the list stored for it keeps its previous
        // contents.
        if (productList.isEmpty()) return

        val productDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        // Null when there is no client, which leaves the stored list unchanged.
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient?.queryProductDetails(productDetailsParams)
        }

        val productDetailsList = productDetailsResult?.productDetailsList
        // Only a non-null list is passed on; a null list keeps the earlier products.
        if (productDetailsList != null) {
            onResult(productDetailsList)
            Log.d(TAG, "Product details result: $productDetailsList")
        }
    }

    // Hàm để thêm các sản phẩm mua đứt vào queryParams
    fun setListIAP(list: List<String>): PurchaseManager {
        // Clearing first makes each call replace the ids instead of appending to them; the new ids
        // take effect only at the next successful initBilling.
        queryParams.iapList.clear()
        queryParams.iapList.addAll(
            list.map { skuID ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(skuID)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            })
        // Returns this so calls can chain, as in setListIAP(a).setListNIAP(b).setListSUB(c).
        return this
    }

    // Hàm để thêm các sản phẩm không mua đứt vào queryParams
    fun setListNIAP(list: List<String>): PurchaseManager {
        // Uses the INAPP type too; being in niapList rather than iapList is what makes a purchase
        // consumed instead of acknowledged.
        queryParams.niapList.clear()
        queryParams.niapList.addAll(
            list.map { skuID ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(skuID)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            })
        return this
    }

    // Hàm để thêm các sản phẩm subscription vào queryParams
    fun setListSUB(list: List<String>): PurchaseManager {
        // These ids are queried with the SUBS type and feed subList.
        queryParams.subList.clear()
        queryParams.subList.addAll(
            list.map { skuID ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(skuID)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            })
        return this
    }

    // Phương thức đăng ký callback để xử lý các sự kiện mua hàng
    fun setCallback(callback: PurchaseCallback) {
        // Only one callback is held; setting it before initBilling is needed to receive
        // onBillingSetupFinished.
        this.callback = callback
    }

    // Hàm để hủy đăng ký callback khi không cần lắng nghe sự kiện nữa
    fun unRegisterCallBack() {
        // Later events still run but report to no one.
        this.callback = null
    }

    // Kiểm tra trạng thái kết nối của BillingClient
    private fun checkBillingReady(activity: Activity?): Boolean {
        // Kiểm tra xem activity có tồn tại không
        if(activity == null) {
            // A null activity fails at once, because a billing flow needs an activity.
            Log.e(TAG, "Purchase context is null")
            return false
        }
        // Kiểm tra xem billingClient có được khởi tạo hay không
        if (billingClient == null) {
            // Khởi tạo billingClient
            Log.d(TAG, "BillingClient not initialized, initializing...")
            // With no client, initialization starts in the background and this call returns false,
            // so the purchase that triggered it does not launch; a later call can succeed once
            // setup completes.
            scope = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main)
            scope?.launch {
                initBilling(activity)
            }
            return false
        }
        // Kiểm tra trạng thái kết nối của billingClient
        if (!billingClient!!.isReady) {
            // A client that exists but is still connecting, or has disconnected, also blocks the
            // purchase.
            Log.e(TAG, "BillingClient not ready")
            return false
        }
        return true
    }

}
