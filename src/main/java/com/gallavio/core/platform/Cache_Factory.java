/*
 * Builds Cache objects for Dagger: get reads a Context from the stored provider on each call and
 * hands it to newInstance, which constructs a fresh Cache.
 */
package com.gallavio.core.platform;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Cache_Factory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public Cache_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return newInstance(contextProvider.get());
  }

  public static Cache_Factory create(Provider<Context> contextProvider) {
    return new Cache_Factory(contextProvider);
  }

  /**
   * Can be used directly, without a provider, when a Context is already at hand.
   */
  public static Cache newInstance(Context context) {
    return new Cache(context);
  }
}
