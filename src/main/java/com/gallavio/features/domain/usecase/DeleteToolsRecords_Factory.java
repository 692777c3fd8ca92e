/*
 * Supplies DeleteToolsRecords objects for Dagger; the dependency is a ToolsHistoryRepository,
 * resolved from the stored provider and passed to the constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.ToolsHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteToolsRecords_Factory implements Factory<DeleteToolsRecords> {
  private final Provider<ToolsHistoryRepository> repositoryProvider;

  public DeleteToolsRecords_Factory(Provider<ToolsHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteToolsRecords get() {
    // Each call resolves the provider again and builds a new DeleteToolsRecords, so the factory
    // itself holds no instance between calls.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteToolsRecords_Factory create(
      Provider<ToolsHistoryRepository> repositoryProvider) {
    return new DeleteToolsRecords_Factory(repositoryProvider);
  }

  public static DeleteToolsRecords newInstance(ToolsHistoryRepository repository) {
    return new DeleteToolsRecords(repository);
  }
}
