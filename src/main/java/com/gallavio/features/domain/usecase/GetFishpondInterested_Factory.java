/*
 * Produces GetFishpondInterested use cases for dependency injection, each wrapping a
 * RemoteRepository taken from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFishpondInterested_Factory implements Factory<GetFishpondInterested> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetFishpondInterested_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFishpondInterested get() {
    // Gets a repository from the provider whenever called and forwards it to newInstance, so each
    // call returns a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetFishpondInterested_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetFishpondInterested_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly, skipping the provider.
   */
  public static GetFishpondInterested newInstance(RemoteRepository repository) {
    return new GetFishpondInterested(repository);
  }
}
