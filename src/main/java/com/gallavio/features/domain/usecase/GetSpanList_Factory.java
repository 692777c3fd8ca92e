/*
 * Builds GetSpanList from two other use cases, GetTopicList and GetAtUserList, each held behind
 * its own provider; get() resolves both and passes them to the constructor.
 */
package com.gallavio.features.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSpanList_Factory implements Factory<GetSpanList> {
  private final Provider<GetTopicList> getTopicListProvider;

  private final Provider<GetAtUserList> getAtUserListProvider;

  public GetSpanList_Factory(Provider<GetTopicList> getTopicListProvider, Provider<GetAtUserList> getAtUserListProvider) {
    this.getTopicListProvider = getTopicListProvider;
    this.getAtUserListProvider = getAtUserListProvider;
  }

  @Override
  public GetSpanList get() {
    // Arguments are evaluated left to right, so the GetTopicList is obtained before the
    // GetAtUserList, and any work those providers do happens in that order.
    return newInstance(getTopicListProvider.get(), getAtUserListProvider.get());
  }

  public static GetSpanList_Factory create(Provider<GetTopicList> getTopicListProvider, Provider<GetAtUserList> getAtUserListProvider) {
    return new GetSpanList_Factory(getTopicListProvider, getAtUserListProvider);
  }

  public static GetSpanList newInstance(GetTopicList getTopicList, GetAtUserList getAtUserList) {
    return new GetSpanList(getTopicList, getAtUserList);
  }
}
