/*
 * Builds MainWikiViewModel for Dagger: get asks the provider for a GetFishWikiList on each call
 * and passes it to the constructor, create wraps a provider, and newInstance builds from a value
 * already in hand.
 */
package com.gallavio.features.presentation.wiki;

import com.gallavio.features.domain.usecase.GetFishWikiList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainWikiViewModel_Factory implements Factory<MainWikiViewModel> {
  private final Provider<GetFishWikiList> getFishWikiListProvider;

  public MainWikiViewModel_Factory(Provider<GetFishWikiList> getFishWikiListProvider) {
    this.getFishWikiListProvider = getFishWikiListProvider;
  }

  @Override
  public MainWikiViewModel get() {
    return newInstance(getFishWikiListProvider.get());
  }

  public static MainWikiViewModel_Factory create(Provider<GetFishWikiList> getFishWikiListProvider) {
    return new MainWikiViewModel_Factory(getFishWikiListProvider);
  }

  public static MainWikiViewModel newInstance(GetFishWikiList getFishWikiList) {
    return new MainWikiViewModel(getFishWikiList);
  }
}
