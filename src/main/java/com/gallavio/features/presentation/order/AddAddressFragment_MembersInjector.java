/*
 * Supplies an AddAddressFragment with ten dependencies taken from Dagger providers. The first six
 * are the fields every BaseFragment-based screen receives: the Android injector, view-model
 * factory, remote repository, navigator, user action and alert-notification use case. The other
 * four belong to this fragment: a GlobalInterface plus the AddOrderAddress, UpdateOrderAddress and
 * DeleteOrderAddress use cases. Construction only records the providers. Each injectMembers call
 * then pulls one value from every provider and assigns it, finishing the shared base fields before
 * touching the fragment's own ones.
 */
package com.gallavio.features.presentation.order;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.GlobalInterface;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.AddOrderAddress;
import com.gallavio.features.domain.usecase.DeleteOrderAddress;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.UpdateOrderAddress;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddAddressFragment_MembersInjector implements MembersInjector<AddAddressFragment> {
  /**
   * The ten final provider fields are fixed at construction and never reassigned. An injector can
   * be reused for many fragments, each call drawing fresh values from the same providers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GlobalInterface> globalProvider;

  private final Provider<AddOrderAddress> addOrderAddressProvider;

  private final Provider<UpdateOrderAddress> updateOrderAddressProvider;

  private final Provider<DeleteOrderAddress> deleteOrderAddressProvider;

  /**
   * Keeps the providers only; no get() happens here, so dependency creation is postponed until a
   * fragment is actually injected.
   */
  public AddAddressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GlobalInterface> globalProvider, Provider<AddOrderAddress> addOrderAddressProvider,
      Provider<UpdateOrderAddress> updateOrderAddressProvider,
      Provider<DeleteOrderAddress> deleteOrderAddressProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.globalProvider = globalProvider;
    this.addOrderAddressProvider = addOrderAddressProvider;
    this.updateOrderAddressProvider = updateOrderAddressProvider;
    this.deleteOrderAddressProvider = deleteOrderAddressProvider;
  }

  /**
   * Static factory equivalent to the constructor; its parameters arrive and are forwarded in the
   * same order.
   */
  public static MembersInjector<AddAddressFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GlobalInterface> globalProvider, Provider<AddOrderAddress> addOrderAddressProvider,
      Provider<UpdateOrderAddress> updateOrderAddressProvider,
      Provider<DeleteOrderAddress> deleteOrderAddressProvider) {
    return new AddAddressFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, globalProvider, addOrderAddressProvider, updateOrderAddressProvider, deleteOrderAddressProvider);
  }

  /**
   * Order is base-class fields first, then global, then the three address use cases. Because each
   * value comes from a separate get() call, a throwing provider leaves every later field
   * unassigned. Calling this again on the same fragment replaces every field.
   */
  @Override
  public void injectMembers(AddAddressFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGlobal(instance, globalProvider.get());
    injectAddOrderAddress(instance, addOrderAddressProvider.get());
    injectUpdateOrderAddress(instance, updateOrderAddressProvider.get());
    injectDeleteOrderAddress(instance, deleteOrderAddressProvider.get());
  }

  /**
   * Plain field assignment with no null check. The global field on AddAddressFragment must be
   * visible to this same-package class, so it cannot be private.
   */
  public static void injectGlobal(AddAddressFragment instance, GlobalInterface global) {
    instance.global = global;
  }

  /**
   * Sets only the add-address use case; it is static, so a caller holding an AddOrderAddress can
   * use it without a full injector.
   */
  public static void injectAddOrderAddress(AddAddressFragment instance,
      AddOrderAddress addOrderAddress) {
    instance.addOrderAddress = addOrderAddress;
  }

  /**
   * Same direct assignment pattern for the update use case; a null value is stored unchanged.
   */
  public static void injectUpdateOrderAddress(AddAddressFragment instance,
      UpdateOrderAddress updateOrderAddress) {
    instance.updateOrderAddress = updateOrderAddress;
  }

  /**
   * Last field written by injectMembers; it is set only after all nine earlier get() calls have
   * succeeded.
   */
  public static void injectDeleteOrderAddress(AddAddressFragment instance,
      DeleteOrderAddress deleteOrderAddress) {
    instance.deleteOrderAddress = deleteOrderAddress;
  }
}
