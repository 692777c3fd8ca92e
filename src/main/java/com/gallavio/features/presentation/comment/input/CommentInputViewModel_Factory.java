/*
 * Builds CommentInputViewModel instances for Dagger from two use cases: one for span lists and one
 * for publishing comments. get resolves both providers on every call and creates a new view model,
 * while newInstance takes the two values directly.
 */
package com.gallavio.features.presentation.comment.input;

import com.gallavio.features.domain.usecase.GetSpanList;
import com.gallavio.features.domain.usecase.PublishComment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentInputViewModel_Factory implements Factory<CommentInputViewModel> {
  private final Provider<GetSpanList> getSpanListProvider;

  private final Provider<PublishComment> publishCommentProvider;

  /**
   * Stores the providers only, so neither use case exists until get is called.
   */
  public CommentInputViewModel_Factory(Provider<GetSpanList> getSpanListProvider,
      Provider<PublishComment> publishCommentProvider) {
    this.getSpanListProvider = getSpanListProvider;
    this.publishCommentProvider = publishCommentProvider;
  }

  @Override
  public CommentInputViewModel get() {
    // The span list use case is passed first and the publish use case second, matching the
    // constructor.
    return new CommentInputViewModel(getSpanListProvider.get(), publishCommentProvider.get());
  }

  public static CommentInputViewModel_Factory create(Provider<GetSpanList> getSpanListProvider,
      Provider<PublishComment> publishCommentProvider) {
    return new CommentInputViewModel_Factory(getSpanListProvider, publishCommentProvider);
  }

  public static CommentInputViewModel newInstance(GetSpanList getSpanList,
      PublishComment publishComment) {
    return new CommentInputViewModel(getSpanList, publishComment);
  }
}
