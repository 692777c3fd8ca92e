/*
 * Supplies PublishComment objects to Dagger: it keeps a CommentRepository provider and resolves it
 * only inside get, so each call builds a fresh use case.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.CommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishComment_Factory implements Factory<PublishComment> {
  private final Provider<CommentRepository> repositoryProvider;

  public PublishComment_Factory(Provider<CommentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PublishComment get() {
    return newInstance(repositoryProvider.get());
  }

  public static PublishComment_Factory create(
      Provider<CommentRepository> repositoryProvider) {
    return new PublishComment_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, skipping the
   * provider.
   */
  public static PublishComment newInstance(CommentRepository repository) {
    return new PublishComment(repository);
  }
}
