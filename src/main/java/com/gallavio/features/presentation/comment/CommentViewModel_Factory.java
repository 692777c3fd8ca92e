/*
 * Builds CommentViewModel instances for Dagger by constructor injection from five comment use
 * cases. The factory keeps a provider for each constructor argument, and each call to get asks
 * every provider for a value and passes them to a new view model in a fixed order. newInstance
 * skips the providers entirely and takes the five values directly, and create is a static
 * alternative to the constructor.
 */
package com.gallavio.features.presentation.comment;

import com.gallavio.features.domain.usecase.DeleteComment;
import com.gallavio.features.domain.usecase.GetAuthorComments;
import com.gallavio.features.domain.usecase.GetComment;
import com.gallavio.features.domain.usecase.GetComments;
import com.gallavio.features.domain.usecase.GetReplyComments;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every call to get returns a new CommentViewModel, and none is cached here.
 */
public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final Provider<GetComment> getCommentProvider;

  private final Provider<GetAuthorComments> getAuthorCommentsProvider;

  private final Provider<GetComments> getCommentsProvider;

  private final Provider<GetReplyComments> getReplyCommentsProvider;

  private final Provider<DeleteComment> deleteCommentProvider;

  /**
   * Stores the five providers without resolving them, so no use case is created until get is
   * called.
   */
  public CommentViewModel_Factory(Provider<GetComment> getCommentProvider,
      Provider<GetAuthorComments> getAuthorCommentsProvider,
      Provider<GetComments> getCommentsProvider,
      Provider<GetReplyComments> getReplyCommentsProvider,
      Provider<DeleteComment> deleteCommentProvider) {
    this.getCommentProvider = getCommentProvider;
    this.getAuthorCommentsProvider = getAuthorCommentsProvider;
    this.getCommentsProvider = getCommentsProvider;
    this.getReplyCommentsProvider = getReplyCommentsProvider;
    this.deleteCommentProvider = deleteCommentProvider;
  }

  @Override
  public CommentViewModel get() {
    // The arguments follow CommentViewModel's constructor order exactly: single comment, author
    // comments, comment list, replies, then delete.
    return new CommentViewModel(getCommentProvider.get(), getAuthorCommentsProvider.get(), getCommentsProvider.get(), getReplyCommentsProvider.get(), deleteCommentProvider.get());
  }

  public static CommentViewModel_Factory create(Provider<GetComment> getCommentProvider,
      Provider<GetAuthorComments> getAuthorCommentsProvider,
      Provider<GetComments> getCommentsProvider,
      Provider<GetReplyComments> getReplyCommentsProvider,
      Provider<DeleteComment> deleteCommentProvider) {
    return new CommentViewModel_Factory(getCommentProvider, getAuthorCommentsProvider, getCommentsProvider, getReplyCommentsProvider, deleteCommentProvider);
  }

  /**
   * Builds a view model from values the caller already holds, with no providers involved and no
   * check for null.
   */
  public static CommentViewModel newInstance(GetComment getComment,
      GetAuthorComments getAuthorComments, GetComments getComments,
      GetReplyComments getReplyComments, DeleteComment deleteComment) {
    return new CommentViewModel(getComment, getAuthorComments, getComments, getReplyComments, deleteComment);
  }
}
