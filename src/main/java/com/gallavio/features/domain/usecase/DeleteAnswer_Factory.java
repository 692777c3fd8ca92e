/*
 * Supplies DeleteAnswer objects for Dagger: the factory keeps a Provider of RemoteRepository and
 * hands the repository it yields to the DeleteAnswer constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAnswer_Factory implements Factory<DeleteAnswer> {
  private final Provider<RemoteRepository> repositoryProvider;

  public DeleteAnswer_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAnswer get() {
    // Every call resolves the provider again and returns a new DeleteAnswer built by newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteAnswer_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new DeleteAnswer_Factory(repositoryProvider);
  }

  public static DeleteAnswer newInstance(RemoteRepository repository) {
    return new DeleteAnswer(repository);
  }
}
