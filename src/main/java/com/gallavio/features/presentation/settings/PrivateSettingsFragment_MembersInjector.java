/*
 * Fills the injected fields of a PrivateSettingsFragment from nine Dagger providers held since
 * construction. injectMembers first sets the six fields shared with other fragments through the
 * DaggerFragment and BaseFragment injectors. It then uses three static setters in this class to
 * assign setLikePrivate, setAttentionPrivate and still directly on the instance. Those direct
 * assignments compile only while the fragment keeps the three fields visible to this package. Each
 * injectMembers call resolves all nine providers again, so one injector can fill many fragments.
 */
package com.gallavio.features.presentation.settings;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SetAttentionPrivate;
import com.gallavio.features.domain.usecase.SetLikePrivate;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PrivateSettingsFragment_MembersInjector implements MembersInjector<PrivateSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * The three providers below feed the fields that this class writes itself, unlike the six above,
   * whose values go through the base classes' injectors.
   */
  private final Provider<SetLikePrivate> setLikePrivateProvider;

  private final Provider<SetAttentionPrivate> setAttentionPrivateProvider;

  private final Provider<StillPrefs> stillProvider;

  public PrivateSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<SetLikePrivate> setLikePrivateProvider,
      Provider<SetAttentionPrivate> setAttentionPrivateProvider, Provider<StillPrefs> stillProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.setLikePrivateProvider = setLikePrivateProvider;
    this.setAttentionPrivateProvider = setAttentionPrivateProvider;
    this.stillProvider = stillProvider;
  }

  /**
   * Returns a new injector around the same nine providers, in constructor order.
   */
  public static MembersInjector<PrivateSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<SetLikePrivate> setLikePrivateProvider,
      Provider<SetAttentionPrivate> setAttentionPrivateProvider, Provider<StillPrefs> stillProvider) {
    return new PrivateSettingsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, setLikePrivateProvider, setAttentionPrivateProvider, stillProvider);
  }

  @Override
  public void injectMembers(PrivateSettingsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectSetLikePrivate(instance, setLikePrivateProvider.get());
    injectSetAttentionPrivate(instance, setAttentionPrivateProvider.get());
    injectStill(instance, stillProvider.get());
  }

  /**
   * Writes the field straight onto the fragment, with no null check on either argument. A null
   * instance throws NullPointerException, and a null value is stored as is. The method is public
   * and static, so it can be called without an injector object.
   */
  public static void injectSetLikePrivate(PrivateSettingsFragment instance,
      SetLikePrivate setLikePrivate) {
    instance.setLikePrivate = setLikePrivate;
  }

  /**
   * Assigns setAttentionPrivate directly, the same way injectSetLikePrivate assigns its field.
   */
  public static void injectSetAttentionPrivate(PrivateSettingsFragment instance,
      SetAttentionPrivate setAttentionPrivate) {
    instance.setAttentionPrivate = setAttentionPrivate;
  }

  /**
   * Assigns the StillPrefs value to the fragment's still field. It is the last step of
   * injectMembers.
   */
  public static void injectStill(PrivateSettingsFragment instance, StillPrefs still) {
    instance.still = still;
  }
}
