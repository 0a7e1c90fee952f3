package com.example.testapp.ui.fragment;

/**
 * Hilt's component implements this so it can inject the fields of a SketchFragment instance.
 */
public interface SketchFragment_GeneratedInjector {
  void injectSketchFragment(SketchFragment sketchFragment);
}
