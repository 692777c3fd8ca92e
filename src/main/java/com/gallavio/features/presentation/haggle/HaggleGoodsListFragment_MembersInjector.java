/*
 * Fills the dependency fields of a HaggleGoodsListFragment from ten providers stored at
 * construction and not read until injectMembers runs. injectMembers takes one value from each
 * provider in a fixed order. The first six go to the setters of DaggerFragment_MembersInjector and
 * BaseFragment_MembersInjector. The last four go to this class's static setters, which assign the
 * fragment's config, goods-list, haggling and mobile-binding fields.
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
import com.gallavio.features.domain.usecase.GetHaggleGoodsList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HaggleGoodsListFragment_MembersInjector implements MembersInjector<HaggleGoodsListFragment> {
  /**
   * Read first in injectMembers, so the android injector is in place before any other field is
   * assigned.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetHaggleConfig> getHaggleConfigProvider;

  /**
   * Takes the place the detail and record-list providers hold in the detail fragment's injector;
   * the other nine providers match that injector's.
   */
  private final Provider<GetHaggleGoodsList> getHaggleGoodsListProvider;

  private final Provider<BeginHaggling> beginHagglingProvider;

  private final Provider<BindByMobile> bindByMobileProvider;

  /**
   * Stores the providers without calling get(), so building the injector never triggers creation
   * of a dependency.
   */
  public HaggleGoodsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetHaggleConfig> getHaggleConfigProvider,
      Provider<GetHaggleGoodsList> getHaggleGoodsListProvider,
      Provider<BeginHaggling> beginHagglingProvider, Provider<BindByMobile> bindByMobileProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getHaggleConfigProvider = getHaggleConfigProvider;
    this.getHaggleGoodsListProvider = getHaggleGoodsListProvider;
    this.beginHagglingProvider = beginHagglingProvider;
    this.bindByMobileProvider = bindByMobileProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor, in the same order.
   */
  public static MembersInjector<HaggleGoodsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetHaggleConfig> getHaggleConfigProvider,
      Provider<GetHaggleGoodsList> getHaggleGoodsListProvider,
      Provider<BeginHaggling> beginHagglingProvider, Provider<BindByMobile> bindByMobileProvider) {
    return new HaggleGoodsListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getHaggleConfigProvider, getHaggleGoodsListProvider, beginHagglingProvider, bindByMobileProvider);
  }

  @Override
  public void injectMembers(HaggleGoodsListFragment instance) {
    // Each provider's get() runs once per call, so injecting the same fragment twice fetches and
    // assigns every value again.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Own fields follow the supertype fields; an exception from a get() here leaves the six
    // supertype fields already set.
    injectGetHaggleConfig(instance, getHaggleConfigProvider.get());
    injectGetHaggleGoodsList(instance, getHaggleGoodsListProvider.get());
    injectBeginHaggling(instance, beginHagglingProvider.get());
    injectBindByMobile(instance, bindByMobileProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private and a null instance throws
   * NullPointerException; being static, it can be called without an injector.
   */
  public static void injectGetHaggleConfig(HaggleGoodsListFragment instance,
      GetHaggleConfig getHaggleConfig) {
    instance.getHaggleConfig = getHaggleConfig;
  }

  public static void injectGetHaggleGoodsList(HaggleGoodsListFragment instance,
      GetHaggleGoodsList getHaggleGoodsList) {
    instance.getHaggleGoodsList = getHaggleGoodsList;
  }

  public static void injectBeginHaggling(HaggleGoodsListFragment instance,
      BeginHaggling beginHaggling) {
    instance.beginHaggling = beginHaggling;
  }

  /**
   * Overwrites whatever the fragment already held in this field.
   */
  public static void injectBindByMobile(HaggleGoodsListFragment instance,
      BindByMobile bindByMobile) {
    instance.bindByMobile = bindByMobile;
  }
}
