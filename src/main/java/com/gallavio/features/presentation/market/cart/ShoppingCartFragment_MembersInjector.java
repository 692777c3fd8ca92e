/*
 * Fills in a ShoppingCartFragment's dependencies once the fragment exists. Thirteen Provider
 * references are stored at construction, and injectMembers fetches one value from each in
 * declaration order. The first six are the Android injector and five base-fragment members, and
 * they go through DaggerFragment_MembersInjector and BaseFragment_MembersInjector. The seven
 * cart-specific ones go through this class's own static inject methods, which write straight into
 * fields of the fragment. Those static methods can also be called on their own to set or replace a
 * single member.
 */
package com.gallavio.features.presentation.market.cart;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.GlobalInterface;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.DeleteFromShoppingCart;
import com.gallavio.features.domain.usecase.GetCartAmount;
import com.gallavio.features.domain.usecase.GetOrderAddressList;
import com.gallavio.features.domain.usecase.GetRecommendGoodsInCart;
import com.gallavio.features.domain.usecase.GetShoppingCart;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SetCartGoodsCount;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartFragment_MembersInjector implements MembersInjector<ShoppingCartFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * Providers from here down cover members specific to the cart fragment; the six above match
   * those in the other fragment injectors shown.
   */
  private final Provider<GetShoppingCart> getShoppingCartProvider;

  private final Provider<GetRecommendGoodsInCart> getRecommendGoodsInCartProvider;

  private final Provider<DeleteFromShoppingCart> deleteFromShoppingCartProvider;

  private final Provider<SetCartGoodsCount> setCartGoodsCountProvider;

  private final Provider<GetCartAmount> getCartAmountProvider;

  private final Provider<GetOrderAddressList> getOrderAddressListProvider;

  private final Provider<GlobalInterface> globalProvider;

  /**
   * Only stores the references; no provider is asked for a value yet, so one that cannot supply a
   * value fails later, inside injectMembers.
   */
  public ShoppingCartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetShoppingCart> getShoppingCartProvider,
      Provider<GetRecommendGoodsInCart> getRecommendGoodsInCartProvider,
      Provider<DeleteFromShoppingCart> deleteFromShoppingCartProvider,
      Provider<SetCartGoodsCount> setCartGoodsCountProvider,
      Provider<GetCartAmount> getCartAmountProvider,
      Provider<GetOrderAddressList> getOrderAddressListProvider,
      Provider<GlobalInterface> globalProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getShoppingCartProvider = getShoppingCartProvider;
    this.getRecommendGoodsInCartProvider = getRecommendGoodsInCartProvider;
    this.deleteFromShoppingCartProvider = deleteFromShoppingCartProvider;
    this.setCartGoodsCountProvider = setCartGoodsCountProvider;
    this.getCartAmountProvider = getCartAmountProvider;
    this.getOrderAddressListProvider = getOrderAddressListProvider;
    this.globalProvider = globalProvider;
  }

  public static MembersInjector<ShoppingCartFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetShoppingCart> getShoppingCartProvider,
      Provider<GetRecommendGoodsInCart> getRecommendGoodsInCartProvider,
      Provider<DeleteFromShoppingCart> deleteFromShoppingCartProvider,
      Provider<SetCartGoodsCount> setCartGoodsCountProvider,
      Provider<GetCartAmount> getCartAmountProvider,
      Provider<GetOrderAddressList> getOrderAddressListProvider,
      Provider<GlobalInterface> globalProvider) {
    // Every provider has a distinct type argument, so passing two in swapped positions fails to
    // compile instead of wiring the wrong member.
    return new ShoppingCartFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getShoppingCartProvider, getRecommendGoodsInCartProvider, deleteFromShoppingCartProvider, setCartGoodsCountProvider, getCartAmountProvider, getOrderAddressListProvider, globalProvider);
  }

  /**
   * Base members are filled before cart members, and each get happens at call time. If
   * getOrderAddressListProvider throws, for example, the base members and the first five cart
   * members are set, but getOrderAddressList and global are not.
   */
  @Override
  public void injectMembers(ShoppingCartFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // From here on, assignments go through this class's static methods rather than the
    // base-fragment helper.
    injectGetShoppingCart(instance, getShoppingCartProvider.get());
    injectGetRecommendGoodsInCart(instance, getRecommendGoodsInCartProvider.get());
    injectDeleteFromShoppingCart(instance, deleteFromShoppingCartProvider.get());
    injectSetCartGoodsCount(instance, setCartGoodsCountProvider.get());
    injectGetCartAmount(instance, getCartAmountProvider.get());
    injectGetOrderAddressList(instance, getOrderAddressListProvider.get());
    injectGlobal(instance, globalProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package, and making it
   * private would break compilation. A null instance throws NullPointerException, while a null
   * value is stored as is.
   */
  public static void injectGetShoppingCart(ShoppingCartFragment instance,
      GetShoppingCart getShoppingCart) {
    instance.getShoppingCart = getShoppingCart;
  }

  public static void injectGetRecommendGoodsInCart(ShoppingCartFragment instance,
      GetRecommendGoodsInCart getRecommendGoodsInCart) {
    instance.getRecommendGoodsInCart = getRecommendGoodsInCart;
  }

  public static void injectDeleteFromShoppingCart(ShoppingCartFragment instance,
      DeleteFromShoppingCart deleteFromShoppingCart) {
    instance.deleteFromShoppingCart = deleteFromShoppingCart;
  }

  public static void injectSetCartGoodsCount(ShoppingCartFragment instance,
      SetCartGoodsCount setCartGoodsCount) {
    instance.setCartGoodsCount = setCartGoodsCount;
  }

  /**
   * Like the other setters, it overwrites any value the field already held, so calling it after
   * injectMembers replaces the injected one.
   */
  public static void injectGetCartAmount(ShoppingCartFragment instance,
      GetCartAmount getCartAmount) {
    instance.getCartAmount = getCartAmount;
  }

  public static void injectGetOrderAddressList(ShoppingCartFragment instance,
      GetOrderAddressList getOrderAddressList) {
    instance.getOrderAddressList = getOrderAddressList;
  }

  /**
   * injectMembers assigns global last, so a failure anywhere earlier in that sequence leaves it
   * unset.
   */
  public static void injectGlobal(ShoppingCartFragment instance, GlobalInterface global) {
    instance.global = global;
  }
}
