/*
 * Creates GetAliPayAccount objects for Dagger, passing each one the repository that the
 * remoteProvider field resolves when get() runs.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAliPayAccount_Factory implements Factory<GetAliPayAccount> {
  private final Provider<RemoteRepository> remoteProvider;

  public GetAliPayAccount_Factory(Provider<RemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public GetAliPayAccount get() {
    // Each call yields a new GetAliPayAccount, and this factory itself holds no repository.
    return newInstance(remoteProvider.get());
  }

  public static GetAliPayAccount_Factory create(Provider<RemoteRepository> remoteProvider) {
    return new GetAliPayAccount_Factory(remoteProvider);
  }

  public static GetAliPayAccount newInstance(RemoteRepository remote) {
    return new GetAliPayAccount(remote);
  }
}
