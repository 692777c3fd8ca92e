/*
 * Fills the dependency fields of a SimpleSplashActivity from seven providers. injectMembers sets
 * the Android injector through the DaggerAppCompatActivity injector, and the remote repository and
 * crash reporter through the BaseActivity injector. It then writes the Navigator, StillPrefs,
 * GetAdvList and view-model factory with this class's own static setters. Unlike in the fragment
 * injectors, the navigator and the view-model factory are fields of the activity itself rather
 * than of its base class.
 */
package com.gallavio.features.presentation.splash;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.domain.usecase.GetAdvList;
import com.gallavio.features.domain.usecase.ReportCrash;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SimpleSplashActivity_MembersInjector implements MembersInjector<SimpleSplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<ReportCrash> reportCrashProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<StillPrefs> stillProvider;

  private final Provider<GetAdvList> getAdvListProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The parameter order differs from the fragment injectors: the view-model factory comes last
   * here, after the GetAdvList provider. Callers must follow this order exactly.
   */
  public SimpleSplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider,
      Provider<Navigator> navigatorProvider, Provider<StillPrefs> stillProvider,
      Provider<GetAdvList> getAdvListProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.reportCrashProvider = reportCrashProvider;
    this.navigatorProvider = navigatorProvider;
    this.stillProvider = stillProvider;
    this.getAdvListProvider = getAdvListProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * All seven parameter types are distinct, so the compiler rejects a call that swaps two of them.
   */
  public static MembersInjector<SimpleSplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider,
      Provider<Navigator> navigatorProvider, Provider<StillPrefs> stillProvider,
      Provider<GetAdvList> getAdvListProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SimpleSplashActivity_MembersInjector(androidInjectorProvider, remoteProvider, reportCrashProvider, navigatorProvider, stillProvider, getAdvListProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SimpleSplashActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseActivity_MembersInjector.injectReportCrash(instance, reportCrashProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectStill(instance, stillProvider.get());
    injectGetAdvList(instance, getAdvListProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a direct assignment, so navigator must be a non-private field of SimpleSplashActivity
   * that this package can reach.
   */
  public static void injectNavigator(SimpleSplashActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * StillPrefs lands in the field named still. There is no null check, so null clears it.
   */
  public static void injectStill(SimpleSplashActivity instance, StillPrefs still) {
    instance.still = still;
  }

  public static void injectGetAdvList(SimpleSplashActivity instance, GetAdvList getAdvList) {
    instance.getAdvList = getAdvList;
  }

  /**
   * This sets the activity's own viewModelFactory field, which is separate from the BaseFragment
   * one the fragments receive.
   */
  public static void injectViewModelFactory(SimpleSplashActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
