package com.example.testapp.ui.activity;

/**
 * Hilt's component implements this so it can inject the fields of a DrawOnPaperActivity.
 */
public interface DrawOnPaperActivity_GeneratedInjector {
  void injectDrawOnPaperActivity(DrawOnPaperActivity drawOnPaperActivity);
}
