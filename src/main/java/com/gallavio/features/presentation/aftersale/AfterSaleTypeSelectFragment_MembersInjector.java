/*
 * Fills an AfterSaleTypeSelectFragment's dependency fields from eight providers stored at
 * construction or through create. Each injectMembers call takes one value from every provider. It
 * writes the android injector and the shared base-fragment values first, through the parent types'
 * helpers, and then the order-detail and type-list fields, through the two static setters below.
 * Either setter can also be called on its own to replace just its field.
 */
package com.gallavio.features.presentation.aftersale;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetAfterSaleTypeList;
import com.gallavio.features.domain.usecase.GetOrderDetail;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds only its providers, so one instance can inject any number of fragments. What each fragment
 * receives depends on what the providers return at injection time.
 */
public final class AfterSaleTypeSelectFragment_MembersInjector implements MembersInjector<AfterSaleTypeSelectFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * This provider and the one after it feed fields declared on AfterSaleTypeSelectFragment itself.
   * The six above them feed parent-type fields.
   */
  private final Provider<GetOrderDetail> getOrderDetailProvider;

  private final Provider<GetAfterSaleTypeList> getAfterSaleTypeListProvider;

  /**
   * Stores each provider without calling it or checking it for null. A null provider surfaces only
   * when injectMembers asks it for a value.
   */
  public AfterSaleTypeSelectFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetOrderDetail> getOrderDetailProvider,
      Provider<GetAfterSaleTypeList> getAfterSaleTypeListProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getOrderDetailProvider = getOrderDetailProvider;
    this.getAfterSaleTypeListProvider = getAfterSaleTypeListProvider;
  }

  /**
   * Forwards its arguments in order to the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AfterSaleTypeSelectFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetOrderDetail> getOrderDetailProvider,
      Provider<GetAfterSaleTypeList> getAfterSaleTypeListProvider) {
    return new AfterSaleTypeSelectFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getOrderDetailProvider, getAfterSaleTypeListProvider);
  }

  @Override
  public void injectMembers(AfterSaleTypeSelectFragment instance) {
    // Parent-type values go in first, the android injector and then the five base-fragment fields,
    // before the fragment's own two.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Order detail is written before the type list. Each comes from one get call made here, so
    // every injection asks both providers again.
    injectGetOrderDetail(instance, getOrderDetailProvider.get());
    injectGetAfterSaleTypeList(instance, getAfterSaleTypeListProvider.get());
  }

  /**
   * Assigns the field directly with no null checks. A null instance throws NullPointerException,
   * and a null value is stored as is. The field must be visible from this package for the write to
   * compile.
   */
  public static void injectGetOrderDetail(AfterSaleTypeSelectFragment instance,
      GetOrderDetail getOrderDetail) {
    instance.getOrderDetail = getOrderDetail;
  }

  /**
   * Same direct assignment as above. It is the last value written by injectMembers.
   */
  public static void injectGetAfterSaleTypeList(AfterSaleTypeSelectFragment instance,
      GetAfterSaleTypeList getAfterSaleTypeList) {
    instance.getAfterSaleTypeList = getAfterSaleTypeList;
  }
}
