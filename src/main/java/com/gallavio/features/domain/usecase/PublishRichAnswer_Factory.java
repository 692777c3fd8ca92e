/*
 * Creates PublishRichAnswer use cases for Dagger, pairing a RemoteRepository with an UploadFile
 * use case; both come from providers held since construction and read afresh on each get, which
 * returns a new object every time.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishRichAnswer_Factory implements Factory<PublishRichAnswer> {
  private final Provider<RemoteRepository> repositoryProvider;

  private final Provider<UploadFile> uploadFileProvider;

  public PublishRichAnswer_Factory(Provider<RemoteRepository> repositoryProvider,
      Provider<UploadFile> uploadFileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.uploadFileProvider = uploadFileProvider;
  }

  @Override
  public PublishRichAnswer get() {
    return newInstance(repositoryProvider.get(), uploadFileProvider.get());
  }

  public static PublishRichAnswer_Factory create(Provider<RemoteRepository> repositoryProvider,
      Provider<UploadFile> uploadFileProvider) {
    return new PublishRichAnswer_Factory(repositoryProvider, uploadFileProvider);
  }

  /**
   * Direct construction path for callers that already have both dependencies, taking them in the
   * same order get passes them.
   */
  public static PublishRichAnswer newInstance(RemoteRepository repository, UploadFile uploadFile) {
    return new PublishRichAnswer(repository, uploadFile);
  }
}
