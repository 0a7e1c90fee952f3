/*
 * Supplies CreationExtras as a () -> CreationExtras function object, for use wherever a ViewModel
 * lookup takes an extras producer.
 */
package com.example.testapp.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    // Explicit extras first, then the owner's defaults, else empty extras
    override fun invoke(): CreationExtras {
        // ownerLazy is read only when extrasProducer is null, so a given producer never forces the
        // owner to resolve.
        return extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
