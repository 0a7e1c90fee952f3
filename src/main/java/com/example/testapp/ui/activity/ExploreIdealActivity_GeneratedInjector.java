package com.example.testapp.ui.activity;

/**
 * Hilt's component implements this so it can inject the fields of an ExploreIdealActivity.
 */
public interface ExploreIdealActivity_GeneratedInjector {
  void injectExploreIdealActivity(ExploreIdealActivity exploreIdealActivity);
}
