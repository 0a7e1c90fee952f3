/*
 * Base fragment that inflates its layout once and returns the same view each time the fragment
 * creates its view again. One-time setup runs only for the first view creation, while fetchData
 * runs on every one.
 */
package com.example.testapp.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

open class BaseCacheFragment(val layoutId: Int): Fragment(layoutId) {
    // Inflated once and returned again on later view creations
    private var cachedView: View? = null
    var isFirstCreateView: Boolean = true
    var TAG: String = this::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (cachedView == null) {
            // Because of Fragment(layoutId), super inflates layoutId here. checkNotNull throws
            // IllegalStateException if that inflation returns null.
            cachedView = checkNotNull(super.onCreateView(inflater, container, savedInstanceState))
        }
        return cachedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The one-time hooks run in this order only on the first view creation. Later creations,
        // which return the cached view, skip them.
        if (cachedView != null && isFirstCreateView) {
            isFirstCreateView = false
            getDataBundle()
            initUI()
            initData()
            initListener()
            initObservers()
        }
        // Runs on every view creation, including each time the cached view is handed back.
        fetchData()
    }

    open fun initData() {

    }

    open fun getDataBundle() {

    }

    open fun initUI() {

    }

    open fun initListener() {

    }

    open fun initObservers() {

    }

    open fun fetchData() {

    }

    open fun dispatchTouchEvent(ev: MotionEvent) {}
}
