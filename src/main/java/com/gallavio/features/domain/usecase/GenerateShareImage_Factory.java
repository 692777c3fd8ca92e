/*
 * Supplies GenerateShareImage objects to Dagger without any dependencies.
 */
package com.gallavio.features.domain.usecase;

import dagger.internal.Factory;

public final class GenerateShareImage_Factory implements Factory<GenerateShareImage> {
  /**
   * With no providers to hold, one shared factory is enough, and create() returns it rather than
   * allocating a new one.
   */
  private static final GenerateShareImage_Factory INSTANCE = new GenerateShareImage_Factory();

  @Override
  public GenerateShareImage get() {
    // The factory is shared, but each call still builds a new GenerateShareImage.
    return newInstance();
  }

  public static GenerateShareImage_Factory create() {
    return INSTANCE;
  }

  public static GenerateShareImage newInstance() {
    return new GenerateShareImage();
  }
}
