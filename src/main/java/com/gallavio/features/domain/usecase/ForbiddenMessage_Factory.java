/*
 * Supplies ForbiddenMessage use cases to Dagger, where get() pulls the repository from its
 * provider and passes it to newInstance for construction.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForbiddenMessage_Factory implements Factory<ForbiddenMessage> {
  private final Provider<RemoteRepository> repositoryProvider;

  public ForbiddenMessage_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForbiddenMessage get() {
    // A new ForbiddenMessage is returned each time, and each call to create() likewise allocates a
    // new factory.
    return newInstance(repositoryProvider.get());
  }

  public static ForbiddenMessage_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new ForbiddenMessage_Factory(repositoryProvider);
  }

  public static ForbiddenMessage newInstance(RemoteRepository repository) {
    return new ForbiddenMessage(repository);
  }
}
