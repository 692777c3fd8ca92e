/*
 * Supplies ClaimCredits objects for Dagger: the factory keeps a Provider of RemoteRepository and
 * hands the repository it yields to the ClaimCredits constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimCredits_Factory implements Factory<ClaimCredits> {
  private final Provider<RemoteRepository> repositoryProvider;

  public ClaimCredits_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClaimCredits get() {
    // Every call resolves the provider again and returns a new ClaimCredits built by newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static ClaimCredits_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new ClaimCredits_Factory(repositoryProvider);
  }

  public static ClaimCredits newInstance(RemoteRepository repository) {
    return new ClaimCredits(repository);
  }
}
