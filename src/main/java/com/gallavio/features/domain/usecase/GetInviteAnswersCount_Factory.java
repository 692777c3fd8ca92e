/*
 * Supplies GetInviteAnswersCount instances to the injection graph by pairing a RemoteRepository
 * provider with the use case's one-argument constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInviteAnswersCount_Factory implements Factory<GetInviteAnswersCount> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetInviteAnswersCount_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInviteAnswersCount get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * create only stores the provider, so no repository is requested until get() runs and building
   * the factory never resolves the dependency.
   */
  public static GetInviteAnswersCount_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetInviteAnswersCount_Factory(repositoryProvider);
  }

  public static GetInviteAnswersCount newInstance(RemoteRepository repository) {
    return new GetInviteAnswersCount(repository);
  }
}
