/*
 * Fills in the dependency fields of a SimplePublishAnswerFragment after the fragment exists, using
 * seven providers stored at construction. injectMembers resolves each provider once and hands the
 * value to a static setter. The Android injector goes through the DaggerFragment helper, five
 * shared fields go through the BaseFragment helpers, and the cache goes through this class's own
 * injectCache. Fields are written from the top of the class hierarchy down, so inherited fields
 * are set before the fragment's own one.
 */
package com.gallavio.features.presentation.answer.simple;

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

public final class SimplePublishAnswerFragment_MembersInjector implements MembersInjector<SimplePublishAnswerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public SimplePublishAnswerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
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

  /**
   * Returns a new injector on every call; no instance is cached here.
   */
  public static MembersInjector<SimplePublishAnswerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<Cache> cacheProvider) {
    return new SimplePublishAnswerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, cacheProvider);
  }

  /**
   * Each provider's get() is called exactly once per fragment injected, so whether two fragments
   * share the same Cache, for example, depends on how that provider is bound, not on this method.
   */
  @Override
  public void injectMembers(SimplePublishAnswerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // The cache is the only field set without a base-class helper, and it is written last, after
    // every inherited field.
    injectCache(instance, cacheProvider.get());
  }

  /**
   * Writes the field directly, so cache must stay visible from this package in
   * SimplePublishAnswerFragment; a null cache is stored as is, with no check.
   */
  public static void injectCache(SimplePublishAnswerFragment instance, Cache cache) {
    instance.cache = cache;
  }
}
