/*
 * Creates InnerListViewModel instances from a single GetInnerList provider, which is resolved
 * again on every get call so that no instance is shared by this factory.
 */
package com.gallavio.features.presentation.innerlist;

import com.gallavio.features.domain.usecase.GetInnerList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InnerListViewModel_Factory implements Factory<InnerListViewModel> {
  private final Provider<GetInnerList> getInnerListProvider;

  public InnerListViewModel_Factory(Provider<GetInnerList> getInnerListProvider) {
    this.getInnerListProvider = getInnerListProvider;
  }

  @Override
  public  InnerListViewModel get() {
    return new InnerListViewModel(getInnerListProvider.get());
  }

  public static InnerListViewModel_Factory create(
      Provider<GetInnerList> getInnerListProvider) {
    return new InnerListViewModel_Factory(getInnerListProvider);
  }

  /**
   * Builds the view model directly from a GetInnerList the caller already holds, without going
   * through the provider.
   */
  public static InnerListViewModel newInstance(GetInnerList getInnerList) {
    return new InnerListViewModel(getInnerList);
  }
}
