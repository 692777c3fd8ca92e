/*
 * Creates SetFishExperience instances for Dagger, obtaining the RemoteRepository lazily from the
 * Provider passed to the constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFishExperience_Factory implements Factory<SetFishExperience> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SetFishExperience_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetFishExperience get() {
    return new SetFishExperience(repositoryProvider.get());
  }

  public static SetFishExperience_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SetFishExperience_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case straight from a repository the caller supplies, without consulting any
   * provider.
   */
  public static SetFishExperience newInstance(RemoteRepository repository) {
    return new SetFishExperience(repository);
  }
}
