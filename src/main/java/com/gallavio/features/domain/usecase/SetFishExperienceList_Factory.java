/*
 * Produces SetFishExperienceList use cases for Dagger, each wired to the RemoteRepository the held
 * Provider returns when get() is invoked.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFishExperienceList_Factory implements Factory<SetFishExperienceList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SetFishExperienceList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetFishExperienceList get() {
    // Each invocation yields a separate SetFishExperienceList; sharing of the repository between
    // them is decided by the provider, not here.
    return new SetFishExperienceList(repositoryProvider.get());
  }

  public static SetFishExperienceList_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new SetFishExperienceList_Factory(repositoryProvider);
  }

  public static SetFishExperienceList newInstance(RemoteRepository repository) {
    return new SetFishExperienceList(repository);
  }
}
