/*
 * Fills the inherited dependency fields of an already built MessageVerifyFragment from six
 * providers, none of which feeds a field that MessageVerifyFragment declares itself. The
 * constructor only stores the providers. injectMembers later reads each one once, sets the Android
 * injector first and hands the other five values to BaseFragment_MembersInjector, which is why
 * this class has no static field helpers of its own.
 */
package com.gallavio.features.presentation.login;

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

public final class MessageVerifyFragment_MembersInjector implements MembersInjector<MessageVerifyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * Stores the providers without calling get, so nothing is created until injection.
   */
  public MessageVerifyFragment_MembersInjector(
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
   * Takes the same parameters and order as the constructor, and each has a distinct Provider type,
   * so a misordered call fails to compile.
   */
  public static MembersInjector<MessageVerifyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider) {
    return new MessageVerifyFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider);
  }

  /**
   * Writes the Android injector before the BaseFragment fields. No value is checked here, and
   * every run calls get again, so injecting the same fragment twice asks every provider a second
   * time.
   */
  @Override
  public void injectMembers(MessageVerifyFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
  }
}
