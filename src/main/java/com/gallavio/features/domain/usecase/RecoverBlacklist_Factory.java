/*
 * Yields RecoverBlacklist use cases to Dagger; it stores a RemoteRepository provider and resolves
 * it within get, so each call returns a new object.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoverBlacklist_Factory implements Factory<RecoverBlacklist> {
  private final Provider<RemoteRepository> repositoryProvider;

  public RecoverBlacklist_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecoverBlacklist get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor that stores the provider unchecked; a null provider
   * fails only at get.
   */
  public static RecoverBlacklist_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new RecoverBlacklist_Factory(repositoryProvider);
  }

  public static RecoverBlacklist newInstance(RemoteRepository repository) {
    return new RecoverBlacklist(repository);
  }
}
