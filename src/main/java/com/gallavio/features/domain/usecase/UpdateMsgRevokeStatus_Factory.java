/*
 * Produces UpdateMsgRevokeStatus objects for Dagger, deferring the RemoteRepository lookup to get,
 * which then delegates construction to newInstance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMsgRevokeStatus_Factory implements Factory<UpdateMsgRevokeStatus> {
  private final Provider<RemoteRepository> repositoryProvider;

  public UpdateMsgRevokeStatus_Factory(Provider<RemoteRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateMsgRevokeStatus get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it only stores the provider and does not resolve it, so
   * no repository is requested here.
   */
  public static UpdateMsgRevokeStatus_Factory create(Provider<RemoteRepository> repositoryProvider) {
    return new UpdateMsgRevokeStatus_Factory(repositoryProvider);
  }

  public static UpdateMsgRevokeStatus newInstance(RemoteRepository repository) {
    return new UpdateMsgRevokeStatus(repository);
  }
}
