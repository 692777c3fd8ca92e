/*
 * Fills the dependency fields of an already built PasswordLoginFragment from nine providers. The
 * providers are kept at construction and read only inside injectMembers. That method sets the
 * Android injector, then five BaseFragment fields, then the three fields PasswordLoginFragment
 * declares itself. Those last three also have public static setters, so a single field can be set
 * without building the whole injector.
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

public final class PasswordLoginFragment_MembersInjector implements MembersInjector<PasswordLoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * The last three providers feed fields declared by PasswordLoginFragment. The first six feed
   * inherited fields set through DaggerFragment_MembersInjector and BaseFragment_MembersInjector.
   */
  private final Provider<StillPrefs> stillProvider;

  private final Provider<GetAreaCodeList> getAreaCodeListProvider;

  private final Provider<GetCurrentAreaCode> getCurrentAreaCodeProvider;

  /**
   * Keeps the providers only, and no get call happens until injectMembers.
   */
  public PasswordLoginFragment_MembersInjector(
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
   * Mirrors the constructor's parameters and order. Because each is a different Provider type,
   * swapping two arguments is a compile error rather than a wrong injection.
   */
  public static MembersInjector<PasswordLoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<StillPrefs> stillProvider,
      Provider<GetAreaCodeList> getAreaCodeListProvider,
      Provider<GetCurrentAreaCode> getCurrentAreaCodeProvider) {
    return new PasswordLoginFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, stillProvider, getAreaCodeListProvider, getCurrentAreaCodeProvider);
  }

  /**
   * Order runs from the superclass down, so inherited fields are already filled when the
   * fragment's own three are written. Each provider is asked once per call, and its result is
   * passed on with no null check here.
   */
  @Override
  public void injectMembers(PasswordLoginFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // These three go straight into PasswordLoginFragment's fields through the helpers below, which
    // need those fields to be reachable from this package.
    injectStill(instance, stillProvider.get());
    injectGetAreaCodeList(instance, getAreaCodeListProvider.get());
    injectGetCurrentAreaCode(instance, getCurrentAreaCodeProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a later call overwrites the earlier value.
   */
  public static void injectStill(PasswordLoginFragment instance, StillPrefs still) {
    instance.still = still;
  }

  public static void injectGetAreaCodeList(PasswordLoginFragment instance,
      GetAreaCodeList getAreaCodeList) {
    instance.getAreaCodeList = getAreaCodeList;
  }

  public static void injectGetCurrentAreaCode(PasswordLoginFragment instance,
      GetCurrentAreaCode getCurrentAreaCode) {
    instance.getCurrentAreaCode = getCurrentAreaCode;
  }
}
