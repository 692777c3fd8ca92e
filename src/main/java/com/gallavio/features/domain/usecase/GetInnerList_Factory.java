/*
 * Builds GetInnerList objects for the injection graph: get() takes a RemoteRepository from the
 * held provider and hands it to newInstance, which calls the constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInnerList_Factory implements Factory<GetInnerList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetInnerList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInnerList get() {
    // Each call builds a new GetInnerList, and the provider is asked again every time because this
    // factory caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static GetInnerList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetInnerList_Factory(repositoryProvider);
  }

  public static GetInnerList newInstance(RemoteRepository repository) {
    return new GetInnerList(repository);
  }
}
