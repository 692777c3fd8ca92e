/*
 * Builds ProductionViewModel objects, each from a GetProductionDetail pulled from the stored
 * provider at the moment get() runs, so every get() call creates a new view model. newInstance
 * skips the provider and takes the dependency directly, and create is a static wrapper around the
 * constructor.
 */
package com.gallavio.features.presentation.production;

import com.gallavio.features.domain.usecase.GetProductionDetail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionViewModel_Factory implements Factory<ProductionViewModel> {
  private final Provider<GetProductionDetail> getProductionDetailProvider;

  public ProductionViewModel_Factory(
      Provider<GetProductionDetail> getProductionDetailProvider) {
    this.getProductionDetailProvider = getProductionDetailProvider;
  }

  @Override
  public ProductionViewModel get() {
    return newInstance(getProductionDetailProvider.get());
  }

  public static ProductionViewModel_Factory create(
      Provider<GetProductionDetail> getProductionDetailProvider) {
    return new ProductionViewModel_Factory(getProductionDetailProvider);
  }

  public static ProductionViewModel newInstance(GetProductionDetail getProductionDetail) {
    return new ProductionViewModel(getProductionDetail);
  }
}
