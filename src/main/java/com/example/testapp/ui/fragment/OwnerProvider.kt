/*
 * Wraps an owner-producing lambda, calling it anew on every invoke with no caching.
 */
package com.example.testapp.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
