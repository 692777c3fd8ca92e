/*
 * Builds AppendReward use cases for Dagger. get() takes a RemoteRepository from the stored
 * provider and passes it to newInstance, which calls the AppendReward constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppendReward_Factory implements Factory<AppendReward> {
  private final Provider<RemoteRepository> repositoryProvider;

  public AppendReward_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppendReward get() {
    // Every call constructs a new AppendReward, because this factory keeps no instance.
    return newInstance(repositoryProvider.get());
  }

  public static AppendReward_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new AppendReward_Factory(repositoryProvider);
  }

  public static AppendReward newInstance(RemoteRepository repository) {
    return new AppendReward(repository);
  }
}
