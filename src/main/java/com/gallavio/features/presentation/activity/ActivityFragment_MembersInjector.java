/*
 * Fills the dependency fields of an ActivityFragment from a fixed set of providers. The providers
 * are captured once, at construction or through create, and each call to injectMembers pulls one
 * value from every provider and writes it into the fragment. The android injector and the shared
 * base-fragment values go in first, through the helpers of the parent types. The six fields
 * specific to this fragment follow, through the static setters at the bottom, which other code can
 * also call on their own to set a single field.
 */
package com.gallavio.features.presentation.activity;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.BrowseRecord;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.Attention;
import com.gallavio.features.domain.usecase.GetActivityDetail;
import com.gallavio.features.domain.usecase.JoinFishpondActivity;
import com.gallavio.features.domain.usecase.Like;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.RecordShare;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond its twelve providers, so one instance can inject any number of fragments.
 * Each injection reads the providers afresh, so what a provider returns on each call decides
 * whether two fragments end up holding the same object.
 */
public final class ActivityFragment_MembersInjector implements MembersInjector<ActivityFragment> {
  /**
   * Supplies the value for the parent type's android-injection support, which is the first value
   * written on each fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * This provider and the three after it feed fields that belong to the shared base fragment and
   * are set through its helpers, not through setters in this class.
   */
  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * This provider and the five after it feed fields declared on ActivityFragment itself, each
   * written by the matching static setter below.
   */
  private final Provider<GetActivityDetail> getActivityDetailProvider;

  private final Provider<Like> likeProvider;

  private final Provider<Attention> attentionProvider;

  private final Provider<RecordShare> recordShareProvider;

  private final Provider<BrowseRecord> browseRecordProvider;

  private final Provider<JoinFishpondActivity> joinFishpondActivityProvider;

  /**
   * Only keeps each provider reference and requests no value yet. No argument is checked for null,
   * so a null provider fails only later, when injectMembers calls its get.
   */
  public ActivityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetActivityDetail> getActivityDetailProvider, Provider<Like> likeProvider,
      Provider<Attention> attentionProvider, Provider<RecordShare> recordShareProvider,
      Provider<BrowseRecord> browseRecordProvider,
      Provider<JoinFishpondActivity> joinFishpondActivityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getActivityDetailProvider = getActivityDetailProvider;
    this.likeProvider = likeProvider;
    this.attentionProvider = attentionProvider;
    this.recordShareProvider = recordShareProvider;
    this.browseRecordProvider = browseRecordProvider;
    this.joinFishpondActivityProvider = joinFishpondActivityProvider;
  }

  /**
   * Forwards its arguments in the same order to the constructor and returns the result typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<ActivityFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetActivityDetail> getActivityDetailProvider, Provider<Like> likeProvider,
      Provider<Attention> attentionProvider, Provider<RecordShare> recordShareProvider,
      Provider<BrowseRecord> browseRecordProvider,
      Provider<JoinFishpondActivity> joinFishpondActivityProvider) {
    return new ActivityFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getActivityDetailProvider, likeProvider, attentionProvider, recordShareProvider, browseRecordProvider, joinFishpondActivityProvider);
  }

  @Override
  public void injectMembers(ActivityFragment instance) {
    // Parent-type values are written before the fragment's own: the android injector first, then
    // the five base-fragment fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // The six fragment-specific fields come last. Every get call happens here, once per field per
    // injection, so injecting two fragments calls each provider twice.
    injectGetActivityDetail(instance, getActivityDetailProvider.get());
    injectLike(instance, likeProvider.get());
    injectAttention(instance, attentionProvider.get());
    injectRecordShare(instance, recordShareProvider.get());
    injectBrowseRecord(instance, browseRecordProvider.get());
    injectJoinFishpondActivity(instance, joinFishpondActivityProvider.get());
  }

  /**
   * Assigns the field directly, with no null check on either argument. A null instance throws
   * NullPointerException, and a null value is stored as is. The direct write needs the fragment's
   * field to be visible from this package.
   */
  public static void injectGetActivityDetail(ActivityFragment instance,
      GetActivityDetail getActivityDetail) {
    instance.getActivityDetail = getActivityDetail;
  }

  /**
   * Same direct assignment as above. Called alone, it replaces only the like field and leaves
   * every other field as it was.
   */
  public static void injectLike(ActivityFragment instance, Like like) {
    instance.like = like;
  }

  public static void injectAttention(ActivityFragment instance, Attention attention) {
    instance.attention = attention;
  }

  public static void injectRecordShare(ActivityFragment instance, RecordShare recordShare) {
    instance.recordShare = recordShare;
  }

  public static void injectBrowseRecord(ActivityFragment instance, BrowseRecord browseRecord) {
    instance.browseRecord = browseRecord;
  }

  /**
   * Last field written by injectMembers, so when a full injection ends, this setter has run after
   * all the others.
   */
  public static void injectJoinFishpondActivity(ActivityFragment instance,
      JoinFishpondActivity joinFishpondActivity) {
    instance.joinFishpondActivity = joinFishpondActivity;
  }
}
