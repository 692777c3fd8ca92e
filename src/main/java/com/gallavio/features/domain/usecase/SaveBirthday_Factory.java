/*
 * Yields SaveBirthday use cases to Dagger; each get call resolves the stored RemoteRepository
 * provider and wraps the result in a new instance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveBirthday_Factory implements Factory<SaveBirthday> {
  private final Provider<RemoteRepository> repositoryProvider;

  public SaveBirthday_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveBirthday get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveBirthday_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new SaveBirthday_Factory(repositoryProvider);
  }

  /**
   * Lets a caller with a ready repository skip the provider; get also delegates here.
   */
  public static SaveBirthday newInstance(RemoteRepository repository) {
    return new SaveBirthday(repository);
  }
}
