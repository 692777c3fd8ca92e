/*
 * Builds PublishAnswer use cases that depend on a RemoteRepository and an UploadFile use case; the
 * factory stores a provider for each and resolves both inside get(), so every call yields a new
 * PublishAnswer.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishAnswer_Factory implements Factory<PublishAnswer> {
  private final Provider<RemoteRepository> repositoryProvider;

  private final Provider<UploadFile> uploadFileProvider;

  public PublishAnswer_Factory(Provider<RemoteRepository> repositoryProvider,
      Provider<UploadFile> uploadFileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.uploadFileProvider = uploadFileProvider;
  }

  @Override
  public PublishAnswer get() {
    // Repository first, UploadFile second, matching the PublishAnswer constructor; both lookups
    // happen on each call.
    return new PublishAnswer(repositoryProvider.get(), uploadFileProvider.get());
  }

  public static PublishAnswer_Factory create(Provider<RemoteRepository> repositoryProvider,
      Provider<UploadFile> uploadFileProvider) {
    return new PublishAnswer_Factory(repositoryProvider, uploadFileProvider);
  }

  public static PublishAnswer newInstance(RemoteRepository repository, UploadFile uploadFile) {
    return new PublishAnswer(repository, uploadFile);
  }
}
