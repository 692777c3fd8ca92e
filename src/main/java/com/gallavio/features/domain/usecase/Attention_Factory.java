/*
 * Builds Attention use cases for Dagger. get() fetches a RemoteRepository from the stored provider
 * and hands it to newInstance, which runs the Attention constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Attention_Factory implements Factory<Attention> {
  private final Provider<RemoteRepository> repositoryProvider;

  public Attention_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Attention get() {
    // Nothing is cached in this factory, so each call yields a separate Attention.
    return newInstance(repositoryProvider.get());
  }

  public static Attention_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new Attention_Factory(repositoryProvider);
  }

  public static Attention newInstance(RemoteRepository repository) {
    return new Attention(repository);
  }
}
