/*
 * Supplies SetGroupNotice use cases for Dagger, fetching the RemoteRepository from its Provider at
 * the time each instance is built.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetGroupNotice_Factory implements Factory<SetGroupNotice> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SetGroupNotice_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetGroupNotice get() {
    // A new SetGroupNotice is created on every call to get().
    return new SetGroupNotice(repositoryProvider.get());
  }

  public static SetGroupNotice_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SetGroupNotice_Factory(repositoryProvider);
  }

  public static SetGroupNotice newInstance(RemoteRepository repository) {
    return new SetGroupNotice(repository);
  }
}
