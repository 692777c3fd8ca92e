/*
 * Fills the injectable fields of a MainFragment from fifteen providers held since construction.
 * injectMembers calls get() on every provider once per call. It sets the Android injector through
 * DaggerFragment's injector first, then the five fields shared with other fragments through
 * BaseFragment's injector, the same five that LotteryDetailFragment receives. Last come nine
 * fields on MainFragment itself: a cache, StillPrefs and use cases for contacts, guides, unread
 * info, mobile binding, pay order and cart counts, and global configs. The providers are the only
 * state and are never replaced.
 */
package com.gallavio.features.presentation.main;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.core.platform.Cache;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.AddContact;
import com.gallavio.features.domain.usecase.BindByMobile;
import com.gallavio.features.domain.usecase.EnsureGlobalConfigs;
import com.gallavio.features.domain.usecase.GetAllUnreadInfo;
import com.gallavio.features.domain.usecase.GetGuide;
import com.gallavio.features.domain.usecase.GetPayOrdersCount;
import com.gallavio.features.domain.usecase.GetShoppingCartCount;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  /**
   * Only this provider feeds a field at the DaggerFragment level; the next five feed BaseFragment
   * fields, and the rest feed MainFragment's own.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * First of the nine providers whose values land on fields declared by MainFragment itself.
   */
  private final Provider<Cache> cacheProvider;

  private final Provider<AddContact> addContactProvider;

  /**
   * StillPrefs is requested here and in MainActivity's injector; sharing between them depends on
   * the binding's scope, not on this class.
   */
  private final Provider<StillPrefs> stillProvider;

  private final Provider<GetGuide> getGuideProvider;

  private final Provider<GetAllUnreadInfo> getAllUnreadInfoProvider;

  private final Provider<BindByMobile> bindByMobileProvider;

  private final Provider<GetPayOrdersCount> getPayOrdersCountProvider;

  private final Provider<EnsureGlobalConfigs> ensureGlobalConfigsProvider;

  private final Provider<GetShoppingCartCount> getShoppingCartCountProvider;

  /**
   * Stores the fifteen providers without calling any, so a provider failure surfaces only inside
   * injectMembers.
   */
  public MainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<Cache> cacheProvider,
      Provider<AddContact> addContactProvider,
      Provider<StillPrefs> stillProvider,
      Provider<GetGuide> getGuideProvider,
      Provider<GetAllUnreadInfo> getAllUnreadInfoProvider,
      Provider<BindByMobile> bindByMobileProvider,
      Provider<GetPayOrdersCount> getPayOrdersCountProvider,
      Provider<EnsureGlobalConfigs> ensureGlobalConfigsProvider,
      Provider<GetShoppingCartCount> getShoppingCartCountProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.cacheProvider = cacheProvider;
    this.addContactProvider = addContactProvider;
    this.stillProvider = stillProvider;
    this.getGuideProvider = getGuideProvider;
    this.getAllUnreadInfoProvider = getAllUnreadInfoProvider;
    this.bindByMobileProvider = bindByMobileProvider;
    this.getPayOrdersCountProvider = getPayOrdersCountProvider;
    this.ensureGlobalConfigsProvider = ensureGlobalConfigsProvider;
    this.getShoppingCartCountProvider = getShoppingCartCountProvider;
  }

  /**
   * Static entry point returning the interface type; the parameters keep the constructor's order,
   * and since each has a distinct type, a swap fails to compile.
   */
  public static MembersInjector<MainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<Cache> cacheProvider,
      Provider<AddContact> addContactProvider,
      Provider<StillPrefs> stillProvider,
      Provider<GetGuide> getGuideProvider,
      Provider<GetAllUnreadInfo> getAllUnreadInfoProvider,
      Provider<BindByMobile> bindByMobileProvider,
      Provider<GetPayOrdersCount> getPayOrdersCountProvider,
      Provider<EnsureGlobalConfigs> ensureGlobalConfigsProvider,
      Provider<GetShoppingCartCount> getShoppingCartCountProvider) {
    return new MainFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, cacheProvider, addContactProvider, stillProvider, getGuideProvider, getAllUnreadInfoProvider, bindByMobileProvider, getPayOrdersCountProvider, ensureGlobalConfigsProvider, getShoppingCartCountProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Order follows the type hierarchy, outermost level first; if a get() throws, the fields after
    // it stay unset for this fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The five BaseFragment fields go in the same order as in LotteryDetailFragment's injector, so
    // both fragments get the same base setup.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // From here the fields belong to MainFragment and are written by this class's own static
    // setters.
    injectCache(instance, cacheProvider.get());
    injectAddContact(instance, addContactProvider.get());
    injectStill(instance, stillProvider.get());
    injectGetGuide(instance, getGuideProvider.get());
    injectGetAllUnreadInfo(instance, getAllUnreadInfoProvider.get());
    injectBindByMobile(instance, bindByMobileProvider.get());
    injectGetPayOrdersCount(instance, getPayOrdersCountProvider.get());
    injectEnsureGlobalConfigs(instance, ensureGlobalConfigsProvider.get());
    // Last assignment; a second injectMembers call would overwrite all fifteen fields with fresh
    // get() results.
    injectGetShoppingCartCount(instance, getShoppingCartCountProvider.get());
  }

  /**
   * Public so a single field can be set without the full injector. It writes the field directly,
   * which requires it to be visible from this package, and stores the value as passed with no null
   * check.
   */
  public static void injectCache(MainFragment instance, Cache cache) {
    instance.cache = cache;
  }

  public static void injectAddContact(MainFragment instance, AddContact addContact) {
    instance.addContact = addContact;
  }

  /**
   * Targets MainFragment, so it is a separate method from MainActivity's injectStill even though
   * both take StillPrefs.
   */
  public static void injectStill(MainFragment instance, StillPrefs still) {
    instance.still = still;
  }

  public static void injectGetGuide(MainFragment instance, GetGuide getGuide) {
    instance.getGuide = getGuide;
  }

  public static void injectGetAllUnreadInfo(MainFragment instance,
      GetAllUnreadInfo getAllUnreadInfo) {
    instance.getAllUnreadInfo = getAllUnreadInfo;
  }

  public static void injectBindByMobile(MainFragment instance, BindByMobile bindByMobile) {
    instance.bindByMobile = bindByMobile;
  }

  public static void injectGetPayOrdersCount(MainFragment instance,
      GetPayOrdersCount getPayOrdersCount) {
    instance.getPayOrdersCount = getPayOrdersCount;
  }

  public static void injectEnsureGlobalConfigs(MainFragment instance,
      EnsureGlobalConfigs ensureGlobalConfigs) {
    // Stores the use case as given; nothing is run or checked here.
    instance.ensureGlobalConfigs = ensureGlobalConfigs;
  }

  public static void injectGetShoppingCartCount(MainFragment instance,
      GetShoppingCartCount getShoppingCartCount) {
    instance.getShoppingCartCount = getShoppingCartCount;
  }
}
