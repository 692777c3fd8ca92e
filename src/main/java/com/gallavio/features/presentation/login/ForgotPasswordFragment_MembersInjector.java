/*
 * Fills the dependency fields of a ForgotPasswordFragment from eight providers. injectMembers
 * writes the Android injector through the DaggerFragment helper. It then writes the five
 * BaseFragment fields: view-model factory, repository, navigator, user action and
 * alert-notification use case. Last come the fragment's own GetAreaCodeList and GetCurrentAreaCode
 * fields, set through this class's static setters. Those setters assign the fields directly, so
 * the fields must be reachable from this package.
 */
package com.gallavio.features.presentation.login;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetAreaCodeList;
import com.gallavio.features.domain.usecase.GetCurrentAreaCode;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * Supplies the use case stored as getAreaCodeList, the first of the two fields set through this
   * class's own setters.
   */
  private final Provider<GetAreaCodeList> getAreaCodeListProvider;

  /**
   * Supplies the use case stored as getCurrentAreaCode, which is injected last.
   */
  private final Provider<GetCurrentAreaCode> getCurrentAreaCodeProvider;

  /**
   * Keeps the eight providers unchecked. A null one only fails, with a NullPointerException, when
   * injectMembers calls get on it, after the earlier fields have already been written.
   */
  public ForgotPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetAreaCodeList> getAreaCodeListProvider,
      Provider<GetCurrentAreaCode> getCurrentAreaCodeProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getAreaCodeListProvider = getAreaCodeListProvider;
    this.getCurrentAreaCodeProvider = getCurrentAreaCodeProvider;
  }

  /**
   * Equivalent to the constructor. The parameter types all differ, so a wrong argument order is
   * rejected at compile time.
   */
  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetAreaCodeList> getAreaCodeListProvider,
      Provider<GetCurrentAreaCode> getCurrentAreaCodeProvider) {
    return new ForgotPasswordFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getAreaCodeListProvider, getCurrentAreaCodeProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Superclass fields are filled before the fragment's own. Running injectMembers again fetches
    // all eight values anew and overwrites them.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // The two area-code use cases are the only values here that use this class's setters rather
    // than the BaseFragment helpers.
    injectGetAreaCodeList(instance, getAreaCodeListProvider.get());
    injectGetCurrentAreaCode(instance, getCurrentAreaCodeProvider.get());
  }

  /**
   * A single assignment, usable on its own to set one field. A null instance throws a
   * NullPointerException, while a null value is stored unchanged.
   */
  public static void injectGetAreaCodeList(ForgotPasswordFragment instance,
      GetAreaCodeList getAreaCodeList) {
    instance.getAreaCodeList = getAreaCodeList;
  }

  /**
   * Same pattern as the previous setter, for the GetCurrentAreaCode field.
   */
  public static void injectGetCurrentAreaCode(ForgotPasswordFragment instance,
      GetCurrentAreaCode getCurrentAreaCode) {
    instance.getCurrentAreaCode = getCurrentAreaCode;
  }
}
