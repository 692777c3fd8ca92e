/*
 * Builds RemoteRepository.Network objects for Dagger from three providers: GlobalInterface,
 * GlobalPrefs and StillPrefs. get() pulls one value from each and sends them through newInstance
 * to the Network constructor.
 */
package com.gallavio.features.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteRepository_Network_Factory implements Factory<RemoteRepository.Network> {
  private final Provider<GlobalInterface> globalProvider;

  private final Provider<GlobalPrefs> prefsProvider;

  private final Provider<StillPrefs> stillProvider;

  public RemoteRepository_Network_Factory(Provider<GlobalInterface> globalProvider,
      Provider<GlobalPrefs> prefsProvider, Provider<StillPrefs> stillProvider) {
    this.globalProvider = globalProvider;
    this.prefsProvider = prefsProvider;
    this.stillProvider = stillProvider;
  }

  @Override
  public RemoteRepository.Network get() {
    // The three values are fetched in the order the constructor takes them: global, then prefs,
    // then still. Nothing is cached in this factory, so every call constructs a new Network.
    return newInstance(globalProvider.get(), prefsProvider.get(), stillProvider.get());
  }

  public static RemoteRepository_Network_Factory create(Provider<GlobalInterface> globalProvider,
      Provider<GlobalPrefs> prefsProvider, Provider<StillPrefs> stillProvider) {
    return new RemoteRepository_Network_Factory(globalProvider, prefsProvider, stillProvider);
  }

  public static RemoteRepository.Network newInstance(GlobalInterface global, GlobalPrefs prefs,
      StillPrefs still) {
    return new RemoteRepository.Network(global, prefs, still);
  }
}
