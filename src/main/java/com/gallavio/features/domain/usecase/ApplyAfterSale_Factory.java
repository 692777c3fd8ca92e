/*
 * Builds ApplyAfterSale use cases for Dagger from two providers, one for the UploadFile use case
 * and one for RemoteRepository. get() pulls one value from each and passes both to newInstance,
 * which calls the ApplyAfterSale constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyAfterSale_Factory implements Factory<ApplyAfterSale> {
  private final Provider<UploadFile> uploadFileProvider;

  private final Provider<RemoteRepository> repositoryProvider;

  public ApplyAfterSale_Factory(Provider<UploadFile> uploadFileProvider,
      Provider<RemoteRepository> repositoryProvider) {
    this.uploadFileProvider = uploadFileProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplyAfterSale get() {
    // The upload use case is fetched before the repository, matching the constructor's parameter
    // order. Nothing is cached, so each call yields a new ApplyAfterSale.
    return newInstance(uploadFileProvider.get(), repositoryProvider.get());
  }

  public static ApplyAfterSale_Factory create(Provider<UploadFile> uploadFileProvider,
      Provider<RemoteRepository> repositoryProvider) {
    return new ApplyAfterSale_Factory(uploadFileProvider, repositoryProvider);
  }

  public static ApplyAfterSale newInstance(UploadFile upload, RemoteRepository repository) {
    return new ApplyAfterSale(upload, repository);
  }
}
