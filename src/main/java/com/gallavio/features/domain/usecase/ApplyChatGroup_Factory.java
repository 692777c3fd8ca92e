/*
 * Builds ApplyChatGroup use cases for Dagger. The RemoteRepository provider is read once per get()
 * call, and the value goes through newInstance to the ApplyChatGroup constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyChatGroup_Factory implements Factory<ApplyChatGroup> {
  private final Provider<RemoteRepository> repositoryProvider;

  public ApplyChatGroup_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplyChatGroup get() {
    // Every call creates a new ApplyChatGroup, since this factory holds no instance.
    return newInstance(repositoryProvider.get());
  }

  public static ApplyChatGroup_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new ApplyChatGroup_Factory(repositoryProvider);
  }

  public static ApplyChatGroup newInstance(RemoteRepository repository) {
    return new ApplyChatGroup(repository);
  }
}
