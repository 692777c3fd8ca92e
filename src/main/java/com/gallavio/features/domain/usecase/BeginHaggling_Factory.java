/*
 * Builds BeginHaggling use cases for Dagger. get() takes a RemoteRepository from the stored
 * provider and hands it to newInstance, which calls the BeginHaggling constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeginHaggling_Factory implements Factory<BeginHaggling> {
  private final Provider<RemoteRepository> repositoryProvider;

  public BeginHaggling_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BeginHaggling get() {
    // No instance is cached here, so each call constructs a fresh BeginHaggling.
    return newInstance(repositoryProvider.get());
  }

  public static BeginHaggling_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new BeginHaggling_Factory(repositoryProvider);
  }

  public static BeginHaggling newInstance(RemoteRepository repository) {
    return new BeginHaggling(repository);
  }
}
