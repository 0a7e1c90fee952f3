package com.example.testapp.ui.fragment;

/**
 * Hilt's component implements this so it can inject the fields of a PopupHowtoUse instance.
 */
public interface PopupHowtoUse_GeneratedInjector {
  void injectPopupHowtoUse(PopupHowtoUse popupHowtoUse);
}
