/*
 * Creates GetTaskList use cases, getting a RemoteRepository from its provider in get() and
 * constructing the use case with it through newInstance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTaskList_Factory implements Factory<GetTaskList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetTaskList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTaskList get() {
    // No instance is kept, so each call yields a separate GetTaskList.
    return newInstance(repositoryProvider.get());
  }

  public static GetTaskList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetTaskList_Factory(repositoryProvider);
  }

  public static GetTaskList newInstance(RemoteRepository repository) {
    return new GetTaskList(repository);
  }
}
