/*
 * Gives Dagger new SaveGender use cases, each wrapping the RemoteRepository its provider yields at
 * the moment get runs.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveGender_Factory implements Factory<SaveGender> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SaveGender_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveGender get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Same as the constructor; the provider is stored as given, with no null check, and not resolved
   * here.
   */
  public static SaveGender_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SaveGender_Factory(repositoryProvider);
  }

  public static SaveGender newInstance(RemoteRepository repository) {
    return new SaveGender(repository);
  }
}
