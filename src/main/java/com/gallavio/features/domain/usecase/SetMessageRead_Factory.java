/*
 * Supplies SetMessageRead use cases for Dagger, passing each one the RemoteRepository returned by
 * the Provider at that moment.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetMessageRead_Factory implements Factory<SetMessageRead> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SetMessageRead_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetMessageRead get() {
    // Nothing is cached: every call queries the provider and constructs a new SetMessageRead.
    return new SetMessageRead(repositoryProvider.get());
  }

  public static SetMessageRead_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SetMessageRead_Factory(repositoryProvider);
  }

  public static SetMessageRead newInstance(RemoteRepository repository) {
    return new SetMessageRead(repository);
  }
}
