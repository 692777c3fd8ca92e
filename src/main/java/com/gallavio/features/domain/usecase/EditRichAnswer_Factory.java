/*
 * Produces EditRichAnswer objects for Dagger from a repository provider and an UploadFile
 * provider. create() wraps both providers in a factory, and get() resolves them and delegates to
 * newInstance, the only place here that calls the EditRichAnswer constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditRichAnswer_Factory implements Factory<EditRichAnswer> {
  private final Provider<RemoteRepository> repositoryProvider;

  private final Provider<UploadFile> uploadFileProvider;

  public EditRichAnswer_Factory(Provider<RemoteRepository> repositoryProvider,
      Provider<UploadFile> uploadFileProvider) {
    this.repositoryProvider = repositoryProvider;
    this.uploadFileProvider = uploadFileProvider;
  }

  @Override
  public EditRichAnswer get() {
    // Arguments follow the constructor order, repository then uploadFile, and every call yields a
    // new EditRichAnswer.
    return newInstance(repositoryProvider.get(), uploadFileProvider.get());
  }

  public static EditRichAnswer_Factory create(Provider<RemoteRepository> repositoryProvider,
      Provider<UploadFile> uploadFileProvider) {
    return new EditRichAnswer_Factory(repositoryProvider, uploadFileProvider);
  }

  public static EditRichAnswer newInstance(RemoteRepository repository, UploadFile uploadFile) {
    return new EditRichAnswer(repository, uploadFile);
  }
}
