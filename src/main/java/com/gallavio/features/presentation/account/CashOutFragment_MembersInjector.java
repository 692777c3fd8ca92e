/*
 * Fills a CashOutFragment's injected fields: first the Android injector and five values declared
 * on its base fragment classes, then six use cases of its own, from GetAccount through
 * BindByMobile. The constructor and create only store the twelve providers, so no value is fetched
 * until injectMembers runs. Each injectMembers call asks every provider once, in a fixed order,
 * and hands each result to a setter that writes one field of the fragment. The static setters at
 * the end can also be called on their own to set a single field.
 */
package com.gallavio.features.presentation.account;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.ApplyCashOutByThird;
import com.gallavio.features.domain.usecase.BindByMobile;
import com.gallavio.features.domain.usecase.GetAccount;
import com.gallavio.features.domain.usecase.GetAliPayAccount;
import com.gallavio.features.domain.usecase.GetCashCountList;
import com.gallavio.features.domain.usecase.GetCashOutStatement;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field rather than the values themselves, so each injectMembers
 * call obtains its values by calling get() again.
 */
public final class CashOutFragment_MembersInjector implements MembersInjector<CashOutFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetAccount> getAccountProvider;

  private final Provider<GetCashCountList> getCashCountListProvider;

  private final Provider<GetCashOutStatement> getCashOutStatementProvider;

  private final Provider<GetAliPayAccount> getAliPayAccountProvider;

  private final Provider<ApplyCashOutByThird> applyCashOutProvider;

  private final Provider<BindByMobile> bindByMobileProvider;

  /**
   * Stores the providers without calling any of them, so building the injector resolves no
   * dependency. A null provider is accepted here and only fails, with a NullPointerException, when
   * injectMembers calls get() on it.
   */
  public CashOutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetAccount> getAccountProvider,
      Provider<GetCashCountList> getCashCountListProvider,
      Provider<GetCashOutStatement> getCashOutStatementProvider,
      Provider<GetAliPayAccount> getAliPayAccountProvider,
      Provider<ApplyCashOutByThird> applyCashOutProvider,
      Provider<BindByMobile> bindByMobileProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getAccountProvider = getAccountProvider;
    this.getCashCountListProvider = getCashCountListProvider;
    this.getCashOutStatementProvider = getCashOutStatementProvider;
    this.getAliPayAccountProvider = getAliPayAccountProvider;
    this.applyCashOutProvider = applyCashOutProvider;
    this.bindByMobileProvider = bindByMobileProvider;
  }

  /**
   * Returns the same injector the constructor would build. Each parameter has its own Provider
   * type, so two arguments passed in swapped positions fail to compile rather than injecting the
   * wrong object.
   */
  public static MembersInjector<CashOutFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetAccount> getAccountProvider,
      Provider<GetCashCountList> getCashCountListProvider,
      Provider<GetCashOutStatement> getCashOutStatementProvider,
      Provider<GetAliPayAccount> getAliPayAccountProvider,
      Provider<ApplyCashOutByThird> applyCashOutProvider,
      Provider<BindByMobile> bindByMobileProvider) {
    return new CashOutFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getAccountProvider, getCashCountListProvider, getCashOutStatementProvider, getAliPayAccountProvider, applyCashOutProvider, bindByMobileProvider);
  }

  /**
   * The order runs from the outermost base class inward: the Android injector first, then the five
   * base fragment fields, then this fragment's own six. If a provider throws, every field after it
   * stays unset and the fragment is left partly injected.
   */
  @Override
  public void injectMembers(CashOutFragment instance) {
    // Delegated to DaggerFragment_MembersInjector, the injector for the dagger.android support
    // fragment this class builds on.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The five base fragment values go through BaseFragment_MembersInjector, so each fragment
    // injector shown here writes them in the same way.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // From here on the setters are this class's own, each taking the value from its matching
    // provider.
    injectGetAccount(instance, getAccountProvider.get());
    injectGetCashCountList(instance, getCashCountListProvider.get());
    injectGetCashOutStatement(instance, getCashOutStatementProvider.get());
    injectGetAliPayAccount(instance, getAliPayAccountProvider.get());
    // The ApplyCashOutByThird value lands in the field named applyCashOut, so a search for the
    // type name alone will not find the field.
    injectApplyCashOut(instance, applyCashOutProvider.get());
    injectBindByMobile(instance, bindByMobileProvider.get());
  }

  /**
   * Writes the field directly, so CashOutFragment.getAccount cannot be private. A null instance
   * throws NullPointerException, while a null value is stored without any check.
   */
  public static void injectGetAccount(CashOutFragment instance, GetAccount getAccount) {
    instance.getAccount = getAccount;
  }

  /**
   * Same direct write as injectGetAccount; it sets only getCashCountList and touches no other
   * field.
   */
  public static void injectGetCashCountList(CashOutFragment instance,
      GetCashCountList getCashCountList) {
    instance.getCashCountList = getCashCountList;
  }

  /**
   * Sets only getCashOutStatement; calling it alone leaves the other fields as they were.
   */
  public static void injectGetCashOutStatement(CashOutFragment instance,
      GetCashOutStatement getCashOutStatement) {
    instance.getCashOutStatement = getCashOutStatement;
  }

  /**
   * Sets only getAliPayAccount; a null value is stored as is.
   */
  public static void injectGetAliPayAccount(CashOutFragment instance,
      GetAliPayAccount getAliPayAccount) {
    instance.getAliPayAccount = getAliPayAccount;
  }

  /**
   * The parameter is typed ApplyCashOutByThird, so the fragment's applyCashOut field must accept
   * that type.
   */
  public static void injectApplyCashOut(CashOutFragment instance,
      ApplyCashOutByThird applyCashOut) {
    instance.applyCashOut = applyCashOut;
  }

  /**
   * Last setter in the injectMembers order, so it runs only if every earlier provider succeeded.
   */
  public static void injectBindByMobile(CashOutFragment instance, BindByMobile bindByMobile) {
    instance.bindByMobile = bindByMobile;
  }
}
