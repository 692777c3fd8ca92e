/*
 * Fills in the dependency fields of an AskTicketFragment, holding eight providers for the lifetime
 * of the injector. injectMembers resolves each provider once and passes the value to a static
 * setter. One value goes through the DaggerFragment helper, five go through the BaseFragment
 * helpers, and the two ticket use cases go through this class's own setters. Inherited fields are
 * written first and the fragment's own fields last, so every listed field has been assigned when
 * injectMembers returns.
 */
package com.gallavio.features.presentation.ask;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetAskTicket;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SubmitAskTicket;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AskTicketFragment_MembersInjector implements MembersInjector<AskTicketFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetAskTicket> getAskTicketProvider;

  private final Provider<SubmitAskTicket> submitAskTicketProvider;

  /**
   * Keeps the providers without calling them; a provider is first asked for a value when
   * injectMembers runs.
   */
  public AskTicketFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetAskTicket> getAskTicketProvider,
      Provider<SubmitAskTicket> submitAskTicketProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getAskTicketProvider = getAskTicketProvider;
    this.submitAskTicketProvider = submitAskTicketProvider;
  }

  /**
   * Returns a new injector on every call; the eight parameters line up one for one with the
   * constructor's.
   */
  public static MembersInjector<AskTicketFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetAskTicket> getAskTicketProvider,
      Provider<SubmitAskTicket> submitAskTicketProvider) {
    return new AskTicketFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getAskTicketProvider, submitAskTicketProvider);
  }

  /**
   * Makes eight get() calls per fragment injected. Calling this twice on the same fragment
   * overwrites each field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(AskTicketFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Only these two fields belong to AskTicketFragment itself. The ticket getter is set before
    // the submitter, though neither setter reads the other's field.
    injectGetAskTicket(instance, getAskTicketProvider.get());
    injectSubmitAskTicket(instance, submitAskTicketProvider.get());
  }

  /**
   * Assigns the field directly, so getAskTicket must remain visible from this package; a null
   * value is stored unchecked.
   */
  public static void injectGetAskTicket(AskTicketFragment instance, GetAskTicket getAskTicket) {
    instance.getAskTicket = getAskTicket;
  }

  /**
   * Follows the same rule as injectGetAskTicket, applied to the submitAskTicket field.
   */
  public static void injectSubmitAskTicket(AskTicketFragment instance,
      SubmitAskTicket submitAskTicket) {
    instance.submitAskTicket = submitAskTicket;
  }
}
