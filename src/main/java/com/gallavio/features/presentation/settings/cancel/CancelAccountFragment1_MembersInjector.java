/*
 * Fills the dependency fields of a CancelAccountFragment1 instance from seven javax.inject
 * providers captured when the injector is built. A caller creates the injector once through create
 * or the constructor, then calls injectMembers for each instance. Every call asks each provider
 * for a value and writes it into the target. The Android injector goes through
 * DaggerFragment_MembersInjector, five shared members through BaseFragment_MembersInjector, and
 * getCancelConditionList through the local static helper.
 */
package com.gallavio.features.presentation.settings.cancel;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetCancelConditionList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CancelAccountFragment1_MembersInjector implements MembersInjector<CancelAccountFragment1> {
  /**
   * Providers are kept instead of values, so each injectMembers call resolves its dependencies
   * again. Under the javax.inject contract, get may hand back a new or a shared object depending
   * on the binding.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetCancelConditionList> getCancelConditionListProvider;

  public CancelAccountFragment1_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetCancelConditionList> getCancelConditionListProvider) {
    // No null check is made here; a null provider shows up only later, as a NullPointerException
    // when injectMembers calls get on it.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getCancelConditionListProvider = getCancelConditionListProvider;
  }

  public static MembersInjector<CancelAccountFragment1> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetCancelConditionList> getCancelConditionListProvider) {
    // Gives the same result as calling the constructor directly, with the arguments passed in the
    // same order.
    return new CancelAccountFragment1_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getCancelConditionListProvider);
  }

  @Override
  public void injectMembers(CancelAccountFragment1 instance) {
    // Inherited fields are filled first, the Android injector and then the five BaseFragment
    // members, before the one field declared for CancelAccountFragment1.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetCancelConditionList(instance, getCancelConditionListProvider.get());
  }

  public static void injectGetCancelConditionList(CancelAccountFragment1 instance,
      GetCancelConditionList getCancelConditionList) {
    // Writes the field directly, so getCancelConditionList must stay non-private in
    // CancelAccountFragment1. A null instance throws a NullPointerException here, while a null
    // value is stored without complaint.
    instance.getCancelConditionList = getCancelConditionList;
  }
}
