/*
 * Dagger members injector for VideoEditActivity with four providers. injectMembers gives the
 * DaggerAppCompatActivity base its dispatching Android injector, then writes the navigator, the
 * GetMusicListFromWeb use case and the cache straight into the activity's own fields. No
 * BaseActivity helper members are set here. The three static inject methods each set one of those
 * fields on its own, without a provider.
 */
package com.gallavio.features.presentation.video;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.Cache;
import com.gallavio.features.domain.usecase.GetMusicListFromWeb;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class VideoEditActivity_MembersInjector implements MembersInjector<VideoEditActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GetMusicListFromWeb> getMusicListProvider;

  private final Provider<Cache> cacheProvider;

  public VideoEditActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GetMusicListFromWeb> getMusicListProvider,
      Provider<Cache> cacheProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.getMusicListProvider = getMusicListProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<VideoEditActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GetMusicListFromWeb> getMusicListProvider,
      Provider<Cache> cacheProvider) {
    return new VideoEditActivity_MembersInjector(
        androidInjectorProvider, navigatorProvider, getMusicListProvider, cacheProvider);
  }

  /**
   * Each provider is asked once per call. Whether the activity gets a shared or a fresh Cache
   * depends on how that binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(VideoEditActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // These three fields are assigned directly, so none of them can be private.
    instance.navigator = navigatorProvider.get();
    instance.getMusicList = getMusicListProvider.get();
    instance.cache = cacheProvider.get();
  }

  public static void injectNavigator(VideoEditActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Replaces only the music-list use case. A later call overwrites whatever injectMembers or an
   * earlier call set.
   */
  public static void injectGetMusicList(
      VideoEditActivity instance, GetMusicListFromWeb getMusicList) {
    instance.getMusicList = getMusicList;
  }

  /**
   * Sets only the cache, leaving the navigator and music-list use case untouched.
   */
  public static void injectCache(VideoEditActivity instance, Cache cache) {
    instance.cache = cache;
  }
}
