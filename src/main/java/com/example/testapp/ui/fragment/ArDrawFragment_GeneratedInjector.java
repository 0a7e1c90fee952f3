package com.example.testapp.ui.fragment;

/**
 * Hilt's component implements this so it can inject the fields of an ArDrawFragment instance.
 */
public interface ArDrawFragment_GeneratedInjector {
  void injectArDrawFragment(ArDrawFragment arDrawFragment);
}
