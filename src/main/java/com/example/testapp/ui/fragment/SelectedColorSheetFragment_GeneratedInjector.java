package com.example.testapp.ui.fragment;

/**
 * Hilt's component implements this so it can inject the fields of a SelectedColorSheetFragment.
 */
public interface SelectedColorSheetFragment_GeneratedInjector {
  void injectSelectedColorSheetFragment(SelectedColorSheetFragment selectedColorSheetFragment);
}
