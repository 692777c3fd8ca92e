/*
 * Fills the dependencies a WikiVersionListFragment inherits from its base classes through Dagger's
 * MembersInjector. It holds six providers and reads them only inside injectMembers. Each call sets
 * the DaggerFragment android injector and then the five BaseFragment fields, one value per
 * provider per call. No fields declared on the fragment itself are injected, so no static setters
 * exist.
 */
package com.gallavio.features.presentation.fishpond.wiki.audit;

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

public final class WikiVersionListFragment_MembersInjector implements MembersInjector<WikiVersionListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * Performs no null checks. A missing provider shows up as a NullPointerException during
   * injection, not at construction.
   */
  public WikiVersionListFragment_MembersInjector(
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
   * Returns a new instance typed as the MembersInjector interface.
   */
  public static MembersInjector<WikiVersionListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider) {
    return new WikiVersionListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider);
  }

  @Override
  public void injectMembers(WikiVersionListFragment instance) {
    // Writes go from base-most class to subclass. If a provider throws, the earlier writes remain
    // and the rest are skipped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    // Ends the injection; a field the fragment adds itself would need a matching provider,
    // constructor parameter and setter call after this line.
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
  }
}
