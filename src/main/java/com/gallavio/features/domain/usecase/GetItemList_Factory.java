/*
 * Wires GetItemList to a RemoteRepository: get() resolves the repository from its provider and
 * newInstance constructs the use case around it.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetItemList_Factory implements Factory<GetItemList> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetItemList_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetItemList get() {
    // A fresh GetItemList comes back on every call, since newInstance always uses new.
    return newInstance(repositoryProvider.get());
  }

  public static GetItemList_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetItemList_Factory(repositoryProvider);
  }

  public static GetItemList newInstance(RemoteRepository repository) {
    return new GetItemList(repository);
  }
}
