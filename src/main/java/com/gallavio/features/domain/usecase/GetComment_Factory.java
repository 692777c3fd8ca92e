/*
 * Produces GetComment use cases for dependency injection, each wrapping a CommentRepository from
 * the stored provider.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.CommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetComment_Factory implements Factory<GetComment> {
  private final Provider<CommentRepository> repositoryProvider;

  public GetComment_Factory(Provider<CommentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetComment get() {
    // Reads the provider anew on each call and delegates to newInstance, so every call returns a
    // new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetComment_Factory create(Provider<CommentRepository> repositoryProvider) {
    return new GetComment_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a comment repository directly.
   */
  public static GetComment newInstance(CommentRepository repository) {
    return new GetComment(repository);
  }
}
