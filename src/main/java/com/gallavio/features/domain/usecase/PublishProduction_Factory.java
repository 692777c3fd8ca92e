/*
 * Builds PublishProduction use cases for Dagger from two stored providers, one for
 * RemoteRepository and one for AddTopic; neither is resolved until get runs, and each get call
 * produces a new instance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishProduction_Factory implements Factory<PublishProduction> {
  private final Provider<RemoteRepository> repositoryProvider;

  private final Provider<AddTopic> addTopicProvider;

  public PublishProduction_Factory(Provider<RemoteRepository> repositoryProvider,
      Provider<AddTopic> addTopicProvider) {
    this.repositoryProvider = repositoryProvider;
    this.addTopicProvider = addTopicProvider;
  }

  @Override
  public PublishProduction get() {
    // Java evaluates arguments left to right, so the repository provider is resolved before the
    // AddTopic provider on every call.
    return newInstance(repositoryProvider.get(), addTopicProvider.get());
  }

  public static PublishProduction_Factory create(Provider<RemoteRepository> repositoryProvider,
      Provider<AddTopic> addTopicProvider) {
    return new PublishProduction_Factory(repositoryProvider, addTopicProvider);
  }

  public static PublishProduction newInstance(RemoteRepository repository, AddTopic addTopic) {
    return new PublishProduction(repository, addTopic);
  }
}
