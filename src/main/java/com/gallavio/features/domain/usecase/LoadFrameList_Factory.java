/*
 * Builds LoadFrameList use cases whose only dependency is a LoadFrame, obtained from the held
 * provider each time get() runs.
 */
package com.gallavio.features.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadFrameList_Factory implements Factory<LoadFrameList> {
  private final Provider<LoadFrame> loadFrameProvider;

  public LoadFrameList_Factory(Provider<LoadFrame> loadFrameProvider) {
    this.loadFrameProvider = loadFrameProvider;
  }

  @Override
  public LoadFrameList get() {
    // The LoadFrame passed in is whatever the provider yields for this particular call.
    return new LoadFrameList(loadFrameProvider.get());
  }

  public static LoadFrameList_Factory create(Provider<LoadFrame> loadFrameProvider) {
    return new LoadFrameList_Factory(loadFrameProvider);
  }

  public static LoadFrameList newInstance(LoadFrame loadFrame) {
    return new LoadFrameList(loadFrame);
  }
}
