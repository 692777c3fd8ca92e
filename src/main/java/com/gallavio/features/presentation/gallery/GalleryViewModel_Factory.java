/*
 * Builds GalleryViewModel instances for Dagger. get() resolves a GetMedias and passes it to
 * newInstance, which calls the constructor, so every get() returns a new view model. newInstance
 * can be called directly when a GetMedias is already at hand.
 */
package com.gallavio.features.presentation.gallery;

import com.gallavio.features.domain.usecase.GetMedias;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<GetMedias> getMediasProvider;

  public GalleryViewModel_Factory(Provider<GetMedias> getMediasProvider) {
    this.getMediasProvider = getMediasProvider;
  }

  @Override
  public GalleryViewModel get() {
    return newInstance(getMediasProvider.get());
  }

  public static GalleryViewModel_Factory create(Provider<GetMedias> getMediasProvider) {
    return new GalleryViewModel_Factory(getMediasProvider);
  }

  public static GalleryViewModel newInstance(GetMedias getMedias) {
    return new GalleryViewModel(getMedias);
  }
}
