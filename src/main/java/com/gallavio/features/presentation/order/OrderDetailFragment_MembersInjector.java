/*
 * Injects an OrderDetailFragment with twelve dependencies pulled from Dagger providers. The first
 * six are the same base fields every BaseFragment screen receives. The last six are order-specific
 * use cases written straight into the fragment: GetOrderDetail, GetOrderCancelReasonList,
 * CancelOrder, RemoveOrder, GetPayInfo and CheckPayStatus. The constructor or create records the
 * providers without using them. Each injectMembers call walks through all twelve in a fixed order,
 * calling get() and assigning the result.
 */
package com.gallavio.features.presentation.order;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.CancelOrder;
import com.gallavio.features.domain.usecase.CheckPayStatus;
import com.gallavio.features.domain.usecase.GetOrderCancelReasonList;
import com.gallavio.features.domain.usecase.GetOrderDetail;
import com.gallavio.features.domain.usecase.GetPayInfo;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.RemoveOrder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
  /**
   * All twelve provider fields are final and set once. The injector holds no fragment state, so
   * one instance can inject any number of fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * This and the five provider fields after it back the fragment's own fields. The six above feed
   * the shared base-class fields.
   */
  private final Provider<GetOrderDetail> getOrderDetailProvider;

  private final Provider<GetOrderCancelReasonList> getOrderCancelReasonListProvider;

  private final Provider<CancelOrder> cancelOrderProvider;

  private final Provider<RemoveOrder> removeOrderProvider;

  private final Provider<GetPayInfo> getPayInfoProvider;

  private final Provider<CheckPayStatus> checkPayStatusProvider;

  /**
   * Records the providers only; because no get() is called, none of the twelve dependencies exist
   * until a fragment is injected.
   */
  public OrderDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetOrderDetail> getOrderDetailProvider,
      Provider<GetOrderCancelReasonList> getOrderCancelReasonListProvider,
      Provider<CancelOrder> cancelOrderProvider, Provider<RemoveOrder> removeOrderProvider,
      Provider<GetPayInfo> getPayInfoProvider, Provider<CheckPayStatus> checkPayStatusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getOrderDetailProvider = getOrderDetailProvider;
    this.getOrderCancelReasonListProvider = getOrderCancelReasonListProvider;
    this.cancelOrderProvider = cancelOrderProvider;
    this.removeOrderProvider = removeOrderProvider;
    this.getPayInfoProvider = getPayInfoProvider;
    this.checkPayStatusProvider = checkPayStatusProvider;
  }

  /**
   * Static factory that forwards its twelve providers, in the same order, to the constructor.
   */
  public static MembersInjector<OrderDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetOrderDetail> getOrderDetailProvider,
      Provider<GetOrderCancelReasonList> getOrderCancelReasonListProvider,
      Provider<CancelOrder> cancelOrderProvider, Provider<RemoveOrder> removeOrderProvider,
      Provider<GetPayInfo> getPayInfoProvider, Provider<CheckPayStatus> checkPayStatusProvider) {
    return new OrderDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getOrderDetailProvider, getOrderCancelReasonListProvider, cancelOrderProvider, removeOrderProvider, getPayInfoProvider, checkPayStatusProvider);
  }

  /**
   * Base fields are assigned before the six order use cases, and these follow the order they are
   * declared in here. A get() that throws aborts the sequence. For example, a failure fetching
   * CancelOrder leaves cancelOrder, removeOrder, getPayInfo and checkPayStatus unset while the
   * earlier eight stay assigned. Injecting the same fragment again overwrites all twelve fields.
   */
  @Override
  public void injectMembers(OrderDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetOrderDetail(instance, getOrderDetailProvider.get());
    injectGetOrderCancelReasonList(instance, getOrderCancelReasonListProvider.get());
    injectCancelOrder(instance, cancelOrderProvider.get());
    injectRemoveOrder(instance, removeOrderProvider.get());
    injectGetPayInfo(instance, getPayInfoProvider.get());
    injectCheckPayStatus(instance, checkPayStatusProvider.get());
  }

  /**
   * Direct write of the order-detail use case with no null check. Like the other setters here it
   * needs a non-private field on OrderDetailFragment.
   */
  public static void injectGetOrderDetail(OrderDetailFragment instance,
      GetOrderDetail getOrderDetail) {
    instance.getOrderDetail = getOrderDetail;
  }

  /**
   * Static setter for the cancel-reason-list use case, usable on its own outside injectMembers.
   */
  public static void injectGetOrderCancelReasonList(OrderDetailFragment instance,
      GetOrderCancelReasonList getOrderCancelReasonList) {
    instance.getOrderCancelReasonList = getOrderCancelReasonList;
  }

  /**
   * Assigns the cancel use case; injectMembers reaches it only after the first nine get() calls
   * succeed.
   */
  public static void injectCancelOrder(OrderDetailFragment instance, CancelOrder cancelOrder) {
    instance.cancelOrder = cancelOrder;
  }

  /**
   * Assigns the remove use case exactly as passed, including null.
   */
  public static void injectRemoveOrder(OrderDetailFragment instance, RemoveOrder removeOrder) {
    instance.removeOrder = removeOrder;
  }

  /**
   * Sets the pay-info use case; it is the second-to-last field injectMembers writes.
   */
  public static void injectGetPayInfo(OrderDetailFragment instance, GetPayInfo getPayInfo) {
    instance.getPayInfo = getPayInfo;
  }

  /**
   * Final field set by injectMembers. Once this returns, all twelve fields hold the values fetched
   * in that call.
   */
  public static void injectCheckPayStatus(OrderDetailFragment instance,
      CheckPayStatus checkPayStatus) {
    instance.checkPayStatus = checkPayStatus;
  }
}
