/*
 * Supplies DeleteQuestion objects for Dagger by storing a Provider of RemoteRepository and handing
 * the repository it yields to the DeleteQuestion constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteQuestion_Factory implements Factory<DeleteQuestion> {
  private final Provider<RemoteRepository> repositoryProvider;

  public DeleteQuestion_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteQuestion get() {
    // The provider is resolved on each call, so every get returns a separate DeleteQuestion.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteQuestion_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new DeleteQuestion_Factory(repositoryProvider);
  }

  public static DeleteQuestion newInstance(RemoteRepository repository) {
    return new DeleteQuestion(repository);
  }
}
