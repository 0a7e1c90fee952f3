package com.example.testapp.ui.fragment;

/**
 * Hilt's component implements this so it can inject the fields of a DrawOnPaperFragment.
 */
public interface DrawOnPaperFragment_GeneratedInjector {
  void injectDrawOnPaperFragment(DrawOnPaperFragment drawOnPaperFragment);
}
