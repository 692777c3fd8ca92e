/*
 * Supplies GetWikiAuditDetail use cases to the injector: the factory keeps only a RemoteRepository
 * provider, and each get() call asks that provider for a repository and builds a new use case
 * around it.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWikiAuditDetail_Factory implements Factory<GetWikiAuditDetail> {
  /**
   * Kept unresolved, so the lookup waits until get().
   */
  private final Provider<RemoteRepository> repositoryProvider;

  public GetWikiAuditDetail_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetWikiAuditDetail get() {
    return new GetWikiAuditDetail(repositoryProvider.get());
  }

  public static GetWikiAuditDetail_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetWikiAuditDetail_Factory(repositoryProvider);
  }

  public static GetWikiAuditDetail newInstance(RemoteRepository repository) {
    return new GetWikiAuditDetail(repository);
  }
}
