/*
 * Fills a ProductionAppealFragment's injectable fields from seven stored providers. The
 * constructor, or create with the same parameters, keeps one provider per field. injectMembers
 * then takes one value from each provider and writes it onto the fragment. The Android injector
 * field goes first through DaggerFragment_MembersInjector, then five fields through
 * BaseFragment_MembersInjector, and last the fragment's own appeal field.
 */
package com.gallavio.features.presentation.production;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.ProductionAppeal;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProductionAppealFragment_MembersInjector implements MembersInjector<ProductionAppealFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again; whether that
   * gives a new object or a shared one depends on how each provider is bound.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<ProductionAppeal> appealProvider;

  public ProductionAppealFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<ProductionAppeal> appealProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.appealProvider = appealProvider;
  }

  /**
   * Static counterpart of the constructor with the same parameter order; each provider has a
   * distinct type, so a misordered call fails to compile rather than wiring the wrong field.
   */
  public static MembersInjector<ProductionAppealFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<ProductionAppeal> appealProvider) {
    return new ProductionAppealFragment_MembersInjector( androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, appealProvider);
  }

  @Override
  public void injectMembers(ProductionAppealFragment instance) {
    // Superclass fields are filled before appeal; if any get() throws, fields set by earlier lines
    // stay set and the later ones, including appeal, are left as they were.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectAppeal(instance, appealProvider.get());
  }

  /**
   * Assigns the field directly, so appeal must be reachable from this package; being static, it
   * lets code set appeal alone without building the injector, the way this class sets base fields
   * through BaseFragment_MembersInjector.
   */
  public static void injectAppeal(ProductionAppealFragment instance, ProductionAppeal appeal) {
    instance.appeal = appeal;
  }
}
