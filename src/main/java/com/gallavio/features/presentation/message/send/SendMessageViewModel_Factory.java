/*
 * Builds SendMessageViewModel instances from providers of three use cases: SearchContacts,
 * GetAttentionContactList and GetChatGroupList. create and the constructor only store the
 * providers. get() resolves all three and constructs a view model, while newInstance builds one
 * from use cases the caller already holds.
 */
package com.gallavio.features.presentation.message.send;

import com.gallavio.features.domain.usecase.GetAttentionContactList;
import com.gallavio.features.domain.usecase.GetChatGroupList;
import com.gallavio.features.domain.usecase.SearchContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessageViewModel_Factory implements Factory<SendMessageViewModel> {
  private final Provider<SearchContacts> searchContactsProvider;

  private final Provider<GetAttentionContactList> getAttentionContactListProvider;

  private final Provider<GetChatGroupList> getChatGroupListProvider;

  public SendMessageViewModel_Factory(Provider<SearchContacts> searchContactsProvider,
      Provider<GetAttentionContactList> getAttentionContactListProvider,
      Provider<GetChatGroupList> getChatGroupListProvider) {
    this.searchContactsProvider = searchContactsProvider;
    this.getAttentionContactListProvider = getAttentionContactListProvider;
    this.getChatGroupListProvider = getChatGroupListProvider;
  }

  @Override
  public SendMessageViewModel get() {
    // The three providers are resolved left to right, once each, and a new view model is made on
    // every call. The three parameter types differ, so passing them in the wrong order would fail
    // to compile.
    return new SendMessageViewModel(searchContactsProvider.get(), getAttentionContactListProvider.get(), getChatGroupListProvider.get());
  }

  public static SendMessageViewModel_Factory create(
      Provider<SearchContacts> searchContactsProvider,
      Provider<GetAttentionContactList> getAttentionContactListProvider,
      Provider<GetChatGroupList> getChatGroupListProvider) {
    return new SendMessageViewModel_Factory(searchContactsProvider, getAttentionContactListProvider, getChatGroupListProvider);
  }

  public static SendMessageViewModel newInstance(SearchContacts searchContacts,
      GetAttentionContactList getAttentionContactList, GetChatGroupList getChatGroupList) {
    // Never touches the providers, so no provider needs to exist when the dependencies are already
    // at hand.
    return new SendMessageViewModel(searchContacts, getAttentionContactList, getChatGroupList);
  }
}
