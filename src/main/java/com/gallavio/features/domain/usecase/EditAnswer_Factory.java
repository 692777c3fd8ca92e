/*
 * Builds EditAnswer objects for Dagger from two providers, one for the repository and one for the
 * upload step. Each get() takes one value from each provider and passes them to newInstance, which
 * is the only place here that calls the EditAnswer constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAnswer_Factory implements Factory<EditAnswer> {
  private final Provider<RemoteRepository> repositoryProvider;

  private final Provider<UploadFile> uploadFileProvider;

  public EditAnswer_Factory(Provider<RemoteRepository> repositoryProvider,
      Provider<UploadFile> uploadFileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.uploadFileProvider = uploadFileProvider;
  }

  @Override
  public EditAnswer get() {
    // Both providers are queried on every call, repository first and then upload, so each get()
    // returns a new EditAnswer.
    return newInstance(repositoryProvider.get(), uploadFileProvider.get());
  }

  public static EditAnswer_Factory create(Provider<RemoteRepository> repositoryProvider,
      Provider<UploadFile> uploadFileProvider) {
    return new EditAnswer_Factory(repositoryProvider, uploadFileProvider);
  }

  public static EditAnswer newInstance(RemoteRepository repository, UploadFile uploadFile) {
    return new EditAnswer(repository, uploadFile);
  }
}
