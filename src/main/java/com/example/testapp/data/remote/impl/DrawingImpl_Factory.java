/*
 * Builds DrawingImpl objects for Dagger. create stores seven providers, and each call to get asks
 * every provider for a value in the constructor's parameter order, then passes those values to
 * newInstance, which runs the DrawingImpl constructor. The factory keeps no instance of its own,
 * so each get yields a new DrawingImpl unless a wrapping provider caches it.
 */
package com.example.testapp.data.remote.impl;

import android.content.Context;

import com.example.testapp.data.local.dao.AlbumDao;
import com.example.testapp.data.local.dao.ArFavoriteDao;
import com.example.testapp.data.local.dao.FreeDao;
import com.example.testapp.data.local.dao.LessonFavoriteDao;
import com.example.testapp.data.remote.api.ApiService;
import com.example.testapp.utils.NetworkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrawingImpl_Factory implements Factory<DrawingImpl> {
  /**
   * Providers are held instead of their values, so each dependency is resolved only when get runs,
   * not when the factory is built.
   */
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ArFavoriteDao> arDaoProvider;

  private final Provider<AlbumDao> albumProvider;

  private final Provider<LessonFavoriteDao> lessonDaoProvider;

  private final Provider<FreeDao> freeDaoProvider;

  private final Provider<Context> contextProvider;

  public DrawingImpl_Factory(Provider<NetworkHelper> networkHelperProvider,
      Provider<ApiService> apiServiceProvider, Provider<ArFavoriteDao> arDaoProvider,
      Provider<AlbumDao> albumProvider, Provider<LessonFavoriteDao> lessonDaoProvider,
      Provider<FreeDao> freeDaoProvider, Provider<Context> contextProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.arDaoProvider = arDaoProvider;
    this.albumProvider = albumProvider;
    this.lessonDaoProvider = lessonDaoProvider;
    this.freeDaoProvider = freeDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DrawingImpl get() {
    // Each call resolves all seven providers again, so any provider that is not scoped supplies a
    // fresh object for every DrawingImpl.
    return newInstance(networkHelperProvider.get(), apiServiceProvider.get(), arDaoProvider.get(), albumProvider.get(), lessonDaoProvider.get(), freeDaoProvider.get(), contextProvider.get());
  }

  public static DrawingImpl_Factory create(Provider<NetworkHelper> networkHelperProvider,
      Provider<ApiService> apiServiceProvider, Provider<ArFavoriteDao> arDaoProvider,
      Provider<AlbumDao> albumProvider, Provider<LessonFavoriteDao> lessonDaoProvider,
      Provider<FreeDao> freeDaoProvider, Provider<Context> contextProvider) {
    return new DrawingImpl_Factory(networkHelperProvider, apiServiceProvider, arDaoProvider, albumProvider, lessonDaoProvider, freeDaoProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies build a DrawingImpl directly, with no
   * providers involved.
   */
  public static DrawingImpl newInstance(NetworkHelper networkHelper, ApiService apiService,
      ArFavoriteDao arDao, AlbumDao album, LessonFavoriteDao lessonDao, FreeDao freeDao,
      Context context) {
    return new DrawingImpl(networkHelper, apiService, arDao, album, lessonDao, freeDao, context);
  }
}
