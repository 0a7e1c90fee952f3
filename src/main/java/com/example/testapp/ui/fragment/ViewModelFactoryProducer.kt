/*
 * Picks the ViewModel factory for a lazily resolved owner: the owner's default factory if it has
 * one, otherwise the fragment's own default factory.
 */
package com.example.testapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.run {
            defaultViewModelProviderFactory.let {
                return it
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
