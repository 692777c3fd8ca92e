/*
 * Builds Feedback use cases for Dagger from an UploadFile step and a repository. get() takes each
 * one from its provider and hands them to newInstance, which is the only place here that invokes
 * the Feedback constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Feedback_Factory implements Factory<Feedback> {
  private final Provider<UploadFile> uploadFileProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  public Feedback_Factory(Provider<UploadFile> uploadFileProvider,
      Provider<RemoteRepository> repositoryProvider) {
    this.uploadFileProvider = uploadFileProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Feedback get() {
    // Unlike the edit factories in this package, upload is passed before repository here, matching
    // the order of the Feedback constructor's parameters.
    return newInstance(uploadFileProvider.get(), repositoryProvider.get());
  }

  public static Feedback_Factory create(Provider<UploadFile> uploadFileProvider,
      Provider<RemoteRepository> repositoryProvider) {
    return new Feedback_Factory(uploadFileProvider, repositoryProvider);
  }

  public static Feedback newInstance(UploadFile uploadFile, RemoteRepository repository) {
    return new Feedback(uploadFile, repository);
  }
}
