/*
 * Supplies UploadDocumentImages to Dagger; it depends on an UploadFile use case rather than on a
 * RemoteRepository, resolved through the stored provider in get.
 */
package com.gallavio.features.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadDocumentImages_Factory implements Factory<UploadDocumentImages> {
  private final Provider<UploadFile> uploadFileProvider;

  public UploadDocumentImages_Factory(Provider<UploadFile> uploadFileProvider) {
    this.uploadFileProvider = uploadFileProvider;
  }

  @Override
  public UploadDocumentImages get() {
    // Resolving the UploadFile provider yields that use case before this one is constructed around
    // it.
    return newInstance(uploadFileProvider.get());
  }

  public static UploadDocumentImages_Factory create(Provider<UploadFile> uploadFileProvider) {
    return new UploadDocumentImages_Factory(uploadFileProvider);
  }

  public static UploadDocumentImages newInstance(UploadFile uploadFile) {
    return new UploadDocumentImages(uploadFile);
  }
}
