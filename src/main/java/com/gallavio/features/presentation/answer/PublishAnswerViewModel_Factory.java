/*
 * Builds PublishAnswerViewModel instances from three use-case Providers. get() fetches one value
 * from each provider and hands them to newInstance, so every get() call returns a new view model.
 * newInstance lets code that already holds the use cases construct one without providers.
 */
package com.gallavio.features.presentation.answer;

import com.gallavio.features.domain.usecase.EditRichAnswer;
import com.gallavio.features.domain.usecase.GetQuestionDetail;
import com.gallavio.features.domain.usecase.PublishRichAnswer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishAnswerViewModel_Factory implements Factory<PublishAnswerViewModel> {
  private final Provider<GetQuestionDetail> getQuestionDetailProvider;

  private final Provider<PublishRichAnswer> publishAnswerProvider;

  private final Provider<EditRichAnswer> editAnswerProvider;

  /**
   * Only stores the providers; they are first queried in get().
   */
  public PublishAnswerViewModel_Factory(
      Provider<GetQuestionDetail> getQuestionDetailProvider,
      Provider<PublishRichAnswer> publishAnswerProvider,
      Provider<EditRichAnswer> editAnswerProvider) {
    this.getQuestionDetailProvider = getQuestionDetailProvider;
    this.publishAnswerProvider = publishAnswerProvider;
    this.editAnswerProvider = editAnswerProvider;
  }

  @Override
  public PublishAnswerViewModel get() {
    return newInstance(getQuestionDetailProvider.get(), publishAnswerProvider.get(), editAnswerProvider.get());
  }

  public static PublishAnswerViewModel_Factory create(
      Provider<GetQuestionDetail> getQuestionDetailProvider,
      Provider<PublishRichAnswer> publishAnswerProvider,
      Provider<EditRichAnswer> editAnswerProvider) {
    return new PublishAnswerViewModel_Factory(getQuestionDetailProvider, publishAnswerProvider, editAnswerProvider);
  }

  /**
   * Passes the use cases to the constructor in the order question detail, publish, edit, with no
   * null check here.
   */
  public static PublishAnswerViewModel newInstance(GetQuestionDetail getQuestionDetail,
      PublishRichAnswer publishAnswer, EditRichAnswer editAnswer) {
    return new PublishAnswerViewModel(getQuestionDetail, publishAnswer, editAnswer);
  }
}
