/*
 * Builds AddContact use cases for Dagger. get() pulls one RemoteRepository from the stored
 * provider and gives it to newInstance, which calls the AddContact constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddContact_Factory implements Factory<AddContact> {
  private final Provider<RemoteRepository> remoteProvider;

  public AddContact_Factory(Provider<RemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public AddContact get() {
    // Each call returns a new AddContact because this factory keeps no instance.
    return newInstance(remoteProvider.get());
  }

  public static AddContact_Factory create(Provider<RemoteRepository> remoteProvider) {
    return new AddContact_Factory(remoteProvider);
  }

  public static AddContact newInstance(RemoteRepository remote) {
    return new AddContact(remote);
  }
}
