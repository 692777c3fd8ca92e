/*
 * Builds GetToolsRecords around a ToolsHistoryRepository that the stored provider yields at get()
 * time; newInstance runs the use case's injected constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.ToolsHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetToolsRecords_Factory implements Factory<GetToolsRecords> {
  private final Provider<ToolsHistoryRepository> repositoryProvider;

  public GetToolsRecords_Factory(Provider<ToolsHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetToolsRecords get() {
    // Each call builds a new GetToolsRecords from the repository resolved at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetToolsRecords_Factory create(Provider<ToolsHistoryRepository> repositoryProvider) {
    return new GetToolsRecords_Factory(repositoryProvider);
  }

  public static GetToolsRecords newInstance(ToolsHistoryRepository repository) {
    return new GetToolsRecords(repository);
  }
}
