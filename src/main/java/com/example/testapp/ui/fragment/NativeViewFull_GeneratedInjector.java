package com.example.testapp.ui.fragment;

/**
 * Hilt's component implements this so it can inject the fields of a NativeViewFull instance.
 */
public interface NativeViewFull_GeneratedInjector {
  void injectNativeViewFull(NativeViewFull nativeViewFull);
}
