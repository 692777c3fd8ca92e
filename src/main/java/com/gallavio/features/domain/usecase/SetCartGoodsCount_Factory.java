/*
 * Supplies SetCartGoodsCount instances to Dagger, resolving the RemoteRepository through the
 * stored Provider on each request rather than caching it.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCartGoodsCount_Factory implements Factory<SetCartGoodsCount> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SetCartGoodsCount_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetCartGoodsCount get() {
    return new SetCartGoodsCount(repositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory; nothing is resolved until get() is called.
   */
  public static SetCartGoodsCount_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new SetCartGoodsCount_Factory(repositoryProvider);
  }

  public static SetCartGoodsCount newInstance(RemoteRepository repository) {
    return new SetCartGoodsCount(repository);
  }
}
