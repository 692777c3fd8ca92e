/*
 * Supplies CutMusic objects, which need no dependencies, so one shared factory instance is enough.
 */
package com.gallavio.features.domain.usecase;

import dagger.internal.Factory;

public final class CutMusic_Factory implements Factory<CutMusic> {
  @Override
  public CutMusic get() {
    return newInstance();
  }

  public static CutMusic_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CutMusic newInstance() {
    return new CutMusic();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this single factory when the holder class is first initialized, on the first
     * create call.
     */
    private static final CutMusic_Factory INSTANCE = new CutMusic_Factory();
  }
}
