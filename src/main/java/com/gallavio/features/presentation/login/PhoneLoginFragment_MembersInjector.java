/*
 * Fills the dependency fields of an already built PhoneLoginFragment from nine providers. The
 * constructor stores the providers and resolves nothing. injectMembers then asks each provider
 * once: the Android injector goes first, five shared fields go through
 * BaseFragment_MembersInjector, and the three fields PhoneLoginFragment declares itself are set
 * last. The static setters for those three can also be called on their own.
 */
package com.gallavio.features.presentation.login;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetAreaCodeList;
import com.gallavio.features.domain.usecase.GetCurrentAreaCode;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PhoneLoginFragment_MembersInjector implements MembersInjector<PhoneLoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * These three providers serve fields of PhoneLoginFragment itself. The six above serve fields it
   * inherits.
   */
  private final Provider<StillPrefs> stillProvider;

  private final Provider<GetAreaCodeList> getAreaCodeListProvider;

  private final Provider<GetCurrentAreaCode> getCurrentAreaCodeProvider;

  /**
   * Stores the providers without calling get, so creating this injector builds no dependency.
   */
  public PhoneLoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<StillPrefs> stillProvider,
      Provider<GetAreaCodeList> getAreaCodeListProvider,
      Provider<GetCurrentAreaCode> getCurrentAreaCodeProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.stillProvider = stillProvider;
    this.getAreaCodeListProvider = getAreaCodeListProvider;
    this.getCurrentAreaCodeProvider = getCurrentAreaCodeProvider;
  }

  /**
   * Same parameter list and order as the constructor. Since every Provider type differs, a wrong
   * argument order is caught at compile time.
   */
  public static MembersInjector<PhoneLoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<StillPrefs> stillProvider,
      Provider<GetAreaCodeList> getAreaCodeListProvider,
      Provider<GetCurrentAreaCode> getCurrentAreaCodeProvider) {
    return new PhoneLoginFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, stillProvider, getAreaCodeListProvider, getCurrentAreaCodeProvider);
  }

  /**
   * Inherited fields are written before the fragment's own, from the Android injector down to
   * BaseFragment's fields. Calling this twice asks every provider again and overwrites each field,
   * and no returned value is checked here.
   */
  @Override
  public void injectMembers(PhoneLoginFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // These three assignments use the static helpers below, which write the fields directly and so
    // need them visible within this package.
    injectStill(instance, stillProvider.get());
    injectGetAreaCodeList(instance, getAreaCodeListProvider.get());
    injectGetCurrentAreaCode(instance, getCurrentAreaCodeProvider.get());
  }

  /**
   * Direct assignment with no check or side effect, and a second call replaces the stored value.
   */
  public static void injectStill(PhoneLoginFragment instance, StillPrefs still) {
    instance.still = still;
  }

  public static void injectGetAreaCodeList(PhoneLoginFragment instance,
      GetAreaCodeList getAreaCodeList) {
    instance.getAreaCodeList = getAreaCodeList;
  }

  public static void injectGetCurrentAreaCode(PhoneLoginFragment instance,
      GetCurrentAreaCode getCurrentAreaCode) {
    instance.getCurrentAreaCode = getCurrentAreaCode;
  }
}
