/*
 * Creates GetPostList objects, taking the RemoteRepository from its provider inside get() and
 * passing it to newInstance for construction.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPostList_Factory implements Factory<GetPostList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetPostList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPostList get() {
    // A new GetPostList results from each call, built around whatever repository the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetPostList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetPostList_Factory(repositoryProvider);
  }

  public static GetPostList newInstance(RemoteRepository repository) {
    return new GetPostList(repository);
  }
}
