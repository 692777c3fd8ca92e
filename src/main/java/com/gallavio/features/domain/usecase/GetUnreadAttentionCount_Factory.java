/*
 * Provides GetUnreadAttentionCount, whose run takes no parameters and asks RemoteRepository for a
 * count; this factory resolves that repository from its provider in get().
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnreadAttentionCount_Factory implements Factory<GetUnreadAttentionCount> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetUnreadAttentionCount_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUnreadAttentionCount get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider; lookup and construction wait for get(), and each get() yields a new
   * instance.
   */
  public static GetUnreadAttentionCount_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetUnreadAttentionCount_Factory(repositoryProvider);
  }

  public static GetUnreadAttentionCount newInstance(RemoteRepository repository) {
    return new GetUnreadAttentionCount(repository);
  }
}
