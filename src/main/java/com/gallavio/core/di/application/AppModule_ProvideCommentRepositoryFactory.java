/*
 * Produces CommentRepository through AppModule.provideCommentRepository, giving it a
 * CommentRepository.Network resolved from the provider, and enforces a non-null result.
 */
package com.gallavio.core.di.application;

import com.gallavio.features.data.CommentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCommentRepositoryFactory implements Factory<CommentRepository> {
  private final AppModule module;

  /**
   * The dependency is held as a Provider rather than an instance, so it is resolved only when
   * get() runs.
   */
  private final Provider<CommentRepository.Network> dataSourceProvider;

  public AppModule_ProvideCommentRepositoryFactory(AppModule module, Provider<CommentRepository.Network> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CommentRepository get() {
    // Each get() resolves the Network dependency and calls the module again, and no result is kept
    // between calls.
    return provideCommentRepository(module, dataSourceProvider.get());
  }

  public static AppModule_ProvideCommentRepositoryFactory create(AppModule module, Provider<CommentRepository.Network> dataSourceProvider) {
    return new AppModule_ProvideCommentRepositoryFactory(module, dataSourceProvider);
  }

  public static CommentRepository provideCommentRepository(AppModule instance, CommentRepository.Network dataSource) {
    // If provideCommentRepository returns null, checkNotNull throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(instance.provideCommentRepository(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
