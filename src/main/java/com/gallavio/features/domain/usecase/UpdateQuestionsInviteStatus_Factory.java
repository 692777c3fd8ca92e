/*
 * Dagger factory for UpdateQuestionsInviteStatus: create stores a RemoteRepository provider, and
 * each get resolves that provider and builds a new use case with newInstance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateQuestionsInviteStatus_Factory implements Factory<UpdateQuestionsInviteStatus> {
  private final Provider<RemoteRepository> repositoryProvider;

  public UpdateQuestionsInviteStatus_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateQuestionsInviteStatus get() {
    // The provider is read at call time, so a provider that hands out a fresh repository per
    // request gives each use case its own.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateQuestionsInviteStatus_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new UpdateQuestionsInviteStatus_Factory(repositoryProvider);
  }

  public static UpdateQuestionsInviteStatus newInstance(RemoteRepository repository) {
    return new UpdateQuestionsInviteStatus(repository);
  }
}
