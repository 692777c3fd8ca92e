/*
 * Fills the injectable fields of a TopicFragment from seven providers stored at construction.
 * injectMembers passes the Android injector and five base-fragment values to the DaggerFragment
 * and BaseFragment helpers. It then sets the fragment's own BindByMobile field through
 * injectBindByMobile. That public static setter can also set the field without going through a
 * whole injector.
 */
package com.gallavio.features.presentation.topic;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.BindByMobile;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TopicFragment_MembersInjector implements MembersInjector<TopicFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * Extra provider beyond the base set; its value goes only into the fragment's bindByMobile
   * field.
   */
  private final Provider<BindByMobile> bindByMobileProvider;

  /**
   * Keeps all seven providers as given, without validation, so a null provider fails later inside
   * injectMembers rather than here.
   */
  public TopicFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<BindByMobile> bindByMobileProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.bindByMobileProvider = bindByMobileProvider;
  }

  /**
   * Static factory that just forwards to the constructor and exposes the result as a
   * MembersInjector. Arguments are positional, so their order must match.
   */
  public static MembersInjector<TopicFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<BindByMobile> bindByMobileProvider) {
    return new TopicFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, bindByMobileProvider);
  }

  /**
   * Inherited fields come first and the fragment's own bindByMobile field comes last, mirroring
   * the class hierarchy. Every call asks each provider again, so repeated injections may receive
   * different instances, depending on the bindings.
   */
  @Override
  public void injectMembers(TopicFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectBindByMobile(instance, bindByMobileProvider.get());
  }

  /**
   * Assigns the field directly with no null check, which requires bindByMobile to be visible from
   * this package in TopicFragment.
   */
  public static void injectBindByMobile(TopicFragment instance, BindByMobile bindByMobile) {
    instance.bindByMobile = bindByMobile;
  }
}
