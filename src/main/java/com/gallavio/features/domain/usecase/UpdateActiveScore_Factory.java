/*
 * Creates UpdateActiveScore instances for Dagger by resolving a RemoteRepository through the
 * stored provider and passing it to the constructor via newInstance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateActiveScore_Factory implements Factory<UpdateActiveScore> {
  private final Provider<RemoteRepository> repositoryProvider;

  public UpdateActiveScore_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateActiveScore get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateActiveScore_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new UpdateActiveScore_Factory(repositoryProvider);
  }

  /**
   * Public and static, so code that already holds a repository can build the use case without any
   * provider.
   */
  public static UpdateActiveScore newInstance(RemoteRepository repository) {
    return new UpdateActiveScore(repository);
  }
}
