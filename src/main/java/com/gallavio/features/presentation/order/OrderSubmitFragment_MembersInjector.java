/*
 * Fills the dependency fields of an OrderSubmitFragment from thirteen providers, implementing
 * Dagger's MembersInjector. The constructor and create only keep the providers. injectMembers
 * calls get() on each provider once: six values go to the static setters of
 * DaggerFragment_MembersInjector and BaseFragment_MembersInjector. The other seven, the
 * address-list, submit, pay-status, goods-filter, coupon and freight use cases plus the
 * GlobalInterface, are written by this class's own static setters. Each setter assigns the
 * fragment's field directly, so those fields must stay visible to this package.
 */
package com.gallavio.features.presentation.order;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.GlobalInterface;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.CheckPayStatus;
import com.gallavio.features.domain.usecase.FilterNotSupportGoodsList;
import com.gallavio.features.domain.usecase.GetCouponList;
import com.gallavio.features.domain.usecase.GetOrderAddressList;
import com.gallavio.features.domain.usecase.GetOrderFreight;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SubmitOrder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OrderSubmitFragment_MembersInjector implements MembersInjector<OrderSubmitFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetOrderAddressList> getOrderAddressListProvider;

  private final Provider<SubmitOrder> submitOrderProvider;

  private final Provider<CheckPayStatus> checkPayStatusProvider;

  private final Provider<FilterNotSupportGoodsList> filterNotSupportGoodsListProvider;

  private final Provider<GetCouponList> getCouponListProvider;

  private final Provider<GetOrderFreight> getOrderFreightProvider;

  /**
   * Unlike the six use-case providers above it, this one supplies a data-layer interface. Its
   * value is stored last, into the fragment's global field.
   */
  private final Provider<GlobalInterface> globalProvider;

  /**
   * Stores all thirteen providers unchanged and unchecked; a null one is only noticed when
   * injectMembers calls get() on it.
   */
  public OrderSubmitFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetOrderAddressList> getOrderAddressListProvider,
      Provider<SubmitOrder> submitOrderProvider, Provider<CheckPayStatus> checkPayStatusProvider,
      Provider<FilterNotSupportGoodsList> filterNotSupportGoodsListProvider,
      Provider<GetCouponList> getCouponListProvider,
      Provider<GetOrderFreight> getOrderFreightProvider,
      Provider<GlobalInterface> globalProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getOrderAddressListProvider = getOrderAddressListProvider;
    this.submitOrderProvider = submitOrderProvider;
    this.checkPayStatusProvider = checkPayStatusProvider;
    this.filterNotSupportGoodsListProvider = filterNotSupportGoodsListProvider;
    this.getCouponListProvider = getCouponListProvider;
    this.getOrderFreightProvider = getOrderFreightProvider;
    this.globalProvider = globalProvider;
  }

  /**
   * Passes its thirteen parameters to the constructor in the same order. All the types differ, so
   * a mismatched order would not compile.
   */
  public static MembersInjector<OrderSubmitFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetOrderAddressList> getOrderAddressListProvider,
      Provider<SubmitOrder> submitOrderProvider, Provider<CheckPayStatus> checkPayStatusProvider,
      Provider<FilterNotSupportGoodsList> filterNotSupportGoodsListProvider,
      Provider<GetCouponList> getCouponListProvider,
      Provider<GetOrderFreight> getOrderFreightProvider,
      Provider<GlobalInterface> globalProvider) {
    return new OrderSubmitFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider,
        remoteProvider,
        navigatorProvider,
        actionProvider,
        needAlertNotificationProvider,
        getOrderAddressListProvider,
        submitOrderProvider,
        checkPayStatusProvider,
        filterNotSupportGoodsListProvider,
        getCouponListProvider,
        getOrderFreightProvider,
        globalProvider);
  }

  /**
   * Sets the base-class members first, then the seven fields declared on this fragment. If any
   * get() throws, every field set before it keeps its new value and the rest are left as they
   * were, giving a partly injected fragment. Each call resolves all providers again, so injecting
   * twice may replace fields with new instances, depending on how each binding is scoped.
   */
  @Override
  public void injectMembers(OrderSubmitFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // None of the seven values below is passed into another, so their relative order only matters
    // for which fields are already set when a get() fails.
    injectGetOrderAddressList(instance, getOrderAddressListProvider.get());
    injectSubmitOrder(instance, submitOrderProvider.get());
    injectCheckPayStatus(instance, checkPayStatusProvider.get());
    injectFilterNotSupportGoodsList(instance, filterNotSupportGoodsListProvider.get());
    injectGetCouponList(instance, getCouponListProvider.get());
    injectGetOrderFreight(instance, getOrderFreightProvider.get());
    injectGlobal(instance, globalProvider.get());
  }

  /**
   * Assigns the value to the fragment's field as given, null included. Being public and static, it
   * can be called without an injector instance, just as this class calls the base-class setters.
   */
  public static void injectGetOrderAddressList(OrderSubmitFragment instance,
      GetOrderAddressList getOrderAddressList) {
    instance.getOrderAddressList = getOrderAddressList;
  }

  /**
   * Direct, unchecked assignment, like the other setters in this class.
   */
  public static void injectSubmitOrder(OrderSubmitFragment instance, SubmitOrder submitOrder) {
    instance.submitOrder = submitOrder;
  }

  /**
   * Stores the pay-status use case on the fragment without any check.
   */
  public static void injectCheckPayStatus(OrderSubmitFragment instance,
      CheckPayStatus checkPayStatus) {
    instance.checkPayStatus = checkPayStatus;
  }

  /**
   * Stores the goods-filter use case on the fragment exactly as passed.
   */
  public static void injectFilterNotSupportGoodsList(OrderSubmitFragment instance,
      FilterNotSupportGoodsList filterNotSupportGoodsList) {
    instance.filterNotSupportGoodsList = filterNotSupportGoodsList;
  }

  /**
   * Stores the coupon-list use case as passed; the field must not be private.
   */
  public static void injectGetCouponList(OrderSubmitFragment instance,
      GetCouponList getCouponList) {
    instance.getCouponList = getCouponList;
  }

  /**
   * Stores the freight use case as passed, null included.
   */
  public static void injectGetOrderFreight(OrderSubmitFragment instance,
      GetOrderFreight getOrderFreight) {
    instance.getOrderFreight = getOrderFreight;
  }

  /**
   * Last of the fragment's own fields to be set by injectMembers; assigned directly with no check.
   */
  public static void injectGlobal(OrderSubmitFragment instance, GlobalInterface global) {
    instance.global = global;
  }
}
