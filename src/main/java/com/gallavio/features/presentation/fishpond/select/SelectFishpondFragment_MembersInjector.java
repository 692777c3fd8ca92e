/*
 * Fills the fields a SelectFishpondFragment inherits, using six providers captured at
 * construction. Unlike the drag fragment's injector, this one sets no fields declared on the
 * fragment itself, so injectMembers only calls the DaggerFragment and BaseFragment helpers. It
 * fetches one value per provider on each call.
 */
package com.gallavio.features.presentation.fishpond.select;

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

public final class SelectFishpondFragment_MembersInjector implements MembersInjector<SelectFishpondFragment> {
  /**
   * Source of the DispatchingAndroidInjector written into the DaggerFragment part of the fragment;
   * the other five providers feed inherited BaseFragment fields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * Stores the six providers without calling them; a null provider only surfaces, as a
   * NullPointerException, when injectMembers runs.
   */
  public SelectFishpondFragment_MembersInjector(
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

  /**
   * Does the same as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<SelectFishpondFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider) {
    return new SelectFishpondFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        remoteProvider,
        navigatorProvider,
        actionProvider,
        needAlertNotificationProvider);
  }

  /**
   * Runs the DaggerFragment injection first, then the five BaseFragment fields in a fixed order.
   * Each get() is called anew per injection, so injecting the same fragment twice replaces its
   * fields with freshly provided values.
   */
  @Override
  public void injectMembers(SelectFishpondFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
  }
}
