/*
 * Supplies DeleteBankCard objects for Dagger by holding a Provider of RemoteRepository and feeding
 * its result into the DeleteBankCard constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteBankCard_Factory implements Factory<DeleteBankCard> {
  private final Provider<RemoteRepository> repositoryProvider;

  public DeleteBankCard_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteBankCard get() {
    // The provider is asked on each call, so every get returns a separate DeleteBankCard; the
    // repository may repeat depending on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteBankCard_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new DeleteBankCard_Factory(repositoryProvider);
  }

  public static DeleteBankCard newInstance(RemoteRepository repository) {
    return new DeleteBankCard(repository);
  }
}
