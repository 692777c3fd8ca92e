package com.gallavio.core.di.application;
import com.gallavio.core.di.fragment.FragmentModule_ForgotPasswordFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_InterestFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_MainFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_MessageVerifyFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PasswordLoginFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PhoneLoginFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ResetPasswordFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ResetSuccessFragmentInjector;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.CountryRepository;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.BindByMobile;
import com.gallavio.features.domain.usecase.EnsureGlobalConfigs;
import com.gallavio.features.domain.usecase.GetAreaCodeList;
import com.gallavio.features.domain.usecase.GetCurrentAreaCode;
import com.gallavio.features.domain.usecase.GetPayOrdersCount;
import com.gallavio.features.domain.usecase.GetShoppingCartCount;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.presentation.interest.InterestFragment;
import com.gallavio.features.presentation.login.ForgotPasswordFragment;
import com.gallavio.features.presentation.login.ForgotPasswordFragment_MembersInjector;
import com.gallavio.features.presentation.login.MessageVerifyFragment;
import com.gallavio.features.presentation.login.PasswordLoginFragment;
import com.gallavio.features.presentation.login.PasswordLoginFragment_MembersInjector;
import com.gallavio.features.presentation.login.PhoneLoginFragment;
import com.gallavio.features.presentation.login.ResetPasswordFragment;
import com.gallavio.features.presentation.login.ResetSuccessFragment;
import com.gallavio.features.presentation.main.MainFragment;
import com.gallavio.features.presentation.main.MainFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds every fragment subcomponent shown here. Each subcomponent is an inner class, so it reads
 * these provider fields when inject runs. They must therefore be set before any fragment is
 * injected, or the first get() throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Navigator> navigatorProvider;
  /**
   * The field name says Province but the type is CountryRepository; the area-code use cases below
   * take it.
   */
  private Provider<CountryRepository> provideProvinceRepositoryProvider;
  private Provider<RemoteRepository> provideRemoteRepositoryProvider;
  private Provider<StillPrefs> provideStillPrefsProvider;
  private Provider<UserAction> provideUserActionProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class MainFragmentSubcomponentFactory
      implements FragmentModule_MainFragmentInjector.MainFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_MainFragmentInjector.MainFragmentSubcomponent create(MainFragment instance) {
      // Rejects a null fragment with NullPointerException before a subcomponent is built. Later
      // injection never sees null from this path.
      Preconditions.checkNotNull(instance);
      return new MainFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Injects MainFragment. It fills the BaseFragment fields shared by all login-flow fragments,
   * then the main screen's own use cases.
   */
  private final class MainFragmentSubcomponentImpl
      implements FragmentModule_MainFragmentInjector.MainFragmentSubcomponent {
    /**
     * Each of these helpers builds a new use case on every call, and nothing is cached in the
     * subcomponent. Two injections of the same fragment therefore get distinct use case objects.
     */
    private BindByMobile getBindByMobile() {
      return new BindByMobile(provideRemoteRepositoryProvider.get());
    }

    private GetPayOrdersCount getGetPayOrdersCount() {
      return new GetPayOrdersCount(provideRemoteRepositoryProvider.get());
    }

    private EnsureGlobalConfigs getEnsureGlobalConfigs() {
      return new EnsureGlobalConfigs(provideRemoteRepositoryProvider.get());
    }

    private GetShoppingCartCount getGetShoppingCartCount() {
      return new GetShoppingCartCount(provideRemoteRepositoryProvider.get());
    }

    /**
     * The fragment argument is not stored. All dependencies come from the outer component's
     * providers at inject time.
     */
    private MainFragmentSubcomponentImpl(MainFragment instance) {

    }

    @Override
    public void inject(MainFragment instance) {
      injectMainFragment(instance);
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      // The fields go in supertype order: DaggerFragment first, then BaseFragment, then
      // MainFragment's own. Each call sets one field and none reads another, so the order only
      // matters for readability.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The remote repository provider is called here and again inside each use case helper below.
      // All of these share one RemoteRepository only if that provider returns the same instance
      // each time.
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      MainFragment_MembersInjector.injectCache(instance, getCache());
      MainFragment_MembersInjector.injectAddContact(instance, getAddContact());
      // StillPrefs is handed over directly rather than wrapped in a use case.
      MainFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
      MainFragment_MembersInjector.injectGetGuide(instance, getGetGuide());
      MainFragment_MembersInjector.injectGetAllUnreadInfo(instance, getGetAllUnreadInfo());
      MainFragment_MembersInjector.injectBindByMobile(instance, getBindByMobile());
      MainFragment_MembersInjector.injectGetPayOrdersCount(instance, getGetPayOrdersCount());
      MainFragment_MembersInjector.injectEnsureGlobalConfigs(instance, getEnsureGlobalConfigs());
      MainFragment_MembersInjector.injectGetShoppingCartCount(instance, getGetShoppingCartCount());
      return instance;
    }
  }

  private final class InterestFragmentSubcomponentFactory
      implements FragmentModule_InterestFragmentInjector.InterestFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_InterestFragmentInjector.InterestFragmentSubcomponent create(InterestFragment instance) {
      Preconditions.checkNotNull(instance);
      return new InterestFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * InterestFragment receives only the BaseFragment fields and declares no fields of its own to
   * inject.
   */
  private final class InterestFragmentSubcomponentImpl
      implements FragmentModule_InterestFragmentInjector.InterestFragmentSubcomponent {
    /**
     * The instance is ignored, as in every subcomponent here.
     */
    private InterestFragmentSubcomponentImpl(InterestFragment instance) {

    }

    /**
     * The argument order is StillPrefs first, then RemoteRepository. Swapping the provider calls
     * would not compile, since the types differ.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(InterestFragment instance) {
      injectInterestFragment(instance);
    }

    /**
     * Returns the same instance it was given. inject discards the result.
     */
    private InterestFragment injectInterestFragment(InterestFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class ResetPasswordFragmentSubcomponentFactory
      implements FragmentModule_ResetPasswordFragmentInjector.ResetPasswordFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ResetPasswordFragmentInjector.ResetPasswordFragmentSubcomponent create(ResetPasswordFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ResetPasswordFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * ResetPasswordFragment receives only the BaseFragment fields.
   */
  private final class ResetPasswordFragmentSubcomponentImpl
      implements FragmentModule_ResetPasswordFragmentInjector.ResetPasswordFragmentSubcomponent {
    private ResetPasswordFragmentSubcomponentImpl(ResetPasswordFragment instance) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ResetPasswordFragment instance) {
      injectResetPasswordFragment(instance);
    }

    /**
     * This is the same five BaseFragment fields in the same order as the other fragments. A field
     * added to BaseFragment has to be added to every inject method in this class.
     */
    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class ResetSuccessFragmentSubcomponentFactory
      implements FragmentModule_ResetSuccessFragmentInjector.ResetSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ResetSuccessFragmentInjector.ResetSuccessFragmentSubcomponent create(ResetSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ResetSuccessFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * ResetSuccessFragment receives only the BaseFragment fields.
   */
  private final class ResetSuccessFragmentSubcomponentImpl
      implements FragmentModule_ResetSuccessFragmentInjector.ResetSuccessFragmentSubcomponent {
    private ResetSuccessFragmentSubcomponentImpl(ResetSuccessFragment instance) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ResetSuccessFragment instance) {
      injectResetSuccessFragment(instance);
    }

    private ResetSuccessFragment injectResetSuccessFragment(ResetSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class ForgotPasswordFragmentSubcomponentFactory
      implements FragmentModule_ForgotPasswordFragmentInjector.ForgotPasswordFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ForgotPasswordFragmentInjector.ForgotPasswordFragmentSubcomponent create(ForgotPasswordFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * ForgotPasswordFragment adds area-code lookups on top of the BaseFragment fields.
   */
  private final class ForgotPasswordFragmentSubcomponentImpl
      implements FragmentModule_ForgotPasswordFragmentInjector.ForgotPasswordFragmentSubcomponent {
    private ForgotPasswordFragmentSubcomponentImpl(ForgotPasswordFragment instance) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Both area-code use cases are built from the same CountryRepository provider. Each call
     * creates a new use case around whatever that provider returns.
     */
    private GetAreaCodeList getGetAreaCodeList() {
      return new GetAreaCodeList(provideProvinceRepositoryProvider.get());
    }

    private GetCurrentAreaCode getGetCurrentAreaCode() {
      return new GetCurrentAreaCode(provideProvinceRepositoryProvider.get());
    }

    @Override
    public void inject(ForgotPasswordFragment instance) {
      injectForgotPasswordFragment(instance);
    }

    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // The two area-code fields are set only after all BaseFragment fields are in place.
      ForgotPasswordFragment_MembersInjector.injectGetAreaCodeList(instance, getGetAreaCodeList());
      ForgotPasswordFragment_MembersInjector.injectGetCurrentAreaCode(instance, getGetCurrentAreaCode());
      return instance;
    }
  }

  private final class PasswordLoginFragmentSubcomponentFactory
      implements FragmentModule_PasswordLoginFragmentInjector.PasswordLoginFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_PasswordLoginFragmentInjector.PasswordLoginFragmentSubcomponent create(PasswordLoginFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PasswordLoginFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * PasswordLoginFragment adds StillPrefs and the two area-code use cases to the BaseFragment
   * fields.
   */
  private final class PasswordLoginFragmentSubcomponentImpl
      implements FragmentModule_PasswordLoginFragmentInjector.PasswordLoginFragmentSubcomponent {
    private PasswordLoginFragmentSubcomponentImpl(PasswordLoginFragment instance) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetAreaCodeList getGetAreaCodeList() {
      return new GetAreaCodeList(provideProvinceRepositoryProvider.get());
    }

    private GetCurrentAreaCode getGetCurrentAreaCode() {
      return new GetCurrentAreaCode(provideProvinceRepositoryProvider.get());
    }

    @Override
    public void inject(PasswordLoginFragment instance) {
      injectPasswordLoginFragment(instance);
    }

    private PasswordLoginFragment injectPasswordLoginFragment(PasswordLoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // This StillPrefs comes from the same provider as the one inside NeedAlertNotification
      // above. The two share an instance only if that provider returns one.
      PasswordLoginFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
      PasswordLoginFragment_MembersInjector.injectGetAreaCodeList(instance, getGetAreaCodeList());
      PasswordLoginFragment_MembersInjector.injectGetCurrentAreaCode(instance, getGetCurrentAreaCode());
      return instance;
    }
  }

  private final class MessageVerifyFragmentSubcomponentFactory
      implements FragmentModule_MessageVerifyFragmentInjector.MessageVerifyFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_MessageVerifyFragmentInjector.MessageVerifyFragmentSubcomponent create(MessageVerifyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MessageVerifyFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * MessageVerifyFragment receives only the BaseFragment fields.
   */
  private final class MessageVerifyFragmentSubcomponentImpl
      implements FragmentModule_MessageVerifyFragmentInjector.MessageVerifyFragmentSubcomponent {
    private MessageVerifyFragmentSubcomponentImpl(MessageVerifyFragment instance) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(MessageVerifyFragment instance) {
      injectMessageVerifyFragment(instance);
    }

    private MessageVerifyFragment injectMessageVerifyFragment(MessageVerifyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * PhoneLoginFragment uses the same helper set as the password login screen:
   * NeedAlertNotification plus both area-code use cases.
   */
  private final class PhoneLoginFragmentSubcomponentImpl
      implements FragmentModule_PhoneLoginFragmentInjector.PhoneLoginFragmentSubcomponent {
    private PhoneLoginFragmentSubcomponentImpl(PhoneLoginFragment instance) {

    }

    /**
     * This takes the same StillPrefs-then-RemoteRepository arguments as the other fragments'
     * NeedAlertNotification.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * The area-code use cases are rebuilt on each call, so repeated injection never reuses a
     * previous GetAreaCodeList.
     */
    private GetAreaCodeList getGetAreaCodeList() {
      return new GetAreaCodeList(provideProvinceRepositoryProvider.get());
    }

    private GetCurrentAreaCode getGetCurrentAreaCode() {
      return new GetCurrentAreaCode(provideProvinceRepositoryProvider.get());
    }

    @Override
    public void inject(PhoneLoginFragment instance) {
      injectPhoneLoginFragment(instance);
    }
  }
}
