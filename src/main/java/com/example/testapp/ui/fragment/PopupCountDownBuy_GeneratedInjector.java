package com.example.testapp.ui.fragment;

/**
 * Hilt's component implements this so it can inject the fields of a PopupCountDownBuy instance.
 */
public interface PopupCountDownBuy_GeneratedInjector {
  void injectPopupCountDownBuy(PopupCountDownBuy popupCountDownBuy);
}
