/*
 * Hands Dagger new PublishQuestion instances, each built around the RemoteRepository its stored
 * provider yields when get is called.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishQuestion_Factory implements Factory<PublishQuestion> {
  private final Provider<RemoteRepository> repositoryProvider;

  public PublishQuestion_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PublishQuestion get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static alternative to the constructor; the provider is stored unchecked, so a null one fails
   * only when get runs.
   */
  public static PublishQuestion_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new PublishQuestion_Factory(repositoryProvider);
  }

  public static PublishQuestion newInstance(RemoteRepository repository) {
    return new PublishQuestion(repository);
  }
}
