/*
 * Supplies EditProduction objects to Dagger by pairing a repository with an AddTopic, each taken
 * from its own provider when get() runs. create() serves callers that hold providers, and
 * newInstance serves callers that already hold ready values.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProduction_Factory implements Factory<EditProduction> {
  private final Provider<RemoteRepository> repositoryProvider;

  private final Provider<AddTopic> addTopicProvider;

  public EditProduction_Factory(Provider<RemoteRepository> repositoryProvider,
      Provider<AddTopic> addTopicProvider) {
    this.repositoryProvider = repositoryProvider;
    this.addTopicProvider = addTopicProvider;
  }

  @Override
  public EditProduction get() {
    // Both providers are read fresh on each call and passed in the order the EditProduction
    // constructor declares them.
    return newInstance(repositoryProvider.get(), addTopicProvider.get());
  }

  public static EditProduction_Factory create(Provider<RemoteRepository> repositoryProvider,
      Provider<AddTopic> addTopicProvider) {
    return new EditProduction_Factory(repositoryProvider, addTopicProvider);
  }

  public static EditProduction newInstance(RemoteRepository repository, AddTopic addTopic) {
    return new EditProduction(repository, addTopic);
  }
}
