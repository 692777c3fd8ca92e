/*
 * Fills the dependency fields of a HaggleRewardsFragment from eight providers kept since
 * construction. injectMembers queries each provider once. It passes the first six values to the
 * setters of DaggerFragment_MembersInjector and BaseFragment_MembersInjector. It then assigns the
 * address-list and order-submission use cases through this class's two static setters.
 */
package com.gallavio.features.presentation.haggle;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetOrderAddressList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SubmitHaggleOrder;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HaggleRewardsFragment_MembersInjector implements MembersInjector<HaggleRewardsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * Only this provider and the next serve fields declared on HaggleRewardsFragment itself; the six
   * above are shared with the other haggle injectors.
   */
  private final Provider<GetOrderAddressList> getOrderAddressListProvider;

  private final Provider<SubmitHaggleOrder> submitHaggleOrderProvider;

  /**
   * Keeps the providers unread, so nothing is created until injectMembers is called.
   */
  public HaggleRewardsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetOrderAddressList> getOrderAddressListProvider,
      Provider<SubmitHaggleOrder> submitHaggleOrderProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getOrderAddressListProvider = getOrderAddressListProvider;
    this.submitHaggleOrderProvider = submitHaggleOrderProvider;
  }

  /**
   * Equivalent to the constructor, but returns the MembersInjector interface.
   */
  public static MembersInjector<HaggleRewardsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetOrderAddressList> getOrderAddressListProvider,
      Provider<SubmitHaggleOrder> submitHaggleOrderProvider) {
    return new HaggleRewardsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getOrderAddressListProvider, submitHaggleOrderProvider);
  }

  @Override
  public void injectMembers(HaggleRewardsFragment instance) {
    // Runs the supertype setters before the fragment's own, one get() per provider per call; a
    // failing get() stops the sequence with earlier fields already assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetOrderAddressList(instance, getOrderAddressListProvider.get());
    injectSubmitHaggleOrder(instance, submitHaggleOrderProvider.get());
  }

  /**
   * Writes the field directly without any check, so a null instance throws NullPointerException
   * and a second call replaces the earlier value.
   */
  public static void injectGetOrderAddressList(HaggleRewardsFragment instance,
      GetOrderAddressList getOrderAddressList) {
    instance.getOrderAddressList = getOrderAddressList;
  }

  /**
   * Static, so it can set this field on a fragment without an injector instance, as injectMembers
   * does for the last step.
   */
  public static void injectSubmitHaggleOrder(HaggleRewardsFragment instance,
      SubmitHaggleOrder submitHaggleOrder) {
    instance.submitHaggleOrder = submitHaggleOrder;
  }
}
