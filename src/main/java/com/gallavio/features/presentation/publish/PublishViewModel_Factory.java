/*
 * Builds PublishViewModel objects from five use-case providers. get resolves every provider at
 * that moment and passes the results to newInstance. newInstance calls the constructor with them
 * in this order: span list, fishpond detail, collection, publish, edit. create and the constructor
 * only store the providers.
 */
package com.gallavio.features.presentation.publish;

import com.gallavio.features.domain.usecase.Edit;
import com.gallavio.features.domain.usecase.GetCollection;
import com.gallavio.features.domain.usecase.GetFishpondDetail;
import com.gallavio.features.domain.usecase.GetSpanList;
import com.gallavio.features.domain.usecase.Publish;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishViewModel_Factory implements Factory<PublishViewModel> {
  private final Provider<GetSpanList> getSpanListProvider;

  private final Provider<GetFishpondDetail> getFishpondDetailProvider;

  private final Provider<GetCollection> getCollectionProvider;

  private final Provider<Publish> publishProvider;

  private final Provider<Edit> editProvider;

  public PublishViewModel_Factory(Provider<GetSpanList> getSpanListProvider,
      Provider<GetFishpondDetail> getFishpondDetailProvider,
      Provider<GetCollection> getCollectionProvider, Provider<Publish> publishProvider,
      Provider<Edit> editProvider) {
    this.getSpanListProvider = getSpanListProvider;
    this.getFishpondDetailProvider = getFishpondDetailProvider;
    this.getCollectionProvider = getCollectionProvider;
    this.publishProvider = publishProvider;
    this.editProvider = editProvider;
  }

  /**
   * Nothing is cached, so each call resolves all five providers again and constructs a separate
   * PublishViewModel. Reuse across calls is up to the caller.
   */
  @Override
  public PublishViewModel get() {
    return newInstance(getSpanListProvider.get(), getFishpondDetailProvider.get(), getCollectionProvider.get(), publishProvider.get(), editProvider.get());
  }

  public static PublishViewModel_Factory create(Provider<GetSpanList> getSpanListProvider,
      Provider<GetFishpondDetail> getFishpondDetailProvider,
      Provider<GetCollection> getCollectionProvider, Provider<Publish> publishProvider,
      Provider<Edit> editProvider) {
    return new PublishViewModel_Factory(getSpanListProvider, getFishpondDetailProvider, getCollectionProvider, publishProvider, editProvider);
  }

  /**
   * Static, so a caller that already holds the five use cases can build the view model without any
   * providers. The arguments go to the constructor in the same order, without checks.
   */
  public static PublishViewModel newInstance(GetSpanList getSpanList,
      GetFishpondDetail getFishpondDetail, GetCollection getCollection, Publish publish,
      Edit edit) {
    return new PublishViewModel(getSpanList, getFishpondDetail, getCollection, publish, edit);
  }
}
