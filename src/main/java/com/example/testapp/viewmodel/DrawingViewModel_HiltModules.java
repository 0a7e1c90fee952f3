package com.example.testapp.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * The class only groups the two modules, so its constructor is private.
 */
public final class DrawingViewModel_HiltModules {
  private DrawingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds DrawingViewModel to the ViewModel map. A class-name key delays class loading until
     * lookup.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DrawingViewModel.class)
    public abstract ViewModel binds(DrawingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of this key matters. The true value is never read here.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DrawingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
