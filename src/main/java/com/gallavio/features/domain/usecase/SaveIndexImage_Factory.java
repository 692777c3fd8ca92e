/*
 * Creates SaveIndexImage use cases for Dagger by pairing the UploadFile use case with a
 * RemoteRepository; both providers are held from construction and resolved only in get, so each
 * call yields a new instance.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveIndexImage_Factory implements Factory<SaveIndexImage> {
  private final Provider<UploadFile> uploadFileProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  public SaveIndexImage_Factory(Provider<UploadFile> uploadFileProvider,
      Provider<RemoteRepository> repositoryProvider) {
    this.uploadFileProvider = uploadFileProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveIndexImage get() {
    return newInstance(uploadFileProvider.get(), repositoryProvider.get());
  }

  public static SaveIndexImage_Factory create(Provider<UploadFile> uploadFileProvider,
      Provider<RemoteRepository> repositoryProvider) {
    return new SaveIndexImage_Factory(uploadFileProvider, repositoryProvider);
  }

  /**
   * Direct construction from ready dependencies in the order UploadFile, repository; get passes
   * its resolved values here.
   */
  public static SaveIndexImage newInstance(UploadFile uploadFile, RemoteRepository repository) {
    return new SaveIndexImage(uploadFile, repository);
  }
}
