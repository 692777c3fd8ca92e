/*
 * Fills the dependency fields of an OrderGroupFragment from eight javax.inject providers,
 * implementing Dagger's MembersInjector contract. The constructor and create only store the
 * providers, so nothing is resolved until injectMembers runs. injectMembers calls each provider's
 * get() once and passes the result to a static setter. The first six values go through the setters
 * of DaggerFragment_MembersInjector and BaseFragment_MembersInjector. The last two, the
 * order-detail and group-raiders use cases, are assigned by this class's own static methods.
 */
package com.gallavio.features.presentation.order;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetGroupRaiders;
import com.gallavio.features.domain.usecase.GetOrderDetail;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OrderGroupFragment_MembersInjector implements MembersInjector<OrderGroupFragment> {
  /**
   * Resolved first in injectMembers; its value is stored by the DaggerFragment setter, not by this
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetOrderDetail> getOrderDetailProvider;

  private final Provider<GetGroupRaiders> getGroupRaidersProvider;

  /**
   * Keeps the providers exactly as given, with no null checks, so a null provider only fails
   * later, when injectMembers calls get() on it.
   */
  public OrderGroupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetOrderDetail> getOrderDetailProvider,
      Provider<GetGroupRaiders> getGroupRaidersProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getOrderDetailProvider = getOrderDetailProvider;
    this.getGroupRaidersProvider = getGroupRaidersProvider;
  }

  /**
   * Takes the same parameters, in the same order, as the constructor and passes them through
   * unchanged.
   */
  public static MembersInjector<OrderGroupFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetOrderDetail> getOrderDetailProvider,
      Provider<GetGroupRaiders> getGroupRaidersProvider) {
    return new OrderGroupFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider,
        remoteProvider,
        navigatorProvider,
        actionProvider,
        needAlertNotificationProvider,
        getOrderDetailProvider,
        getGroupRaidersProvider);
  }

  /**
   * Sets the fields in a fixed order: base-class members first, then the two fields declared for
   * this fragment. If any get() throws, the fields set before it keep their new values and the
   * later ones are left untouched, so a partly injected fragment is possible. Each call makes
   * fresh get() calls, so injecting the same fragment twice may store different instances,
   * depending on how each binding is scoped.
   */
  @Override
  public void injectMembers(OrderGroupFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetOrderDetail(instance, getOrderDetailProvider.get());
    injectGetGroupRaiders(instance, getGroupRaidersProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field cannot be private. The value is stored
   * as passed, null included. Being public and static, it can be called without an injector
   * instance, the same way this class calls the base-class setters.
   */
  public static void injectGetOrderDetail(OrderGroupFragment instance,
      GetOrderDetail getOrderDetail) {
    instance.getOrderDetail = getOrderDetail;
  }

  /**
   * Same rules as injectGetOrderDetail: a direct, unchecked write to a field that must stay
   * visible to this package.
   */
  public static void injectGetGroupRaiders(OrderGroupFragment instance,
      GetGroupRaiders getGroupRaiders) {
    instance.getGroupRaiders = getGroupRaiders;
  }
}
