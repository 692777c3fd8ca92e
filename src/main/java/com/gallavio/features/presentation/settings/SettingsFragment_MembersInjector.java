/*
 * Fills the injected fields of a SettingsFragment from eight Dagger providers kept since
 * construction. injectMembers resolves every provider on each call. It passes the six shared
 * dependencies to the DaggerFragment and BaseFragment injectors, then assigns the Logout use case
 * and the CommonJumper through this class's own static setters. Those setters write fields on the
 * fragment directly, so the fields must stay visible to this package for the class to compile.
 */
package com.gallavio.features.presentation.settings;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.core.utils.CommonJumper;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.Logout;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * Supplies the Logout use case that injectLogout stores on the fragment.
   */
  private final Provider<Logout> logoutProvider;

  /**
   * Supplies the CommonJumper that injectJumper stores on the fragment's jumper field.
   */
  private final Provider<CommonJumper> jumperProvider;

  public SettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<Logout> logoutProvider, Provider<CommonJumper> jumperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.logoutProvider = logoutProvider;
    this.jumperProvider = jumperProvider;
  }

  /**
   * Returns a new injector around the eight providers, taken in constructor order.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<Logout> logoutProvider, Provider<CommonJumper> jumperProvider) {
    return new SettingsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, logoutProvider, jumperProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectLogout(instance, logoutProvider.get());
    injectJumper(instance, jumperProvider.get());
  }

  /**
   * Plain field assignment, callable without an injector. A null instance throws
   * NullPointerException.
   */
  public static void injectLogout(SettingsFragment instance, Logout logout) {
    instance.logout = logout;
  }

  /**
   * Same kind of direct write as injectLogout, and the final step of injectMembers.
   */
  public static void injectJumper(SettingsFragment instance, CommonJumper jumper) {
    instance.jumper = jumper;
  }
}
