/*
 * Builds MessagesViewModel instances from a GetMessageList provider. get() resolves the provider
 * and constructs a view model, while newInstance does the same from a use case the caller already
 * holds.
 */
package com.gallavio.features.presentation.message;

import com.gallavio.features.domain.usecase.GetMessageList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  private final Provider<GetMessageList> getMessageListProvider;

  public MessagesViewModel_Factory(Provider<GetMessageList> getMessageListProvider) {
    this.getMessageListProvider = getMessageListProvider;
  }

  @Override
  public MessagesViewModel get() {
    // Uses new on every call, so nothing is cached here and each get() yields a distinct view
    // model.
    return new MessagesViewModel(getMessageListProvider.get());
  }

  public static MessagesViewModel_Factory create(
      Provider<GetMessageList> getMessageListProvider) {
    return new MessagesViewModel_Factory(getMessageListProvider);
  }

  public static MessagesViewModel newInstance(GetMessageList getMessageList) {
    return new MessagesViewModel(getMessageList);
  }
}
