/*
 * Fills the dependency fields of an already built LoginFragment from eleven providers. The
 * constructor and create only keep the providers, and no value is created until injectMembers
 * runs. That method sets the Android injector first, then the five fields shared through
 * BaseFragment_MembersInjector, and last the five fields that LoginFragment declares itself. The
 * public static inject methods let other code set one of those five fields without building this
 * injector.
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
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Each provider is read once per injectMembers call. Whether repeated calls hand back the same
   * object depends on how the provider was bound, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<Tencent> tencentProvider;

  private final Provider<IWXAPI> wxClientProvider;

  private final Provider<StillPrefs> stillProvider;

  private final Provider<GetAreaCodeList> getAreaCodeListProvider;

  private final Provider<GetCurrentAreaCode> getCurrentAreaCodeProvider;

  /**
   * Only stores the providers and calls get on none of them, so building the injector creates no
   * dependency.
   */
  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<Tencent> tencentProvider, Provider<IWXAPI> wxClientProvider,
      Provider<StillPrefs> stillProvider,
      Provider<GetAreaCodeList> getAreaCodeListProvider,
      Provider<GetCurrentAreaCode> getCurrentAreaCodeProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.tencentProvider = tencentProvider;
    this.wxClientProvider = wxClientProvider;
    this.stillProvider = stillProvider;
    this.getAreaCodeListProvider = getAreaCodeListProvider;
    this.getCurrentAreaCodeProvider = getCurrentAreaCodeProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. Every parameter has a
   * different Provider type, so passing them in the wrong order does not compile.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<Tencent> tencentProvider, Provider<IWXAPI> wxClientProvider,
      Provider<StillPrefs> stillProvider,
      Provider<GetAreaCodeList> getAreaCodeListProvider,
      Provider<GetCurrentAreaCode> getCurrentAreaCodeProvider) {
    return new LoginFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, tencentProvider, wxClientProvider, stillProvider, getAreaCodeListProvider, getCurrentAreaCodeProvider);
  }

  /**
   * Fields are set from the superclass down: the Android injector, then the BaseFragment fields,
   * then LoginFragment's own five. By the time the last field is written, every inherited one is
   * already set. This method checks none of the values, so whatever a provider returns, null
   * included, is passed on as is.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // These five are written straight into LoginFragment by the static helpers below, which need
    // those fields to be visible from this package.
    injectTencent(instance, tencentProvider.get());
    injectWxClient(instance, wxClientProvider.get());
    injectStill(instance, stillProvider.get());
    injectGetAreaCodeList(instance, getAreaCodeListProvider.get());
    injectGetCurrentAreaCode(instance, getCurrentAreaCodeProvider.get());
  }

  /**
   * Plain field write with no check or side effect, and calling it again replaces the earlier
   * value.
   */
  public static void injectTencent(LoginFragment instance, Tencent tencent) {
    instance.tencent = tencent;
  }

  public static void injectWxClient(LoginFragment instance, IWXAPI wxClient) {
    instance.wxClient = wxClient;
  }

  public static void injectStill(LoginFragment instance, StillPrefs still) {
    instance.still = still;
  }

  public static void injectGetAreaCodeList(LoginFragment instance,
      GetAreaCodeList getAreaCodeList) {
    instance.getAreaCodeList = getAreaCodeList;
  }

  public static void injectGetCurrentAreaCode(LoginFragment instance,
      GetCurrentAreaCode getCurrentAreaCode) {
    instance.getCurrentAreaCode = getCurrentAreaCode;
  }
}
