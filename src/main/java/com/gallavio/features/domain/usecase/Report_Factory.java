/*
 * Creates Report use cases for Dagger, combining the UploadFile use case with a RemoteRepository;
 * both providers are stored at construction and queried on every get call, which returns a new
 * Report.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Report_Factory implements Factory<Report> {
  private final Provider<UploadFile> uploadFileProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  public Report_Factory(Provider<UploadFile> uploadFileProvider,
      Provider<RemoteRepository> repositoryProvider) {
    this.uploadFileProvider = uploadFileProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Report get() {
    // Resolves the UploadFile provider first, then the repository, matching the parameter order of
    // Report.
    return newInstance(uploadFileProvider.get(), repositoryProvider.get());
  }

  public static Report_Factory create(Provider<UploadFile> uploadFileProvider,
      Provider<RemoteRepository> repositoryProvider) {
    return new Report_Factory(uploadFileProvider, repositoryProvider);
  }

  public static Report newInstance(UploadFile uploadFile, RemoteRepository repository) {
    return new Report(uploadFile, repository);
  }
}
