package com.example.testapp.ui.fragment;

/**
 * Hilt's component implements this so it can inject the fields of a PopupFinishDrawing.
 */
public interface PopupFinishDrawing_GeneratedInjector {
  void injectPopupFinishDrawing(PopupFinishDrawing popupFinishDrawing);
}
