/*
 * Exposes the first-install flag from DrawingImpl to the launcher screen as a flow plus a
 * suspending setter, adding no state of its own.
 */
package com.example.testapp.viewmodel

import androidx.lifecycle.ViewModel
import com.example.testapp.data.remote.impl.DrawingImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The launcher's view model: it reads and clears the first-install flag that DrawingImpl keeps.
 */
@HiltViewModel
class FlashViewModel @Inject constructor(private val drawingImpl: DrawingImpl) : ViewModel() {

    /**
     * True until setInstallFirst(false) has been written.
     */
    val installFirst: Flow<Boolean> = drawingImpl.installFirst

    /**
     * Suspends until the flag is persisted, so a caller that leaves the screen right after does
     * not lose the write.
     */
    suspend fun setInstallFirst(isInstallFirst: Boolean) {
        // No scope is launched here, so the caller's coroutine decides when the write may be
        // cancelled.
        drawingImpl.setInstallFirst(isInstallFirst)
    }
}
