/*
 * Produces GetAuthorComments use cases for dependency injection, each wrapping a CommentRepository
 * rather than the remote one.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.CommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAuthorComments_Factory implements Factory<GetAuthorComments> {
  private final Provider<CommentRepository> repositoryProvider;

  public GetAuthorComments_Factory(Provider<CommentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAuthorComments get() {
    // Requests a repository from the provider on every call and delegates to newInstance, so each
    // call returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetAuthorComments_Factory create(Provider<CommentRepository> repositoryProvider) {
    return new GetAuthorComments_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a comment repository directly, no provider needed.
   */
  public static GetAuthorComments newInstance(CommentRepository repository) {
    return new GetAuthorComments(repository);
  }
}
