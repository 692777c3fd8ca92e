/*
 * Builds OssHelper objects for Dagger: get takes a Context from the stored provider and passes it
 * to newInstance, so every call constructs a fresh helper.
 */
package com.gallavio.core.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OssHelper_Factory implements Factory<OssHelper> {
  private final Provider<Context> contextProvider;

  public OssHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OssHelper get() {
    // The context is fetched from the provider on each call and is not cached in the factory.
    return newInstance(contextProvider.get());
  }

  public static OssHelper_Factory create(Provider<Context> contextProvider) {
    return new OssHelper_Factory(contextProvider);
  }

  public static OssHelper newInstance(Context context) {
    return new OssHelper(context);
  }
}
