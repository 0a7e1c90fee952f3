package com.example.testapp.ui.fragment;

/**
 * Hilt's component implements this so it can inject the fields of a PopupSetting instance.
 */
public interface PopupSetting_GeneratedInjector {
  void injectPopupSetting(PopupSetting popupSetting);
}
