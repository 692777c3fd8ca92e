/*
 * Supplies DeleteCrafts objects for Dagger; the dependency is a PublishCraftRepository, resolved
 * from the stored provider only when get is called.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.PublishCraftRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCrafts_Factory implements Factory<DeleteCrafts> {
  private final Provider<PublishCraftRepository> repositoryProvider;

  public DeleteCrafts_Factory(Provider<PublishCraftRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteCrafts get() {
    // Each call returns a separate DeleteCrafts, while whether the PublishCraftRepository is
    // shared depends on the provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteCrafts_Factory create(
      Provider<PublishCraftRepository> repositoryProvider) {
    return new DeleteCrafts_Factory(repositoryProvider);
  }

  public static DeleteCrafts newInstance(PublishCraftRepository repository) {
    return new DeleteCrafts(repository);
  }
}
