/*
 * Supplies GenerateWeekdayImage objects to Dagger, which need no injected dependencies.
 */
package com.gallavio.features.domain.usecase;

import dagger.internal.Factory;

public final class GenerateWeekdayImage_Factory implements Factory<GenerateWeekdayImage> {
  /**
   * Because the factory holds no providers, create() returns this single instance every time.
   */
  private static final GenerateWeekdayImage_Factory INSTANCE = new GenerateWeekdayImage_Factory();

  @Override
  public GenerateWeekdayImage get() {
    // Even through the shared factory, each call constructs a separate GenerateWeekdayImage.
    return newInstance();
  }

  public static GenerateWeekdayImage_Factory create() {
    return INSTANCE;
  }

  public static GenerateWeekdayImage newInstance() {
    return new GenerateWeekdayImage();
  }
}
