/*
 * Supplies DeleteContact objects for Dagger: the factory keeps a Provider of RemoteRepository and
 * passes the repository it yields to the DeleteContact constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteContact_Factory implements Factory<DeleteContact> {
  private final Provider<RemoteRepository> repositoryProvider;

  public DeleteContact_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteContact get() {
    // Every call resolves the provider and builds a new DeleteContact, since newInstance always
    // uses new.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteContact_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new DeleteContact_Factory(repositoryProvider);
  }

  public static DeleteContact newInstance(RemoteRepository repository) {
    return new DeleteContact(repository);
  }
}
