/*
 * Supplies CheckBuyGoodsCondition objects for Dagger: the factory keeps a Provider of
 * RemoteRepository, and each get pulls one repository from it and hands it to the constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckBuyGoodsCondition_Factory implements Factory<CheckBuyGoodsCondition> {
  private final Provider<RemoteRepository> repositoryProvider;

  public CheckBuyGoodsCondition_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckBuyGoodsCondition get() {
    // Each call builds a new CheckBuyGoodsCondition; whether the repository is shared depends on
    // how the provider itself is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static CheckBuyGoodsCondition_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new CheckBuyGoodsCondition_Factory(repositoryProvider);
  }

  public static CheckBuyGoodsCondition newInstance(RemoteRepository repository) {
    return new CheckBuyGoodsCondition(repository);
  }
}
