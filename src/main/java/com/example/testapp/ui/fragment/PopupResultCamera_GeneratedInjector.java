package com.example.testapp.ui.fragment;

/**
 * Hilt's component implements this so it can inject the fields of a PopupResultCamera.
 */
public interface PopupResultCamera_GeneratedInjector {
  void injectPopupResultCamera(PopupResultCamera popupResultCamera);
}
