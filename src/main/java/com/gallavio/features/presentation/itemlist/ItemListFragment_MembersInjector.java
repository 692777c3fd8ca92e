/*
 * Fills an ItemListFragment's dependency fields from seven Providers kept since construction.
 * injectMembers draws one value from each Provider and assigns them in a fixed order. The Android
 * injector comes first, then five fields set through BaseFragment's injector, and last InviteUser,
 * the only field this class sets on ItemListFragment directly, through injectInviteUser.
 */
package com.gallavio.features.presentation.itemlist;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.InviteUser;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ItemListFragment_MembersInjector implements MembersInjector<ItemListFragment> {
  /**
   * No Provider is called until injectMembers, so constructing this injector builds no dependency.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<InviteUser> inviteUserProvider;

  /**
   * Stores the seven Providers with no null checks; a null one surfaces only when injectMembers
   * calls get() on it.
   */
  public ItemListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<InviteUser> inviteUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.inviteUserProvider = inviteUserProvider;
  }

  /**
   * Forwards to the constructor and returns the injector typed as MembersInjector.
   */
  public static MembersInjector<ItemListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<InviteUser> inviteUserProvider) {
    return new ItemListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, inviteUserProvider);
  }

  /**
   * Each call to injectMembers draws a new get() from every Provider. If one throws, the fields
   * assigned before it stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(ItemListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectInviteUser(instance, inviteUserProvider.get());
  }

  /**
   * Assigns inviteUser directly, which needs the field to be visible from this package; no null
   * check is made.
   */
  public static void injectInviteUser(ItemListFragment instance, InviteUser inviteUser) {
    instance.inviteUser = inviteUser;
  }
}
