/*
 * Produces GetSearchResult use cases by resolving a RemoteRepository from the held provider in
 * get() and handing it to the constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchResult_Factory implements Factory<GetSearchResult> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetSearchResult_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSearchResult get() {
    // Returns a newly constructed GetSearchResult on every call rather than a shared one.
    return newInstance(repositoryProvider.get());
  }

  public static GetSearchResult_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetSearchResult_Factory(repositoryProvider);
  }

  public static GetSearchResult newInstance(RemoteRepository repository) {
    return new GetSearchResult(repository);
  }
}
