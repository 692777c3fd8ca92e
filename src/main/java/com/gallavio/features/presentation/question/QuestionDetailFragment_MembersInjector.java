/*
 * Fills the dependency fields of a QuestionDetailFragment from sixteen Dagger providers. The
 * constructor or the static create method only stores the providers, and nothing is resolved until
 * injectMembers runs. That method calls get() on each provider and hands the value to a setter.
 * The first value goes to the DaggerFragment android injector, the next five go to the setters of
 * BaseFragment_MembersInjector, and the last ten go to this class's own static inject methods,
 * which write straight into fields of the fragment.
 */
package com.gallavio.features.presentation.question;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.BrowseRecord;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.AdoptAnswer;
import com.gallavio.features.domain.usecase.Attention;
import com.gallavio.features.domain.usecase.Collect;
import com.gallavio.features.domain.usecase.DeleteAnswer;
import com.gallavio.features.domain.usecase.DeleteQuestion;
import com.gallavio.features.domain.usecase.GetAppendRewardList;
import com.gallavio.features.domain.usecase.InviteUser;
import com.gallavio.features.domain.usecase.Like;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.RecordShare;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only final providers and no per-fragment state, so one injector can be applied to many
 * fragments, and each call to injectMembers asks every provider again.
 */
public final class QuestionDetailFragment_MembersInjector implements MembersInjector<QuestionDetailFragment> {
  /**
   * Read first in injectMembers and passed to the DaggerFragment setter rather than to a method of
   * this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider and the next four feed the BaseFragment setters; since every field has a
   * distinct Provider type, storing a provider in the wrong field would not compile.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * From here to the end of the fields, each provider feeds a field declared on the fragment
   * itself through one of the static inject methods below.
   */
  private final Provider<Like> likeProvider;

  private final Provider<Attention> attentionProvider;

  private final Provider<DeleteQuestion> deleteQuestionProvider;

  private final Provider<DeleteAnswer> deleteAnswerProvider;

  private final Provider<RecordShare> recordShareProvider;

  private final Provider<BrowseRecord> browseRecordProvider;

  private final Provider<GetAppendRewardList> getAppendRewardListProvider;

  private final Provider<InviteUser> inviteUserProvider;

  private final Provider<AdoptAnswer> adoptAnswerProvider;

  private final Provider<Collect> collectProvider;

  /**
   * Only stores the providers and makes no get() call, so a binding that cannot be built fails
   * only when injectMembers runs; a null provider is accepted here and surfaces as a
   * NullPointerException at injection time.
   */
  public QuestionDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider, Provider<Like> likeProvider,
      Provider<Attention> attentionProvider, Provider<DeleteQuestion> deleteQuestionProvider,
      Provider<DeleteAnswer> deleteAnswerProvider, Provider<RecordShare> recordShareProvider,
      Provider<BrowseRecord> browseRecordProvider,
      Provider<GetAppendRewardList> getAppendRewardListProvider,
      Provider<InviteUser> inviteUserProvider, Provider<AdoptAnswer> adoptAnswerProvider,
      Provider<Collect> collectProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.likeProvider = likeProvider;
    this.attentionProvider = attentionProvider;
    this.deleteQuestionProvider = deleteQuestionProvider;
    this.deleteAnswerProvider = deleteAnswerProvider;
    this.recordShareProvider = recordShareProvider;
    this.browseRecordProvider = browseRecordProvider;
    this.getAppendRewardListProvider = getAppendRewardListProvider;
    this.inviteUserProvider = inviteUserProvider;
    this.adoptAnswerProvider = adoptAnswerProvider;
    this.collectProvider = collectProvider;
  }

  /**
   * Equivalent to the constructor, but returns the MembersInjector interface so callers only
   * depend on that type.
   */
  public static MembersInjector<QuestionDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider, Provider<Like> likeProvider,
      Provider<Attention> attentionProvider, Provider<DeleteQuestion> deleteQuestionProvider,
      Provider<DeleteAnswer> deleteAnswerProvider, Provider<RecordShare> recordShareProvider,
      Provider<BrowseRecord> browseRecordProvider,
      Provider<GetAppendRewardList> getAppendRewardListProvider,
      Provider<InviteUser> inviteUserProvider, Provider<AdoptAnswer> adoptAnswerProvider,
      Provider<Collect> collectProvider) {
    return new QuestionDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, likeProvider, attentionProvider, deleteQuestionProvider, deleteAnswerProvider, recordShareProvider, browseRecordProvider, getAppendRewardListProvider, inviteUserProvider, adoptAnswerProvider, collectProvider);
  }

  /**
   * Dependencies are set in a fixed order: the DaggerFragment injector, then the five base fields,
   * then the ten fragment fields. Providers are asked in exactly that order, so any side effects
   * of get() happen in that sequence. If one get() throws, the fields after it stay unset, while
   * the earlier ones keep their new values.
   */
  @Override
  public void injectMembers(QuestionDetailFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Each value is resolved at the moment of injection, so whether two injected fragments share
    // one Like object depends on how that binding is scoped, not on this class.
    injectLike(instance, likeProvider.get());
    injectAttention(instance, attentionProvider.get());
    injectDeleteQuestion(instance, deleteQuestionProvider.get());
    injectDeleteAnswer(instance, deleteAnswerProvider.get());
    injectRecordShare(instance, recordShareProvider.get());
    injectBrowseRecord(instance, browseRecordProvider.get());
    injectGetAppendRewardList(instance, getAppendRewardListProvider.get());
    injectInviteUser(instance, inviteUserProvider.get());
    injectAdoptAnswer(instance, adoptAnswerProvider.get());
    injectCollect(instance, collectProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's like field must stay visible to this package and
   * keep a type that Like can be assigned to; the same holds for every static inject method below.
   * No null check is made, so a null value is stored as is.
   */
  public static void injectLike(QuestionDetailFragment instance, Like like) {
    instance.like = like;
  }

  public static void injectAttention(QuestionDetailFragment instance, Attention attention) {
    instance.attention = attention;
  }

  public static void injectDeleteQuestion(QuestionDetailFragment instance,
      DeleteQuestion deleteQuestion) {
    instance.deleteQuestion = deleteQuestion;
  }

  public static void injectDeleteAnswer(QuestionDetailFragment instance,
      DeleteAnswer deleteAnswer) {
    instance.deleteAnswer = deleteAnswer;
  }

  public static void injectRecordShare(QuestionDetailFragment instance, RecordShare recordShare) {
    instance.recordShare = recordShare;
  }

  public static void injectBrowseRecord(QuestionDetailFragment instance,
      BrowseRecord browseRecord) {
    instance.browseRecord = browseRecord;
  }

  public static void injectGetAppendRewardList(QuestionDetailFragment instance,
      GetAppendRewardList getAppendRewardList) {
    instance.getAppendRewardList = getAppendRewardList;
  }

  public static void injectInviteUser(QuestionDetailFragment instance, InviteUser inviteUser) {
    instance.inviteUser = inviteUser;
  }

  public static void injectAdoptAnswer(QuestionDetailFragment instance, AdoptAnswer adoptAnswer) {
    instance.adoptAnswer = adoptAnswer;
  }

  public static void injectCollect(QuestionDetailFragment instance, Collect collect) {
    instance.collect = collect;
  }
}
