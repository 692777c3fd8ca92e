/*
 * Fills a LinkFragment's dependencies from seven Providers supplied to the constructor or to
 * create. injectMembers is the only place the providers are read. It goes through the field-owning
 * injectors in order: DaggerFragment's for the android injector, BaseFragment's for the view-model
 * factory, repository, navigator, user action and alert use case, and finally this class's own
 * static method for the GetUserAgreement field. Each call reads the providers again, so every
 * fragment passed in is filled independently.
 */
package com.gallavio.features.presentation.link;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetUserAgreement;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LinkFragment_MembersInjector implements MembersInjector<LinkFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * The only dependency stored on a field that LinkFragment declares. The six before it go into
   * base-class fields.
   */
  private final Provider<GetUserAgreement> getUserAgreementProvider;

  public LinkFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetUserAgreement> getUserAgreementProvider) {
    // Plain assignments with no null checks. A missing provider is only noticed when injectMembers
    // calls get() on it.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getUserAgreementProvider = getUserAgreementProvider;
  }

  public static MembersInjector<LinkFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetUserAgreement> getUserAgreementProvider) {
    // The arguments are forwarded in the constructor's order. Swapping two providers of the same
    // type would compile but wire the wrong objects.
    return new LinkFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider,
        remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider,
        getUserAgreementProvider);
  }

  @Override
  public void injectMembers(LinkFragment instance) {
    // The sequence runs from the outermost base class to LinkFragment, so getUserAgreement at 191
    // is the last field written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetUserAgreement(instance, getUserAgreementProvider.get());
  }

  /**
   * Writes the field directly, which requires getUserAgreement to be visible within this package.
   * The public static form lets this one field be set without the other six.
   */
  public static void injectGetUserAgreement(LinkFragment instance,
      GetUserAgreement getUserAgreement) {
    instance.getUserAgreement = getUserAgreement;
  }
}
