/*
 * Produces GetComments use cases for dependency injection, each wrapping a CommentRepository from
 * the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.CommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetComments_Factory implements Factory<GetComments> {
  private final Provider<CommentRepository> repositoryProvider;

  public GetComments_Factory(Provider<CommentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetComments get() {
    // Reads the provider anew on each call and delegates to newInstance, so every call returns a
    // new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetComments_Factory create(Provider<CommentRepository> repositoryProvider) {
    return new GetComments_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a comment repository directly.
   */
  public static GetComments newInstance(CommentRepository repository) {
    return new GetComments(repository);
  }
}
