package com.example.testapp.ui.activity;

/**
 * Hilt's component implements this so it can inject the fields of a TextFontActivity instance.
 */
public interface TextFontActivity_GeneratedInjector {
  void injectTextFontActivity(TextFontActivity textFontActivity);
}
