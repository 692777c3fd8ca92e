/*
 * Fills the injectable fields of a SendMessageFragment from seven providers stored at
 * construction. injectMembers resolves each provider and assigns its value in order: the
 * dagger.android injector on the DaggerFragment base, the five base-fragment fields through
 * BaseFragment_MembersInjector, then the fragment's own getRecentContacts field. The static
 * injectGetRecentContacts sets only that final field, so it can be used without a full injector.
 */
package com.gallavio.features.presentation.message.send;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetRecentContacts;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SendMessageFragment_MembersInjector implements MembersInjector<SendMessageFragment> {
  /**
   * Only providers are stored, so the first resolution happens inside injectMembers and is
   * repeated for every fragment passed in.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetRecentContacts> getRecentContactsProvider;

  public SendMessageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetRecentContacts> getRecentContactsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getRecentContactsProvider = getRecentContactsProvider;
  }

  public static MembersInjector<SendMessageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetRecentContacts> getRecentContactsProvider) {
    // Same result as calling the constructor, but exposed as a MembersInjector so callers depend
    // on the interface type.
    return new SendMessageFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getRecentContactsProvider);
  }

  @Override
  public void injectMembers(SendMessageFragment instance) {
    // Each get() is invoked once per injection, in the order shown. If a provider throws, every
    // assignment after it is skipped and the fragment is left partly injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetRecentContacts(instance, getRecentContactsProvider.get());
  }

  public static void injectGetRecentContacts(SendMessageFragment instance,
      GetRecentContacts getRecentContacts) {
    // Assigned directly from within the package, so getRecentContacts must not be private. A
    // second call replaces the earlier value.
    instance.getRecentContacts = getRecentContacts;
  }
}
