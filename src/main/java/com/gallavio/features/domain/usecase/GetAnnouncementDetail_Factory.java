/*
 * Creates GetAnnouncementDetail use cases for Dagger from one repository provider; get() resolves
 * it and newInstance calls the constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAnnouncementDetail_Factory implements Factory<GetAnnouncementDetail> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetAnnouncementDetail_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAnnouncementDetail get() {
    // The provider is read on every call, and every call returns a new GetAnnouncementDetail
    // instead of a shared one.
    return newInstance(repositoryProvider.get());
  }

  public static GetAnnouncementDetail_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new GetAnnouncementDetail_Factory(repositoryProvider);
  }

  public static GetAnnouncementDetail newInstance(RemoteRepository repository) {
    return new GetAnnouncementDetail(repository);
  }
}
