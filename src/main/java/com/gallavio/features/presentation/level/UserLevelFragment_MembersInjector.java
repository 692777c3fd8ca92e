/*
 * Sets the dependency fields of a UserLevelFragment through Dagger's MembersInjector contract.
 * Seven javax.inject Providers are captured at construction, directly or through the static create
 * factory, and none of them is read until injectMembers runs. That method takes a value from every
 * provider and passes it to the injector of the class that declares the field: first the android
 * injector, then five BaseFragment fields, and last this fragment's own GetUserLevelInfo field.
 * Besides the stored providers the injector holds no state, so one instance can fill any number of
 * fragments.
 */
package com.gallavio.features.presentation.level;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetUserLevelInfo;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UserLevelFragment_MembersInjector
    implements MembersInjector<UserLevelFragment> {
  /**
   * Feeds DaggerFragment's injector. Every other provider except getUserLevelInfoProvider feeds a
   * BaseFragment field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * This is the only provider whose value goes into a field that UserLevelFragment declares itself
   * rather than a base class.
   */
  private final Provider<GetUserLevelInfo> getUserLevelInfoProvider;

  public UserLevelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetUserLevelInfo> getUserLevelInfoProvider) {
    // The providers are only stored here. A null provider shows up later, as a
    // NullPointerException at its get() call inside injectMembers.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getUserLevelInfoProvider = getUserLevelInfoProvider;
  }

  /**
   * A static factory that takes the same parameters, in the same order, as the constructor. It
   * returns the instance typed as the MembersInjector interface.
   */
  public static MembersInjector<UserLevelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetUserLevelInfo> getUserLevelInfoProvider) {
    return new UserLevelFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider,
        remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider,
        getUserLevelInfoProvider);
  }

  @Override
  public void injectMembers(UserLevelFragment instance) {
    // Base-class fields are set before the subclass field at 71, so every inherited dependency is
    // already in place when getUserLevelInfo is assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetUserLevelInfo(instance, getUserLevelInfoProvider.get());
  }

  /**
   * This is a direct field write, so getUserLevelInfo cannot be private in UserLevelFragment.
   * Because the method is public and static, code can set just this one field without building a
   * full injector.
   */
  public static void injectGetUserLevelInfo(UserLevelFragment instance,
      GetUserLevelInfo getUserLevelInfo) {
    instance.getUserLevelInfo = getUserLevelInfo;
  }
}
