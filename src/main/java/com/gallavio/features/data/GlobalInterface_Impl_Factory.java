/*
 * Produces GlobalInterface.Impl instances from four providers: Cache, GlobalPrefs, Retrofit and
 * NetworkHandler. The constructor and create only store the providers, so nothing is resolved
 * until get() runs. get() then queries each provider once, in that order, and passes the results
 * to newInstance, which constructs a new Impl.
 */
package com.gallavio.features.data;

import com.gallavio.core.platform.Cache;
import com.gallavio.core.platform.NetworkHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GlobalInterface_Impl_Factory implements Factory<GlobalInterface.Impl> {
  private final Provider<Cache> cacheProvider;

  private final Provider<GlobalPrefs> prefsProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NetworkHandler> networkHandlerProvider;

  public GlobalInterface_Impl_Factory(Provider<Cache> cacheProvider,
      Provider<GlobalPrefs> prefsProvider, Provider<Retrofit> retrofitProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    this.cacheProvider = cacheProvider;
    this.prefsProvider = prefsProvider;
    this.retrofitProvider = retrofitProvider;
    this.networkHandlerProvider = networkHandlerProvider;
  }

  @Override
  public GlobalInterface.Impl get() {
    // Each get() resolves all four providers anew, so whether two Impl objects share a cache,
    // prefs, Retrofit or handler depends on the providers' own scoping, not on this factory.
    return newInstance(cacheProvider.get(), prefsProvider.get(), retrofitProvider.get(), networkHandlerProvider.get());
  }

  public static GlobalInterface_Impl_Factory create(Provider<Cache> cacheProvider,
      Provider<GlobalPrefs> prefsProvider, Provider<Retrofit> retrofitProvider,
      Provider<NetworkHandler> networkHandlerProvider) {
    return new GlobalInterface_Impl_Factory(cacheProvider, prefsProvider, retrofitProvider, networkHandlerProvider);
  }

  public static GlobalInterface.Impl newInstance(Cache cache, GlobalPrefs prefs, Retrofit retrofit,
      NetworkHandler networkHandler) {
    return new GlobalInterface.Impl(cache, prefs, retrofit, networkHandler);
  }
}
