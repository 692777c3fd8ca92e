/*
 * Fills the injectable fields of an AccountFragment after the fragment already exists, rather than
 * through a constructor. injectMembers pulls one object from each of the eight stored providers
 * and writes it in: the Dagger Android injector and five BaseFragment dependencies through the
 * static helpers of those classes, then the two fields belonging to this fragment through the
 * local static setters. Those setters assign the fields directly, so they can also be called on
 * their own with values that did not come from a provider.
 */
package com.gallavio.features.presentation.account;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetAccount;
import com.gallavio.features.domain.usecase.GetIncomeStatement;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  /**
   * Each field holds a provider, not a value, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetAccount> getAccountProvider;

  private final Provider<GetIncomeStatement> getIncomeStatementProvider;

  public AccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetAccount> getAccountProvider,
      Provider<GetIncomeStatement> getIncomeStatementProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getAccountProvider = getAccountProvider;
    this.getIncomeStatementProvider = getIncomeStatementProvider;
  }

  /**
   * Returns the MembersInjector interface; parameters are Providers of distinct types, so passing
   * them in the wrong order fails to compile.
   */
  public static MembersInjector<AccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetAccount> getAccountProvider,
      Provider<GetIncomeStatement> getIncomeStatementProvider) {
    return new AccountFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getAccountProvider, getIncomeStatementProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Fields set through the DaggerFragment and BaseFragment helpers are filled before this
    // fragment's own two; each provider is asked once per injected instance.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Only the two fields declared for this fragment use the local setters below.
    injectGetAccount(instance, getAccountProvider.get());
    injectGetIncomeStatement(instance, getIncomeStatementProvider.get());
  }

  /**
   * Writes the field directly, so getAccount must stay non-private and visible within this
   * package.
   */
  public static void injectGetAccount(AccountFragment instance, GetAccount getAccount) {
    instance.getAccount = getAccount;
  }

  /**
   * Same contract as injectGetAccount, for the income statement field.
   */
  public static void injectGetIncomeStatement(AccountFragment instance,
      GetIncomeStatement getIncomeStatement) {
    instance.getIncomeStatement = getIncomeStatement;
  }
}
