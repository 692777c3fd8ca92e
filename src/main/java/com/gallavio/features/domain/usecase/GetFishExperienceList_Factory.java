/*
 * Produces GetFishExperienceList use cases for dependency injection, each wrapping a
 * RemoteRepository taken from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFishExperienceList_Factory implements Factory<GetFishExperienceList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetFishExperienceList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFishExperienceList get() {
    // Obtains a repository from the provider per call and forwards it to newInstance, so each call
    // returns a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetFishExperienceList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetFishExperienceList_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly, skipping the provider.
   */
  public static GetFishExperienceList newInstance(RemoteRepository repository) {
    return new GetFishExperienceList(repository);
  }
}
