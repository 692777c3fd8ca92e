/*
 * Builds Navigator instances from six injected Providers. The constructor only stores the
 * providers; each get() asks every provider for a value and passes them, in constructor order, to
 * newInstance, which calls the Navigator constructor directly. This factory keeps no Navigator of
 * its own, so every get() builds a new one. create is a static equivalent of the constructor, and
 * newInstance serves callers that already hold all six dependencies.
 */
package com.gallavio.core.navigation;

import android.content.Context;

import com.gallavio.core.utils.CommonJumper;
import com.gallavio.core.utils.ShareHandler;
import com.gallavio.features.data.CountryRepository;
import com.gallavio.features.data.GlobalInterface;
import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Navigator_Factory implements Factory<Navigator> {
  private final Provider<Context> contextProvider;

  private final Provider<ShareHandler> shareHandlerProvider;

  private final Provider<CountryRepository> repositoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<CommonJumper> jumperProvider;

  private final Provider<GlobalInterface> globalProvider;

  public Navigator_Factory(Provider<Context> contextProvider,
      Provider<ShareHandler> shareHandlerProvider, Provider<CountryRepository> repositoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<CommonJumper> jumperProvider,
      Provider<GlobalInterface> globalProvider) {
    this.contextProvider = contextProvider;
    this.shareHandlerProvider = shareHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.remoteProvider = remoteProvider;
    this.jumperProvider = jumperProvider;
    this.globalProvider = globalProvider;
  }

  @Override
  public Navigator get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order, and
    // an exception from one stops the call before any later provider runs or a Navigator is built.
    return newInstance(contextProvider.get(), shareHandlerProvider.get(), repositoryProvider.get(), remoteProvider.get(), jumperProvider.get(), globalProvider.get());
  }

  public static Navigator_Factory create(Provider<Context> contextProvider,
      Provider<ShareHandler> shareHandlerProvider, Provider<CountryRepository> repositoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<CommonJumper> jumperProvider,
      Provider<GlobalInterface> globalProvider) {
    return new Navigator_Factory(contextProvider, shareHandlerProvider, repositoryProvider, remoteProvider, jumperProvider, globalProvider);
  }

  /**
   * Passes the arguments straight through with no null checks, so any null a caller supplies
   * reaches the Navigator constructor unchanged.
   */
  public static Navigator newInstance(Context context, ShareHandler shareHandler,
      CountryRepository repository, RemoteRepository remote, CommonJumper jumper,
      GlobalInterface globalInterface) {
    return new Navigator(context, shareHandler, repository, remote, jumper, globalInterface);
  }
}
