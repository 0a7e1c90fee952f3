package com.example.testapp.ui.activity;

/**
 * Hilt's component implements this so it can inject the fields of a WritingActivity instance.
 */
public interface WritingActivity_GeneratedInjector {
  void injectWritingActivity(WritingActivity writingActivity);
}
