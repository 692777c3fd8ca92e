/*
 * Produces InterestViewModel instances from two use-case providers. The one that fetches the
 * fishpond list is passed first and the one that submits the interested selection second.
 */
package com.gallavio.features.presentation.interest;

import com.gallavio.features.domain.usecase.GetFishpondList;
import com.gallavio.features.domain.usecase.SubmitInterestedFishpondList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestViewModel_Factory implements Factory<InterestViewModel> {
  private final Provider<GetFishpondList> getFishpondListProvider;

  private final Provider<SubmitInterestedFishpondList> submitInterestedFishpondListProvider;

  public InterestViewModel_Factory(Provider<GetFishpondList> getFishpondListProvider,
      Provider<SubmitInterestedFishpondList> submitInterestedFishpondListProvider) {
    this.getFishpondListProvider = getFishpondListProvider;
    this.submitInterestedFishpondListProvider = submitInterestedFishpondListProvider;
  }

  @Override
  public  InterestViewModel get() {
    return new InterestViewModel(getFishpondListProvider.get(), submitInterestedFishpondListProvider.get());
  }

  public static InterestViewModel_Factory create(
      Provider<GetFishpondList> getFishpondListProvider,
      Provider<SubmitInterestedFishpondList> submitInterestedFishpondListProvider) {
    return new InterestViewModel_Factory(getFishpondListProvider, submitInterestedFishpondListProvider);
  }

  /**
   * Constructs the view model straight from use cases the caller already has, bypassing the
   * providers. The distinct parameter types prevent swapping the two arguments.
   */
  public static InterestViewModel newInstance(GetFishpondList getFishpondList,
      SubmitInterestedFishpondList submitInterestedFishpondList) {
    return new InterestViewModel(getFishpondList, submitInterestedFishpondList);
  }
}
