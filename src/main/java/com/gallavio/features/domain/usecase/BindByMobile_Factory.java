/*
 * Builds BindByMobile use cases for Dagger. get() reads one RemoteRepository from the provider and
 * passes it to newInstance, which invokes the BindByMobile constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindByMobile_Factory implements Factory<BindByMobile> {
  private final Provider<RemoteRepository> repositoryProvider;

  public BindByMobile_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BindByMobile get() {
    // This factory caches no instance, so each call returns a new BindByMobile.
    return newInstance(repositoryProvider.get());
  }

  public static BindByMobile_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new BindByMobile_Factory(repositoryProvider);
  }

  public static BindByMobile newInstance(RemoteRepository repository) {
    return new BindByMobile(repository);
  }
}
