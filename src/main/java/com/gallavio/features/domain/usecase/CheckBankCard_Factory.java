/*
 * Supplies CheckBankCard objects for Dagger by holding a Provider of RemoteRepository and passing
 * whatever repository it yields to the CheckBankCard constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckBankCard_Factory implements Factory<CheckBankCard> {
  private final Provider<RemoteRepository> repositoryProvider;

  public CheckBankCard_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckBankCard get() {
    // The provider is asked again on every call, and newInstance always uses new, so each get
    // returns a separate CheckBankCard.
    return newInstance(repositoryProvider.get());
  }

  public static CheckBankCard_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new CheckBankCard_Factory(repositoryProvider);
  }

  public static CheckBankCard newInstance(RemoteRepository repository) {
    return new CheckBankCard(repository);
  }
}
