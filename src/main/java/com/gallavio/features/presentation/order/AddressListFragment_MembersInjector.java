/*
 * Populates an AddressListFragment with eight dependencies drawn from Dagger providers. Six of
 * them reach fields that BaseFragment and DaggerFragment declare, through their own static inject
 * helpers. The remaining two, a GlobalInterface and the GetOrderAddressList use case, are written
 * straight into this fragment's fields. The constructor or create records the providers once.
 * Later, each injectMembers call fetches one value per provider at that moment and assigns them in
 * a fixed sequence.
 */
package com.gallavio.features.presentation.order;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.GlobalInterface;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetOrderAddressList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddressListFragment_MembersInjector implements MembersInjector<AddressListFragment> {
  /**
   * Final provider fields, set only in the constructor. What get() returns on each call, whether a
   * shared or a new object, is decided by the provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GlobalInterface> globalProvider;

  private final Provider<GetOrderAddressList> getOrderAddressListProvider;

  /**
   * No provider is asked for a value here, so an injector can exist before any of its dependencies
   * are built.
   */
  public AddressListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GlobalInterface> globalProvider,
      Provider<GetOrderAddressList> getOrderAddressListProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.globalProvider = globalProvider;
    this.getOrderAddressListProvider = getOrderAddressListProvider;
  }

  /**
   * Static factory that forwards its eight providers, in the same order, to the constructor.
   */
  public static MembersInjector<AddressListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GlobalInterface> globalProvider,
      Provider<GetOrderAddressList> getOrderAddressListProvider) {
    return new AddressListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, globalProvider, getOrderAddressListProvider);
  }

  /**
   * Fields inherited from the base classes are filled before global and the address-list use case.
   * If a get() throws partway, only the fields assigned before it are set. Repeat calls on one
   * fragment overwrite all eight fields.
   */
  @Override
  public void injectMembers(AddressListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGlobal(instance, globalProvider.get());
    injectGetOrderAddressList(instance, getOrderAddressListProvider.get());
  }

  /**
   * Stores the given GlobalInterface without checking for null. The field on AddressListFragment
   * must be non-private for this same-package assignment to compile.
   */
  public static void injectGlobal(AddressListFragment instance, GlobalInterface global) {
    instance.global = global;
  }

  /**
   * Static setter for the address-list use case alone; injectMembers calls it last.
   */
  public static void injectGetOrderAddressList(AddressListFragment instance,
      GetOrderAddressList getOrderAddressList) {
    instance.getOrderAddressList = getOrderAddressList;
  }
}
