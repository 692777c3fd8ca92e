/*
 * Supplies Dagger with new SaveCraft use cases, each built on the PublishCraftRepository that the
 * stored provider returns when get is called.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.PublishCraftRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCraft_Factory implements Factory<SaveCraft> {
  /**
   * Typed to PublishCraftRepository and resolved only inside get, so building the factory triggers
   * no lookup.
   */
  private final Provider<PublishCraftRepository> repositoryProvider;

  public SaveCraft_Factory(Provider<PublishCraftRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveCraft get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveCraft_Factory create(Provider<PublishCraftRepository> repositoryProvider) {
    return new SaveCraft_Factory(repositoryProvider);
  }

  public static SaveCraft newInstance(PublishCraftRepository repository) {
    return new SaveCraft(repository);
  }
}
