/*
 * Fills the injectable fields of a BaseFragment after it is created, and supplies the static
 * setters that the drag and edit fragment injectors call on their own instances. The constructor
 * stores six Providers. Each injectMembers call asks each provider for a value once, writes the
 * Android injector through dagger.android's DaggerFragment helper, then sets the five fields
 * declared for BaseFragment through the setters below. Each setter is a direct field assignment,
 * so those fields must be non-private and visible within this package, and null values pass
 * through unchecked.
 */
package com.gallavio.core.platform;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider) {
    return new BaseFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // The Android injector field belongs to the DaggerFragment side, which is why it goes through
    // that class's helper instead of a setter in this file.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRemote(instance, remoteProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAction(instance, actionProvider.get());
    injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
  }

  /**
   * Being public and static, this setter lets an injector for a subclass set the field without its
   * own copy of the code; the drag and edit injectors call it this way.
   */
  public static void injectViewModelFactory(BaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRemote(BaseFragment instance, RemoteRepository remote) {
    instance.remote = remote;
  }

  public static void injectNavigator(BaseFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * A repeated call simply replaces the earlier UserAction.
   */
  public static void injectAction(BaseFragment instance, UserAction action) {
    instance.action = action;
  }

  public static void injectNeedAlertNotification(BaseFragment instance,
      NeedAlertNotification needAlertNotification) {
    instance.needAlertNotification = needAlertNotification;
  }
}
