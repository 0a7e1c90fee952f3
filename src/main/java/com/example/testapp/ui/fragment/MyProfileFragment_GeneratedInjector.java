package com.example.testapp.ui.fragment;

/**
 * Hilt's component implements this so it can inject the fields of a MyProfileFragment instance.
 */
public interface MyProfileFragment_GeneratedInjector {
  void injectMyProfileFragment(MyProfileFragment myProfileFragment);
}
