/*
 * Fills every injectable member of an EvaluationDetailFragment from ten providers stored at
 * construction. injectMembers works from base type to subclass. It sets the Android injector
 * through DaggerFragment's setter, then the five members BaseFragment declares through that type's
 * setters. Last come the four members the fragment itself declares, through the static setters of
 * this class. Each provider is asked for exactly one value per injectMembers call, and nothing is
 * fetched before that call.
 */
package com.gallavio.features.presentation.evaluation;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.BrowseRecord;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetEvaluationDetail;
import com.gallavio.features.domain.usecase.Like;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.RecordShare;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EvaluationDetailFragment_MembersInjector implements MembersInjector<EvaluationDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetEvaluationDetail> getEvaluationDetailProvider;

  private final Provider<Like> likeProvider;

  private final Provider<RecordShare> recordShareProvider;

  private final Provider<BrowseRecord> browseRecordProvider;

  /**
   * Only keeps the ten providers, so building this injector resolves no dependency. Every
   * parameter has a distinct type, so passing them in the wrong order fails to compile.
   */
  public EvaluationDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetEvaluationDetail> getEvaluationDetailProvider, Provider<Like> likeProvider,
      Provider<RecordShare> recordShareProvider, Provider<BrowseRecord> browseRecordProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getEvaluationDetailProvider = getEvaluationDetailProvider;
    this.likeProvider = likeProvider;
    this.recordShareProvider = recordShareProvider;
    this.browseRecordProvider = browseRecordProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor and returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<EvaluationDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetEvaluationDetail> getEvaluationDetailProvider, Provider<Like> likeProvider,
      Provider<RecordShare> recordShareProvider, Provider<BrowseRecord> browseRecordProvider) {
    return new EvaluationDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getEvaluationDetailProvider, likeProvider, recordShareProvider, browseRecordProvider);
  }

  @Override
  public void injectMembers(EvaluationDetailFragment instance) {
    // Base-type members are set before the fragment's own ones, following the class hierarchy. The
    // setters shown only assign fields, so no step reads a value that an earlier step wrote.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // From here on, the values go into fields that EvaluationDetailFragment declares, via the
    // static setters below.
    injectGetEvaluationDetail(instance, getEvaluationDetailProvider.get());
    injectLike(instance, likeProvider.get());
    injectRecordShare(instance, recordShareProvider.get());
    injectBrowseRecord(instance, browseRecordProvider.get());
  }

  /**
   * Each static setter below assigns one field directly, so those fields must be visible from this
   * package, and a null value is stored unchanged. They are public, so code outside injectMembers
   * can set a single member.
   */
  public static void injectGetEvaluationDetail(EvaluationDetailFragment instance,
      GetEvaluationDetail getEvaluationDetail) {
    instance.getEvaluationDetail = getEvaluationDetail;
  }

  public static void injectLike(EvaluationDetailFragment instance, Like like) {
    instance.like = like;
  }

  public static void injectRecordShare(EvaluationDetailFragment instance,
      RecordShare recordShare) {
    instance.recordShare = recordShare;
  }

  public static void injectBrowseRecord(EvaluationDetailFragment instance,
      BrowseRecord browseRecord) {
    instance.browseRecord = browseRecord;
  }
}
