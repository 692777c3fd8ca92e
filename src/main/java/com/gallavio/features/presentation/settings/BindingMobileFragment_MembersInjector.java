/*
 * Injects a BindingMobileFragment with the six dependencies that the base-fragment injectors set,
 * plus two area-code use cases. injectMembers resolves each stored Provider in turn. The Android
 * injector and BaseFragment fields go through the shared static injectors, and the two area-code
 * fields are written by this class's own setters. Building the injector through the constructor or
 * create only stores providers, so no dependency is built until injection.
 */
package com.gallavio.features.presentation.settings;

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

public final class BindingMobileFragment_MembersInjector implements MembersInjector<BindingMobileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * The two area-code providers are the only ones beyond the shared six; they are resolved last,
   * the list before the current code.
   */
  private final Provider<GetAreaCodeList> getAreaCodeListProvider;

  /**
   * Feeds the fragment's getCurrentAreaCode field, which is written as the final step of
   * injectMembers.
   */
  private final Provider<GetCurrentAreaCode> getCurrentAreaCodeProvider;

  /**
   * Keeps all eight providers unresolved; the assignments below run in parameter order and call
   * nothing on the providers.
   */
  public BindingMobileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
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
   * Takes providers in the constructor's order with the two area-code ones last; swapping those
   * two would not compile, since Provider<GetAreaCodeList> and Provider<GetCurrentAreaCode> are
   * different types.
   */
  public static MembersInjector<BindingMobileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetAreaCodeList> getAreaCodeListProvider,
      Provider<GetCurrentAreaCode> getCurrentAreaCodeProvider) {
    return new BindingMobileFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        remoteProvider,
        navigatorProvider,
        actionProvider,
        needAlertNotificationProvider,
        getAreaCodeListProvider,
        getCurrentAreaCodeProvider);
  }

  @Override
  public void injectMembers(BindingMobileFragment instance) {
    // Writes run in a fixed order, shared fields first, so a provider that throws leaves every
    // field after it unset by this call, while earlier ones keep their new values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(
        instance, needAlertNotificationProvider.get());
    // Both area-code setters run only after all base-fragment fields are in place.
    injectGetAreaCodeList(instance, getAreaCodeListProvider.get());
    injectGetCurrentAreaCode(instance, getCurrentAreaCodeProvider.get());
  }

  /**
   * Direct assignment with no null check; it overwrites any earlier value and needs the field to
   * be visible from this package.
   */
  public static void injectGetAreaCodeList(BindingMobileFragment instance, GetAreaCodeList getAreaCodeList) {
    instance.getAreaCodeList = getAreaCodeList;
  }

  /**
   * Same pattern as the list setter: the value from the provider is stored unchanged in
   * getCurrentAreaCode.
   */
  public static void injectGetCurrentAreaCode(BindingMobileFragment instance, GetCurrentAreaCode getCurrentAreaCode) {
    instance.getCurrentAreaCode = getCurrentAreaCode;
  }
}
