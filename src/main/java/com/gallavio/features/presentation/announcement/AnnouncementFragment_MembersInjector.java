/*
 * Fills the dependency fields of an AnnouncementFragment from nine Providers supplied when the
 * injector is built. Each call to injectMembers takes one value from every provider and writes
 * them in a fixed order. The Android injector of the DaggerFragment layer goes first, then the
 * five BaseFragment fields through that class's injector, then the three fields of this fragment
 * through the static helpers below. Providers are held but not queried until injection, so nothing
 * is resolved at construction time and one injector can serve any number of fragments.
 */
package com.gallavio.features.presentation.announcement;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.BrowseRecord;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetAnnouncementDetail;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SupportFishpondAnnouncement;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AnnouncementFragment_MembersInjector implements MembersInjector<AnnouncementFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<SupportFishpondAnnouncement> supportFishpondAnnouncementProvider;

  private final Provider<GetAnnouncementDetail> getAnnouncementDetailProvider;

  private final Provider<BrowseRecord> browseRecordProvider;

  /**
   * Only stores the providers; no get() is called here, so a dependency that cannot be built does
   * not fail until injectMembers runs.
   */
  public AnnouncementFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<SupportFishpondAnnouncement> supportFishpondAnnouncementProvider,
      Provider<GetAnnouncementDetail> getAnnouncementDetailProvider,
      Provider<BrowseRecord> browseRecordProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.supportFishpondAnnouncementProvider = supportFishpondAnnouncementProvider;
    this.getAnnouncementDetailProvider = getAnnouncementDetailProvider;
    this.browseRecordProvider = browseRecordProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order; every parameter
   * has a distinct type, so passing two of them in swapped positions would not compile.
   */
  public static MembersInjector<AnnouncementFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<SupportFishpondAnnouncement> supportFishpondAnnouncementProvider,
      Provider<GetAnnouncementDetail> getAnnouncementDetailProvider,
      Provider<BrowseRecord> browseRecordProvider) {
    return new AnnouncementFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, supportFishpondAnnouncementProvider, getAnnouncementDetailProvider, browseRecordProvider);
  }

  @Override
  public void injectMembers(AnnouncementFragment instance) {
    // Inherited fields are written before subclass fields, following the class hierarchy from
    // DaggerFragment through BaseFragment to this fragment. Every get() happens on each call, so
    // two fragments injected by the same injector each receive whatever the providers return at
    // that moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // These three go through the public static helpers below, so other code can set the same
    // fields one at a time, the way this method does with BaseFragment_MembersInjector.
    injectSupportFishpondAnnouncement(instance, supportFishpondAnnouncementProvider.get());
    injectGetAnnouncementDetail(instance, getAnnouncementDetailProvider.get());
    injectBrowseRecord(instance, browseRecordProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package; a null instance throws
   * NullPointerException, and a null value is stored unchecked.
   */
  public static void injectSupportFishpondAnnouncement(AnnouncementFragment instance,
      SupportFishpondAnnouncement supportFishpondAnnouncement) {
    instance.supportFishpondAnnouncement = supportFishpondAnnouncement;
  }

  public static void injectGetAnnouncementDetail(AnnouncementFragment instance,
      GetAnnouncementDetail getAnnouncementDetail) {
    instance.getAnnouncementDetail = getAnnouncementDetail;
  }

  public static void injectBrowseRecord(AnnouncementFragment instance, BrowseRecord browseRecord) {
    instance.browseRecord = browseRecord;
  }
}
