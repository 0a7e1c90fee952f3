/*
 * Supplies FlashViewModel objects to Dagger: each get call draws a DrawingImpl from the stored
 * provider and passes it to the constructor through newInstance.
 */
package com.example.testapp.viewmodel;

import com.example.testapp.data.remote.impl.DrawingImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashViewModel_Factory implements Factory<FlashViewModel> {
  private final Provider<DrawingImpl> drawingImplProvider;

  public FlashViewModel_Factory(Provider<DrawingImpl> drawingImplProvider) {
    this.drawingImplProvider = drawingImplProvider;
  }

  @Override
  public FlashViewModel get() {
    // The provider is queried on every call, so sharing of the DrawingImpl between view models
    // follows that provider's scoping.
    return newInstance(drawingImplProvider.get());
  }

  public static FlashViewModel_Factory create(Provider<DrawingImpl> drawingImplProvider) {
    return new FlashViewModel_Factory(drawingImplProvider);
  }

  public static FlashViewModel newInstance(DrawingImpl drawingImpl) {
    return new FlashViewModel(drawingImpl);
  }
}
