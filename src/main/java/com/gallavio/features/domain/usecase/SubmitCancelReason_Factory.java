/*
 * Supplies SubmitCancelReason instances for Dagger, deferring the RemoteRepository lookup to the
 * Provider until get() is called.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitCancelReason_Factory implements Factory<SubmitCancelReason> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SubmitCancelReason_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitCancelReason get() {
    return new SubmitCancelReason(repositoryProvider.get());
  }

  public static SubmitCancelReason_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SubmitCancelReason_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, bypassing the provider path
   * used by get().
   */
  public static SubmitCancelReason newInstance(RemoteRepository repository) {
    return new SubmitCancelReason(repository);
  }
}
