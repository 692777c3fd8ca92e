/*
 * Builds UserAction.Impl objects for Dagger from three providers: an Android Context, the
 * UpdateActiveScore use case and a RemoteRepository. get() pulls one value from each and hands
 * them to newInstance, which calls the Impl constructor.
 */
package com.gallavio.features.data;

import android.content.Context;

import com.gallavio.features.domain.usecase.UpdateActiveScore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAction_Impl_Factory implements Factory<UserAction.Impl> {
  private final Provider<Context> contextProvider;

  private final Provider<UpdateActiveScore> useCaseProvider;

  private final Provider<RemoteRepository> remoteProvider;

  public UserAction_Impl_Factory(Provider<Context> contextProvider,
      Provider<UpdateActiveScore> useCaseProvider, Provider<RemoteRepository> remoteProvider) {
    this.contextProvider = contextProvider;
    this.useCaseProvider = useCaseProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public UserAction.Impl get() {
    // Arguments are fetched in constructor order: context, use case, repository. Each call builds
    // a new Impl, so whether those dependencies are shared between instances depends on how their
    // providers are bound.
    return newInstance(contextProvider.get(), useCaseProvider.get(), remoteProvider.get());
  }

  public static UserAction_Impl_Factory create(Provider<Context> contextProvider,
      Provider<UpdateActiveScore> useCaseProvider, Provider<RemoteRepository> remoteProvider) {
    return new UserAction_Impl_Factory(contextProvider, useCaseProvider, remoteProvider);
  }

  public static UserAction.Impl newInstance(Context context, UpdateActiveScore useCase,
      RemoteRepository remote) {
    return new UserAction.Impl(context, useCase, remote);
  }
}
