package com.example.testapp.ui.activity;

/**
 * Hilt's component implements this so it can inject the fields of a SketchActivity instance.
 */
public interface SketchActivity_GeneratedInjector {
  void injectSketchActivity(SketchActivity sketchActivity);
}
