package com.example.testapp.ui.fragment;

/**
 * Hilt's component implements this so it can inject the fields of a TextFragment instance.
 */
public interface TextFragment_GeneratedInjector {
  void injectTextFragment(TextFragment textFragment);
}
