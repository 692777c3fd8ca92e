/*
 * Supplies DownloadFiles objects for Dagger, each built around a DownloadFile resolved from the
 * stored provider.
 */
package com.gallavio.features.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFiles_Factory implements Factory<DownloadFiles> {
  private final Provider<DownloadFile> downloadFileProvider;

  public DownloadFiles_Factory(Provider<DownloadFile> downloadFileProvider) {
    this.downloadFileProvider = downloadFileProvider;
  }

  @Override
  public DownloadFiles get() {
    // The provider is resolved on every call, so each DownloadFiles gets whatever DownloadFile the
    // provider yields at that moment and is itself a new object.
    return newInstance(downloadFileProvider.get());
  }

  public static DownloadFiles_Factory create(Provider<DownloadFile> downloadFileProvider) {
    return new DownloadFiles_Factory(downloadFileProvider);
  }

  public static DownloadFiles newInstance(DownloadFile downloadFile) {
    return new DownloadFiles(downloadFile);
  }
}
