/*
 * Produces GetCleanLikeCount use cases for dependency injection, each wrapping a RemoteRepository
 * held in remoteProvider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCleanLikeCount_Factory implements Factory<GetCleanLikeCount> {
  private final Provider<RemoteRepository> remoteProvider;

  public GetCleanLikeCount_Factory(Provider<RemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public GetCleanLikeCount get() {
    // Reads remoteProvider anew on each call and delegates to newInstance, so every call returns a
    // new use case.
    return newInstance(remoteProvider.get());
  }

  public static GetCleanLikeCount_Factory create(Provider<RemoteRepository> remoteProvider) {
    return new GetCleanLikeCount_Factory(remoteProvider);
  }

  /**
   * Builds the use case from a repository directly, with no provider involved.
   */
  public static GetCleanLikeCount newInstance(RemoteRepository remote) {
    return new GetCleanLikeCount(remote);
  }
}
