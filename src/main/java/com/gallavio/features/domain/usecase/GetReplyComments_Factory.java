/*
 * Creates GetReplyComments, which depends on a CommentRepository rather than a RemoteRepository;
 * get() resolves that repository from its provider and constructs the use case.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.CommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReplyComments_Factory implements Factory<GetReplyComments> {
  private final Provider<CommentRepository> repositoryProvider;

  public GetReplyComments_Factory(Provider<CommentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReplyComments get() {
    // A new GetReplyComments is built on every call from the repository the provider returns at
    // that time.
    return newInstance(repositoryProvider.get());
  }

  public static GetReplyComments_Factory create(Provider<CommentRepository> repositoryProvider) {
    return new GetReplyComments_Factory(repositoryProvider);
  }

  public static GetReplyComments newInstance(CommentRepository repository) {
    return new GetReplyComments(repository);
  }
}
