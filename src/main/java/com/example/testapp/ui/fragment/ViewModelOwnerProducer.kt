/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner; a null or non-owner result throws
 * at the cast.
 */
package com.example.testapp.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
