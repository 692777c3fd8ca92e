/*
 * Dagger members injector for VideoRecordFragment, built from seven providers. injectMembers gives
 * one value from each to an existing fragment in a fixed order. The dispatching Android injector
 * goes in first, through the DaggerFragment helper. Then come the five BaseFragment members: the
 * view-model factory, remote repository, navigator, user action and alert-notification use case.
 * The fragment's own cache field comes last. It matches the SimpleCaptureFragment injector, except
 * that a Cache takes the place of the frame and detection use cases.
 */
package com.gallavio.features.presentation.video;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.core.platform.Cache;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VideoRecordFragment_MembersInjector implements MembersInjector<VideoRecordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<Cache> cacheProvider;

  public VideoRecordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<Cache> cacheProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<VideoRecordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<Cache> cacheProvider) {
    // Forwards to the constructor. Every Provider type argument differs, so a mix-up in argument
    // order fails to compile.
    return new VideoRecordFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        remoteProvider,
        navigatorProvider,
        actionProvider,
        needAlertNotificationProvider,
        cacheProvider);
  }

  /**
   * Each provider's get() runs once per call, so two fragments share a value only if its binding
   * is scoped. If one provider throws, the members written before it stay set and the later ones
   * are not written.
   */
  @Override
  public void injectMembers(VideoRecordFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // This is a direct assignment, so the cache field must be visible from this package.
    instance.cache = cacheProvider.get();
  }

  /**
   * Sets only the cache, without touching the inherited members.
   */
  public static void injectCache(VideoRecordFragment instance, Cache cache) {
    instance.cache = cache;
  }
}
