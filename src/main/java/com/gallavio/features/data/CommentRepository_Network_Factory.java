/*
 * Dagger factory for CommentRepository.Network. Each get() resolves GlobalInterface through the
 * stored provider and passes it to a new Network, so this class holds no instance. create() and
 * newInstance offer the same construction with and without a provider.
 */
package com.gallavio.features.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentRepository_Network_Factory implements Factory<CommentRepository.Network> {
  private final Provider<GlobalInterface> globalProvider;

  public CommentRepository_Network_Factory(Provider<GlobalInterface> globalProvider) {
    this.globalProvider = globalProvider;
  }

  @Override
  public CommentRepository.Network get() {
    return newInstance(globalProvider.get());
  }

  public static CommentRepository_Network_Factory create(Provider<GlobalInterface> globalProvider) {
    return new CommentRepository_Network_Factory(globalProvider);
  }

  public static CommentRepository.Network newInstance(GlobalInterface global) {
    return new CommentRepository.Network(global);
  }
}
