/*
 * Supplies DrawingViewModel objects to Dagger: each get call takes a DrawingImpl from the stored
 * provider and hands it to the constructor through newInstance.
 */
package com.example.testapp.viewmodel;

import com.example.testapp.data.remote.impl.DrawingImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawingViewModel_Factory implements Factory<DrawingViewModel> {
  private final Provider<DrawingImpl> drawingImplProvider;

  public DrawingViewModel_Factory(Provider<DrawingImpl> drawingImplProvider) {
    this.drawingImplProvider = drawingImplProvider;
  }

  @Override
  public DrawingViewModel get() {
    // The provider is asked anew on every call, so whether view models share one DrawingImpl
    // depends on how that provider is scoped.
    return newInstance(drawingImplProvider.get());
  }

  public static DrawingViewModel_Factory create(Provider<DrawingImpl> drawingImplProvider) {
    return new DrawingViewModel_Factory(drawingImplProvider);
  }

  public static DrawingViewModel newInstance(DrawingImpl drawingImpl) {
    return new DrawingViewModel(drawingImpl);
  }
}
