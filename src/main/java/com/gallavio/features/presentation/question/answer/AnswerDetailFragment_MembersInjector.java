/*
 * Fills the dependency fields of an AnswerDetailFragment from fourteen Dagger providers.
 * Construction, directly or through create, only keeps the providers. injectMembers then resolves
 * them one by one: the first goes to the DaggerFragment android injector, the next five go to
 * BaseFragment_MembersInjector setters, and the last eight go to the static inject methods of this
 * class. Those methods assign straight to fields on the fragment, so the fragment's fields and
 * this class must stay in step.
 */
package com.gallavio.features.presentation.question.answer;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.AdoptAnswer;
import com.gallavio.features.domain.usecase.Attention;
import com.gallavio.features.domain.usecase.Collect;
import com.gallavio.features.domain.usecase.DeleteAnswer;
import com.gallavio.features.domain.usecase.GetAppendRewardList;
import com.gallavio.features.domain.usecase.GetHotComments;
import com.gallavio.features.domain.usecase.Like;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.RecordShare;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Keeps no state besides its providers, so the same injector may inject any number of fragments,
 * asking each provider afresh every time.
 */
public final class AnswerDetailFragment_MembersInjector implements MembersInjector<AnswerDetailFragment> {
  /**
   * Its value goes to DaggerFragment's own setter, which is why it is read before any BaseFragment
   * or AnswerDetailFragment field is set.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * The eight providers from here on feed fields declared on AnswerDetailFragment itself; the five
   * above this one belong to the base fragment setters.
   */
  private final Provider<Like> likeProvider;

  private final Provider<Attention> attentionProvider;

  private final Provider<GetHotComments> getHotCommentsProvider;

  private final Provider<RecordShare> recordShareProvider;

  private final Provider<DeleteAnswer> deleteAnswerProvider;

  private final Provider<AdoptAnswer> adoptAnswerProvider;

  private final Provider<GetAppendRewardList> getAppendRewardListProvider;

  private final Provider<Collect> collectProvider;

  /**
   * Assigns each provider to the field of the same type without resolving it, so a faulty binding
   * shows up only when injectMembers first runs.
   */
  public AnswerDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider, Provider<Like> likeProvider,
      Provider<Attention> attentionProvider, Provider<GetHotComments> getHotCommentsProvider,
      Provider<RecordShare> recordShareProvider, Provider<DeleteAnswer> deleteAnswerProvider,
      Provider<AdoptAnswer> adoptAnswerProvider,
      Provider<GetAppendRewardList> getAppendRewardListProvider,
      Provider<Collect> collectProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.likeProvider = likeProvider;
    this.attentionProvider = attentionProvider;
    this.getHotCommentsProvider = getHotCommentsProvider;
    this.recordShareProvider = recordShareProvider;
    this.deleteAnswerProvider = deleteAnswerProvider;
    this.adoptAnswerProvider = adoptAnswerProvider;
    this.getAppendRewardListProvider = getAppendRewardListProvider;
    this.collectProvider = collectProvider;
  }

  /**
   * Same result as calling the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<AnswerDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider, Provider<Like> likeProvider,
      Provider<Attention> attentionProvider, Provider<GetHotComments> getHotCommentsProvider,
      Provider<RecordShare> recordShareProvider, Provider<DeleteAnswer> deleteAnswerProvider,
      Provider<AdoptAnswer> adoptAnswerProvider,
      Provider<GetAppendRewardList> getAppendRewardListProvider,
      Provider<Collect> collectProvider) {
    return new AnswerDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, likeProvider, attentionProvider, getHotCommentsProvider, recordShareProvider, deleteAnswerProvider, adoptAnswerProvider, getAppendRewardListProvider, collectProvider);
  }

  /**
   * Order is fixed: the DaggerFragment injector first, then the base fragment fields, then this
   * fragment's fields in declaration order. An exception from any get() aborts the rest, which
   * leaves the later fields at their previous values.
   */
  @Override
  public void injectMembers(AnswerDetailFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectLike(instance, likeProvider.get());
    injectAttention(instance, attentionProvider.get());
    // The hot-comments use case is fetched here like the others, at the moment of injection, so a
    // scoped binding may hand the same object to several fragments.
    injectGetHotComments(instance, getHotCommentsProvider.get());
    injectRecordShare(instance, recordShareProvider.get());
    injectDeleteAnswer(instance, deleteAnswerProvider.get());
    injectAdoptAnswer(instance, adoptAnswerProvider.get());
    injectGetAppendRewardList(instance, getAppendRewardListProvider.get());
    injectCollect(instance, collectProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null Like ends up in the fragment unchanged; the
   * field must stay reachable from this package for all of the static inject methods below to
   * compile.
   */
  public static void injectLike(AnswerDetailFragment instance, Like like) {
    instance.like = like;
  }

  public static void injectAttention(AnswerDetailFragment instance, Attention attention) {
    instance.attention = attention;
  }

  public static void injectGetHotComments(AnswerDetailFragment instance,
      GetHotComments getHotComments) {
    instance.getHotComments = getHotComments;
  }

  public static void injectRecordShare(AnswerDetailFragment instance, RecordShare recordShare) {
    instance.recordShare = recordShare;
  }

  public static void injectDeleteAnswer(AnswerDetailFragment instance,
      DeleteAnswer deleteAnswer) {
    instance.deleteAnswer = deleteAnswer;
  }

  public static void injectAdoptAnswer(AnswerDetailFragment instance, AdoptAnswer adoptAnswer) {
    instance.adoptAnswer = adoptAnswer;
  }

  public static void injectGetAppendRewardList(AnswerDetailFragment instance,
      GetAppendRewardList getAppendRewardList) {
    instance.getAppendRewardList = getAppendRewardList;
  }

  public static void injectCollect(AnswerDetailFragment instance, Collect collect) {
    instance.collect = collect;
  }
}
