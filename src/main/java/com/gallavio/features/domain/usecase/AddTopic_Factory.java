/*
 * Builds AddTopic use cases for Dagger. get() pulls one RemoteRepository from the provider and
 * passes it to newInstance, which calls the AddTopic constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTopic_Factory implements Factory<AddTopic> {
  private final Provider<RemoteRepository> remoteProvider;

  public AddTopic_Factory(Provider<RemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public AddTopic get() {
    // Each call creates a fresh AddTopic, because nothing is cached in this factory.
    return newInstance(remoteProvider.get());
  }

  public static AddTopic_Factory create(Provider<RemoteRepository> remoteProvider) {
    return new AddTopic_Factory(remoteProvider);
  }

  public static AddTopic newInstance(RemoteRepository remote) {
    return new AddTopic(remote);
  }
}
