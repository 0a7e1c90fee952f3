package com.example.testapp.ui.fragment;

/**
 * Hilt's component implements this so it can inject the fields of a PopupTakePhoto instance.
 */
public interface PopupTakePhoto_GeneratedInjector {
  void injectPopupTakePhoto(PopupTakePhoto popupTakePhoto);
}
