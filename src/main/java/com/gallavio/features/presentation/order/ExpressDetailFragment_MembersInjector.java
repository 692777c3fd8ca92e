/*
 * Gives an ExpressDetailFragment its dependencies from seven Dagger providers. Six are the base
 * fields shared through DaggerFragment and BaseFragment. The seventh is the fragment's own
 * GetExpressDetail use case. Construction keeps the providers, and every injectMembers call reads
 * one value from each and assigns them, base fields before the fragment's field.
 */
package com.gallavio.features.presentation.order;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetExpressDetail;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ExpressDetailFragment_MembersInjector implements MembersInjector<ExpressDetailFragment> {
  /**
   * Final provider fields, assigned once in the constructor. Each get() later decides whether to
   * return a shared or a new instance.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetExpressDetail> getExpressDetailProvider;

  /**
   * Only stores references; none of the dependencies are created while the injector is being
   * built.
   */
  public ExpressDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetExpressDetail> getExpressDetailProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getExpressDetailProvider = getExpressDetailProvider;
  }

  /**
   * Static factory that passes the seven providers to the constructor in unchanged order.
   */
  public static MembersInjector<ExpressDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetExpressDetail> getExpressDetailProvider) {
    return new ExpressDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getExpressDetailProvider);
  }

  /**
   * Each run calls get() anew, so a second injection of the same fragment replaces all seven
   * fields. An exception from any get() stops the sequence and leaves the remaining fields unset.
   */
  @Override
  public void injectMembers(ExpressDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetExpressDetail(instance, getExpressDetailProvider.get());
  }

  /**
   * Assigns the use case directly, storing null unchanged if given. The getExpressDetail field
   * therefore cannot be private in ExpressDetailFragment.
   */
  public static void injectGetExpressDetail(ExpressDetailFragment instance,
      GetExpressDetail getExpressDetail) {
    instance.getExpressDetail = getExpressDetail;
  }
}
