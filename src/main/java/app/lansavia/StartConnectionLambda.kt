/*
 * Runs the manager's connect call for a context as a coroutine block.
 */
package app.lansavia

import android.content.Context
import com.norribex.admodule.manager.PurchaseManager
import kotlinx.coroutines.CoroutineScope

class StartConnectionLambda(
    private val manager: PurchaseManager,
    private val context: Context
): suspend (CoroutineScope) -> Any? {
    /**
     * Returns connect's result, typed only as Any?.
     */
    override suspend fun invoke(scope: CoroutineScope) = manager.connect(context)
}
