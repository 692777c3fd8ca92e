/*
 * Produces CraftBoxViewModel objects. get resolves one GetAllCrafts and one DeleteCrafts from the
 * stored providers and passes them to newInstance, which calls the view model constructor. create
 * wraps the two providers in a factory, while newInstance builds a view model directly from use
 * cases a caller already holds.
 */
package com.gallavio.features.presentation.craft;

import com.gallavio.features.domain.usecase.DeleteCrafts;
import com.gallavio.features.domain.usecase.GetAllCrafts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CraftBoxViewModel_Factory implements Factory<CraftBoxViewModel> {
  private final Provider<GetAllCrafts> getAllCraftsProvider;

  private final Provider<DeleteCrafts> deleteCraftsProvider;

  public CraftBoxViewModel_Factory(Provider<GetAllCrafts> getAllCraftsProvider,
      Provider<DeleteCrafts> deleteCraftsProvider) {
    this.getAllCraftsProvider = getAllCraftsProvider;
    this.deleteCraftsProvider = deleteCraftsProvider;
  }

  @Override
  public CraftBoxViewModel get() {
    // Nothing is cached here, so every get constructs a new view model and asks both providers
    // again.
    return newInstance(getAllCraftsProvider.get(), deleteCraftsProvider.get());
  }

  public static CraftBoxViewModel_Factory create(Provider<GetAllCrafts> getAllCraftsProvider,
      Provider<DeleteCrafts> deleteCraftsProvider) {
    return new CraftBoxViewModel_Factory(getAllCraftsProvider, deleteCraftsProvider);
  }

  public static CraftBoxViewModel newInstance(GetAllCrafts getAllCrafts,
      DeleteCrafts deleteCrafts) {
    return new CraftBoxViewModel(getAllCrafts, deleteCrafts);
  }
}
