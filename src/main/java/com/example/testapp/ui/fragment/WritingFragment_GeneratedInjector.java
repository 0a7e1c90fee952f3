package com.example.testapp.ui.fragment;

/**
 * Hilt's component implements this so it can inject the fields of a WritingFragment instance.
 */
public interface WritingFragment_GeneratedInjector {
  void injectWritingFragment(WritingFragment writingFragment);
}
