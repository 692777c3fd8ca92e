/*
 * Fills a ProductionFragment's injectable fields from twenty stored providers. The constructor, or
 * the static create with the same parameter list, keeps one provider per field. injectMembers asks
 * each provider for a value once per call and assigns it to the fragment. Fields from higher in
 * the hierarchy go first: the Android injector through DaggerFragment_MembersInjector, then five
 * through BaseFragment_MembersInjector, then fourteen fields of the fragment itself through the
 * static inject methods below, each of which is a single field assignment.
 */
package com.gallavio.features.presentation.production;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.core.utils.ScreenshotObserver;
import com.gallavio.features.data.BrowseRecord;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.Attention;
import com.gallavio.features.domain.usecase.Collect;
import com.gallavio.features.domain.usecase.DeleteProduction;
import com.gallavio.features.domain.usecase.DownloadFiles;
import com.gallavio.features.domain.usecase.GenerateShareImage;
import com.gallavio.features.domain.usecase.GetProductionDetailByIds;
import com.gallavio.features.domain.usecase.HandleScreenshot;
import com.gallavio.features.domain.usecase.Like;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.RecordShare;
import com.gallavio.features.domain.usecase.SetProductionPermission;
import com.gallavio.features.domain.usecase.SetTopStatus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProductionFragment_MembersInjector implements MembersInjector<ProductionFragment> {
  /**
   * The first six providers match those of ProductionAppealFragment_MembersInjector and feed the
   * same base fields through the same shared injectors; only the providers after them are specific
   * to this fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * Each provider from here down belongs to a field declared on ProductionFragment and has a
   * matching inject method below, for example likeProvider feeds injectLike and stillProvider
   * feeds injectStill.
   */
  private final Provider<Like> likeProvider;

  private final Provider<DownloadFiles> downloadFilesProvider;

  private final Provider<DeleteProduction> deleteProductionProvider;

  private final Provider<Attention> attentionProvider;

  private final Provider<RecordShare> recordShareProvider;

  private final Provider<BrowseRecord> browseRecordProvider;

  private final Provider<GetProductionDetailByIds> getDetailsProvider;

  private final Provider<SetProductionPermission> setPermissionProvider;

  private final Provider<HandleScreenshot> handleScreenshotProvider;

  private final Provider<GenerateShareImage> generateShareImageProvider;

  private final Provider<StillPrefs> stillProvider;

  private final Provider<SetTopStatus> setTopStatusProvider;

  private final Provider<Collect> collectProvider;

  private final Provider<ScreenshotObserver> screenshotObserverProvider;

  /**
   * Every provider has a distinct type, so passing them in the wrong order fails to compile.
   * Adding a field means changing this constructor, create, the field list, injectMembers and a
   * new static setter together, or the new field is never filled.
   */
  public ProductionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider, Provider<Like> likeProvider,
      Provider<DownloadFiles> downloadFilesProvider,
      Provider<DeleteProduction> deleteProductionProvider, Provider<Attention> attentionProvider,
      Provider<RecordShare> recordShareProvider, Provider<BrowseRecord> browseRecordProvider,
      Provider<GetProductionDetailByIds> getDetailsProvider,
      Provider<SetProductionPermission> setPermissionProvider,
      Provider<HandleScreenshot> handleScreenshotProvider,
      Provider<GenerateShareImage> generateShareImageProvider, Provider<StillPrefs> stillProvider,
      Provider<SetTopStatus> setTopStatusProvider, Provider<Collect> collectProvider,
      Provider<ScreenshotObserver> screenshotObserverProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.likeProvider = likeProvider;
    this.downloadFilesProvider = downloadFilesProvider;
    this.deleteProductionProvider = deleteProductionProvider;
    this.attentionProvider = attentionProvider;
    this.recordShareProvider = recordShareProvider;
    this.browseRecordProvider = browseRecordProvider;
    this.getDetailsProvider = getDetailsProvider;
    this.setPermissionProvider = setPermissionProvider;
    this.handleScreenshotProvider = handleScreenshotProvider;
    this.generateShareImageProvider = generateShareImageProvider;
    this.stillProvider = stillProvider;
    this.setTopStatusProvider = setTopStatusProvider;
    this.collectProvider = collectProvider;
    this.screenshotObserverProvider = screenshotObserverProvider;
  }

  /**
   * Passes its arguments unchanged to the constructor; it exists so callers can obtain the
   * injector through a static method typed as MembersInjector.
   */
  public static MembersInjector<ProductionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider, Provider<Like> likeProvider,
      Provider<DownloadFiles> downloadFilesProvider,
      Provider<DeleteProduction> deleteProductionProvider, Provider<Attention> attentionProvider,
      Provider<RecordShare> recordShareProvider, Provider<BrowseRecord> browseRecordProvider,
      Provider<GetProductionDetailByIds> getDetailsProvider,
      Provider<SetProductionPermission> setPermissionProvider,
      Provider<HandleScreenshot> handleScreenshotProvider,
      Provider<GenerateShareImage> generateShareImageProvider, Provider<StillPrefs> stillProvider,
      Provider<SetTopStatus> setTopStatusProvider, Provider<Collect> collectProvider,
      Provider<ScreenshotObserver> screenshotObserverProvider) {
    return new ProductionFragment_MembersInjector( androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, likeProvider, downloadFilesProvider, deleteProductionProvider, attentionProvider, recordShareProvider, browseRecordProvider, getDetailsProvider, setPermissionProvider, handleScreenshotProvider, generateShareImageProvider, stillProvider, setTopStatusProvider, collectProvider, screenshotObserverProvider);
  }

  @Override
  public void injectMembers(ProductionFragment instance) {
    // Calls run top to bottom and each get() happens just before its assignment; if a provider
    // throws, every field set on earlier lines keeps its value and all later fields stay unset on
    // this instance.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Fragment-specific fields are written only after all six base fields are in place, so by the
    // time like is set the fragment already holds its navigator, repository and view model
    // factory.
    injectLike(instance, likeProvider.get());
    injectDownloadFiles(instance, downloadFilesProvider.get());
    injectDeleteProduction(instance, deleteProductionProvider.get());
    injectAttention(instance, attentionProvider.get());
    injectRecordShare(instance, recordShareProvider.get());
    injectBrowseRecord(instance, browseRecordProvider.get());
    injectGetDetails(instance, getDetailsProvider.get());
    injectSetPermission(instance, setPermissionProvider.get());
    injectHandleScreenshot(instance, handleScreenshotProvider.get());
    injectGenerateShareImage(instance, generateShareImageProvider.get());
    injectStill(instance, stillProvider.get());
    injectSetTopStatus(instance, setTopStatusProvider.get());
    injectCollect(instance, collectProvider.get());
    // The observer is assigned last; this method only stores it and calls nothing on it, so any
    // registration or observing happens elsewhere.
    injectScreenshotObserver(instance, screenshotObserverProvider.get());
  }

  /**
   * Each static setter writes straight to the fragment's field with no check, so a null argument
   * is stored as null and a second call simply overwrites the earlier value.
   */
  public static void injectLike(ProductionFragment instance, Like like) {
    instance.like = like;
  }

  public static void injectDownloadFiles(ProductionFragment instance,
      DownloadFiles downloadFiles) {
    instance.downloadFiles = downloadFiles;
  }

  public static void injectDeleteProduction(ProductionFragment instance,
      DeleteProduction deleteProduction) {
    instance.deleteProduction = deleteProduction;
  }

  public static void injectAttention(ProductionFragment instance, Attention attention) {
    instance.attention = attention;
  }

  public static void injectRecordShare(ProductionFragment instance, RecordShare recordShare) {
    instance.recordShare = recordShare;
  }

  public static void injectBrowseRecord(ProductionFragment instance, BrowseRecord browseRecord) {
    instance.browseRecord = browseRecord;
  }

  /**
   * The provider, setter and field are named getDetails while the type is
   * GetProductionDetailByIds; renaming one side means updating this setter and the injectMembers
   * line that calls it.
   */
  public static void injectGetDetails(ProductionFragment instance,
      GetProductionDetailByIds getDetails) {
    instance.getDetails = getDetails;
  }

  public static void injectSetPermission(ProductionFragment instance,
      SetProductionPermission setPermission) {
    instance.setPermission = setPermission;
  }

  public static void injectHandleScreenshot(ProductionFragment instance,
      HandleScreenshot handleScreenshot) {
    instance.handleScreenshot = handleScreenshot;
  }

  public static void injectGenerateShareImage(ProductionFragment instance,
      GenerateShareImage generateShareImage) {
    instance.generateShareImage = generateShareImage;
  }

  /**
   * The parameter type is StillPrefs but the fragment field is named still; the setter only copies
   * the reference across.
   */
  public static void injectStill(ProductionFragment instance, StillPrefs still) {
    instance.still = still;
  }

  public static void injectSetTopStatus(ProductionFragment instance, SetTopStatus setTopStatus) {
    instance.setTopStatus = setTopStatus;
  }

  public static void injectCollect(ProductionFragment instance, Collect collect) {
    instance.collect = collect;
  }

  public static void injectScreenshotObserver(ProductionFragment instance,
      ScreenshotObserver screenshotObserver) {
    instance.screenshotObserver = screenshotObserver;
  }
}
