/*
 * Creates PreloadImage use cases that need only an Android Context, taken from the stored provider
 * each time get() runs and handed to a new PreloadImage.
 */
package com.gallavio.features.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreloadImage_Factory implements Factory<PreloadImage> {
  private final Provider<Context> contextProvider;

  public PreloadImage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreloadImage get() {
    return new PreloadImage(contextProvider.get());
  }

  public static PreloadImage_Factory create(Provider<Context> contextProvider) {
    return new PreloadImage_Factory(contextProvider);
  }

  /**
   * Builds one directly from a Context already in hand.
   */
  public static PreloadImage newInstance(Context context) {
    return new PreloadImage(context);
  }
}
