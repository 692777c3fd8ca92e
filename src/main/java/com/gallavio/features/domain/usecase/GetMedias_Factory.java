/*
 * Assembles GetMedias from two dependencies, an ImagesLoader and a VideosLoader, each held behind
 * its own provider until get() resolves both and calls the constructor.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.core.utils.ImagesLoader;
import com.gallavio.core.utils.VideosLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMedias_Factory implements Factory<GetMedias> {
  private final Provider<ImagesLoader> imagesLoaderProvider;

  private final Provider<VideosLoader> videosLoaderProvider;

  public GetMedias_Factory(Provider<ImagesLoader> imagesLoaderProvider, Provider<VideosLoader> videosLoaderProvider) {
    this.imagesLoaderProvider = imagesLoaderProvider;
    this.videosLoaderProvider = videosLoaderProvider;
  }

  @Override
  public GetMedias get() {
    // Java evaluates arguments left to right, so the images loader is resolved before the videos
    // loader on every call.
    return newInstance(imagesLoaderProvider.get(), videosLoaderProvider.get());
  }

  public static GetMedias_Factory create(Provider<ImagesLoader> imagesLoaderProvider, Provider<VideosLoader> videosLoaderProvider) {
    return new GetMedias_Factory(imagesLoaderProvider, videosLoaderProvider);
  }

  /**
   * The argument order matches the GetMedias constructor: images first, then videos.
   */
  public static GetMedias newInstance(ImagesLoader imagesLoader, VideosLoader videosLoader) {
    return new GetMedias(imagesLoader, videosLoader);
  }
}
