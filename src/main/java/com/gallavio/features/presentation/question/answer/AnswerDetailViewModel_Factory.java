/*
 * Creates AnswerDetailViewModel objects from five use-case providers. Only the providers are
 * stored at construction. Each get() call asks all five providers once and passes the results
 * through newInstance to the view model constructor. Because newInstance always uses new, repeated
 * get() calls never return the same view model.
 */
package com.gallavio.features.presentation.question.answer;

import com.gallavio.features.domain.usecase.AppendReward;
import com.gallavio.features.domain.usecase.GetAnswerById;
import com.gallavio.features.domain.usecase.GetAnswerByMsgSeq;
import com.gallavio.features.domain.usecase.GetQuestionByMsgSeq;
import com.gallavio.features.domain.usecase.GetQuestionDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerDetailViewModel_Factory implements Factory<AnswerDetailViewModel> {
  private final Provider<GetQuestionDetail> getQuestionDetailProvider;

  private final Provider<GetQuestionByMsgSeq> getQuestionByMsgSeqProvider;

  private final Provider<GetAnswerById> getAnswerByIdProvider;

  private final Provider<GetAnswerByMsgSeq> getAnswerByMsgSeqProvider;

  private final Provider<AppendReward> appendRewardProvider;

  /**
   * No provider is called here; a provider that fails or returns null is noticed only when get()
   * runs.
   */
  public AnswerDetailViewModel_Factory(Provider<GetQuestionDetail> getQuestionDetailProvider,
      Provider<GetQuestionByMsgSeq> getQuestionByMsgSeqProvider,
      Provider<GetAnswerById> getAnswerByIdProvider,
      Provider<GetAnswerByMsgSeq> getAnswerByMsgSeqProvider,
      Provider<AppendReward> appendRewardProvider) {
    this.getQuestionDetailProvider = getQuestionDetailProvider;
    this.getQuestionByMsgSeqProvider = getQuestionByMsgSeqProvider;
    this.getAnswerByIdProvider = getAnswerByIdProvider;
    this.getAnswerByMsgSeqProvider = getAnswerByMsgSeqProvider;
    this.appendRewardProvider = appendRewardProvider;
  }

  /**
   * Providers are asked left to right, from getQuestionDetailProvider to appendRewardProvider, and
   * one that throws stops the rest and produces no view model.
   */
  @Override
  public AnswerDetailViewModel get() {
    return newInstance(getQuestionDetailProvider.get(), getQuestionByMsgSeqProvider.get(), getAnswerByIdProvider.get(), getAnswerByMsgSeqProvider.get(), appendRewardProvider.get());
  }

  public static AnswerDetailViewModel_Factory create(
      Provider<GetQuestionDetail> getQuestionDetailProvider,
      Provider<GetQuestionByMsgSeq> getQuestionByMsgSeqProvider,
      Provider<GetAnswerById> getAnswerByIdProvider,
      Provider<GetAnswerByMsgSeq> getAnswerByMsgSeqProvider,
      Provider<AppendReward> appendRewardProvider) {
    return new AnswerDetailViewModel_Factory(getQuestionDetailProvider, getQuestionByMsgSeqProvider, getAnswerByIdProvider, getAnswerByMsgSeqProvider, appendRewardProvider);
  }

  /**
   * Builds the view model from use cases that already exist. The parameter order must follow the
   * AnswerDetailViewModel constructor, and the five distinct types make any mix-up a compile
   * error.
   */
  public static AnswerDetailViewModel newInstance(GetQuestionDetail getQuestionDetail,
      GetQuestionByMsgSeq getQuestionByMsgSeq, GetAnswerById getAnswerById,
      GetAnswerByMsgSeq getAnswerByMsgSeq, AppendReward appendReward) {
    return new AnswerDetailViewModel(getQuestionDetail, getQuestionByMsgSeq, getAnswerById, getAnswerByMsgSeq, appendReward);
  }
}
