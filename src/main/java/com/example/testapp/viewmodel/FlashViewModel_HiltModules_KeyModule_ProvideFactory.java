package com.example.testapp.viewmodel;

import dagger.internal.Factory;

/**
 * This factory has no state, so one shared instance is enough.
 */
public final class FlashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive value returned by provide().
    return provide();
  }

  public static FlashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FlashViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is first loaded on the first create() call, which makes the shared instance
   * lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final FlashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
