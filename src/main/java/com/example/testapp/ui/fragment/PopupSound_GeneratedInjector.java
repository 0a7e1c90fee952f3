package com.example.testapp.ui.fragment;

/**
 * Hilt's component implements this so it can inject the fields of a PopupSound instance.
 */
public interface PopupSound_GeneratedInjector {
  void injectPopupSound(PopupSound popupSound);
}
