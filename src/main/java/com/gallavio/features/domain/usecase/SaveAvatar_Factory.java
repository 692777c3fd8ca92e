/*
 * Builds SaveAvatar use cases for Dagger from the UploadFile use case and a RemoteRepository, each
 * delivered through a provider kept since construction; get resolves both on every call and
 * returns a new SaveAvatar.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAvatar_Factory implements Factory<SaveAvatar> {
  private final Provider<UploadFile> uploadFileProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  public SaveAvatar_Factory(Provider<UploadFile> uploadFileProvider,
      Provider<RemoteRepository> repositoryProvider) {
    this.uploadFileProvider = uploadFileProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveAvatar get() {
    // Arguments evaluate left to right, so UploadFile is resolved before the repository.
    return newInstance(uploadFileProvider.get(), repositoryProvider.get());
  }

  public static SaveAvatar_Factory create(Provider<UploadFile> uploadFileProvider,
      Provider<RemoteRepository> repositoryProvider) {
    return new SaveAvatar_Factory(uploadFileProvider, repositoryProvider);
  }

  public static SaveAvatar newInstance(UploadFile uploadFile, RemoteRepository repository) {
    return new SaveAvatar(uploadFile, repository);
  }
}
