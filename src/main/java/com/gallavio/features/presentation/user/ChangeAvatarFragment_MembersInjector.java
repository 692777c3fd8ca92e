/*
 * Fills the dependency fields of a ChangeAvatarFragment from six Dagger providers held by this
 * injector. The constructor or the static create method stores the providers, and injectMembers
 * later calls get() on each one. It hands each result to a static setter of
 * DaggerFragment_MembersInjector or BaseFragment_MembersInjector, so every field set here is
 * declared on those supertypes. No value is fetched until injectMembers runs.
 */
package com.gallavio.features.presentation.user;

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

public final class ChangeAvatarFragment_MembersInjector implements MembersInjector<ChangeAvatarFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks for instances anew.
   * Whether get() returns a new object or a shared one depends on how the binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  public ChangeAvatarFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider, Provider<UserAction> actionProvider, Provider<NeedAlertNotification> needAlertNotificationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type. The providers
   * are passed on in the same order as the constructor's parameters.
   */
  public static MembersInjector<ChangeAvatarFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider, Provider<UserAction> actionProvider, Provider<NeedAlertNotification> needAlertNotificationProvider) {
    return new ChangeAvatarFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider);
  }

  @Override
  public void injectMembers(ChangeAvatarFragment instance) {
    // Each injection makes six get() calls, one per provider, in this order, so injecting two
    // fragments makes twelve calls. The Android injector goes in first, then the five BaseFragment
    // fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
  }
}
