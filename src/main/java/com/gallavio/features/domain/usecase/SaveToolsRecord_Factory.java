/*
 * Builds SaveToolsRecord use cases for Dagger, fetching the ToolsHistoryRepository from a Provider
 * only when get() runs rather than when the factory is constructed.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.ToolsHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveToolsRecord_Factory implements Factory<SaveToolsRecord> {
  private final Provider<ToolsHistoryRepository> repositoryProvider;

  public SaveToolsRecord_Factory(Provider<ToolsHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveToolsRecord get() {
    return new SaveToolsRecord(repositoryProvider.get());
  }

  public static SaveToolsRecord_Factory create(
      Provider<ToolsHistoryRepository> repositoryProvider) {
    return new SaveToolsRecord_Factory(repositoryProvider);
  }

  public static SaveToolsRecord newInstance(ToolsHistoryRepository repository) {
    return new SaveToolsRecord(repository);
  }
}
