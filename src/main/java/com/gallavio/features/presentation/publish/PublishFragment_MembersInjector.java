/*
 * Fills a PublishFragment's injected fields from twelve providers. injectMembers asks each
 * provider for one value per call and assigns the values in a fixed order. The Android injector
 * goes first, through DaggerFragment's helper, then five shared fields through BaseFragment's
 * helpers. Last come six fields declared on PublishFragment itself, set through the static helpers
 * at the end of this class. Construction only stores the providers, so no dependency is obtained
 * until injection runs.
 */
package com.gallavio.features.presentation.publish;

import androidx.lifecycle.ViewModelProvider;

import com.baidu.location.LocationClient;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.core.platform.Cache;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.DeleteCrafts;
import com.gallavio.features.domain.usecase.GetFishpondPickList;
import com.gallavio.features.domain.usecase.GetRewardList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SaveCraft;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PublishFragment_MembersInjector implements MembersInjector<PublishFragment> {
  /**
   * Each provider is kept for the injector's lifetime and asked again on every injectMembers call.
   * The constructor stores them without checking for null, so a null provider only shows up as a
   * NullPointerException during injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<GetFishpondPickList> getFishpondPickListProvider;

  private final Provider<LocationClient> locationClientProvider;

  private final Provider<GetRewardList> getRewardListProvider;

  private final Provider<SaveCraft> saveCraftProvider;

  private final Provider<DeleteCrafts> deleteCraftsProvider;

  public PublishFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<Cache> cacheProvider, Provider<GetFishpondPickList> getFishpondPickListProvider,
      Provider<LocationClient> locationClientProvider,
      Provider<GetRewardList> getRewardListProvider, Provider<SaveCraft> saveCraftProvider,
      Provider<DeleteCrafts> deleteCraftsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.cacheProvider = cacheProvider;
    this.getFishpondPickListProvider = getFishpondPickListProvider;
    this.locationClientProvider = locationClientProvider;
    this.getRewardListProvider = getRewardListProvider;
    this.saveCraftProvider = saveCraftProvider;
    this.deleteCraftsProvider = deleteCraftsProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It does no caching, so each
   * call yields a separate injector that holds the given providers unchanged.
   */
  public static MembersInjector<PublishFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<Cache> cacheProvider, Provider<GetFishpondPickList> getFishpondPickListProvider,
      Provider<LocationClient> locationClientProvider,
      Provider<GetRewardList> getRewardListProvider, Provider<SaveCraft> saveCraftProvider,
      Provider<DeleteCrafts> deleteCraftsProvider) {
    return new PublishFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, cacheProvider, getFishpondPickListProvider, locationClientProvider, getRewardListProvider, saveCraftProvider, deleteCraftsProvider);
  }

  /**
   * Base-class fields are set first and this fragment's own fields last, so the shared
   * dependencies are already in place when the publish-specific ones are assigned. A null instance
   * throws a NullPointerException no later than injectCache's field write.
   */
  @Override
  public void injectMembers(PublishFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // The remaining six assignments go through this class's own helpers, because the fields they
    // set are declared on PublishFragment and not on BaseFragment.
    injectCache(instance, cacheProvider.get());
    injectGetFishpondPickList(instance, getFishpondPickListProvider.get());
    injectLocationClient(instance, locationClientProvider.get());
    injectGetRewardList(instance, getRewardListProvider.get());
    injectSaveCraft(instance, saveCraftProvider.get());
    injectDeleteCrafts(instance, deleteCraftsProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field must be visible within this package and
   * not private. The helper is public static so other code can set this one dependency without
   * building the whole injector, the same way this class reuses the BaseFragment helpers.
   */
  public static void injectCache(PublishFragment instance, Cache cache) {
    instance.cache = cache;
  }

  /**
   * Like the other helpers here, it overwrites any value already in the field. Injecting the same
   * fragment again replaces these six fields with whatever the providers return at that time.
   */
  public static void injectGetFishpondPickList(PublishFragment instance,
      GetFishpondPickList getFishpondPickList) {
    instance.getFishpondPickList = getFishpondPickList;
  }

  public static void injectLocationClient(PublishFragment instance, LocationClient locationClient) {
    instance.locationClient = locationClient;
  }

  public static void injectGetRewardList(PublishFragment instance, GetRewardList getRewardList) {
    instance.getRewardList = getRewardList;
  }

  public static void injectSaveCraft(PublishFragment instance, SaveCraft saveCraft) {
    instance.saveCraft = saveCraft;
  }

  public static void injectDeleteCrafts(PublishFragment instance, DeleteCrafts deleteCrafts) {
    instance.deleteCrafts = deleteCrafts;
  }
}
