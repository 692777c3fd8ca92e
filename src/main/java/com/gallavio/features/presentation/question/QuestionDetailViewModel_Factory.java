/*
 * Builds QuestionDetailViewModel objects from six use-case providers. The constructor and create
 * only keep the providers. get() asks each provider once, in the order of the constructor's
 * parameters, and passes the results to newInstance, which calls the view model constructor.
 * Because newInstance always uses new, every get() call yields a separate view model, even when
 * the providers return shared use cases.
 */
package com.gallavio.features.presentation.question;

import com.gallavio.features.domain.usecase.AppendReward;
import com.gallavio.features.domain.usecase.GetAnswerById;
import com.gallavio.features.domain.usecase.GetAnswerList;
import com.gallavio.features.domain.usecase.GetInviteList;
import com.gallavio.features.domain.usecase.GetQuestionByMsgSeq;
import com.gallavio.features.domain.usecase.GetQuestionDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionDetailViewModel_Factory implements Factory<QuestionDetailViewModel> {
  private final Provider<GetQuestionDetail> getQuestionDetailProvider;

  private final Provider<GetQuestionByMsgSeq> getQuestionByMsgSeqProvider;

  private final Provider<GetInviteList> getInviteListProvider;

  private final Provider<GetAnswerById> getAnswerByIdProvider;

  private final Provider<GetAnswerList> getAnswerListProvider;

  private final Provider<AppendReward> appendRewardProvider;

  /**
   * Stores the providers without calling them, so no use case is built until get() runs.
   */
  public QuestionDetailViewModel_Factory(
      Provider<GetQuestionDetail> getQuestionDetailProvider,
      Provider<GetQuestionByMsgSeq> getQuestionByMsgSeqProvider,
      Provider<GetInviteList> getInviteListProvider,
      Provider<GetAnswerById> getAnswerByIdProvider,
      Provider<GetAnswerList> getAnswerListProvider,
      Provider<AppendReward> appendRewardProvider) {
    this.getQuestionDetailProvider = getQuestionDetailProvider;
    this.getQuestionByMsgSeqProvider = getQuestionByMsgSeqProvider;
    this.getInviteListProvider = getInviteListProvider;
    this.getAnswerByIdProvider = getAnswerByIdProvider;
    this.getAnswerListProvider = getAnswerListProvider;
    this.appendRewardProvider = appendRewardProvider;
  }

  /**
   * Java evaluates arguments left to right, so getQuestionDetailProvider is asked first and
   * appendRewardProvider last; if one of them throws, the rest are never asked and no view model
   * is returned.
   */
  @Override
  public QuestionDetailViewModel get() {
    return newInstance(getQuestionDetailProvider.get(), getQuestionByMsgSeqProvider.get(), getInviteListProvider.get(), getAnswerByIdProvider.get(), getAnswerListProvider.get(), appendRewardProvider.get());
  }

  public static QuestionDetailViewModel_Factory create(
      Provider<GetQuestionDetail> getQuestionDetailProvider,
      Provider<GetQuestionByMsgSeq> getQuestionByMsgSeqProvider,
      Provider<GetInviteList> getInviteListProvider,
      Provider<GetAnswerById> getAnswerByIdProvider,
      Provider<GetAnswerList> getAnswerListProvider,
      Provider<AppendReward> appendRewardProvider) {
    return new QuestionDetailViewModel_Factory(getQuestionDetailProvider, getQuestionByMsgSeqProvider, getInviteListProvider, getAnswerByIdProvider, getAnswerListProvider, appendRewardProvider);
  }

  /**
   * Lets a caller build the view model from ready-made use cases without providers. The argument
   * order must match the QuestionDetailViewModel constructor, and because all six types differ, a
   * mismatch fails to compile rather than swapping dependencies silently.
   */
  public static QuestionDetailViewModel newInstance(GetQuestionDetail getQuestionDetail,
      GetQuestionByMsgSeq getQuestionByMsgSeq, GetInviteList getInviteList,
      GetAnswerById getAnswerById, GetAnswerList getAnswerList, AppendReward appendReward) {
    return new QuestionDetailViewModel(getQuestionDetail, getQuestionByMsgSeq, getInviteList, getAnswerById, getAnswerList, appendReward);
  }
}
