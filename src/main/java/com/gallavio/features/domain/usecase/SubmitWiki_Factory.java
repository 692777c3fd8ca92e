/*
 * Supplies SubmitWiki instances for Dagger, fetching their RemoteRepository from the held Provider
 * each time get() runs.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitWiki_Factory implements Factory<SubmitWiki> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SubmitWiki_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitWiki get() {
    return new SubmitWiki(repositoryProvider.get());
  }

  public static SubmitWiki_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SubmitWiki_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already has, without going through a
   * provider.
   */
  public static SubmitWiki newInstance(RemoteRepository repository) {
    return new SubmitWiki(repository);
  }
}
