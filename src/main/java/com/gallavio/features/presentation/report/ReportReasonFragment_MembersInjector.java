/*
 * Sets the injectable fields of a ReportReasonFragment from seven Providers stored at
 * construction. The constructor and create only keep the Providers. Each injectMembers call asks
 * each one for a value and writes it into the fragment: first the Android injector, then the five
 * members handled by BaseFragment_MembersInjector, and last GetReportReasonList, the one field
 * this fragment declares itself. The static injectGetReportReasonList writes that single field and
 * is what injectMembers uses for it. Only the Providers are held, so one injector can fill any
 * number of fragments.
 */
package com.gallavio.features.presentation.report;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetReportReasonList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReportReasonFragment_MembersInjector implements MembersInjector<ReportReasonFragment> {
  /**
   * Providers are asked again on every injectMembers call; whether fragments share a value depends
   * on each Provider's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetReportReasonList> getReportReasonListProvider;

  public ReportReasonFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetReportReasonList> getReportReasonListProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getReportReasonListProvider = getReportReasonListProvider;
  }

  /**
   * Mirrors the constructor's argument order; all seven types are distinct, so a swap is a compile
   * error.
   */
  public static MembersInjector<ReportReasonFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetReportReasonList> getReportReasonListProvider) {
    return new ReportReasonFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getReportReasonListProvider);
  }

  @Override
  public void injectMembers(ReportReasonFragment instance) {
    // Fixed sequence: the Android injector, then the base-fragment members, then this fragment's
    // own field. If a Provider throws, the fields after it stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // GetReportReasonList goes in last; it is the only member that is not handled by the shared
    // injectors.
    injectGetReportReasonList(instance, getReportReasonListProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package; a null argument
   * is stored unchanged.
   */
  public static void injectGetReportReasonList(ReportReasonFragment instance,
      GetReportReasonList getReportReasonList) {
    instance.getReportReasonList = getReportReasonList;
  }
}
