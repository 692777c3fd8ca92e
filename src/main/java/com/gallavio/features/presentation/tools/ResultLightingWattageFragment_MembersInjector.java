/*
 * Sets the six injectable fields of a ResultLightingWattageFragment when Dagger injects it.
 * Nothing beyond the inherited fields is set. injectMembers assigns the Android injector of the
 * DaggerFragment layer, then the view model factory, remote repository, navigator, user action and
 * alert check through BaseFragment_MembersInjector. The providers are only read inside
 * injectMembers.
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

public final class ResultLightingWattageFragment_MembersInjector implements MembersInjector<ResultLightingWattageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  public ResultLightingWattageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider) {
    // There is no null check on the providers. A null one throws a NullPointerException only once
    // injectMembers reaches it, after the fields before it are already set.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
  }

  /**
   * This has the same effect as calling the constructor. The six Provider types are all different,
   * so a misordered argument list does not compile.
   */
  public static MembersInjector<ResultLightingWattageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider) {
    return new ResultLightingWattageFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        remoteProvider,
        navigatorProvider,
        actionProvider,
        needAlertNotificationProvider);
  }

  /**
   * Every provider is asked once per call, in the order shown. Whether the fragment gets shared or
   * fresh objects depends on how each binding is scoped.
   */
  @Override
  public void injectMembers(ResultLightingWattageFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // Five base-fragment fields follow, set by static methods of BaseFragment_MembersInjector, so
    // this class needs no access to those fields itself.
    BaseFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(
        instance, needAlertNotificationProvider.get());
  }
}
