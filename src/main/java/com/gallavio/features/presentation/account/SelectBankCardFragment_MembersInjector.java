/*
 * Fills a SelectBankCardFragment's injected fields: the Android injector and five base fragment
 * values, then one GetBankCardList use case. The seven providers are stored when the injector is
 * built and are called once each per injectMembers call, base class fields first. The static
 * injectGetBankCardList writes the fragment's own field and can be called alone.
 */
package com.gallavio.features.presentation.account;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetBankCardList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per field, so resolution waits until injectMembers.
 */
public final class SelectBankCardFragment_MembersInjector implements MembersInjector<SelectBankCardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetBankCardList> getBankCardListProvider;

  /**
   * Stores the providers unchecked. A null one fails with a NullPointerException only when
   * injectMembers reaches it.
   */
  public SelectBankCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetBankCardList> getBankCardListProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getBankCardListProvider = getBankCardListProvider;
  }

  /**
   * Builds the same injector as the constructor. The distinct Provider types turn a swapped
   * argument into a compile error.
   */
  public static MembersInjector<SelectBankCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetBankCardList> getBankCardListProvider) {
    return new SelectBankCardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getBankCardListProvider);
  }

  /**
   * The order mirrors the class chain from DaggerFragment down. If any provider throws, the later
   * fields, including getBankCardList, stay unset.
   */
  @Override
  public void injectMembers(SelectBankCardFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Fetched last, after every inherited field has been written.
    injectGetBankCardList(instance, getBankCardListProvider.get());
  }

  /**
   * Assigns the field directly, so it cannot be private in SelectBankCardFragment. A null instance
   * throws NullPointerException, and a null value is stored as is.
   */
  public static void injectGetBankCardList(SelectBankCardFragment instance,
      GetBankCardList getBankCardList) {
    instance.getBankCardList = getBankCardList;
  }
}
