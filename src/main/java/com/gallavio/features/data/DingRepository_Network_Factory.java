/*
 * Produces DingRepository.Network instances that depend only on a NetworkHandler, with no Retrofit
 * injected, unlike the country network repository. get() resolves the provider on every call, and
 * newInstance builds a new Network each time.
 */
package com.gallavio.features.data;

import com.gallavio.core.platform.NetworkHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DingRepository_Network_Factory implements Factory<DingRepository.Network> {
  private final Provider<NetworkHandler> networkHandlerProvider;

  public DingRepository_Network_Factory(Provider<NetworkHandler> networkHandlerProvider) {
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public DingRepository.Network get() {
    return newInstance(networkHandlerProvider.get());
  }

  public static DingRepository_Network_Factory create(
      Provider<NetworkHandler> networkHandlerProvider) {
    return new DingRepository_Network_Factory(networkHandlerProvider);
  }

  public static DingRepository.Network newInstance(NetworkHandler networkHandler) {
    return new DingRepository.Network(networkHandler);
  }
}
