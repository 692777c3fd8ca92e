/*
 * Builds ExperienceViewModel instances from two use-case Providers. get() asks each Provider for a
 * value and passes them to the constructor in order, GetFishpondToComplete first and then
 * GetFishExperienceList. create wraps Providers into this factory, while newInstance takes ready
 * values and uses no Provider at all.
 */
package com.gallavio.features.presentation.interest.experience;

import com.gallavio.features.domain.usecase.GetFishExperienceList;
import com.gallavio.features.domain.usecase.GetFishpondToComplete;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperienceViewModel_Factory implements Factory<ExperienceViewModel> {
  private final Provider<GetFishpondToComplete> getFishpondToCompleteProvider;

  private final Provider<GetFishExperienceList> getFishExperienceListProvider;

  public ExperienceViewModel_Factory(
      Provider<GetFishpondToComplete> getFishpondToCompleteProvider,
      Provider<GetFishExperienceList> getFishExperienceListProvider) {
    this.getFishpondToCompleteProvider = getFishpondToCompleteProvider;
    this.getFishExperienceListProvider = getFishExperienceListProvider;
  }

  /**
   * Every call builds a new view model from fresh get() results on both Providers; nothing is
   * cached here.
   */
  @Override
  public ExperienceViewModel get() {
    return new ExperienceViewModel(getFishpondToCompleteProvider.get(), getFishExperienceListProvider.get());
  }

  public static ExperienceViewModel_Factory create(
      Provider<GetFishpondToComplete> getFishpondToCompleteProvider,
      Provider<GetFishExperienceList> getFishExperienceListProvider) {
    return new ExperienceViewModel_Factory(getFishpondToCompleteProvider, getFishExperienceListProvider);
  }

  public static ExperienceViewModel newInstance(GetFishpondToComplete getFishpondToComplete,
      GetFishExperienceList getFishExperienceList) {
    return new ExperienceViewModel(getFishpondToComplete, getFishExperienceList);
  }
}
