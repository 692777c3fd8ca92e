/*
 * Builds GroupMembersSearchViewModel instances from two stored providers. get() fetches a
 * GetChatGroupMembers and a SearchGroupMembers on every call and passes them to newInstance, so
 * each call yields a new view model.
 */
package com.gallavio.features.presentation.chat;

import com.gallavio.features.domain.usecase.GetChatGroupMembers;
import com.gallavio.features.domain.usecase.SearchGroupMembers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMembersSearchViewModel_Factory implements Factory<GroupMembersSearchViewModel> {
  private final Provider<GetChatGroupMembers> getChatGroupMembersProvider;

  private final Provider<SearchGroupMembers> searchProvider;

  public GroupMembersSearchViewModel_Factory(
      Provider<GetChatGroupMembers> getChatGroupMembersProvider,
      Provider<SearchGroupMembers> searchProvider) {
    // Stores the providers without fetching from them.
    this.getChatGroupMembersProvider = getChatGroupMembersProvider;
    this.searchProvider = searchProvider;
  }

  @Override
  public GroupMembersSearchViewModel get() {
    return newInstance(getChatGroupMembersProvider.get(), searchProvider.get());
  }

  public static GroupMembersSearchViewModel_Factory create(
      Provider<GetChatGroupMembers> getChatGroupMembersProvider,
      Provider<SearchGroupMembers> searchProvider) {
    return new GroupMembersSearchViewModel_Factory(getChatGroupMembersProvider, searchProvider);
  }

  public static GroupMembersSearchViewModel newInstance(
      GetChatGroupMembers getChatGroupMembers, SearchGroupMembers search) {
    // Constructs directly from ready values, bypassing the providers; arguments reach the view
    // model constructor in the order given, GetChatGroupMembers first, SearchGroupMembers second.
    return new GroupMembersSearchViewModel(getChatGroupMembers, search);
  }
}
