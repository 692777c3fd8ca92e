/*
 * Supplies HandleScreenshot objects, which need no dependencies, so create() returns one shared
 * factory held in INSTANCE while get() still builds a new object every call.
 */
package com.gallavio.features.domain.usecase;

import dagger.internal.Factory;

public final class HandleScreenshot_Factory implements Factory<HandleScreenshot> {
  private static final HandleScreenshot_Factory INSTANCE = new HandleScreenshot_Factory();

  @Override
  public HandleScreenshot get() {
    return new HandleScreenshot();
  }

  public static HandleScreenshot_Factory create() {
    return INSTANCE;
  }

  public static HandleScreenshot newInstance() {
    return new HandleScreenshot();
  }
}
