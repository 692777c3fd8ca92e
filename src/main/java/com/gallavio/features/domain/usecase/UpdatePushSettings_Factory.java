/*
 * Creates UpdatePushSettings instances for Dagger; get asks the RemoteRepository provider for a
 * repository and hands it to newInstance, which runs the constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePushSettings_Factory implements Factory<UpdatePushSettings> {
  private final Provider<RemoteRepository> repositoryProvider;

  public UpdatePushSettings_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePushSettings get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePushSettings_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new UpdatePushSettings_Factory(repositoryProvider);
  }

  /**
   * Used by get and by any caller that already has a repository; it performs no lookup of its own.
   */
  public static UpdatePushSettings newInstance(RemoteRepository repository) {
    return new UpdatePushSettings(repository);
  }
}
