/*
 * Builds ApplyCashOutByThird use cases for Dagger. get() pulls one RemoteRepository from the held
 * provider and hands it to newInstance, which invokes the ApplyCashOutByThird constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyCashOutByThird_Factory implements Factory<ApplyCashOutByThird> {
  private final Provider<RemoteRepository> repositoryProvider;

  public ApplyCashOutByThird_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplyCashOutByThird get() {
    // This factory stores no instance, so every call produces a separate ApplyCashOutByThird bound
    // to the repository returned at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static ApplyCashOutByThird_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new ApplyCashOutByThird_Factory(repositoryProvider);
  }

  public static ApplyCashOutByThird newInstance(RemoteRepository repository) {
    return new ApplyCashOutByThird(repository);
  }
}
