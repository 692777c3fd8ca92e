package com.gallavio.core.di.application;

import com.gallavio.core.di.fragment.FragmentModule_AccountFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_CashOutFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ExpressDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_IncomeDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_IncomeRecordFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ManageBankCardFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_OrderDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SelectBankCardFragmentInjector;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.ApplyCashOutByThird;
import com.gallavio.features.domain.usecase.BindByMobile;
import com.gallavio.features.domain.usecase.CancelOrder;
import com.gallavio.features.domain.usecase.DeleteBankCard;
import com.gallavio.features.domain.usecase.GetAccount;
import com.gallavio.features.domain.usecase.GetAliPayAccount;
import com.gallavio.features.domain.usecase.GetBankCardList;
import com.gallavio.features.domain.usecase.GetCashCountList;
import com.gallavio.features.domain.usecase.GetCashOutStatement;
import com.gallavio.features.domain.usecase.GetExpressDetail;
import com.gallavio.features.domain.usecase.GetIncomeDetail;
import com.gallavio.features.domain.usecase.GetIncomeStatement;
import com.gallavio.features.domain.usecase.GetOrderCancelReasonList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.RemoveOrder;
import com.gallavio.features.presentation.account.AccountFragment;
import com.gallavio.features.presentation.account.AccountFragment_MembersInjector;
import com.gallavio.features.presentation.account.CashOutFragment;
import com.gallavio.features.presentation.account.CashOutFragment_MembersInjector;
import com.gallavio.features.presentation.account.IncomeDetailFragment;
import com.gallavio.features.presentation.account.IncomeDetailFragment_MembersInjector;
import com.gallavio.features.presentation.account.IncomeRecordFragment;
import com.gallavio.features.presentation.account.ManageBankCardFragment;
import com.gallavio.features.presentation.account.ManageBankCardFragment_MembersInjector;
import com.gallavio.features.presentation.account.SelectBankCardFragment;
import com.gallavio.features.presentation.account.SelectBankCardFragment_MembersInjector;
import com.gallavio.features.presentation.order.ExpressDetailFragment;
import com.gallavio.features.presentation.order.ExpressDetailFragment_MembersInjector;
import com.gallavio.features.presentation.order.OrderDetailFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the fragments below. Each fragment type has a Factory that builds a
 * subcomponent and an Impl that fills the fragment's fields. The Impls are inner, non-static
 * classes so they can read this component's provider fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These five providers are shared by every fragment subcomponent, so any scoping a provider
   * applies holds across all fragments rather than per fragment.
   */
  private Provider<StillPrefs> provideStillPrefsProvider;
  private Provider<RemoteRepository> provideRemoteRepositoryProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  private Provider<Navigator> navigatorProvider;
  private Provider<UserAction> provideUserActionProvider;

  private final class ManageBankCardFragmentSubcomponentFactory
      implements FragmentModule_ManageBankCardFragmentInjector.ManageBankCardFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ManageBankCardFragmentInjector.ManageBankCardFragmentSubcomponent create(ManageBankCardFragment instance) {
      // Fails with a NullPointerException on a null fragment, so no subcomponent is ever built for
      // a missing instance. The same guard appears in every factory below.
      Preconditions.checkNotNull(instance);
      // The Impl constructor does not keep the fragment. The fields are filled on whatever
      // instance is later passed to inject.
      return new ManageBankCardFragmentSubcomponentImpl(instance);
    }
  }

  private final class SelectBankCardFragmentSubcomponentFactory
      implements FragmentModule_SelectBankCardFragmentInjector.SelectBankCardFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SelectBankCardFragmentInjector.SelectBankCardFragmentSubcomponent create(SelectBankCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelectBankCardFragmentSubcomponentImpl(instance);
    }
  }

  private final class CashOutFragmentSubcomponentFactory
      implements FragmentModule_CashOutFragmentInjector.CashOutFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CashOutFragmentInjector.CashOutFragmentSubcomponent create(CashOutFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CashOutFragmentSubcomponentImpl(instance);
    }
  }

  private final class IncomeDetailFragmentSubcomponentFactory
      implements FragmentModule_IncomeDetailFragmentInjector.IncomeDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_IncomeDetailFragmentInjector.IncomeDetailFragmentSubcomponent create(IncomeDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncomeDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class IncomeRecordFragmentSubcomponentFactory
      implements FragmentModule_IncomeRecordFragmentInjector.IncomeRecordFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_IncomeRecordFragmentInjector.IncomeRecordFragmentSubcomponent create(IncomeRecordFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncomeRecordFragmentSubcomponentImpl(instance);
    }
  }

  private final class AccountFragmentSubcomponentFactory
      implements FragmentModule_AccountFragmentInjector.AccountFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AccountFragmentInjector.AccountFragmentSubcomponent create(AccountFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AccountFragmentSubcomponentImpl(instance);
    }
  }

  private final class ExpressDetailFragmentSubcomponentFactory
      implements FragmentModule_ExpressDetailFragmentInjector.ExpressDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ExpressDetailFragmentInjector.ExpressDetailFragmentSubcomponent create(ExpressDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ExpressDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class OrderDetailFragmentSubcomponentImpl
      implements FragmentModule_OrderDetailFragmentInjector.OrderDetailFragmentSubcomponent {
    private OrderDetailFragmentSubcomponentImpl(OrderDetailFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      // Needs both the preferences and the remote repository. Every other use case here takes only
      // the repository.
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetOrderCancelReasonList getGetOrderCancelReasonList() {
      return new GetOrderCancelReasonList(provideRemoteRepositoryProvider.get());
    }

    private CancelOrder getCancelOrder() {
      return new CancelOrder(provideRemoteRepositoryProvider.get());
    }

    private RemoveOrder getRemoveOrder() {
      return new RemoveOrder(provideRemoteRepositoryProvider.get());
    }

  }

  private final class ManageBankCardFragmentSubcomponentImpl implements FragmentModule_ManageBankCardFragmentInjector.ManageBankCardFragmentSubcomponent {
    private ManageBankCardFragmentSubcomponentImpl(ManageBankCardFragment instance) {
    }

    private DeleteBankCard getDeleteBankCard() {
      // Builds a new use case on each call, wrapping the repository the provider returns at that
      // moment.
      return new DeleteBankCard(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ManageBankCardFragment manageBankCardFragment) {
      injectManageBankCardFragment(manageBankCardFragment);
    }

    private ManageBankCardFragment injectManageBankCardFragment(ManageBankCardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      ManageBankCardFragment_MembersInjector.injectGetBankCardList(instance, getGetBankCardList());
      // Two separate use cases are set: one lists the cards and one deletes a card.
      ManageBankCardFragment_MembersInjector.injectDeleteBankCard(instance, getDeleteBankCard());
      return instance;
    }
  }

  private final class SelectBankCardFragmentSubcomponentImpl implements FragmentModule_SelectBankCardFragmentInjector.SelectBankCardFragmentSubcomponent {
    private SelectBankCardFragmentSubcomponentImpl(SelectBankCardFragment instance) {
    }

    /**
     * A fresh NeedAlertNotification is built per inject call, so two injected fragments never
     * share one through this method.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Not cached. Each call creates a new GetBankCardList around the current repository.
     */
    private GetBankCardList getGetBankCardList() {
      return new GetBankCardList(provideRemoteRepositoryProvider.get());
    }

    /**
     * Entry point used by the fragment's injector. The returned instance from the helper is
     * dropped because inject returns void.
     */
    @Override
    public void inject(SelectBankCardFragment selectBankCardFragment) {
      injectSelectBankCardFragment(selectBankCardFragment);
    }

    /**
     * Superclass members are set first: the DaggerFragment injector, then the BaseFragment fields,
     * then this fragment's own field. This follows Dagger's members-injection order. Each field is
     * set once per inject call, and leaving any line out leaves that field unset on the fragment.
     */
    private SelectBankCardFragment injectSelectBankCardFragment(SelectBankCardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      SelectBankCardFragment_MembersInjector.injectGetBankCardList(instance, getGetBankCardList());
      return instance;
    }
  }

  private final class CashOutFragmentSubcomponentImpl implements FragmentModule_CashOutFragmentInjector.CashOutFragmentSubcomponent {
    private CashOutFragmentSubcomponentImpl(CashOutFragment instance) {
    }

    /**
     * Per-subcomponent copy of the same construction used in the other fragments. A change to
     * NeedAlertNotification's constructor must be made in every one of them.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetAccount getGetAccount() {
      return new GetAccount(provideRemoteRepositoryProvider.get());
    }

    private GetCashCountList getGetCashCountList() {
      return new GetCashCountList(provideRemoteRepositoryProvider.get());
    }

    private GetCashOutStatement getGetCashOutStatement() {
      return new GetCashOutStatement(provideRemoteRepositoryProvider.get());
    }

    private GetAliPayAccount getGetAliPayAccount() {
      return new GetAliPayAccount(provideRemoteRepositoryProvider.get());
    }

    private ApplyCashOutByThird getApplyCashOutByThird() {
      return new ApplyCashOutByThird(provideRemoteRepositoryProvider.get());
    }

    private BindByMobile getBindByMobile() {
      return new BindByMobile(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(CashOutFragment cashOutFragment) {
      injectCashOutFragment(cashOutFragment);
    }

    /**
     * CashOutFragment receives the most use cases. Each getter is called exactly once here, so
     * each field gets its own new instance.
     */
    private CashOutFragment injectCashOutFragment(CashOutFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // GetAccount is also built for AccountFragment. The two fragments get separate instances
      // because each subcomponent constructs its own.
      CashOutFragment_MembersInjector.injectGetAccount(instance, getGetAccount());
      CashOutFragment_MembersInjector.injectGetCashCountList(instance, getGetCashCountList());
      CashOutFragment_MembersInjector.injectGetCashOutStatement(instance, getGetCashOutStatement());
      CashOutFragment_MembersInjector.injectGetAliPayAccount(instance, getGetAliPayAccount());
      // The field set by injectApplyCashOut takes an ApplyCashOutByThird. The setter name and the
      // type differ, so a search by either one will not find the other.
      CashOutFragment_MembersInjector.injectApplyCashOut(instance, getApplyCashOutByThird());
      // BindByMobile is injected alongside the cash-out use cases, so the fragment can reach it
      // without another injector.
      CashOutFragment_MembersInjector.injectBindByMobile(instance, getBindByMobile());
      return instance;
    }
  }

  private final class IncomeDetailFragmentSubcomponentImpl implements FragmentModule_IncomeDetailFragmentInjector.IncomeDetailFragmentSubcomponent {
    private IncomeDetailFragmentSubcomponentImpl(IncomeDetailFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * New GetIncomeDetail per call, wrapping the current repository.
     */
    private GetIncomeDetail getGetIncomeDetail() {
      return new GetIncomeDetail(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(IncomeDetailFragment incomeDetailFragment) {
      injectIncomeDetailFragment(incomeDetailFragment);
    }

    /**
     * Same base order as the other fragments, followed by the one IncomeDetail-specific field.
     */
    private IncomeDetailFragment injectIncomeDetailFragment(IncomeDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      IncomeDetailFragment_MembersInjector.injectGetIncomeDetail(instance, getGetIncomeDetail());
      return instance;
    }
  }

  private final class IncomeRecordFragmentSubcomponentImpl implements FragmentModule_IncomeRecordFragmentInjector.IncomeRecordFragmentSubcomponent {
    private IncomeRecordFragmentSubcomponentImpl(IncomeRecordFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(IncomeRecordFragment incomeRecordFragment) {
      injectIncomeRecordFragment(incomeRecordFragment);
    }

    /**
     * IncomeRecordFragment has no fields of its own. Only the DaggerFragment and BaseFragment
     * members are set.
     */
    private IncomeRecordFragment injectIncomeRecordFragment(IncomeRecordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class AccountFragmentSubcomponentImpl implements FragmentModule_AccountFragmentInjector.AccountFragmentSubcomponent {
    private AccountFragmentSubcomponentImpl(AccountFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetAccount getGetAccount() {
      return new GetAccount(provideRemoteRepositoryProvider.get());
    }

    /**
     * Paired with GetAccount below. AccountFragment receives both an account lookup and an income
     * statement.
     */
    private GetIncomeStatement getGetIncomeStatement() {
      return new GetIncomeStatement(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(AccountFragment accountFragment) {
      injectAccountFragment(accountFragment);
    }

    /**
     * Base members first, then the two AccountFragment fields. Both use cases share the repository
     * provider used for the base injectRemote field.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      AccountFragment_MembersInjector.injectGetAccount(instance, getGetAccount());
      AccountFragment_MembersInjector.injectGetIncomeStatement(instance, getGetIncomeStatement());
      return instance;
    }
  }

  private final class ExpressDetailFragmentSubcomponentImpl implements FragmentModule_ExpressDetailFragmentInjector.ExpressDetailFragmentSubcomponent {
    private ExpressDetailFragmentSubcomponentImpl(ExpressDetailFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * New GetExpressDetail per call. Only ExpressDetailFragment uses it.
     */
    private GetExpressDetail getGetExpressDetail() {
      return new GetExpressDetail(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ExpressDetailFragment expressDetailFragment) {
      injectExpressDetailFragment(expressDetailFragment);
    }

    /**
     * Same base sequence as the other fragments, then the express-detail use case last.
     */
    private ExpressDetailFragment injectExpressDetailFragment(ExpressDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      ExpressDetailFragment_MembersInjector.injectGetExpressDetail(instance, getGetExpressDetail());
      return instance;
    }
  }
}
