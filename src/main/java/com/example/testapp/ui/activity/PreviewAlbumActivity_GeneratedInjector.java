package com.example.testapp.ui.activity;

/**
 * Hilt's component implements this so it can inject the fields of a PreviewAlbumActivity.
 */
public interface PreviewAlbumActivity_GeneratedInjector {
  void injectPreviewAlbumActivity(PreviewAlbumActivity previewAlbumActivity);
}
