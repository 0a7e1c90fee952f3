package com.example.testapp.ui.activity;

/**
 * Hilt's component implements this so it can inject the fields of a MainActivity instance.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
