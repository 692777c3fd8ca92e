/*
 * Produces GetMessageList for the injection graph by resolving a RemoteRepository from its
 * provider and passing it to the use case constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessageList_Factory implements Factory<GetMessageList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetMessageList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMessageList get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider only; nothing is resolved or built until get() is called.
   */
  public static GetMessageList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetMessageList_Factory(repositoryProvider);
  }

  public static GetMessageList newInstance(RemoteRepository repository) {
    return new GetMessageList(repository);
  }
}
