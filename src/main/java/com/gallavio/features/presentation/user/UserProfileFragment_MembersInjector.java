/*
 * Sets the dependency fields of a UserProfileFragment from seven Dagger providers. injectMembers
 * fills the six supertype fields through DaggerFragment_MembersInjector and
 * BaseFragment_MembersInjector. It then sets the fragment's own LocationClient through
 * injectLocationClient. Only providers are stored, so every injection call fetches its values
 * afresh.
 */
package com.gallavio.features.presentation.user;

import androidx.lifecycle.ViewModelProvider;

import com.baidu.location.LocationClient;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * This is the only provider for a field declared on UserProfileFragment itself; the six above
   * feed supertype fields.
   */
  private final Provider<LocationClient> locationClientProvider;

  /**
   * Stores the seven providers; no object is requested until injectMembers runs.
   */
  public UserProfileFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider, Provider<UserAction> actionProvider, Provider<NeedAlertNotification> needAlertNotificationProvider, Provider<LocationClient> locationClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.locationClientProvider = locationClientProvider;
  }

  /**
   * Static factory equal to the constructor, returning the MembersInjector interface type.
   */
  public static MembersInjector<UserProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<LocationClient> locationClientProvider) {
    return new UserProfileFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, locationClientProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    // Seven get() calls happen per injection, in this order: the Android injector first, then the
    // BaseFragment fields, then the LocationClient.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Whether this hands over a new LocationClient or a shared one depends on how the
    // LocationClient binding is scoped.
    injectLocationClient(instance, locationClientProvider.get());
  }

  /**
   * Assigns the field directly, so the locationClient field must not be private. It can be called
   * alone to set only this field.
   */
  public static void injectLocationClient(UserProfileFragment instance,
      LocationClient locationClient) {
    instance.locationClient = locationClient;
  }
}
