package com.example.testapp.ui.fragment;

/**
 * Hilt's component implements this so it can inject the fields of a DrawingFragment instance.
 */
public interface DrawingFragment_GeneratedInjector {
  void injectDrawingFragment(DrawingFragment drawingFragment);
}
