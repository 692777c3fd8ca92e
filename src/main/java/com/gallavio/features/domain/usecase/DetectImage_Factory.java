/*
 * Supplies DetectImage objects for Dagger from two providers, an Android Context and a
 * FishClassifyClient, which are resolved together on each get and passed to the constructor in
 * that order.
 */
package com.gallavio.features.domain.usecase;

import android.content.Context;

import com.gallavio.features.utils.FishClassifyClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetectImage_Factory implements Factory<DetectImage> {
  /**
   * Kept as a Provider so that no Context is fetched until a DetectImage is actually built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FishClassifyClient> clientProvider;

  public DetectImage_Factory(Provider<Context> contextProvider,
      Provider<FishClassifyClient> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public DetectImage get() {
    // Both providers are asked on every call, context first and then client, and each call returns
    // a new DetectImage.
    return newInstance(contextProvider.get(), clientProvider.get());
  }

  public static DetectImage_Factory create(Provider<Context> contextProvider,
      Provider<FishClassifyClient> clientProvider) {
    return new DetectImage_Factory(contextProvider, clientProvider);
  }

  public static DetectImage newInstance(Context context, FishClassifyClient client) {
    return new DetectImage(context, client);
  }
}
