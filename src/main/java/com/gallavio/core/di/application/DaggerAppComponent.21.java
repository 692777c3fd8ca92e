package com.gallavio.core.di.application;

import com.gallavio.core.di.fragment.FragmentModule_AddAddressFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_AddressListFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_GoodsFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_OrderConfirmFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_OrderDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_OrderListFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_OrderSubmitSuccessFragmentInjector;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.GlobalInterface;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.AddOrderAddress;
import com.gallavio.features.domain.usecase.AddToShoppingCart;
import com.gallavio.features.domain.usecase.BeginHaggling;
import com.gallavio.features.domain.usecase.BeginLottery;
import com.gallavio.features.domain.usecase.BindByMobile;
import com.gallavio.features.domain.usecase.CheckBuyGoodsCondition;
import com.gallavio.features.domain.usecase.CheckPayStatus;
import com.gallavio.features.domain.usecase.DeleteOrderAddress;
import com.gallavio.features.domain.usecase.FilterNotSupportGoodsList;
import com.gallavio.features.domain.usecase.GetCouponList;
import com.gallavio.features.domain.usecase.GetGoodsDetail;
import com.gallavio.features.domain.usecase.GetOrderAddressList;
import com.gallavio.features.domain.usecase.GetOrderFreight;
import com.gallavio.features.domain.usecase.GetPayInfo;
import com.gallavio.features.domain.usecase.GetRecommendGoodsInDetail;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SubmitOrder;
import com.gallavio.features.domain.usecase.UpdateOrderAddress;
import com.gallavio.features.presentation.goods.GoodsDetailFragment;
import com.gallavio.features.presentation.order.AddAddressFragment;
import com.gallavio.features.presentation.order.AddAddressFragment_MembersInjector;
import com.gallavio.features.presentation.order.AddressListFragment;
import com.gallavio.features.presentation.order.AddressListFragment_MembersInjector;
import com.gallavio.features.presentation.order.OrderDetailFragment;
import com.gallavio.features.presentation.order.OrderDetailFragment_MembersInjector;
import com.gallavio.features.presentation.order.OrderListFragment;
import com.gallavio.features.presentation.order.OrderSubmitFragment;
import com.gallavio.features.presentation.order.OrderSubmitFragment_MembersInjector;
import com.gallavio.features.presentation.order.OrderSubmitSuccessFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that owns the app-wide providers. Each fragment type gets a SubcomponentImpl that
 * fills its fields and a SubcomponentFactory that builds that Impl. Both are inner, non-static
 * classes, so they read these provider fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are shared by every fragment subcomponent. They must be assigned before any
   * factory's create() is reached, or the first get() throws NullPointerException.
   */
  private Provider<Navigator> navigatorProvider;
  private Provider<GlobalInterface> provideGlobalInterfaceProvider;
  private Provider<RemoteRepository> provideRemoteRepositoryProvider;
  private Provider<StillPrefs> provideStillPrefsProvider;
  private Provider<UserAction> provideUserActionProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Injects OrderDetailFragment: BaseFragment members first, then the order-detail use cases.
   */
  private final class OrderDetailFragmentSubcomponentImpl
      implements FragmentModule_OrderDetailFragmentInjector.OrderDetailFragmentSubcomponent {

    /**
     * The fragment argument is accepted but not stored. Only the instance later passed to inject()
     * receives fields.
     */
    private OrderDetailFragmentSubcomponentImpl(OrderDetailFragment orderDetailFragment) {}

    /**
     * A new GetPayInfo is built on every call, so two injected fragments never share a use-case
     * object. Both still wrap whatever the repository provider returns.
     */
    private GetPayInfo getGetPayInfo() {
      return new GetPayInfo(provideRemoteRepositoryProvider.get());
    }

    private CheckPayStatus getCheckPayStatus() {
      return new CheckPayStatus(provideRemoteRepositoryProvider.get());
    }

    /**
     * Public entry point. It delegates to the private method, which returns the instance so calls
     * can be chained.
     */
    @Override
    public void inject(OrderDetailFragment fragment) {
      injectOrderDetailFragment(fragment);
    }

    /**
     * Fields are set in class-hierarchy order: DaggerFragment's injector, then BaseFragment, then
     * OrderDetailFragment's own fields. A subclass field is therefore never set before its base
     * class fields.
     */
    private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // provideRemoteRepositoryProvider.get() runs once for this field and once for each use case
      // built below. Whether these are the same object depends on how the provider is bound.
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Everything from here on is specific to OrderDetailFragment. GetPayInfo and CheckPayStatus
      // are the two use cases built in this class; the others come from the enclosing component.
      OrderDetailFragment_MembersInjector.injectGetOrderDetail(instance, getGetOrderDetail());
      OrderDetailFragment_MembersInjector.injectGetOrderCancelReasonList(instance, getGetOrderCancelReasonList());
      OrderDetailFragment_MembersInjector.injectCancelOrder(instance, getCancelOrder());
      OrderDetailFragment_MembersInjector.injectRemoveOrder(instance, getRemoveOrder());
      OrderDetailFragment_MembersInjector.injectGetPayInfo(instance, getGetPayInfo());
      OrderDetailFragment_MembersInjector.injectCheckPayStatus(instance, getCheckPayStatus());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per OrderDetailFragment being injected.
   */
  private final class OrderDetailFragmentSubcomponentFactory
      implements FragmentModule_OrderDetailFragmentInjector.OrderDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_OrderDetailFragmentInjector.OrderDetailFragmentSubcomponent create(OrderDetailFragment orderDetailFragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent or use case
      // is built.
      Preconditions.checkNotNull(orderDetailFragment);
      return new OrderDetailFragmentSubcomponentImpl(orderDetailFragment);
    }
  }

  /**
   * Injects OrderListFragment. It gets only the BaseFragment members and has no fields of its own.
   */
  private final class OrderListFragmentSubcomponentImpl
      implements FragmentModule_OrderListFragmentInjector.OrderListFragmentSubcomponent {

    private OrderListFragmentSubcomponentImpl(OrderListFragment orderListFragment) {}

    /**
     * NeedAlertNotification takes the preferences and the remote repository, in that argument
     * order. Every subcomponent below builds it the same way.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(OrderListFragment fragment) {
      injectOrderListFragment(fragment);
    }

    /**
     * Same base-class field order as the other subcomponents. Keep it in step if BaseFragment
     * gains or loses an injected field.
     */
    private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class OrderListFragmentSubcomponentFactory
      implements FragmentModule_OrderListFragmentInjector.OrderListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_OrderListFragmentInjector.OrderListFragmentSubcomponent create(OrderListFragment orderListFragment) {
      // A null fragment is rejected with NullPointerException before construction.
      Preconditions.checkNotNull(orderListFragment);
      return new OrderListFragmentSubcomponentImpl(orderListFragment);
    }
  }

  /**
   * Injects OrderSubmitSuccessFragment. As with OrderListFragment, only BaseFragment members are
   * set.
   */
  private final class OrderSubmitSuccessFragmentSubcomponentImpl
      implements FragmentModule_OrderSubmitSuccessFragmentInjector.OrderSubmitSuccessFragmentSubcomponent {

    private OrderSubmitSuccessFragmentSubcomponentImpl(OrderSubmitSuccessFragment orderSubmitSuccessFragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(OrderSubmitSuccessFragment fragment) {
      injectOrderSubmitSuccessFragment(fragment);
    }

    private OrderSubmitSuccessFragment injectOrderSubmitSuccessFragment(
        OrderSubmitSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class OrderSubmitSuccessFragmentSubcomponentFactory
      implements FragmentModule_OrderSubmitSuccessFragmentInjector.OrderSubmitSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_OrderSubmitSuccessFragmentInjector.OrderSubmitSuccessFragmentSubcomponent create(OrderSubmitSuccessFragment orderSubmitSuccessFragment) {
      Preconditions.checkNotNull(orderSubmitSuccessFragment);
      return new OrderSubmitSuccessFragmentSubcomponentImpl(orderSubmitSuccessFragment);
    }
  }

  /**
   * Injects AddAddressFragment. Besides the base members it receives the global interface and one
   * use case each for add, update and delete. All of them are new per injection.
   */
  private final class AddAddressFragmentSubcomponentImpl
      implements FragmentModule_AddAddressFragmentInjector.AddAddressFragmentSubcomponent {

    private AddAddressFragmentSubcomponentImpl(AddAddressFragment addAddressFragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Add, update and delete are separate objects built around the same repository provider.
     */
    private AddOrderAddress getAddOrderAddress() {
      return new AddOrderAddress(provideRemoteRepositoryProvider.get());
    }

    private UpdateOrderAddress getUpdateOrderAddress() {
      return new UpdateOrderAddress(provideRemoteRepositoryProvider.get());
    }

    private DeleteOrderAddress getDeleteOrderAddress() {
      return new DeleteOrderAddress(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(AddAddressFragment fragment) {
      injectAddAddressFragment(fragment);
    }

    /**
     * The base members come first. The GlobalInterface and address use cases follow, in the order
     * of AddAddressFragment's own injected fields.
     */
    private AddAddressFragment injectAddAddressFragment(AddAddressFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // GlobalInterface comes from a provider, not a new object, unlike the use cases below.
      AddAddressFragment_MembersInjector.injectGlobal(instance, provideGlobalInterfaceProvider.get());
      AddAddressFragment_MembersInjector.injectAddOrderAddress(instance, getAddOrderAddress());
      AddAddressFragment_MembersInjector.injectUpdateOrderAddress(instance, getUpdateOrderAddress());
      AddAddressFragment_MembersInjector.injectDeleteOrderAddress(instance, getDeleteOrderAddress());
      return instance;
    }
  }

  private final class AddAddressFragmentSubcomponentFactory
      implements FragmentModule_AddAddressFragmentInjector.AddAddressFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AddAddressFragmentInjector.AddAddressFragmentSubcomponent create(AddAddressFragment addAddressFragment) {
      Preconditions.checkNotNull(addAddressFragment);
      return new AddAddressFragmentSubcomponentImpl(addAddressFragment);
    }
  }

  /**
   * Injects AddressListFragment with the base members, the global interface and a fresh
   * GetOrderAddressList.
   */
  private final class AddressListFragmentSubcomponentImpl
      implements FragmentModule_AddressListFragmentInjector.AddressListFragmentSubcomponent {

    private AddressListFragmentSubcomponentImpl(AddressListFragment addressListFragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * This is a separate GetOrderAddressList from the ones built in the submit and goods
     * subcomponents. No state is shared between those screens through it.
     */
    private GetOrderAddressList getGetOrderAddressList() {
      return new GetOrderAddressList(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(AddressListFragment fragment) {
      injectAddressListFragment(fragment);
    }

    private AddressListFragment injectAddressListFragment(AddressListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      AddressListFragment_MembersInjector.injectGlobal(instance, provideGlobalInterfaceProvider.get());
      AddressListFragment_MembersInjector.injectGetOrderAddressList(instance, getGetOrderAddressList());
      return instance;
    }
  }

  private final class AddressListFragmentSubcomponentFactory
      implements FragmentModule_AddressListFragmentInjector.AddressListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AddressListFragmentInjector.AddressListFragmentSubcomponent create(AddressListFragment addressListFragment) {
      Preconditions.checkNotNull(addressListFragment);
      return new AddressListFragmentSubcomponentImpl(addressListFragment);
    }
  }

  /**
   * Injects OrderSubmitFragment. The interface it implements lives under
   * FragmentModule_OrderConfirmFragmentInjector, not an OrderSubmit-named module, so search by
   * that name when changing the binding.
   */
  private final class OrderSubmitFragmentSubcomponentImpl
      implements FragmentModule_OrderConfirmFragmentInjector.OrderSubmitFragmentSubcomponent {

    private OrderSubmitFragmentSubcomponentImpl(OrderSubmitFragment orderSubmitFragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetOrderAddressList getGetOrderAddressList() {
      return new GetOrderAddressList(provideRemoteRepositoryProvider.get());
    }

    /**
     * SubmitOrder, CheckPayStatus, FilterNotSupportGoodsList, GetCouponList and GetOrderFreight
     * are each rebuilt per injection, all around the remote repository.
     */
    private SubmitOrder getSubmitOrder() {
      return new SubmitOrder(provideRemoteRepositoryProvider.get());
    }

    private CheckPayStatus getCheckPayStatus() {
      return new CheckPayStatus(provideRemoteRepositoryProvider.get());
    }

    private FilterNotSupportGoodsList getFilterNotSupportGoodsList() {
      return new FilterNotSupportGoodsList(provideRemoteRepositoryProvider.get());
    }

    private GetCouponList getGetCouponList() {
      return new GetCouponList(provideRemoteRepositoryProvider.get());
    }

    private GetOrderFreight getGetOrderFreight() {
      return new GetOrderFreight(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(OrderSubmitFragment fragment) {
      injectOrderSubmitFragment(fragment);
    }

    /**
     * Base members first, then the submit-screen use cases. GlobalInterface is set last here,
     * whereas the address fragments set it first. Only the field values matter, not this position.
     */
    private OrderSubmitFragment injectOrderSubmitFragment(OrderSubmitFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      OrderSubmitFragment_MembersInjector.injectGetOrderAddressList(instance, getGetOrderAddressList());
      OrderSubmitFragment_MembersInjector.injectSubmitOrder(instance, getSubmitOrder());
      OrderSubmitFragment_MembersInjector.injectCheckPayStatus(instance, getCheckPayStatus());
      OrderSubmitFragment_MembersInjector.injectFilterNotSupportGoodsList(instance, getFilterNotSupportGoodsList());
      OrderSubmitFragment_MembersInjector.injectGetCouponList(instance, getGetCouponList());
      OrderSubmitFragment_MembersInjector.injectGetOrderFreight(instance, getGetOrderFreight());
      // The same GlobalInterface provider is used here as in the address subcomponents.
      OrderSubmitFragment_MembersInjector.injectGlobal(instance, provideGlobalInterfaceProvider.get());
      return instance;
    }
  }

  /**
   * Builds the OrderSubmitFragment subcomponent through the OrderConfirm-named factory interface.
   */
  private final class OrderSubmitFragmentSubcomponentFactory
      implements FragmentModule_OrderConfirmFragmentInjector.OrderSubmitFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_OrderConfirmFragmentInjector.OrderSubmitFragmentSubcomponent create(OrderSubmitFragment orderSubmitFragment) {
      // A null fragment is rejected with NullPointerException.
      Preconditions.checkNotNull(orderSubmitFragment);
      return new OrderSubmitFragmentSubcomponentImpl(orderSubmitFragment);
    }
  }

  /**
   * Holds builders for the goods-detail use cases. Each getter returns a new instance wrapping the
   * remote repository.
   */
  private final class GoodsDetailFragmentSubcomponentImpl
      implements FragmentModule_GoodsFragmentInjector.GoodsDetailFragmentSubcomponent {

    private GoodsDetailFragmentSubcomponentImpl(GoodsDetailFragment goodsDetailFragment) {}

    /**
     * Built with the same preferences and repository pairing as the other subcomponents.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetGoodsDetail getGetGoodsDetail() {
      return new GetGoodsDetail(provideRemoteRepositoryProvider.get());
    }

    private GetRecommendGoodsInDetail getGetRecommendGoodsInDetail() {
      return new GetRecommendGoodsInDetail(provideRemoteRepositoryProvider.get());
    }

    private BeginHaggling getBeginHaggling() {
      return new BeginHaggling(provideRemoteRepositoryProvider.get());
    }

    private BindByMobile getBindByMobile() {
      return new BindByMobile(provideRemoteRepositoryProvider.get());
    }

    private BeginLottery getBeginLottery() {
      return new BeginLottery(provideRemoteRepositoryProvider.get());
    }

    private CheckBuyGoodsCondition getCheckBuyGoodsCondition() {
      return new CheckBuyGoodsCondition(provideRemoteRepositoryProvider.get());
    }

    private AddToShoppingCart getAddToShoppingCart() {
      return new AddToShoppingCart(provideRemoteRepositoryProvider.get());
    }

    /**
     * This is a third independent GetOrderAddressList builder, alongside those in the address-list
     * and submit subcomponents.
     */
    private GetOrderAddressList getGetOrderAddressList() {
      return new GetOrderAddressList(provideRemoteRepositoryProvider.get());
    }

  }
}
