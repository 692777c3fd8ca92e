/*
 * Supplies dependency-free LoadFrame objects; create() hands back the one shared factory in
 * INSTANCE, and each get() constructs a new LoadFrame.
 */
package com.gallavio.features.domain.usecase;

import dagger.internal.Factory;

public final class LoadFrame_Factory implements Factory<LoadFrame> {
  private static final LoadFrame_Factory INSTANCE = new LoadFrame_Factory();

  @Override
  public LoadFrame get() {
    return new LoadFrame();
  }

  public static LoadFrame_Factory create() {
    return INSTANCE;
  }

  public static LoadFrame newInstance() {
    return new LoadFrame();
  }
}
