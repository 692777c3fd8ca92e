/*
 * Fills an IncomeDetailFragment's injected fields: the Android injector and five base fragment
 * values, then one GetIncomeDetail use case of its own. The seven providers are stored at
 * construction and are only called when injectMembers runs, once each per call and in a fixed
 * order. The static injectGetIncomeDetail writes the fragment's field directly and can be called
 * on its own.
 */
package com.gallavio.features.presentation.account;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetIncomeDetail;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so each injection calls get() afresh on every one of them.
 */
public final class IncomeDetailFragment_MembersInjector implements MembersInjector<IncomeDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetIncomeDetail> getIncomeDetailProvider;

  /**
   * No provider is called here, so building the injector resolves nothing. A null provider only
   * fails later, with a NullPointerException, when injectMembers calls get() on it.
   */
  public IncomeDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetIncomeDetail> getIncomeDetailProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getIncomeDetailProvider = getIncomeDetailProvider;
  }

  /**
   * Returns a new injector over the same seven providers. Their Provider types all differ, so a
   * swapped pair of arguments is a compile error.
   */
  public static MembersInjector<IncomeDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetIncomeDetail> getIncomeDetailProvider) {
    return new IncomeDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getIncomeDetailProvider);
  }

  /**
   * Inherited members come first and GetIncomeDetail last. A provider that throws leaves every
   * later field unset.
   */
  @Override
  public void injectMembers(IncomeDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // The only field specific to this fragment, filled after all the inherited ones.
    injectGetIncomeDetail(instance, getIncomeDetailProvider.get());
  }

  /**
   * Assigns the field directly, so it cannot be private in IncomeDetailFragment. A null instance
   * throws NullPointerException, and a null value is stored as is.
   */
  public static void injectGetIncomeDetail(IncomeDetailFragment instance,
      GetIncomeDetail getIncomeDetail) {
    instance.getIncomeDetail = getIncomeDetail;
  }
}
