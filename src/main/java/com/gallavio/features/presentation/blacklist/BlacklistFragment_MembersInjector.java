/*
 * Fills the dependency fields of a BlacklistFragment from nine providers held by a
 * MembersInjector. The providers are stored once at construction. Each call to injectMembers then
 * pulls one value from every provider and writes it into the given fragment. The fields inherited
 * from the DaggerFragment and BaseFragment layers are set first, through those layers' own static
 * helpers, and the three blacklist use cases last, through the static helpers at the end of this
 * class.
 */
package com.gallavio.features.presentation.blacklist;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetBlacklist;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.PullToBlacklist;
import com.gallavio.features.domain.usecase.RemoveFromBlacklist;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds no per-fragment state, so one instance can inject any number of fragments, and each
 * injection asks the providers again.
 */
public final class BlacklistFragment_MembersInjector implements MembersInjector<BlacklistFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * The last three providers feed only this class's own helpers; the first six match the six that
   * every injector in these files passes to the shared base helpers.
   */
  private final Provider<GetBlacklist> getBlacklistProvider;

  private final Provider<PullToBlacklist> pullToBlacklistProvider;

  private final Provider<RemoveFromBlacklist> removeFromBlacklistProvider;

  /**
   * Stores the providers without checking them for null, so a null provider fails only later, with
   * a NullPointerException from the matching get() call inside injectMembers.
   */
  public BlacklistFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetBlacklist> getBlacklistProvider,
      Provider<PullToBlacklist> pullToBlacklistProvider,
      Provider<RemoveFromBlacklist> removeFromBlacklistProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getBlacklistProvider = getBlacklistProvider;
    this.pullToBlacklistProvider = pullToBlacklistProvider;
    this.removeFromBlacklistProvider = removeFromBlacklistProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order; it adds no
   * caching, so two calls give two separate injectors.
   */
  public static MembersInjector<BlacklistFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetBlacklist> getBlacklistProvider,
      Provider<PullToBlacklist> pullToBlacklistProvider,
      Provider<RemoveFromBlacklist> removeFromBlacklistProvider) {
    return new BlacklistFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getBlacklistProvider, pullToBlacklistProvider, removeFromBlacklistProvider);
  }

  @Override
  public void injectMembers(BlacklistFragment instance) {
    // The Android injector is written before the BaseFragment fields and the use cases; if any
    // get() throws, fields set by earlier lines stay set and later ones keep their previous
    // values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetBlacklist(instance, getBlacklistProvider.get());
    injectPullToBlacklist(instance, pullToBlacklistProvider.get());
    injectRemoveFromBlacklist(instance, removeFromBlacklistProvider.get());
  }

  /**
   * Public and static so other code can set this one field without the full injector; it
   * overwrites whatever the field held, null included.
   */
  public static void injectGetBlacklist(BlacklistFragment instance, GetBlacklist getBlacklist) {
    instance.getBlacklist = getBlacklist;
  }

  /**
   * Assigns the field directly, so the fragment must expose it to this package; a repeated call
   * replaces the earlier use case.
   */
  public static void injectPullToBlacklist(BlacklistFragment instance,
      PullToBlacklist pullToBlacklist) {
    instance.pullToBlacklist = pullToBlacklist;
  }

  /**
   * Same direct assignment as the other two helpers, with no check on the value passed in.
   */
  public static void injectRemoveFromBlacklist(BlacklistFragment instance,
      RemoveFromBlacklist removeFromBlacklist) {
    instance.removeFromBlacklist = removeFromBlacklist;
  }
}
