/*
 * Produces SubmitReservation instances for Dagger, pulling the RemoteRepository from its Provider
 * at the time each instance is built.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitReservation_Factory implements Factory<SubmitReservation> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SubmitReservation_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitReservation get() {
    // A new SubmitReservation is created on every call; whether the repository is shared depends
    // on the provider's scoping.
    return new SubmitReservation(repositoryProvider.get());
  }

  public static SubmitReservation_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SubmitReservation_Factory(repositoryProvider);
  }

  public static SubmitReservation newInstance(RemoteRepository repository) {
    return new SubmitReservation(repository);
  }
}
