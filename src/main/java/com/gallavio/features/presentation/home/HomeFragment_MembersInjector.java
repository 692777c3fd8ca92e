/*
 * Fills the dependency fields of a HomeFragment from seven providers that are captured once and
 * read only when injectMembers runs. The order goes from the most general type down. The Android
 * injector declared on the dagger-android fragment base comes first. Next come the five fields
 * that belong to the shared base fragment. The StillPrefs field that only HomeFragment declares
 * comes last.
 */
package com.gallavio.features.presentation.home;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<StillPrefs> stillProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved and nothing is null-checked
   * here. A null provider only shows up as a NullPointerException once injectMembers calls get on
   * it.
   */
  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<StillPrefs> stillProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.stillProvider = stillProvider;
  }

  /**
   * Does the same as the constructor but returns the object typed as the MembersInjector
   * interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<StillPrefs> stillProvider) {
    return new HomeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, stillProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The providers are asked again on every injection, so a fragment receives whatever each
    // provider yields at that moment. Injecting the same fragment twice overwrites the earlier
    // values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // A provider that throws stops injection partway, and the fields after it in this sequence
    // stay unset.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // The HomeFragment-only field is set after every inherited field.
    injectStill(instance, stillProvider.get());
  }

  /**
   * Assigns the field directly, so HomeFragment must keep still visible to this package; making
   * the field private would break this line. It can also be called alone to set just this field,
   * for example with a test double.
   */
  public static void injectStill(HomeFragment instance, StillPrefs still) {
    instance.still = still;
  }
}
