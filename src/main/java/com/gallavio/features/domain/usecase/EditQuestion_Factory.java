/*
 * Creates EditQuestion instances for Dagger from a single repository provider, which get()
 * resolves before handing the result to newInstance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditQuestion_Factory implements Factory<EditQuestion> {
  private final Provider<RemoteRepository> repositoryProvider;

  public EditQuestion_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditQuestion get() {
    // The factory keeps the provider, not a repository, so each new EditQuestion gets whatever the
    // provider yields at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static EditQuestion_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new EditQuestion_Factory(repositoryProvider);
  }

  public static EditQuestion newInstance(RemoteRepository repository) {
    return new EditQuestion(repository);
  }
}
