/*
 * Builds AuditWiki use cases for Dagger. get() pulls a RemoteRepository from the held provider and
 * passes it to newInstance, which calls the AuditWiki constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuditWiki_Factory implements Factory<AuditWiki> {
  private final Provider<RemoteRepository> repositoryProvider;

  public AuditWiki_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuditWiki get() {
    // A new AuditWiki is constructed on every call, because no instance is kept here.
    return newInstance(repositoryProvider.get());
  }

  public static AuditWiki_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new AuditWiki_Factory(repositoryProvider);
  }

  public static AuditWiki newInstance(RemoteRepository repository) {
    return new AuditWiki(repository);
  }
}
