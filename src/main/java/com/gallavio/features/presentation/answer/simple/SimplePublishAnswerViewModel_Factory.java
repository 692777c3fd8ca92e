/*
 * Builds SimplePublishAnswerViewModel instances from three use-case providers. get() pulls one
 * value from each provider and passes them to newInstance, which calls the constructor; create and
 * the public constructor only store the providers.
 */
package com.gallavio.features.presentation.answer.simple;

import com.gallavio.features.domain.usecase.EditAnswer;
import com.gallavio.features.domain.usecase.GetQuestionDetail;
import com.gallavio.features.domain.usecase.PublishAnswer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimplePublishAnswerViewModel_Factory implements Factory<SimplePublishAnswerViewModel> {
  private final Provider<GetQuestionDetail> getQuestionDetailProvider;

  private final Provider<PublishAnswer> publishAnswerProvider;

  private final Provider<EditAnswer> editAnswerProvider;

  public SimplePublishAnswerViewModel_Factory(
      Provider<GetQuestionDetail> getQuestionDetailProvider,
      Provider<PublishAnswer> publishAnswerProvider, Provider<EditAnswer> editAnswerProvider) {
    this.getQuestionDetailProvider = getQuestionDetailProvider;
    this.publishAnswerProvider = publishAnswerProvider;
    this.editAnswerProvider = editAnswerProvider;
  }

  /**
   * Every call builds a new view model, since newInstance always uses new; whether the use cases
   * inside are shared or fresh depends on how each provider is bound.
   */
  @Override
  public SimplePublishAnswerViewModel get() {
    return newInstance(getQuestionDetailProvider.get(), publishAnswerProvider.get(), editAnswerProvider.get());
  }

  public static SimplePublishAnswerViewModel_Factory create(
      Provider<GetQuestionDetail> getQuestionDetailProvider,
      Provider<PublishAnswer> publishAnswerProvider, Provider<EditAnswer> editAnswerProvider) {
    return new SimplePublishAnswerViewModel_Factory(getQuestionDetailProvider, publishAnswerProvider, editAnswerProvider);
  }

  /**
   * Argument order matches the constructor: question lookup, then publish, then edit; no null
   * checks are made here.
   */
  public static SimplePublishAnswerViewModel newInstance(GetQuestionDetail getQuestionDetail,
      PublishAnswer publishAnswer, EditAnswer editAnswer) {
    return new SimplePublishAnswerViewModel(getQuestionDetail, publishAnswer, editAnswer);
  }
}
