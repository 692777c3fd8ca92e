/*
 * Produces GetFishpondToComplete use cases for dependency injection, each wrapping a
 * RemoteRepository taken from the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFishpondToComplete_Factory implements Factory<GetFishpondToComplete> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetFishpondToComplete_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFishpondToComplete get() {
    // Pulls a repository from the provider on every call and hands it to newInstance, so each call
    // returns a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static GetFishpondToComplete_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetFishpondToComplete_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository directly, skipping the provider.
   */
  public static GetFishpondToComplete newInstance(RemoteRepository repository) {
    return new GetFishpondToComplete(repository);
  }
}
