/*
 * Supplies DeleteProduction objects for Dagger: the factory keeps a Provider of RemoteRepository
 * and passes its result to the DeleteProduction constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteProduction_Factory implements Factory<DeleteProduction> {
  private final Provider<RemoteRepository> repositoryProvider;

  public DeleteProduction_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteProduction get() {
    // Every call asks the provider again and returns a new DeleteProduction built by newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteProduction_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new DeleteProduction_Factory(repositoryProvider);
  }

  public static DeleteProduction newInstance(RemoteRepository repository) {
    return new DeleteProduction(repository);
  }
}
