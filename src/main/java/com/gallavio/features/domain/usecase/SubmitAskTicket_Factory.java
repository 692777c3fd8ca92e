/*
 * Produces SubmitAskTicket instances for Dagger, resolving their RemoteRepository through the
 * stored Provider on each request rather than once up front.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitAskTicket_Factory implements Factory<SubmitAskTicket> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SubmitAskTicket_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitAskTicket get() {
    return new SubmitAskTicket(repositoryProvider.get());
  }

  public static SubmitAskTicket_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SubmitAskTicket_Factory(repositoryProvider);
  }

  /**
   * Direct construction from a caller-supplied repository, for use without a provider.
   */
  public static SubmitAskTicket newInstance(RemoteRepository repository) {
    return new SubmitAskTicket(repository);
  }
}
