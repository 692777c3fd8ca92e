package com.gallavio.core.di.application;

import com.gallavio.core.di.fragment.FragmentModule_AfterSaleDetailFragment;
import com.gallavio.core.di.fragment.FragmentModule_AfterSaleSubmitFragment;
import com.gallavio.core.di.fragment.FragmentModule_AfterSaleTypeSelectFragment;
import com.gallavio.core.di.fragment.FragmentModule_HaggleRewardsFragment;
import com.gallavio.core.di.fragment.FragmentModule_LotteryDetailFragment;
import com.gallavio.core.di.fragment.FragmentModule_MarketDetailFragment;
import com.gallavio.core.di.fragment.FragmentModule_OrderGroupFragment;
import com.gallavio.core.di.fragment.FragmentModule_OrderListPagesFragment;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.CancelAfterSaleApply;
import com.gallavio.features.domain.usecase.GetAfterSaleTypeList;
import com.gallavio.features.domain.usecase.GetGroupRaiders;
import com.gallavio.features.domain.usecase.GetLotteryConfig;
import com.gallavio.features.domain.usecase.GetOrderAddressList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SubmitExpressInfo;
import com.gallavio.features.domain.usecase.SubmitHaggleOrder;
import com.gallavio.features.presentation.aftersale.AfterSaleDetailFragment;
import com.gallavio.features.presentation.aftersale.AfterSaleDetailFragment_MembersInjector;
import com.gallavio.features.presentation.aftersale.AfterSaleSubmitFragment;
import com.gallavio.features.presentation.aftersale.AfterSaleTypeSelectFragment;
import com.gallavio.features.presentation.aftersale.AfterSaleTypeSelectFragment_MembersInjector;
import com.gallavio.features.presentation.haggle.HaggleRewardsFragment;
import com.gallavio.features.presentation.haggle.HaggleRewardsFragment_MembersInjector;
import com.gallavio.features.presentation.lottery.LotteryDetailFragment;
import com.gallavio.features.presentation.lottery.LotteryDetailFragment_MembersInjector;
import com.gallavio.features.presentation.market.MarketDetailFragment;
import com.gallavio.features.presentation.order.OrderGroupFragment;
import com.gallavio.features.presentation.order.OrderGroupFragment_MembersInjector;
import com.gallavio.features.presentation.order.OrderListPagesFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that holds the shared providers. Each fragment type gets a pair of nested
 * classes: a factory that checks the fragment and builds a subcomponent, and the subcomponent that
 * fills the fragment's fields. The nested classes are inner, not static, and reach these providers
 * through DaggerAppComponent.this, so every subcomponent keeps a reference to this component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The nested classes read these provider fields each time a fragment is injected, not when a
   * subcomponent is built. All five must therefore be assigned before the first inject() call; a
   * field still null at that point fails with a NullPointerException in the middle of injection.
   */
  private Provider<UserAction> provideUserActionProvider;

  private Provider<StillPrefs> provideStillPrefsProvider;

  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class AfterSaleDetailFragmentSubcomponentImpl implements FragmentModule_AfterSaleDetailFragment.AfterSaleDetailFragmentSubcomponent {

    /**
     * The fragment argument is not kept, because inject() receives the instance again. The
     * subcomponent holds no per-fragment state, so one instance can serve several inject() calls.
     */
    private AfterSaleDetailFragmentSubcomponentImpl(AfterSaleDetailFragment afterSaleDetailFragment) {
    }

    private CancelAfterSaleApply getCancelAfterSaleApply() {
      // A new CancelAfterSaleApply is built on every call, so each injected fragment gets its own
      // use-case object. Only the repository passed in comes from the shared provider.
      return new CancelAfterSaleApply(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    private SubmitExpressInfo getSubmitExpressInfo() {
      return new SubmitExpressInfo(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(AfterSaleDetailFragment fragment) {
      injectAfterSaleDetailFragment(fragment);
    }

    /**
     * Returns the same instance it was given, now filled in. inject() ignores the return value.
     */
    private AfterSaleDetailFragment injectAfterSaleDetailFragment(AfterSaleDetailFragment instance) {
      // Fields are filled from supertype to subtype: first the DaggerFragment injector, then the
      // BaseFragment members, then this fragment's own use cases. javax.inject requires supertype
      // members to be injected before subtype members, so any new line belongs in the matching
      // group.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      AfterSaleDetailFragment_MembersInjector.injectGetAfterSaleDetail(instance, getGetAfterSaleDetail());
      AfterSaleDetailFragment_MembersInjector.injectGetExpressCompanyList(instance, getGetExpressCompanyList());
      AfterSaleDetailFragment_MembersInjector.injectCancelAfterSaleApply(instance, getCancelAfterSaleApply());
      AfterSaleDetailFragment_MembersInjector.injectSubmitExpressInfo(instance, getSubmitExpressInfo());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one AfterSaleDetailFragment. The other factories below follow the
   * same check-then-construct pattern for their own fragment types.
   */
  private final class AfterSaleDetailFragmentSubcomponentFactory implements FragmentModule_AfterSaleDetailFragment.AfterSaleDetailFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_AfterSaleDetailFragment.AfterSaleDetailFragmentSubcomponent create(
        AfterSaleDetailFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent is created or
      // any field is touched.
      Preconditions.checkNotNull(fragment);
      return new AfterSaleDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AfterSaleSubmitFragmentSubcomponentImpl implements FragmentModule_AfterSaleSubmitFragment.AfterSaleSubmitFragmentSubcomponent {

    private AfterSaleSubmitFragmentSubcomponentImpl(AfterSaleSubmitFragment afterSaleSubmitFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      // NeedAlertNotification needs both the preferences store and the repository. A new one is
      // made for each injection, so two fragments never hold the same NeedAlertNotification
      // object.
      return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(AfterSaleSubmitFragment fragment) {
      injectAfterSaleSubmitFragment(fragment);
    }

    private AfterSaleSubmitFragment injectAfterSaleSubmitFragment(AfterSaleSubmitFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
      // Only the BaseFragment members are filled here. AfterSaleSubmitFragment gets no use cases
      // of its own from this subcomponent.
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class AfterSaleSubmitFragmentSubcomponentFactory implements FragmentModule_AfterSaleSubmitFragment.AfterSaleSubmitFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_AfterSaleSubmitFragment.AfterSaleSubmitFragmentSubcomponent create(
        AfterSaleSubmitFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AfterSaleSubmitFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AfterSaleTypeSelectFragmentSubcomponentImpl implements FragmentModule_AfterSaleTypeSelectFragment.AfterSaleTypeSelectFragmentSubcomponent {

    private AfterSaleTypeSelectFragmentSubcomponentImpl(AfterSaleTypeSelectFragment afterSaleTypeSelectFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    private GetAfterSaleTypeList getGetAfterSaleTypeList() {
      return new GetAfterSaleTypeList(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(AfterSaleTypeSelectFragment fragment) {
      injectAfterSaleTypeSelectFragment(fragment);
    }

    private AfterSaleTypeSelectFragment injectAfterSaleTypeSelectFragment(
        AfterSaleTypeSelectFragment instance) {
      // After the same five BaseFragment members as every other fragment, this fragment gets two
      // use cases. The type list is built fresh from the repository provider.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      AfterSaleTypeSelectFragment_MembersInjector.injectGetOrderDetail(instance, getGetOrderDetail());
      AfterSaleTypeSelectFragment_MembersInjector.injectGetAfterSaleTypeList(instance, getGetAfterSaleTypeList());
      return instance;
    }
  }

  private final class AfterSaleTypeSelectFragmentSubcomponentFactory implements FragmentModule_AfterSaleTypeSelectFragment.AfterSaleTypeSelectFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_AfterSaleTypeSelectFragment.AfterSaleTypeSelectFragmentSubcomponent create(
        AfterSaleTypeSelectFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AfterSaleTypeSelectFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OrderListPagesFragmentSubcomponentImpl implements FragmentModule_OrderListPagesFragment.OrderListPagesFragmentSubcomponent {

    private OrderListPagesFragmentSubcomponentImpl(OrderListPagesFragment orderListPagesFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(OrderListPagesFragment fragment) {
      injectOrderListPagesFragment(fragment);
    }

    /**
     * As with AfterSaleSubmitFragment, only the BaseFragment members are injected. Adding a
     * fragment-specific use case means adding a getter here and a line after the BaseFragment
     * group.
     */
    private OrderListPagesFragment injectOrderListPagesFragment(OrderListPagesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class OrderListPagesFragmentSubcomponentFactory implements FragmentModule_OrderListPagesFragment.OrderListPagesFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_OrderListPagesFragment.OrderListPagesFragmentSubcomponent create(
        OrderListPagesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrderListPagesFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OrderGroupFragmentSubcomponentImpl implements FragmentModule_OrderGroupFragment.OrderGroupFragmentSubcomponent {

    private OrderGroupFragmentSubcomponentImpl(OrderGroupFragment orderGroupFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    private GetGroupRaiders getGetGroupRaiders() {
      return new GetGroupRaiders(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(OrderGroupFragment fragment) {
      injectOrderGroupFragment(fragment);
    }

    /**
     * Uses the same supertype-first order as the others. The group-raiders use case is created per
     * injection, like every use case in this file.
     */
    private OrderGroupFragment injectOrderGroupFragment(OrderGroupFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      OrderGroupFragment_MembersInjector.injectGetOrderDetail(instance, getGetOrderDetail());
      OrderGroupFragment_MembersInjector.injectGetGroupRaiders(instance, getGetGroupRaiders());
      return instance;
    }
  }

  private final class OrderGroupFragmentSubcomponentFactory implements FragmentModule_OrderGroupFragment.OrderGroupFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_OrderGroupFragment.OrderGroupFragmentSubcomponent create(
        OrderGroupFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrderGroupFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MarketDetailFragmentSubcomponentImpl implements FragmentModule_MarketDetailFragment.MarketDetailFragmentSubcomponent {

    private MarketDetailFragmentSubcomponentImpl(MarketDetailFragment marketDetailFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(MarketDetailFragment fragment) {
      injectMarketDetailFragment(fragment);
    }

    /**
     * Only the BaseFragment members are injected, so MarketDetailFragment depends on nothing
     * beyond the shared providers and a fresh NeedAlertNotification.
     */
    private MarketDetailFragment injectMarketDetailFragment(MarketDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class MarketDetailFragmentSubcomponentFactory implements FragmentModule_MarketDetailFragment.MarketDetailFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_MarketDetailFragment.MarketDetailFragmentSubcomponent create(
        MarketDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MarketDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LotteryDetailFragmentSubcomponentImpl implements FragmentModule_LotteryDetailFragment.LotteryDetailFragmentSubcomponent {

    private LotteryDetailFragmentSubcomponentImpl(LotteryDetailFragment lotteryDetailFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    private GetLotteryConfig getGetLotteryConfig() {
      return new GetLotteryConfig(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(LotteryDetailFragment fragment) {
      injectLotteryDetailFragment(fragment);
    }

    /**
     * The lottery config use case is injected last, after every BaseFragment member is in place.
     */
    private LotteryDetailFragment injectLotteryDetailFragment(LotteryDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      LotteryDetailFragment_MembersInjector.injectGetLotteryConfig(instance, getGetLotteryConfig());
      return instance;
    }
  }

  private final class LotteryDetailFragmentSubcomponentFactory implements FragmentModule_LotteryDetailFragment.LotteryDetailFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_LotteryDetailFragment.LotteryDetailFragmentSubcomponent create(
        LotteryDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LotteryDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HaggleRewardsFragmentSubcomponentImpl implements FragmentModule_HaggleRewardsFragment.HaggleRewardsFragmentSubcomponent {

    private HaggleRewardsFragmentSubcomponentImpl(HaggleRewardsFragment haggleRewardsFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    private GetOrderAddressList getGetOrderAddressList() {
      return new GetOrderAddressList(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    /**
     * SubmitHaggleOrder and GetOrderAddressList are separate objects built in separate calls, even
     * though both wrap whatever the repository provider returns.
     */
    private SubmitHaggleOrder getSubmitHaggleOrder() {
      return new SubmitHaggleOrder(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(HaggleRewardsFragment fragment) {
      injectHaggleRewardsFragment(fragment);
    }

    /**
     * Both haggle use cases are set after the BaseFragment group, address list first. Each call of
     * this method creates new use-case objects for the fragment passed in.
     */
    private HaggleRewardsFragment injectHaggleRewardsFragment(HaggleRewardsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      HaggleRewardsFragment_MembersInjector.injectGetOrderAddressList(instance, getGetOrderAddressList());
      HaggleRewardsFragment_MembersInjector.injectSubmitHaggleOrder(instance, getSubmitHaggleOrder());
      return instance;
    }
  }

}
