/*
 * Fills the injectable fields of a MessageListFragment from seven providers. An injector is built
 * once through create or the constructor, which only store the providers. Each later injectMembers
 * call then fills one fragment in three stages: the dagger.android injector on the DaggerFragment
 * base, then the five fields shared through BaseFragment_MembersInjector, and last the fragment's
 * own setMessageRead field. The static injectSetMessageRead sets that last field alone, without
 * building an injector.
 */
package com.gallavio.features.presentation.message;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SetMessageRead;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MessageListFragment_MembersInjector implements MembersInjector<MessageListFragment> {
  /**
   * Providers are kept rather than resolved values, so nothing is fetched at construction time and
   * every injectMembers call asks each provider again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<SetMessageRead> setMessageReadProvider;

  public MessageListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<SetMessageRead> setMessageReadProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.setMessageReadProvider = setMessageReadProvider;
  }

  public static MembersInjector<MessageListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<SetMessageRead> setMessageReadProvider) {
    // Does exactly what the constructor does, but returns the result typed as the MembersInjector
    // interface, so callers need not name this class.
    return new MessageListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, setMessageReadProvider);
  }

  @Override
  public void injectMembers(MessageListFragment instance) {
    // Each provider's get() runs once per call, in the order shown: base-class fields first, then
    // the subclass field. If any get() throws, the fields after it are left unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectSetMessageRead(instance, setMessageReadProvider.get());
  }

  public static void injectSetMessageRead(MessageListFragment instance,
      SetMessageRead setMessageRead) {
    // This is a plain field write from the same package, so setMessageRead cannot be private.
    // Calling this again replaces whatever value the fragment held.
    instance.setMessageRead = setMessageRead;
  }
}
