/*
 * Supplies DownloadFile objects, which take no dependencies, so create always returns the same
 * factory.
 */
package com.gallavio.features.domain.usecase;

import dagger.internal.Factory;

public final class DownloadFile_Factory implements Factory<DownloadFile> {
  @Override
  public DownloadFile get() {
    return newInstance();
  }

  public static DownloadFile_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadFile newInstance() {
    return new DownloadFile();
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this single instance when the holder class is first initialized, which is on
     * the first create call.
     */
    private static final DownloadFile_Factory INSTANCE = new DownloadFile_Factory();
  }
}
