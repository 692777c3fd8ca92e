/*
 * Builds FeedbackViewModel objects from two use-case providers. The get method asks both providers
 * on every call, while newInstance takes use cases the caller already holds.
 */
package com.gallavio.features.presentation.feedback;

import com.gallavio.features.domain.usecase.Feedback;
import com.gallavio.features.domain.usecase.GetFeedbackTypes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<GetFeedbackTypes> getFeedbackTypesProvider;

  private final Provider<Feedback> feedbackProvider;

  public FeedbackViewModel_Factory(Provider<GetFeedbackTypes> getFeedbackTypesProvider,
      Provider<Feedback> feedbackProvider) {
    this.getFeedbackTypesProvider = getFeedbackTypesProvider;
    this.feedbackProvider = feedbackProvider;
  }

  /**
   * Returns a newly constructed view model on each call. The providers are read in
   * constructor-argument order, feedback types first.
   */
  @Override
  public FeedbackViewModel get() {
    return new FeedbackViewModel(getFeedbackTypesProvider.get(), feedbackProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<GetFeedbackTypes> getFeedbackTypesProvider, Provider<Feedback> feedbackProvider) {
    return new FeedbackViewModel_Factory(getFeedbackTypesProvider, feedbackProvider);
  }

  /**
   * Skips the providers entirely and passes the two given use cases straight to the constructor.
   */
  public static FeedbackViewModel newInstance(GetFeedbackTypes getFeedbackTypes,
      Feedback feedback) {
    return new FeedbackViewModel(getFeedbackTypes, feedback);
  }
}
