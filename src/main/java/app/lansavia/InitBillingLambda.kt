/*
 * Runs the manager's billing initialization for the given activity as a coroutine block.
 */
package app.lansavia

import android.app.Activity
import com.norribex.admodule.manager.PurchaseManager
import kotlinx.coroutines.CoroutineScope

class InitBillingLambda(private val manager: PurchaseManager, private val activity: Activity): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.initBilling(activity)
}
