/*
 * Creates GetMarketSearchResult use cases for injection; one RemoteRepository provider is held,
 * resolved in get(), and fed through newInstance to the constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMarketSearchResult_Factory implements Factory<GetMarketSearchResult> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetMarketSearchResult_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMarketSearchResult get() {
    // newInstance is reached only after repositoryProvider.get() returns, so a lookup that throws
    // stops construction before the use case exists.
    return newInstance(repositoryProvider.get());
  }

  public static GetMarketSearchResult_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetMarketSearchResult_Factory(repositoryProvider);
  }

  public static GetMarketSearchResult newInstance(RemoteRepository repository) {
    return new GetMarketSearchResult(repository);
  }
}
