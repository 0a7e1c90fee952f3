package com.example.testapp.ui.activity;

/**
 * Hilt's component implements this so it can inject the fields of an IntroActivity instance.
 */
public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity introActivity);
}
