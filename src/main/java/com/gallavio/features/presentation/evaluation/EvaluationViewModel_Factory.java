/*
 * Builds an EvaluationViewModel that wraps a GetEvaluationDetail use case. get() asks the stored
 * provider for a use case each time and passes it to newInstance, which always constructs a new
 * view model. newInstance can also be called directly when a use case is already available,
 * bypassing the provider.
 */
package com.gallavio.features.presentation.evaluation;

import com.gallavio.features.domain.usecase.GetEvaluationDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationViewModel_Factory implements Factory<EvaluationViewModel> {
  private final Provider<GetEvaluationDetail> getEvaluationDetailProvider;

  public EvaluationViewModel_Factory(
      Provider<GetEvaluationDetail> getEvaluationDetailProvider) {
    this.getEvaluationDetailProvider = getEvaluationDetailProvider;
  }

  @Override
  public EvaluationViewModel get() {
    return newInstance(getEvaluationDetailProvider.get());
  }

  public static EvaluationViewModel_Factory create(
      Provider<GetEvaluationDetail> getEvaluationDetailProvider) {
    return new EvaluationViewModel_Factory(getEvaluationDetailProvider);
  }

  public static EvaluationViewModel newInstance(GetEvaluationDetail getEvaluationDetail) {
    return new EvaluationViewModel(getEvaluationDetail);
  }
}
