/*
 * Creates ItemListViewModel instances from a single GetItemList Provider. get() pulls a value and
 * constructs a new view model on every call, create wraps a Provider into this factory, and
 * newInstance builds one from a value already in hand.
 */
package com.gallavio.features.presentation.itemlist;

import com.gallavio.features.domain.usecase.GetItemList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemListViewModel_Factory implements Factory<ItemListViewModel> {
  private final Provider<GetItemList> getItemListProvider;

  public ItemListViewModel_Factory(Provider<GetItemList> getItemListProvider) {
    this.getItemListProvider = getItemListProvider;
  }

  @Override
  public ItemListViewModel get() {
    return new ItemListViewModel(getItemListProvider.get());
  }

  public static ItemListViewModel_Factory create(Provider<GetItemList> getItemListProvider) {
    return new ItemListViewModel_Factory(getItemListProvider);
  }

  public static ItemListViewModel newInstance(GetItemList getItemList) {
    return new ItemListViewModel(getItemList);
  }
}
