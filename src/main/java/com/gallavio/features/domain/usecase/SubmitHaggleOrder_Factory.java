/*
 * Creates SubmitHaggleOrder instances for Dagger, resolving the RemoteRepository through the
 * stored Provider only when get() runs.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitHaggleOrder_Factory implements Factory<SubmitHaggleOrder> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SubmitHaggleOrder_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitHaggleOrder get() {
    return new SubmitHaggleOrder(repositoryProvider.get());
  }

  /**
   * Stores the given provider in a new factory without resolving it, so the repository is not
   * requested here.
   */
  public static SubmitHaggleOrder_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SubmitHaggleOrder_Factory(repositoryProvider);
  }

  public static SubmitHaggleOrder newInstance(RemoteRepository repository) {
    return new SubmitHaggleOrder(repository);
  }
}
