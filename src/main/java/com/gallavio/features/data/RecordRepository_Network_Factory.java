/*
 * Builds RecordRepository.Network objects for Dagger from two providers, one for GlobalInterface
 * and one for NetworkHandler. get() pulls one value from each and passes both to newInstance,
 * which calls the Network constructor.
 */
package com.gallavio.features.data;

import com.gallavio.core.platform.NetworkHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordRepository_Network_Factory implements Factory<RecordRepository.Network> {
  private final Provider<GlobalInterface> globalProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public RecordRepository_Network_Factory(Provider<GlobalInterface> globalProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.globalProvider = globalProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public RecordRepository.Network get() {
    // The values are fetched in constructor parameter order, global first and then the network
    // handler. No instance is kept here, so each call yields a fresh Network.
    return newInstance(globalProvider.get(), networkHandlerProvider.get());
  }

  public static RecordRepository_Network_Factory create(Provider<GlobalInterface> globalProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new RecordRepository_Network_Factory(globalProvider, networkHandlerProvider);
  }

  public static RecordRepository.Network newInstance(GlobalInterface global,
      NetworkHandler networkHandler) {
    return new RecordRepository.Network(global, networkHandler);
  }
}
