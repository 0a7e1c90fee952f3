package com.example.testapp.ui.fragment;

/**
 * Hilt's component implements this so it can inject the fields of a PopupFinishDrawCanvas.
 */
public interface PopupFinishDrawCanvas_GeneratedInjector {
  void injectPopupFinishDrawCanvas(PopupFinishDrawCanvas popupFinishDrawCanvas);
}
