/*
 * Fills the dependency fields of a CancelAccountFragment3 instance from eight javax.inject
 * providers captured at construction. Each injectMembers call resolves every provider once. It
 * sets the Android injector and five shared members through the DaggerFragment and BaseFragment
 * injector helpers, then sets getCancelReasonList and submitReason through the two static helpers
 * below. Those helpers can also be called on their own to set one field without building the whole
 * injector.
 */
package com.gallavio.features.presentation.settings.cancel;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetCancelReasonList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SubmitCancelReason;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CancelAccountFragment3_MembersInjector implements MembersInjector<CancelAccountFragment3> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * Feeds getCancelReasonList; this and submitReasonProvider are the two providers
   * CancelAccountFragment3 needs beyond the six common ones.
   */
  private final Provider<GetCancelReasonList> getCancelReasonListProvider;

  private final Provider<SubmitCancelReason> submitReasonProvider;

  public CancelAccountFragment3_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetCancelReasonList> getCancelReasonListProvider,
      Provider<SubmitCancelReason> submitReasonProvider) {
    // Providers are stored unchecked, so a null argument fails only once injectMembers calls get
    // on it.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getCancelReasonListProvider = getCancelReasonListProvider;
    this.submitReasonProvider = submitReasonProvider;
  }

  public static MembersInjector<CancelAccountFragment3> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetCancelReasonList> getCancelReasonListProvider,
      Provider<SubmitCancelReason> submitReasonProvider) {
    // Arguments go to the constructor in the order they were received, with the two reason
    // providers last.
    return new CancelAccountFragment3_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getCancelReasonListProvider, submitReasonProvider);
  }

  @Override
  public void injectMembers(CancelAccountFragment3 instance) {
    // Inherited members are written before this class's own two, and every provider's get runs
    // exactly once per call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetCancelReasonList(instance, getCancelReasonListProvider.get());
    // If any earlier get throws, this field stays unset and the instance is left partly injected.
    injectSubmitReason(instance, submitReasonProvider.get());
  }

  public static void injectGetCancelReasonList(CancelAccountFragment3 instance,
      GetCancelReasonList getCancelReasonList) {
    // Direct field write, so getCancelReasonList must be non-private in CancelAccountFragment3; a
    // null instance throws a NullPointerException.
    instance.getCancelReasonList = getCancelReasonList;
  }

  public static void injectSubmitReason(CancelAccountFragment3 instance,
      SubmitCancelReason submitReason) {
    // The field is named submitReason although its type is SubmitCancelReason; a null value is
    // stored as is.
    instance.submitReason = submitReason;
  }
}
