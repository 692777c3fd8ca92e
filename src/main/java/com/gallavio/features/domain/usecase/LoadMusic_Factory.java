/*
 * Creates LoadMusic use cases that need an Android Context and a MusicRepository; the factory
 * holds a provider for each and resolves both when get() runs, producing a new LoadMusic every
 * call.
 */
package com.gallavio.features.domain.usecase;

import android.content.Context;

import com.gallavio.features.data.MusicRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadMusic_Factory implements Factory<LoadMusic> {
  private final Provider<Context> contextProvider;

  private final Provider<MusicRepository> repositoryProvider;

  public LoadMusic_Factory(Provider<Context> contextProvider,
      Provider<MusicRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadMusic get() {
    // Arguments go in the order the LoadMusic constructor takes them, context first and repository
    // second.
    return new LoadMusic(contextProvider.get(), repositoryProvider.get());
  }

  public static LoadMusic_Factory create(Provider<Context> contextProvider,
      Provider<MusicRepository> repositoryProvider) {
    return new LoadMusic_Factory(contextProvider, repositoryProvider);
  }

  public static LoadMusic newInstance(Context context, MusicRepository repository) {
    return new LoadMusic(context, repository);
  }
}
