/*
 * Fills the dependency fields of an existing GoodsDetailFragment from nineteen stored providers.
 * Each injectMembers call asks every provider for a value and hands it to the fragment. The
 * DaggerFragment helper sets the Android injector. The BaseFragment helper writes five members
 * shared with other fragments. The static inject methods here assign the thirteen members specific
 * to this screen. The injector holds no state beyond the providers, so one instance can inject any
 * number of fragments.
 */
package com.gallavio.features.presentation.goods;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.core.platform.Cache;
import com.gallavio.features.data.GlobalInterface;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.AddToShoppingCart;
import com.gallavio.features.domain.usecase.BeginHaggling;
import com.gallavio.features.domain.usecase.BeginLottery;
import com.gallavio.features.domain.usecase.BindByMobile;
import com.gallavio.features.domain.usecase.CheckBuyGoodsCondition;
import com.gallavio.features.domain.usecase.CheckSupportDistribution;
import com.gallavio.features.domain.usecase.GetGoodsDetail;
import com.gallavio.features.domain.usecase.GetGoodsStockState;
import com.gallavio.features.domain.usecase.GetOrderAddressList;
import com.gallavio.features.domain.usecase.GetRecommendGoodsInDetail;
import com.gallavio.features.domain.usecase.GetUserProfile;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for GoodsDetailFragment. Every field is final and
 * set once in the constructor, so the set of providers cannot change after creation.
 */
