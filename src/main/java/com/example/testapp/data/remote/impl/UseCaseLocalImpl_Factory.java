/*
 * Supplies UseCaseLocalImpl objects for Dagger. get resolves the AppDao provider and then the
 * UserDao provider, and hands both to newInstance, which runs the constructor. Nothing is cached
 * here, so each get builds a new instance.
 */
package com.example.testapp.data.remote.impl;

import com.example.testapp.data.local.dao.AppDao;
import com.example.testapp.data.local.dao.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseLocalImpl_Factory implements Factory<UseCaseLocalImpl> {
  private final Provider<AppDao> appDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  public UseCaseLocalImpl_Factory(Provider<AppDao> appDaoProvider,
      Provider<UserDao> userDaoProvider) {
    this.appDaoProvider = appDaoProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UseCaseLocalImpl get() {
    return newInstance(appDaoProvider.get(), userDaoProvider.get());
  }

  public static UseCaseLocalImpl_Factory create(Provider<AppDao> appDaoProvider,
      Provider<UserDao> userDaoProvider) {
    return new UseCaseLocalImpl_Factory(appDaoProvider, userDaoProvider);
  }

  /**
   * Usable directly when both DAOs are already at hand.
   */
  public static UseCaseLocalImpl newInstance(AppDao appDao, UserDao userDao) {
    return new UseCaseLocalImpl(appDao, userDao);
  }
}
