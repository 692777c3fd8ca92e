/*
 * Fills the injectable members of a ProductionListFragment from seven providers stored at
 * construction. injectMembers sets the Android injector through DaggerFragment's setter. It then
 * sets the five members BaseFragment declares through that type's setters, and ends with the
 * fragment's own Like use case via injectLike. Each provider is asked for one value per call, and
 * only when injectMembers runs.
 */
package com.gallavio.features.presentation.exhibition;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.Like;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProductionListFragment_MembersInjector implements MembersInjector<ProductionListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<Like> likeProvider;

  /**
   * Keeps references to the providers only, so no dependency is created while this injector is
   * built.
   */
  public ProductionListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider, Provider<Like> likeProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.likeProvider = likeProvider;
  }

  /**
   * Same parameters and order as the constructor; the result is returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<ProductionListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider, Provider<Like> likeProvider) {
    return new ProductionListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, likeProvider);
  }

  @Override
  public void injectMembers(ProductionListFragment instance) {
    // Members are set from the top of the class hierarchy down, and each setter only assigns a
    // field, so no step reads a value another step produced.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectLike(instance, likeProvider.get());
  }

  /**
   * Writes the field directly, so like must be visible from this package, and a null argument is
   * stored without a check. It is public and static, so it can set this member on its own.
   */
  public static void injectLike(ProductionListFragment instance, Like like) {
    instance.like = like;
  }
}
