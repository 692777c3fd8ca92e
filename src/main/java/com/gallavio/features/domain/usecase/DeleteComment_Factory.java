/*
 * Supplies DeleteComment objects for Dagger; the dependency here is a CommentRepository, which is
 * resolved from the stored provider and passed to the constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.CommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteComment_Factory implements Factory<DeleteComment> {
  private final Provider<CommentRepository> repositoryProvider;

  public DeleteComment_Factory(Provider<CommentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteComment get() {
    // Each call resolves the provider again and produces a fresh DeleteComment through
    // newInstance.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteComment_Factory create(Provider<CommentRepository> repositoryProvider) {
    return new DeleteComment_Factory(repositoryProvider);
  }

  public static DeleteComment newInstance(CommentRepository repository) {
    return new DeleteComment(repository);
  }
}
