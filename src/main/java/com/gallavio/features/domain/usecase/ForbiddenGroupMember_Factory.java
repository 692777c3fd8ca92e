/*
 * Provides ForbiddenGroupMember objects to Dagger, each built around the repository that the
 * stored provider returns when get() is called.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForbiddenGroupMember_Factory implements Factory<ForbiddenGroupMember> {
  private final Provider<RemoteRepository> repositoryProvider;

  public ForbiddenGroupMember_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForbiddenGroupMember get() {
    // The repository is resolved on each call, so the factory holds neither a repository nor a
    // built instance.
    return newInstance(repositoryProvider.get());
  }

  public static ForbiddenGroupMember_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new ForbiddenGroupMember_Factory(repositoryProvider);
  }

  public static ForbiddenGroupMember newInstance(RemoteRepository repository) {
    return new ForbiddenGroupMember(repository);
  }
}
