/*
 * Builds SupportFishpondAnnouncement use cases for Dagger from a RemoteRepository provider: get
 * pulls a repository from that provider and hands it to newInstance, which calls the constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportFishpondAnnouncement_Factory implements Factory<SupportFishpondAnnouncement> {
  /**
   * Held as a provider rather than a resolved value, so the repository is only requested when get
   * runs.
   */
  private final Provider<RemoteRepository> repositoryProvider;

  public SupportFishpondAnnouncement_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SupportFishpondAnnouncement get() {
    // Each call constructs a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static SupportFishpondAnnouncement_Factory create(
      Provider<RemoteRepository> repositoryProvider) {
    return new SupportFishpondAnnouncement_Factory(repositoryProvider);
  }

  public static SupportFishpondAnnouncement newInstance(RemoteRepository repository) {
    return new SupportFishpondAnnouncement(repository);
  }
}
