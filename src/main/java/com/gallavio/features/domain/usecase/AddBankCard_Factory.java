/*
 * Builds AddBankCard use cases for Dagger from a RemoteRepository provider. get() takes one
 * repository from it and passes it to newInstance, which calls the AddBankCard constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBankCard_Factory implements Factory<AddBankCard> {
  private final Provider<RemoteRepository> repositoryProvider;

  public AddBankCard_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddBankCard get() {
    // No instance is cached here, so every call constructs a new AddBankCard.
    return newInstance(repositoryProvider.get());
  }

  public static AddBankCard_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new AddBankCard_Factory(repositoryProvider);
  }

  public static AddBankCard newInstance(RemoteRepository repository) {
    return new AddBankCard(repository);
  }
}
