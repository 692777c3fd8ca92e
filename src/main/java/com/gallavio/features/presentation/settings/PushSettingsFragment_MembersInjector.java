/*
 * Fills the injected fields of a PushSettingsFragment from eight Dagger providers captured at
 * construction. On each injectMembers call, the six fields common to the fragments are set through
 * the DaggerFragment and BaseFragment injectors. After that, the two settings use cases are
 * assigned by this class's own static setters. Values are fetched from the providers at injection
 * time, not when the injector is built. The static setters write package-visible fields of the
 * fragment directly.
 */
package com.gallavio.features.presentation.settings;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetPushSettings;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.UpdatePushSettings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PushSettingsFragment_MembersInjector implements MembersInjector<PushSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * Supplies the use case that injectGetPushSettings stores on the fragment's getPushSettings
   * field.
   */
  private final Provider<GetPushSettings> getPushSettingsProvider;

  /**
   * Supplies the use case that injectUpdatePushSettings stores on the fragment's
   * updatePushSettings field.
   */
  private final Provider<UpdatePushSettings> updatePushSettingsProvider;

  public PushSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetPushSettings> getPushSettingsProvider,
      Provider<UpdatePushSettings> updatePushSettingsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getPushSettingsProvider = getPushSettingsProvider;
    this.updatePushSettingsProvider = updatePushSettingsProvider;
  }

  /**
   * Returns a new injector around the eight providers, in the same order the constructor takes
   * them.
   */
  public static MembersInjector<PushSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetPushSettings> getPushSettingsProvider,
      Provider<UpdatePushSettings> updatePushSettingsProvider) {
    return new PushSettingsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getPushSettingsProvider, updatePushSettingsProvider);
  }

  @Override
  public void injectMembers(PushSettingsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetPushSettings(instance, getPushSettingsProvider.get());
    injectUpdatePushSettings(instance, updatePushSettingsProvider.get());
  }

  /**
   * Direct field write with no checks. A null instance throws NullPointerException.
   */
  public static void injectGetPushSettings(PushSettingsFragment instance,
      GetPushSettings getPushSettings) {
    instance.getPushSettings = getPushSettings;
  }

  /**
   * Direct field write, mirroring injectGetPushSettings, and the last step of injectMembers.
   */
  public static void injectUpdatePushSettings(PushSettingsFragment instance,
      UpdatePushSettings updatePushSettings) {
    instance.updatePushSettings = updatePushSettings;
  }
}
