/*
 * Produces GetFishpondPickList use cases for dependency injection by combining two other use
 * cases, GetFishpondInterested and GetFishpondList, rather than a repository. Each comes from its
 * own stored provider.
 */
package com.gallavio.features.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFishpondPickList_Factory implements Factory<GetFishpondPickList> {
  private final Provider<GetFishpondInterested> getFishpondInterestedProvider;

  private final Provider<GetFishpondList> getFishpondListProvider;

  public GetFishpondPickList_Factory(Provider<GetFishpondInterested> getFishpondInterestedProvider, Provider<GetFishpondList> getFishpondListProvider) {
    this.getFishpondInterestedProvider = getFishpondInterestedProvider;
    this.getFishpondListProvider = getFishpondListProvider;
  }

  @Override
  public GetFishpondPickList get() {
    // Draws one instance from each provider on every call, the interested one first, and passes
    // them in the constructor's order, so swapping the arguments here or in newInstance would
    // mismatch the types.
    return newInstance(getFishpondInterestedProvider.get(), getFishpondListProvider.get());
  }

  public static GetFishpondPickList_Factory create(Provider<GetFishpondInterested> getFishpondInterestedProvider, Provider<GetFishpondList> getFishpondListProvider) {
    return new GetFishpondPickList_Factory(getFishpondInterestedProvider, getFishpondListProvider);
  }

  /**
   * Builds the use case straight from two use cases already at hand, with no providers involved.
   */
  public static GetFishpondPickList newInstance(GetFishpondInterested getFishpondInterested, GetFishpondList getFishpondList) {
    return new GetFishpondPickList(getFishpondInterested, getFishpondList);
  }
}
