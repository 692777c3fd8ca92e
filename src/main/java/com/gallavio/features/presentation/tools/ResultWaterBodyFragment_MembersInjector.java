/*
 * Sets the six injectable fields of a ResultWaterBodyFragment when Dagger injects it. No
 * fragment-specific field exists, so injectMembers sets the Android injector of the DaggerFragment
 * layer and then passes five values to BaseFragment_MembersInjector's static setters. The
 * providers are fixed at construction and read only within injectMembers.
 */
package com.gallavio.features.presentation.tools;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ResultWaterBodyFragment_MembersInjector implements MembersInjector<ResultWaterBodyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  public ResultWaterBodyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider) {
    // The constructor does no null checks. A null provider throws when injectMembers reaches it,
    // after the preceding fields are already set.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
  }

  /**
   * This matches the constructor exactly. The distinct Provider types mean an argument in the
   * wrong position will not compile.
   */
  public static MembersInjector<ResultWaterBodyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider) {
    return new ResultWaterBodyFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        remoteProvider,
        navigatorProvider,
        actionProvider,
        needAlertNotificationProvider);
  }

  /**
   * Each provider is read once per call, when injection happens. Calling this twice on the same
   * fragment replaces each field with the providers' new results.
   */
  @Override
  public void injectMembers(ResultWaterBodyFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // The remaining five assignments go through the base fragment's injector, which owns those
    // fields and their visibility.
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(
        instance, needAlertNotificationProvider.get());
  }
}
