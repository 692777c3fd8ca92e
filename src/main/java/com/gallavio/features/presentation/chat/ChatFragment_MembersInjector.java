/*
 * Fills the dependency fields of a ChatFragment. These are the six inherited from the
 * DaggerFragment and BaseFragment layers, plus one GetPrivateStatus use case declared on
 * ChatFragment itself. Providers are captured once in the constructor. Every injectMembers call
 * then draws a value from each and assigns it, base layers first and the ChatFragment field last.
 */
package com.gallavio.features.presentation.chat;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetPrivateStatus;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * The only provider whose value lands in a field of ChatFragment rather than of a base layer.
   */
  private final Provider<GetPrivateStatus> getPrivateStatusProvider;

  /**
   * Keeps the providers as given, without null checks; a null one fails with a
   * NullPointerException only when injectMembers calls its get().
   */
  public ChatFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetPrivateStatus> getPrivateStatusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getPrivateStatusProvider = getPrivateStatusProvider;
  }

  /**
   * Static factory that forwards each argument to the constructor in order and returns a fresh
   * injector every time.
   */
  public static MembersInjector<ChatFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetPrivateStatus> getPrivateStatusProvider) {
    return new ChatFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getPrivateStatusProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // If any get() here throws, the fields already written stay set and the rest keep their
    // previous values, so the fragment can end up partly injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Resolved last, after all inherited fields; whether each fragment gets its own
    // GetPrivateStatus depends on the provider's binding.
    injectGetPrivateStatus(instance, getPrivateStatusProvider.get());
  }

  /**
   * Writes straight into the field, so the field must be visible from this package; a second call
   * replaces the earlier value and a null argument is stored as is.
   */
  public static void injectGetPrivateStatus(ChatFragment instance,
      GetPrivateStatus getPrivateStatus) {
    instance.getPrivateStatus = getPrivateStatus;
  }
}
