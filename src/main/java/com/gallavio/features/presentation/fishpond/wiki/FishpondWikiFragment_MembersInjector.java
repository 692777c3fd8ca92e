/*
 * Fills the dependency fields of a FishpondWikiFragment through Dagger's MembersInjector contract.
 * Nine providers are stored at construction, and nothing is fetched from them until injectMembers
 * runs. Each injectMembers call pulls one value from every provider and writes it into the
 * fragment in a fixed order. The DaggerFragment android injector is set first, then the five
 * BaseFragment fields, then the three fields the fragment declares itself. The public static
 * setters let other injection code set just those three fields without building this object.
 */
package com.gallavio.features.presentation.fishpond.wiki;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.BrowseRecord;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetFishWikiDetail;
import com.gallavio.features.domain.usecase.GetWikiByFishpondId;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FishpondWikiFragment_MembersInjector implements MembersInjector<FishpondWikiFragment> {
  /**
   * Feeds DaggerFragment's own setter, which is the first write made on the fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * This provider and the two after it feed fields declared on FishpondWikiFragment itself rather
   * than on its base classes.
   */
  private final Provider<BrowseRecord> browseRecordProvider;

  private final Provider<GetFishWikiDetail> getFishWikiDetailProvider;

  private final Provider<GetWikiByFishpondId> getWikiByFishpondIdProvider;

  /**
   * Only stores the providers and neither calls get() nor checks for null, so a null provider
   * fails with a NullPointerException only once injectMembers reaches it.
   */
  public FishpondWikiFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<BrowseRecord> browseRecordProvider,
      Provider<GetFishWikiDetail> getFishWikiDetailProvider,
      Provider<GetWikiByFishpondId> getWikiByFishpondIdProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.browseRecordProvider = browseRecordProvider;
    this.getFishWikiDetailProvider = getFishWikiDetailProvider;
    this.getWikiByFishpondIdProvider = getWikiByFishpondIdProvider;
  }

  /**
   * Builds the same object as the constructor but returns it as the MembersInjector interface, so
   * callers depend only on that contract.
   */
  public static MembersInjector<FishpondWikiFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<BrowseRecord> browseRecordProvider,
      Provider<GetFishWikiDetail> getFishWikiDetailProvider,
      Provider<GetWikiByFishpondId> getWikiByFishpondIdProvider) {
    return new FishpondWikiFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, browseRecordProvider, getFishWikiDetailProvider, getWikiByFishpondIdProvider);
  }

  @Override
  public void injectMembers(FishpondWikiFragment instance) {
    // Every call asks each provider again; whether that yields a new object or a shared one is
    // decided by the provider. If any get() throws, fields written by earlier lines stay set and
    // later ones keep their old values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // The fragment's own fields go through the static setters below, the same ones other code may
    // call directly.
    injectBrowseRecord(instance, browseRecordProvider.get());
    injectGetFishWikiDetail(instance, getFishWikiDetailProvider.get());
    injectGetWikiByFishpondId(instance, getWikiByFishpondIdProvider.get());
  }

  /**
   * Assigns the field directly, so browseRecord must stay visible from this package. A null
   * instance throws a NullPointerException, while a null value is simply stored.
   */
  public static void injectBrowseRecord(FishpondWikiFragment instance, BrowseRecord browseRecord) {
    instance.browseRecord = browseRecord;
  }

  /**
   * Same direct write as injectBrowseRecord, with the same visibility and null behaviour.
   */
  public static void injectGetFishWikiDetail(FishpondWikiFragment instance,
      GetFishWikiDetail getFishWikiDetail) {
    instance.getFishWikiDetail = getFishWikiDetail;
  }

  public static void injectGetWikiByFishpondId(FishpondWikiFragment instance,
      GetWikiByFishpondId getWikiByFishpondId) {
    instance.getWikiByFishpondId = getWikiByFishpondId;
  }
}
