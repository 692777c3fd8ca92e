/*
 * Supplies SubmitInterestedFishpondList use cases for Dagger, each wired to whatever
 * RemoteRepository the held Provider returns when get() is invoked.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitInterestedFishpondList_Factory implements Factory<SubmitInterestedFishpondList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SubmitInterestedFishpondList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitInterestedFishpondList get() {
    // No instance is cached: every call asks the provider for the repository and constructs a new
    // SubmitInterestedFishpondList around it.
    return new SubmitInterestedFishpondList(repositoryProvider.get());
  }

  public static SubmitInterestedFishpondList_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new SubmitInterestedFishpondList_Factory(repositoryProvider);
  }

  public static SubmitInterestedFishpondList newInstance(RemoteRepository repository) {
    return new SubmitInterestedFishpondList(repository);
  }
}
