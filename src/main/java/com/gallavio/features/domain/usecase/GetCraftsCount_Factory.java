/*
 * Produces GetCraftsCount use cases for dependency injection, each wrapping a
 * PublishCraftRepository rather than the remote one.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.PublishCraftRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCraftsCount_Factory implements Factory<GetCraftsCount> {
  private final Provider<PublishCraftRepository> repositoryProvider;

  public GetCraftsCount_Factory(Provider<PublishCraftRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCraftsCount get() {
    // Takes a repository from the provider on every call and passes it to newInstance, so each
    // call creates a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetCraftsCount_Factory create(Provider<PublishCraftRepository> repositoryProvider) {
    return new GetCraftsCount_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a publish repository directly.
   */
  public static GetCraftsCount newInstance(PublishCraftRepository repository) {
    return new GetCraftsCount(repository);
  }
}
