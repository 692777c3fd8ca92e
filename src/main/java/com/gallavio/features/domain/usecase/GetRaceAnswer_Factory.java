/*
 * Creates GetRaceAnswer for dependency injection, resolving its RemoteRepository from the held
 * provider whenever get() is called and building through newInstance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRaceAnswer_Factory implements Factory<GetRaceAnswer> {
  private final Provider<RemoteRepository> repositoryProvider;

  public GetRaceAnswer_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRaceAnswer get() {
    // Each call constructs a new GetRaceAnswer, and nothing from earlier calls is reused.
    return newInstance(repositoryProvider.get());
  }

  public static GetRaceAnswer_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new GetRaceAnswer_Factory(repositoryProvider);
  }

  public static GetRaceAnswer newInstance(RemoteRepository repository) {
    return new GetRaceAnswer(repository);
  }
}