public final class GoodsDetailFragment_MembersInjector implements MembersInjector<GoodsDetailFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that is stored through the DaggerFragment helper;
   * injectMembers requests it first.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the four after it feed members that BaseFragment_MembersInjector writes, the
   * same five that GoodsListFragment_MembersInjector also fills.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * From here down, each provider feeds one field declared on GoodsDetailFragment itself, and the
   * matching static inject method below writes it.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<GetGoodsDetail> getGoodsDetailProvider;

  private final Provider<GetRecommendGoodsInDetail> getRecommendGoodsInDetailProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<BeginHaggling> beginHagglingProvider;

  private final Provider<BindByMobile> bindByMobileProvider;

  private final Provider<BeginLottery> beginLotteryProvider;

  private final Provider<CheckBuyGoodsCondition> checkBuyGoodsConditionProvider;

  private final Provider<AddToShoppingCart> addToShoppingCartProvider;

  private final Provider<GetOrderAddressList> getOrderAddressListProvider;

  private final Provider<CheckSupportDistribution> checkSupportDistributionProvider;

  private final Provider<GetGoodsStockState> getGoodsStockStateProvider;

  private final Provider<GlobalInterface> globalProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is obtained until injectMembers
   * runs. Every parameter has a distinct Provider type, so passing two of them in swapped order
   * fails to compile rather than silently crossing dependencies.
   */
  public GoodsDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider, Provider<Cache> cacheProvider,
      Provider<GetGoodsDetail> getGoodsDetailProvider,
      Provider<GetRecommendGoodsInDetail> getRecommendGoodsInDetailProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<BeginHaggling> beginHagglingProvider, Provider<BindByMobile> bindByMobileProvider,
      Provider<BeginLottery> beginLotteryProvider,
      Provider<CheckBuyGoodsCondition> checkBuyGoodsConditionProvider,
      Provider<AddToShoppingCart> addToShoppingCartProvider,
      Provider<GetOrderAddressList> getOrderAddressListProvider,
      Provider<CheckSupportDistribution> checkSupportDistributionProvider,
      Provider<GetGoodsStockState> getGoodsStockStateProvider,
      Provider<GlobalInterface> globalProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.cacheProvider = cacheProvider;
    this.getGoodsDetailProvider = getGoodsDetailProvider;
    this.getRecommendGoodsInDetailProvider = getRecommendGoodsInDetailProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.beginHagglingProvider = beginHagglingProvider;
    this.bindByMobileProvider = bindByMobileProvider;
    this.beginLotteryProvider = beginLotteryProvider;
    this.checkBuyGoodsConditionProvider = checkBuyGoodsConditionProvider;
    this.addToShoppingCartProvider = addToShoppingCartProvider;
    this.getOrderAddressListProvider = getOrderAddressListProvider;
    this.checkSupportDistributionProvider = checkSupportDistributionProvider;
    this.getGoodsStockStateProvider = getGoodsStockStateProvider;
    this.globalProvider = globalProvider;
  }

  /**
   * Static entry point that returns the injector as its MembersInjector interface. It forwards the
   * nineteen providers in the constructor's exact order, so adding a dependency means extending
   * the field list, the constructor, this signature and this call together.
   */
  public static MembersInjector<GoodsDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider, Provider<Cache> cacheProvider,
      Provider<GetGoodsDetail> getGoodsDetailProvider,
      Provider<GetRecommendGoodsInDetail> getRecommendGoodsInDetailProvider,
      Provider<GetUserProfile> getUserProfileProvider,
      Provider<BeginHaggling> beginHagglingProvider, Provider<BindByMobile> bindByMobileProvider,
      Provider<BeginLottery> beginLotteryProvider,
      Provider<CheckBuyGoodsCondition> checkBuyGoodsConditionProvider,
      Provider<AddToShoppingCart> addToShoppingCartProvider,
      Provider<GetOrderAddressList> getOrderAddressListProvider,
      Provider<CheckSupportDistribution> checkSupportDistributionProvider,
      Provider<GetGoodsStockState> getGoodsStockStateProvider,
      Provider<GlobalInterface> globalProvider) {
    return new GoodsDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, cacheProvider, getGoodsDetailProvider, getRecommendGoodsInDetailProvider, getUserProfileProvider, beginHagglingProvider, bindByMobileProvider, beginLotteryProvider, checkBuyGoodsConditionProvider, addToShoppingCartProvider, getOrderAddressListProvider, checkSupportDistributionProvider, getGoodsStockStateProvider, globalProvider);
  }

  @Override
  public void injectMembers(GoodsDetailFragment instance) {
    // Every injection calls get() on each provider again, so how each provider is bound decides
    // whether the fragment receives a shared or a fresh object. If a provider throws or is null,
    // the fields set before it stay set and the rest stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The five BaseFragment members are assigned before the screen's own members. None of these
    // assignments reads another field, so the order only fixes when each provider's get() runs.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Static helpers in the same package write the remaining thirteen fields. Example: a fragment
    // injected twice asks cacheProvider twice and keeps whichever Cache the second call returned.
    injectCache(instance, cacheProvider.get());
    injectGetGoodsDetail(instance, getGoodsDetailProvider.get());
    injectGetRecommendGoodsInDetail(instance, getRecommendGoodsInDetailProvider.get());
    injectGetUserProfile(instance, getUserProfileProvider.get());
    injectBeginHaggling(instance, beginHagglingProvider.get());
    injectBindByMobile(instance, bindByMobileProvider.get());
    injectBeginLottery(instance, beginLotteryProvider.get());
    injectCheckBuyGoodsCondition(instance, checkBuyGoodsConditionProvider.get());
    injectAddToShoppingCart(instance, addToShoppingCartProvider.get());
    injectGetOrderAddressList(instance, getOrderAddressListProvider.get());
    injectCheckSupportDistribution(instance, checkSupportDistributionProvider.get());
    injectGetGoodsStockState(instance, getGoodsStockStateProvider.get());
    // GlobalInterface is the last dependency set; once this returns, all nineteen members this
    // injector handles have been assigned.
    injectGlobal(instance, globalProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, which requires cache on
   * GoodsDetailFragment to be non-private and visible in this package; the other inject methods
   * below have the same requirement for their fields. Because it is static, it can be called with
   * any Cache without building the injector.
   */
  public static void injectCache(GoodsDetailFragment instance, Cache cache) {
    instance.cache = cache;
  }

  public static void injectGetGoodsDetail(GoodsDetailFragment instance,
      GetGoodsDetail getGoodsDetail) {
    instance.getGoodsDetail = getGoodsDetail;
  }

  public static void injectGetRecommendGoodsInDetail(GoodsDetailFragment instance,
      GetRecommendGoodsInDetail getRecommendGoodsInDetail) {
    instance.getRecommendGoodsInDetail = getRecommendGoodsInDetail;
  }

  public static void injectGetUserProfile(GoodsDetailFragment instance,
      GetUserProfile getUserProfile) {
    instance.getUserProfile = getUserProfile;
  }

  public static void injectBeginHaggling(GoodsDetailFragment instance,
      BeginHaggling beginHaggling) {
    instance.beginHaggling = beginHaggling;
  }

  public static void injectBindByMobile(GoodsDetailFragment instance, BindByMobile bindByMobile) {
    instance.bindByMobile = bindByMobile;
  }

  public static void injectBeginLottery(GoodsDetailFragment instance, BeginLottery beginLottery) {
    instance.beginLottery = beginLottery;
  }

  public static void injectCheckBuyGoodsCondition(GoodsDetailFragment instance,
      CheckBuyGoodsCondition checkBuyGoodsCondition) {
    instance.checkBuyGoodsCondition = checkBuyGoodsCondition;
  }

  public static void injectAddToShoppingCart(GoodsDetailFragment instance,
      AddToShoppingCart addToShoppingCart) {
    instance.addToShoppingCart = addToShoppingCart;
  }

  public static void injectGetOrderAddressList(GoodsDetailFragment instance,
      GetOrderAddressList getOrderAddressList) {
    instance.getOrderAddressList = getOrderAddressList;
  }

  public static void injectCheckSupportDistribution(GoodsDetailFragment instance,
      CheckSupportDistribution checkSupportDistribution) {
    instance.checkSupportDistribution = checkSupportDistribution;
  }

  public static void injectGetGoodsStockState(GoodsDetailFragment instance,
      GetGoodsStockState getGoodsStockState) {
    instance.getGoodsStockState = getGoodsStockState;
  }

  /**
   * Overwrites any earlier value of global with no null check, so passing null leaves the field
   * null.
   */
  public static void injectGlobal(GoodsDetailFragment instance, GlobalInterface global) {
    instance.global = global;
  }
}
