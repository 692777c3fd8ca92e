/*
 * Creates TopicViewModel objects from a single GetTopicDetail, taking a fresh one from the
 * provider on each get or accepting one directly through newInstance.
 */
package com.gallavio.features.presentation.topic;

import com.gallavio.features.domain.usecase.GetTopicDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicViewModel_Factory implements Factory<TopicViewModel> {
  private final Provider<GetTopicDetail> getTopicDetailProvider;

  public TopicViewModel_Factory(Provider<GetTopicDetail> getTopicDetailProvider) {
    this.getTopicDetailProvider = getTopicDetailProvider;
  }

  /**
   * No caching: each call constructs a separate view model.
   */
  @Override
  public TopicViewModel get() {
    return newInstance(getTopicDetailProvider.get());
  }

  public static TopicViewModel_Factory create(
      Provider<GetTopicDetail> getTopicDetailProvider) {
    return new TopicViewModel_Factory(getTopicDetailProvider);
  }

  public static TopicViewModel newInstance(GetTopicDetail getTopicDetail) {
    return new TopicViewModel(getTopicDetail);
  }
}
