/*
 * Supplies GetAllCrafts use cases to Dagger. Unlike its neighbours, it depends on a
 * PublishCraftRepository rather than the remote repository, resolving it from its provider inside
 * get().
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.PublishCraftRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllCrafts_Factory implements Factory<GetAllCrafts> {
  private final Provider<PublishCraftRepository> repositoryProvider;

  public GetAllCrafts_Factory(Provider<PublishCraftRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllCrafts get() {
    // Each call returns a new GetAllCrafts built with whatever PublishCraftRepository the provider
    // returns then.
    return newInstance(repositoryProvider.get());
  }

  public static GetAllCrafts_Factory create(Provider<PublishCraftRepository> repositoryProvider) {
    return new GetAllCrafts_Factory(repositoryProvider);
  }

  public static GetAllCrafts newInstance(PublishCraftRepository repository) {
    return new GetAllCrafts(repository);
  }
}
