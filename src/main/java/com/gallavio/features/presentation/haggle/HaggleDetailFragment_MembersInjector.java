/*
 * Fills the dependency fields of a HaggleDetailFragment from eleven providers held since
 * construction. A caller builds the injector through create or the constructor, then calls
 * injectMembers once per fragment, and only then is any provider queried. injectMembers first sets
 * the fields handled by DaggerFragment_MembersInjector and BaseFragment_MembersInjector. It then
 * sets the five use-case fields declared on HaggleDetailFragment, each through its own static
 * setter in this class.
 */
package com.gallavio.features.presentation.haggle;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.BeginHaggling;
import com.gallavio.features.domain.usecase.BindByMobile;
import com.gallavio.features.domain.usecase.GetHaggleConfig;
import com.gallavio.features.domain.usecase.GetHaggleDetail;
import com.gallavio.features.domain.usecase.GetHaggleRecordList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HaggleDetailFragment_MembersInjector implements MembersInjector<HaggleDetailFragment> {
  /**
   * Supplies the dispatching injector that DaggerFragment_MembersInjector stores on the fragment;
   * it is the first provider injectMembers queries.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * The five providers from here down feed this class's own setters; the six above go to the
   * setters of DaggerFragment_MembersInjector and BaseFragment_MembersInjector.
   */
  private final Provider<GetHaggleConfig> getHaggleConfigProvider;

  private final Provider<GetHaggleDetail> getHaggleDetailProvider;

  private final Provider<GetHaggleRecordList> getHaggleRecordListProvider;

  private final Provider<BeginHaggling> beginHagglingProvider;

  private final Provider<BindByMobile> bindByMobileProvider;

  /**
   * Only stores the providers and calls none of them, so a dependency that cannot be produced
   * fails inside injectMembers, not here. Each parameter has a distinct Provider type argument, so
   * swapping two arguments fails to compile.
   */
  public HaggleDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetHaggleConfig> getHaggleConfigProvider,
      Provider<GetHaggleDetail> getHaggleDetailProvider,
      Provider<GetHaggleRecordList> getHaggleRecordListProvider,
      Provider<BeginHaggling> beginHagglingProvider, Provider<BindByMobile> bindByMobileProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getHaggleConfigProvider = getHaggleConfigProvider;
    this.getHaggleDetailProvider = getHaggleDetailProvider;
    this.getHaggleRecordListProvider = getHaggleRecordListProvider;
    this.beginHagglingProvider = beginHagglingProvider;
    this.bindByMobileProvider = bindByMobileProvider;
  }

  /**
   * Returns the same object as the constructor, typed as the MembersInjector interface so callers
   * need not name this class.
   */
  public static MembersInjector<HaggleDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetHaggleConfig> getHaggleConfigProvider,
      Provider<GetHaggleDetail> getHaggleDetailProvider,
      Provider<GetHaggleRecordList> getHaggleRecordListProvider,
      Provider<BeginHaggling> beginHagglingProvider, Provider<BindByMobile> bindByMobileProvider) {
    return new HaggleDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getHaggleConfigProvider, getHaggleDetailProvider, getHaggleRecordListProvider, beginHagglingProvider, bindByMobileProvider);
  }

  @Override
  public void injectMembers(HaggleDetailFragment instance) {
    // Calls get() once on every provider for this fragment; injecting a second fragment calls each
    // provider again, so whether two fragments share an instance depends on how that provider is
    // bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // From here the values go into fields declared on HaggleDetailFragment itself; if any get()
    // throws, fields set earlier stay set and the later ones stay untouched.
    injectGetHaggleConfig(instance, getHaggleConfigProvider.get());
    injectGetHaggleDetail(instance, getHaggleDetailProvider.get());
    injectGetHaggleRecordList(instance, getHaggleRecordListProvider.get());
    injectBeginHaggling(instance, beginHagglingProvider.get());
    injectBindByMobile(instance, bindByMobileProvider.get());
  }

  /**
   * Public and static, so another injector can call it the way this class calls
   * BaseFragment_MembersInjector. It writes the field directly, so the field must be visible from
   * this package, and a null instance throws NullPointerException.
   */
  public static void injectGetHaggleConfig(HaggleDetailFragment instance,
      GetHaggleConfig getHaggleConfig) {
    instance.getHaggleConfig = getHaggleConfig;
  }

  public static void injectGetHaggleDetail(HaggleDetailFragment instance,
      GetHaggleDetail getHaggleDetail) {
    instance.getHaggleDetail = getHaggleDetail;
  }

  public static void injectGetHaggleRecordList(HaggleDetailFragment instance,
      GetHaggleRecordList getHaggleRecordList) {
    instance.getHaggleRecordList = getHaggleRecordList;
  }

  public static void injectBeginHaggling(HaggleDetailFragment instance,
      BeginHaggling beginHaggling) {
    instance.beginHaggling = beginHaggling;
  }

  /**
   * Like the other setters, it overwrites any value already in the field, so a repeated
   * injectMembers call replaces it.
   */
  public static void injectBindByMobile(HaggleDetailFragment instance, BindByMobile bindByMobile) {
    instance.bindByMobile = bindByMobile;
  }
}
