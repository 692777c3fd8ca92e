/*
 * Fills a PublishAnswerFragment's dependency fields from eight Providers passed in at
 * construction. injectMembers reads every provider once per call and writes the values top-down
 * through the class hierarchy. The Android injector of the DaggerFragment layer comes first, then
 * five BaseFragment fields through that class's injector. The Cache and StillPrefs fields of this
 * fragment are written last, through the static helpers at the bottom. The BaseFragment part
 * repeats the sequence used in AnnouncementFragment_MembersInjector, so both fragments get their
 * shared base fields the same way.
 */
package com.gallavio.features.presentation.answer;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.core.platform.Cache;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PublishAnswerFragment_MembersInjector implements MembersInjector<PublishAnswerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<StillPrefs> stillProvider;

  /**
   * Stores the providers unresolved; nothing is fetched until injectMembers, so building the
   * injector does not touch the dependencies.
   */
  public PublishAnswerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider, Provider<Cache> cacheProvider,
      Provider<StillPrefs> stillProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.cacheProvider = cacheProvider;
    this.stillProvider = stillProvider;
  }

  /**
   * Static counterpart of the constructor with identical parameter order; the parameter types are
   * all distinct, so mixed-up arguments fail at compile time.
   */
  public static MembersInjector<PublishAnswerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider, Provider<Cache> cacheProvider,
      Provider<StillPrefs> stillProvider) {
    return new PublishAnswerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, cacheProvider, stillProvider);
  }

  @Override
  public void injectMembers(PublishAnswerFragment instance) {
    // One get() per provider on every call; the order runs from the DaggerFragment layer through
    // BaseFragment before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // The fragment's own fields are written only after all inherited ones are in place.
    injectCache(instance, cacheProvider.get());
    injectStill(instance, stillProvider.get());
  }

  /**
   * Direct field write, so cache must be visible from this package; a null cache is stored
   * unchanged, and a null instance throws NullPointerException.
   */
  public static void injectCache(PublishAnswerFragment instance, Cache cache) {
    instance.cache = cache;
  }

  /**
   * Same pattern as injectCache; the method is named after the field still, not after the
   * StillPrefs type.
   */
  public static void injectStill(PublishAnswerFragment instance, StillPrefs still) {
    instance.still = still;
  }
}
