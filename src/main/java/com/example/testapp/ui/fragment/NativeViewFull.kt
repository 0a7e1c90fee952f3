/*
 * Full-screen native ad dialog for the "native_full_splash" placement, with Hilt injection on top
 * of BaseDialogNative. newInstance keeps one instance under a fixed tag by removing any earlier
 * one before showing. onDestroy drops the dismiss listener.
 */
package com.example.testapp.ui.fragment

import androidx.fragment.app.FragmentManager
import com.norribex.admodule.R
import com.norribex.admodule.view.BaseDialogNative
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogNative::class)
class NativeViewFull : Hilt_NativeViewFull() {
    override fun getPlacementKey(): String {
        return "native_full_splash"
    }

    /**
     * idLayoutNative is ignored: the same splash layout is always returned.
     */
    override fun getLayoutCustomNative(idLayoutNative: Int): Int {
        return R.layout.native_view_full_splash
    }

    override fun onDestroy() {
        super.onDestroy()
        setOnDismissListener(null)
    }

    companion object {
        private var TAG: String = NativeViewFull::class.java.simpleName

        @JvmStatic
        fun newInstance(
            fm: FragmentManager, onDismissListener: OnDismissListener? = null
        ): NativeViewFull? {
            // Returns null instead of showing, because committing a transaction after the state is
            // saved would throw.
            if (fm.isDestroyed || fm.isStateSaved) return null
            val exist = fm.findFragmentByTag(TAG) as? NativeViewFull
            exist?.run {
                // Both the removal and show commit in order, so the old dialog leaves first.
                fm.beginTransaction().remove(this).commit()
            }
            return NativeViewFull().apply {
                this.setOnDismissListener(onDismissListener)
                this.show(fm, TAG)
            }
        }
    }
}
