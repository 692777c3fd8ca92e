/*
 * Builds AuthCreator use cases for Dagger from a RemoteRepository provider. get() reads one
 * repository and gives it to newInstance, which invokes the AuthCreator constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCreator_Factory implements Factory<AuthCreator> {
  private final Provider<RemoteRepository> repositoryProvider;

  public AuthCreator_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthCreator get() {
    // This factory retains nothing, so every call returns a new AuthCreator.
    return newInstance(repositoryProvider.get());
  }

  public static AuthCreator_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new AuthCreator_Factory(repositoryProvider);
  }

  public static AuthCreator newInstance(RemoteRepository repository) {
    return new AuthCreator(repository);
  }
}
