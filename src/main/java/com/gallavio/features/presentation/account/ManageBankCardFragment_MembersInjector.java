/*
 * Fills a ManageBankCardFragment's injected fields: the Android injector and five base fragment
 * values, then a GetBankCardList and a DeleteBankCard use case. Construction and create only store
 * the eight providers. Later, injectMembers asks each provider once, in a fixed order, and passes
 * each result to a setter. The two static setters at the end write the fragment's own fields
 * directly and can also be called one at a time.
 */
package com.gallavio.features.presentation.account;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.DeleteBankCard;
import com.gallavio.features.domain.usecase.GetBankCardList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers, not values, so each injectMembers call obtains its values by calling get()
 * again.
 */
public final class ManageBankCardFragment_MembersInjector implements MembersInjector<ManageBankCardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetBankCardList> getBankCardListProvider;

  private final Provider<DeleteBankCard> deleteBankCardProvider;

  /**
   * No provider is called here. A null provider only shows up as a NullPointerException inside
   * injectMembers.
   */
  public ManageBankCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetBankCardList> getBankCardListProvider,
      Provider<DeleteBankCard> deleteBankCardProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getBankCardListProvider = getBankCardListProvider;
    this.deleteBankCardProvider = deleteBankCardProvider;
  }

  /**
   * Equivalent to the constructor. All eight Provider types differ, so arguments in the wrong
   * positions do not compile.
   */
  public static MembersInjector<ManageBankCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetBankCardList> getBankCardListProvider,
      Provider<DeleteBankCard> deleteBankCardProvider) {
    return new ManageBankCardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getBankCardListProvider, deleteBankCardProvider);
  }

  /**
   * Inherited fields are filled before the fragment's own two. A provider that throws leaves every
   * field after it unset.
   */
  @Override
  public void injectMembers(ManageBankCardFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // The list use case is set before the delete use case. The two setters are independent, so
    // swapping these lines changes only the order of the provider calls.
    injectGetBankCardList(instance, getBankCardListProvider.get());
    injectDeleteBankCard(instance, deleteBankCardProvider.get());
  }

  /**
   * A direct field write, so ManageBankCardFragment.getBankCardList must be visible within this
   * package. A null instance throws NullPointerException.
   */
  public static void injectGetBankCardList(ManageBankCardFragment instance,
      GetBankCardList getBankCardList) {
    instance.getBankCardList = getBankCardList;
  }

  /**
   * Follows the same rule as the list setter: a null value is stored without a check, and only
   * deleteBankCard is touched.
   */
  public static void injectDeleteBankCard(ManageBankCardFragment instance,
      DeleteBankCard deleteBankCard) {
    instance.deleteBankCard = deleteBankCard;
  }
}
