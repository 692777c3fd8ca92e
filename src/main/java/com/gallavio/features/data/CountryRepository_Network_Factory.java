/*
 * Produces CountryRepository.Network instances from two providers, one for Retrofit and one for
 * NetworkHandler. The constructor and create only store the providers; get() resolves both on each
 * call, Retrofit first, and passes them to newInstance, which constructs a fresh Network.
 */
package com.gallavio.features.data;

import com.gallavio.core.platform.NetworkHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CountryRepository_Network_Factory implements Factory<CountryRepository.Network> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public CountryRepository_Network_Factory(Provider<Retrofit> retrofitProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public CountryRepository.Network get() {
    // Both providers are queried anew on every call, so whether Network objects share a Retrofit
    // or handler depends on those providers' own scoping, not on this factory.
    return newInstance(retrofitProvider.get(), networkHandlerProvider.get());
  }

  public static CountryRepository_Network_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<NetworkHandler> networkHandlerProvider) {
    return new CountryRepository_Network_Factory(retrofitProvider, networkHandlerProvider);
  }

  public static CountryRepository.Network newInstance(Retrofit retrofit,
      NetworkHandler networkHandler) {
    return new CountryRepository.Network(retrofit, networkHandler);
  }
}
