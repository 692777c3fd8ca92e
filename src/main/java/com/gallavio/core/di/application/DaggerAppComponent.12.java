package com.gallavio.core.di.application;

import com.gallavio.core.di.fragment.FragmentModule_AfterSaleDetailFragment;
import com.gallavio.core.di.fragment.FragmentModule_ExhibitionDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_GoodsListFragment;
import com.gallavio.core.di.fragment.FragmentModule_MarketSearchFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_MarketSearchResultFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ShoppingCartFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SpikeGoodsListFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SpikeGoodsPagesFragmentInjector;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.GlobalInterface;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.BindByMobile;
import com.gallavio.features.domain.usecase.DeleteFromShoppingCart;
import com.gallavio.features.domain.usecase.GetAfterSaleDetail;
import com.gallavio.features.domain.usecase.GetCartAmount;
import com.gallavio.features.domain.usecase.GetExhibitionDetail;
import com.gallavio.features.domain.usecase.GetExpressCompanyList;
import com.gallavio.features.domain.usecase.GetOrderAddressList;
import com.gallavio.features.domain.usecase.GetRecommendGoodsInCart;
import com.gallavio.features.domain.usecase.GetShoppingCart;
import com.gallavio.features.domain.usecase.GetSpikeActivityList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SetCartGoodsCount;
import com.gallavio.features.presentation.aftersale.AfterSaleDetailFragment;
import com.gallavio.features.presentation.exhibition.ExhibitionDetailFragment;
import com.gallavio.features.presentation.exhibition.ExhibitionDetailFragment_MembersInjector;
import com.gallavio.features.presentation.goodslist.GoodsListFragment;
import com.gallavio.features.presentation.market.cart.ShoppingCartFragment;
import com.gallavio.features.presentation.market.cart.ShoppingCartFragment_MembersInjector;
import com.gallavio.features.presentation.market.search.MarketSearchFragment;
import com.gallavio.features.presentation.market.search.result.MarketSearchResultFragment;
import com.gallavio.features.presentation.market.spike.SpikeGoodsListFragment;
import com.gallavio.features.presentation.market.spike.SpikeGoodsPagesFragment;
import com.gallavio.features.presentation.market.spike.SpikeGoodsPagesFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root injector. Each fragment type gets a non-static inner subcomponent and factory pair, so the
 * pair can read the provider fields below. Every use case is built fresh for each injection and is
 * never cached here.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These fields are read through the outer instance by every inner class. They must be assigned
   * before any factory's create or any inject runs, or the first get() throws
   * NullPointerException.
   */
  private Provider<Navigator> navigatorProvider;

  private Provider<StillPrefs> provideStillPrefsProvider;

  private Provider<GlobalInterface> provideGlobalInterfaceProvider;

  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<UserAction> provideUserActionProvider;

  /**
   * Its constructor keeps no state. Each getter returns a new use case backed by the repository
   * provider's current instance.
   */
  private final class AfterSaleDetailFragmentSubcomponentImpl
      implements FragmentModule_AfterSaleDetailFragment.AfterSaleDetailFragmentSubcomponent {
    /**
     * The fragment is taken to fit the factory contract and then dropped. No per-fragment state
     * lives in this subcomponent.
     */
    private AfterSaleDetailFragmentSubcomponentImpl(AfterSaleDetailFragment fragment) {}

    /**
     * A new NeedAlertNotification is built on every call, so two injections never share one. The
     * stored prefs and the repository are each fetched once per call.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetAfterSaleDetail getGetAfterSaleDetail() {
      return new GetAfterSaleDetail(provideRemoteRepositoryProvider.get());
    }

    private GetExpressCompanyList getGetExpressCompanyList() {
      return new GetExpressCompanyList(provideRemoteRepositoryProvider.get());
    }

  }

  /**
   * Fills only the BaseFragment and DaggerFragment members. GoodsListFragment adds no injected
   * fields of its own here.
   */
  private final class GoodsListFragmentSubcomponentImpl
      implements FragmentModule_GoodsListFragment.GoodsListFragmentSubcomponent {
    private GoodsListFragmentSubcomponentImpl(GoodsListFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * The instance returned by the helper is discarded because the fragment is modified in place.
     */
    @Override
    public void inject(GoodsListFragment fragment) {
      injectGoodsListFragment(fragment);
    }

    /**
     * Members are set supertype first: DaggerFragment, then BaseFragment, then any subclass
     * fields, following Dagger's members-injection order. Each provider is queried once per
     * injection, so a call whose provider yields a new object gives each fragment its own.
     */
    private GoodsListFragment injectGoodsListFragment(GoodsListFragment instance) {
      // The fragment receives the dispatching injector so child fragments it hosts can be injected
      // through it.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      // Unlike the provider-backed fields above, this one is built right here through the local
      // getter.
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * One factory per fragment type. Each create call yields a new subcomponent, so subcomponents
   * are never reused across fragments.
   */
  private final class GoodsListFragmentSubcomponentFactory
      implements FragmentModule_GoodsListFragment.GoodsListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_GoodsListFragment.GoodsListFragmentSubcomponent create(GoodsListFragment fragment) {
      // A null fragment fails here with NullPointerException before any subcomponent exists, not
      // later inside inject.
      Preconditions.checkNotNull(fragment);
      return new GoodsListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Same injection shape as the goods list subcomponent. Only BaseFragment and DaggerFragment
   * members are filled.
   */
  private final class SpikeGoodsListFragmentSubcomponentImpl
      implements FragmentModule_SpikeGoodsListFragmentInjector.SpikeGoodsListFragmentSubcomponent {
    private SpikeGoodsListFragmentSubcomponentImpl(SpikeGoodsListFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(SpikeGoodsListFragment fragment) {
      injectSpikeGoodsListFragment(fragment);
    }

    private SpikeGoodsListFragment injectSpikeGoodsListFragment(SpikeGoodsListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class SpikeGoodsListFragmentSubcomponentFactory
      implements FragmentModule_SpikeGoodsListFragmentInjector.SpikeGoodsListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SpikeGoodsListFragmentInjector.SpikeGoodsListFragmentSubcomponent create(SpikeGoodsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SpikeGoodsListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Adds one fragment-specific dependency, the spike activity list use case, on top of the base
   * members.
   */
  private final class SpikeGoodsPagesFragmentSubcomponentImpl
      implements FragmentModule_SpikeGoodsPagesFragmentInjector.SpikeGoodsPagesFragmentSubcomponent {
    private SpikeGoodsPagesFragmentSubcomponentImpl(SpikeGoodsPagesFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Built fresh per injection and backed by the shared repository provider.
     */
    private GetSpikeActivityList getGetSpikeActivityList() {
      return new GetSpikeActivityList(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(SpikeGoodsPagesFragment fragment) {
      injectSpikeGoodsPagesFragment(fragment);
    }

    private SpikeGoodsPagesFragment injectSpikeGoodsPagesFragment(SpikeGoodsPagesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // The subclass member is set last, after every BaseFragment member, so the order stays
      // supertype first.
      SpikeGoodsPagesFragment_MembersInjector.injectGetSpikeActivityList(instance, getGetSpikeActivityList());
      return instance;
    }
  }

  private final class SpikeGoodsPagesFragmentSubcomponentFactory
      implements FragmentModule_SpikeGoodsPagesFragmentInjector.SpikeGoodsPagesFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SpikeGoodsPagesFragmentInjector.SpikeGoodsPagesFragmentSubcomponent create(SpikeGoodsPagesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SpikeGoodsPagesFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Base members only. Search adds no fields of its own.
   */
  private final class MarketSearchFragmentSubcomponentImpl
      implements FragmentModule_MarketSearchFragmentInjector.MarketSearchFragmentSubcomponent {
    private MarketSearchFragmentSubcomponentImpl(MarketSearchFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(MarketSearchFragment fragment) {
      injectMarketSearchFragment(fragment);
    }

    private MarketSearchFragment injectMarketSearchFragment(MarketSearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class MarketSearchFragmentSubcomponentFactory
      implements FragmentModule_MarketSearchFragmentInjector.MarketSearchFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_MarketSearchFragmentInjector.MarketSearchFragmentSubcomponent create(MarketSearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MarketSearchFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Base members only, the same shape as the search subcomponent.
   */
  private final class MarketSearchResultFragmentSubcomponentImpl
      implements FragmentModule_MarketSearchResultFragmentInjector.MarketSearchResultFragmentSubcomponent {
    private MarketSearchResultFragmentSubcomponentImpl(MarketSearchResultFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(MarketSearchResultFragment fragment) {
      injectMarketSearchResultFragment(fragment);
    }

    private MarketSearchResultFragment injectMarketSearchResultFragment(
        MarketSearchResultFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class MarketSearchResultFragmentSubcomponentFactory
      implements FragmentModule_MarketSearchResultFragmentInjector.MarketSearchResultFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_MarketSearchResultFragmentInjector.MarketSearchResultFragmentSubcomponent create(MarketSearchResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MarketSearchResultFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The cart fragment takes six use cases plus the global interface, in addition to the base
   * members.
   */
  private final class ShoppingCartFragmentSubcomponentImpl
      implements FragmentModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent {
    private ShoppingCartFragmentSubcomponentImpl(ShoppingCartFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Each of the six cart use cases below wraps one repository instance fetched at construction.
     * Calling get() separately per use case means any sharing between them depends only on how the
     * repository binding is scoped.
     */
    private GetShoppingCart getGetShoppingCart() {
      return new GetShoppingCart(provideRemoteRepositoryProvider.get());
    }

    private GetRecommendGoodsInCart getGetRecommendGoodsInCart() {
      return new GetRecommendGoodsInCart(provideRemoteRepositoryProvider.get());
    }

    private DeleteFromShoppingCart getDeleteFromShoppingCart() {
      return new DeleteFromShoppingCart(provideRemoteRepositoryProvider.get());
    }

    private SetCartGoodsCount getSetCartGoodsCount() {
      return new SetCartGoodsCount(provideRemoteRepositoryProvider.get());
    }

    private GetCartAmount getGetCartAmount() {
      return new GetCartAmount(provideRemoteRepositoryProvider.get());
    }

    private GetOrderAddressList getGetOrderAddressList() {
      return new GetOrderAddressList(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ShoppingCartFragment fragment) {
      injectShoppingCartFragment(fragment);
    }

    private ShoppingCartFragment injectShoppingCartFragment(ShoppingCartFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Cart-specific members start here, only after every BaseFragment member has been set.
      ShoppingCartFragment_MembersInjector.injectGetShoppingCart(instance, getGetShoppingCart());
      ShoppingCartFragment_MembersInjector.injectGetRecommendGoodsInCart(instance, getGetRecommendGoodsInCart());
      ShoppingCartFragment_MembersInjector.injectDeleteFromShoppingCart(instance, getDeleteFromShoppingCart());
      ShoppingCartFragment_MembersInjector.injectSetCartGoodsCount(instance, getSetCartGoodsCount());
      ShoppingCartFragment_MembersInjector.injectGetCartAmount(instance, getGetCartAmount());
      ShoppingCartFragment_MembersInjector.injectGetOrderAddressList(instance, getGetOrderAddressList());
      // Global comes straight from its provider and is not wrapped in a use case. It is set after
      // the cart use cases.
      ShoppingCartFragment_MembersInjector.injectGlobal(instance, provideGlobalInterfaceProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null cart fragment before construction, like the other factories.
   */
  private final class ShoppingCartFragmentSubcomponentFactory
      implements FragmentModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent create(ShoppingCartFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ShoppingCartFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Defines only the exhibition-specific use cases locally. Its remaining getters resolve on the
   * enclosing component.
   */
  private final class ExhibitionDetailFragmentSubcomponentImpl
      implements FragmentModule_ExhibitionDetailFragmentInjector.ExhibitionDetailFragmentSubcomponent {
    private ExhibitionDetailFragmentSubcomponentImpl(ExhibitionDetailFragment fragment) {}

    /**
     * New on each injection and backed by the repository provider.
     */
    private GetExhibitionDetail getGetExhibitionDetail() {
      return new GetExhibitionDetail(provideRemoteRepositoryProvider.get());
    }

    private BindByMobile getBindByMobile() {
      return new BindByMobile(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ExhibitionDetailFragment fragment) {
      injectExhibitionDetailFragment(fragment);
    }

    // getNeedAlertNotification() and getGetTopicByName() come from the enclosing component
    private ExhibitionDetailFragment injectExhibitionDetailFragment(ExhibitionDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // The three exhibition members follow the base members, keeping the supertype-first order.
      ExhibitionDetailFragment_MembersInjector.injectGetTopicByName(instance, getGetTopicByName());
      ExhibitionDetailFragment_MembersInjector.injectGetExhibitionDetail(instance, getGetExhibitionDetail());
      ExhibitionDetailFragment_MembersInjector.injectBindByMobile(instance, getBindByMobile());
      return instance;
    }
  }

  private final class ExhibitionDetailFragmentSubcomponentFactory
      implements FragmentModule_ExhibitionDetailFragmentInjector.ExhibitionDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ExhibitionDetailFragmentInjector.ExhibitionDetailFragmentSubcomponent create(ExhibitionDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExhibitionDetailFragmentSubcomponentImpl(fragment);
    }
  }
}
