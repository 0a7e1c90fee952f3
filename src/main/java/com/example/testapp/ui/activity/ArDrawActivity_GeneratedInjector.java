package com.example.testapp.ui.activity;

/**
 * Hilt's component implements this so it can inject the fields of an ArDrawActivity instance.
 */
public interface ArDrawActivity_GeneratedInjector {
  void injectArDrawActivity(ArDrawActivity arDrawActivity);
}
