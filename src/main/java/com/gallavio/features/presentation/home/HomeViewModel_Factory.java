/*
 * Builds HomeViewModel instances from two use-case providers. They are passed to the constructor
 * in a fixed order: the unread-attention count first, then the invite-answers count.
 */
package com.gallavio.features.presentation.home;

import com.gallavio.features.domain.usecase.GetInviteAnswersCount;
import com.gallavio.features.domain.usecase.GetUnreadAttentionCount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<GetUnreadAttentionCount> getUnreadAttentionCountProvider;

  private final Provider<GetInviteAnswersCount> getInviteAnswersCountProvider;

  public HomeViewModel_Factory(Provider<GetUnreadAttentionCount> getUnreadAttentionCountProvider,
      Provider<GetInviteAnswersCount> getInviteAnswersCountProvider) {
    this.getUnreadAttentionCountProvider = getUnreadAttentionCountProvider;
    this.getInviteAnswersCountProvider = getInviteAnswersCountProvider;
  }

  @Override
  public  HomeViewModel get() {
    return new HomeViewModel(getUnreadAttentionCountProvider.get(), getInviteAnswersCountProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<GetUnreadAttentionCount> getUnreadAttentionCountProvider,
      Provider<GetInviteAnswersCount> getInviteAnswersCountProvider) {
    return new HomeViewModel_Factory(getUnreadAttentionCountProvider, getInviteAnswersCountProvider);
  }

  /**
   * Skips the providers entirely, for a caller that already holds both use cases. Swapping the two
   * arguments would not compile, because their types differ.
   */
  public static HomeViewModel newInstance(GetUnreadAttentionCount getUnreadAttentionCount,
      GetInviteAnswersCount getInviteAnswersCount) {
    return new HomeViewModel(getUnreadAttentionCount, getInviteAnswersCount);
  }
}
