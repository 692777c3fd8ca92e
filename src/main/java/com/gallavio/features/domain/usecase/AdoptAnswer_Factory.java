/*
 * Builds AdoptAnswer use cases for Dagger from a RemoteRepository provider. get() reads one
 * repository and hands it to newInstance, which runs the AdoptAnswer constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdoptAnswer_Factory implements Factory<AdoptAnswer> {
  private final Provider<RemoteRepository> repositoryProvider;

  public AdoptAnswer_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdoptAnswer get() {
    // No instance is retained here, so every call returns a new AdoptAnswer.
    return newInstance(repositoryProvider.get());
  }

  public static AdoptAnswer_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new AdoptAnswer_Factory(repositoryProvider);
  }

  public static AdoptAnswer newInstance(RemoteRepository repository) {
    return new AdoptAnswer(repository);
  }
}
