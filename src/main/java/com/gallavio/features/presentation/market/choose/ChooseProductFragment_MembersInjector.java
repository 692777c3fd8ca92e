/*
 * Fills in a ChooseProductFragment's dependencies after creation. Nine providers are kept, and
 * injectMembers reads each once per call. It passes the Android injector and five base-fragment
 * values to the shared helpers. It then sets the fragment's cache, getChooseGoodsList and
 * pushToShoppingCart members through this class's own static methods. Those methods write directly
 * into the fragment's fields and can be used alone to replace one member.
 */
package com.gallavio.features.presentation.market.choose;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.core.platform.Cache;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetChooseGoodsList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.PushToShoppingCart;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChooseProductFragment_MembersInjector implements MembersInjector<ChooseProductFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<GetChooseGoodsList> getChooseGoodsListProvider;

  private final Provider<PushToShoppingCart> pushToShoppingCartProvider;

  /**
   * Construction only stores the nine references; no provider is asked for a value until
   * injectMembers runs.
   */
  public ChooseProductFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider, Provider<Cache> cacheProvider,
      Provider<GetChooseGoodsList> getChooseGoodsListProvider,
      Provider<PushToShoppingCart> pushToShoppingCartProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.cacheProvider = cacheProvider;
    this.getChooseGoodsListProvider = getChooseGoodsListProvider;
    this.pushToShoppingCartProvider = pushToShoppingCartProvider;
  }

  /**
   * Equivalent to the constructor. Each provider's type argument is distinct, so a misordered
   * argument fails to compile.
   */
  public static MembersInjector<ChooseProductFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider, Provider<Cache> cacheProvider,
      Provider<GetChooseGoodsList> getChooseGoodsListProvider,
      Provider<PushToShoppingCart> pushToShoppingCartProvider) {
    return new ChooseProductFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, cacheProvider, getChooseGoodsListProvider, pushToShoppingCartProvider);
  }

  /**
   * Gets run in order at call time. If pushToShoppingCartProvider throws, cache,
   * getChooseGoodsList and all base members stay assigned.
   */
  @Override
  public void injectMembers(ChooseProductFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Only these three members are specific to this fragment; the six calls above match those in
    // the other fragment injectors shown.
    injectCache(instance, cacheProvider.get());
    injectGetChooseGoodsList(instance, getChooseGoodsListProvider.get());
    injectPushToShoppingCart(instance, pushToShoppingCartProvider.get());
  }

  /**
   * This is a direct field write, so the field must not be private. A null instance throws
   * NullPointerException, and any earlier value is overwritten.
   */
  public static void injectCache(ChooseProductFragment instance, Cache cache) {
    instance.cache = cache;
  }

  public static void injectGetChooseGoodsList(ChooseProductFragment instance,
      GetChooseGoodsList getChooseGoodsList) {
    instance.getChooseGoodsList = getChooseGoodsList;
  }

  /**
   * injectMembers calls this last, so its member is left unset by any failure earlier in that
   * sequence.
   */
  public static void injectPushToShoppingCart(ChooseProductFragment instance,
      PushToShoppingCart pushToShoppingCart) {
    instance.pushToShoppingCart = pushToShoppingCart;
  }
}
