package com.gallavio.core.di.application;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.gallavio.core.di.activity.ActivityModule_AuthLoginActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_InterestActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_LoginActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_SimpleSplashActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_SplashActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_SplashAdvActivityInjector;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.core.utils.CommonJumper;
import com.gallavio.features.data.AdvStatisticsRepository;
import com.gallavio.features.data.DingRepository;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.domain.usecase.CheckCaptcha;
import com.gallavio.features.domain.usecase.GetAdvList;
import com.gallavio.features.domain.usecase.GetCaptcha;
import com.gallavio.features.domain.usecase.GetUpgradeInfo;
import com.gallavio.features.domain.usecase.GetUserAgreement;
import com.gallavio.features.domain.usecase.LoginByCaptcha;
import com.gallavio.features.domain.usecase.LoginByMobile;
import com.gallavio.features.domain.usecase.LoginByPassword;
import com.gallavio.features.domain.usecase.LoginByQQ;
import com.gallavio.features.domain.usecase.LoginByWB;
import com.gallavio.features.domain.usecase.RecordAdv;
import com.gallavio.features.domain.usecase.ReportCrash;
import com.gallavio.features.domain.usecase.RevokeCancel;
import com.gallavio.features.domain.usecase.UpdatePassword;
import com.gallavio.features.presentation.interest.InterestActivity;
import com.gallavio.features.presentation.login.AuthLoginActivity;
import com.gallavio.features.presentation.login.AuthLoginActivity_MembersInjector;
import com.gallavio.features.presentation.login.LoginActivity;
import com.gallavio.features.presentation.login.LoginActivity_MembersInjector;
import com.gallavio.features.presentation.splash.SimpleSplashActivity;
import com.gallavio.features.presentation.splash.SimpleSplashActivity_MembersInjector;
import com.gallavio.features.presentation.splash.SplashActivity;
import com.gallavio.features.presentation.splash.SplashActivity_MembersInjector;
import com.gallavio.features.presentation.splash.SplashAdvActivity;
import com.gallavio.features.presentation.splash.SplashAdvActivity_MembersInjector;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of these providers is assigned in a field initializer, so all of them must be set before
   * any subcomponent calls inject. Every getter and injector below dereferences them and would
   * throw NullPointerException otherwise.
   */
  private Provider<Navigator> navigatorProvider;
  private Provider<AdvStatisticsRepository> provideAdvStatisticsRepositoryProvider;
  private Provider<CommonJumper> provideCommonJumperProvider;
  private Provider<Context> provideContextProvider;
  private Provider<DingRepository> provideDingRepositoryProvider;
  private Provider<RemoteRepository> provideRemoteRepositoryProvider;
  private Provider<StillPrefs> provideStillPrefsProvider;
  private Provider<Tencent> provideTencentProvider;
  private Provider<IWXAPI> provideWxClientProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * A non-static inner class, so it can read the outer component's provider fields. It keeps a
   * reference to the enclosing DaggerAppComponent and shares its providers.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityModule_SplashActivityInjector.SplashActivitySubcomponent {
    /**
     * The activity passed in is neither stored nor bound, so nothing built in this subcomponent
     * can depend on the activity instance itself. The same holds for every subcomponent below.
     */
    private SplashActivitySubcomponentImpl(SplashActivity splashActivity) {
    }

    /**
     * Builds a new ReportCrash on every call rather than caching one, so each injected activity
     * gets its own instance. Whether the Context and DingRepository inside it are shared depends
     * on how those providers are scoped.
     */
    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    private GetUserAgreement getGetUserAgreement() {
      return new GetUserAgreement(provideRemoteRepositoryProvider.get());
    }

    private GetUpgradeInfo getGetUpgradeInfo() {
      return new GetUpgradeInfo(provideContextProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetAdvList getGetAdvList() {
      return new GetAdvList(provideRemoteRepositoryProvider.get());
    }

    /**
     * Each call builds fresh use cases, so injecting the same activity twice replaces its use-case
     * fields with new objects.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Fields are set in hierarchy order: the DaggerAppCompatActivity injector first, then
     * BaseActivity members, then this class's own. Keep that order when adding a binding, so
     * superclass fields are filled before subclass fields, as in every other subcomponent here.
     * The instance is returned for chaining, but inject discards it.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Gives the activity its AndroidInjector, through which fragments it hosts are injected from
      // the same graph.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      SplashActivity_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
      SplashActivity_MembersInjector.injectGetUserAgreement(instance, getGetUserAgreement());
      SplashActivity_MembersInjector.injectJumper(instance, provideCommonJumperProvider.get());
      SplashActivity_MembersInjector.injectGetUpgradeInfo(instance, getGetUpgradeInfo());
      SplashActivity_MembersInjector.injectGetAdvList(instance, getGetAdvList());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a new subcomponent per activity instance. The subcomponent holds no state beyond its
   * reference to the outer component, so creating one is cheap.
   */
  private final class SplashActivitySubcomponentFactory implements ActivityModule_SplashActivityInjector.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SplashActivityInjector.SplashActivitySubcomponent create(SplashActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent is built. The
      // same check guards every factory below.
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * SimpleSplashActivity takes a Navigator where SplashActivity takes a CommonJumper. It gets no
   * user-agreement or upgrade use cases.
   */
  private final class SimpleSplashActivitySubcomponentImpl implements ActivityModule_SimpleSplashActivityInjector.SimpleSplashActivitySubcomponent {
    private SimpleSplashActivitySubcomponentImpl(SimpleSplashActivity simpleSplashActivity) {
    }

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    private GetAdvList getGetAdvList() {
      return new GetAdvList(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(SimpleSplashActivity activity) {
      injectSimpleSplashActivity(activity);
    }

    private SimpleSplashActivity injectSimpleSplashActivity(SimpleSplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      SimpleSplashActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      SimpleSplashActivity_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
      SimpleSplashActivity_MembersInjector.injectGetAdvList(instance, getGetAdvList());
      SimpleSplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SimpleSplashActivitySubcomponentFactory implements ActivityModule_SimpleSplashActivityInjector.SimpleSplashActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SimpleSplashActivityInjector.SimpleSplashActivitySubcomponent create(
        SimpleSplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SimpleSplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Unlike the other two splash screens, SplashAdvActivity receives no ViewModelFactory. RecordAdv
   * is its only use case besides crash reporting.
   */
  private final class SplashAdvActivitySubcomponentImpl implements ActivityModule_SplashAdvActivityInjector.SplashAdvActivitySubcomponent {
    private SplashAdvActivitySubcomponentImpl(SplashAdvActivity splashAdvActivity) {
    }

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    private RecordAdv getRecordAdv() {
      // RecordAdv reads both the remote and the ad-statistics repositories, so it is the one use
      // case here needing provideAdvStatisticsRepositoryProvider.
      return new RecordAdv(provideRemoteRepositoryProvider.get(), provideAdvStatisticsRepositoryProvider.get());
    }

    @Override
    public void inject(SplashAdvActivity activity) {
      injectSplashAdvActivity(activity);
    }

    private SplashAdvActivity injectSplashAdvActivity(SplashAdvActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      SplashAdvActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      SplashAdvActivity_MembersInjector.injectRecordAdv(instance, getRecordAdv());
      SplashAdvActivity_MembersInjector.injectJumper(instance, provideCommonJumperProvider.get());
      return instance;
    }
  }

  private final class SplashAdvActivitySubcomponentFactory implements ActivityModule_SplashAdvActivityInjector.SplashAdvActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SplashAdvActivityInjector.SplashAdvActivitySubcomponent create(
        SplashAdvActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashAdvActivitySubcomponentImpl(activity);
    }
  }

  /**
   * LoginActivity gets every login route (password, captcha, QQ, WB) plus password update, captcha
   * check and RevokeCancel. Each of these use cases wraps the same RemoteRepository provider.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityModule_LoginActivityInjector.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity loginActivity) {
    }

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    private LoginByPassword getLoginByPassword() {
      return new LoginByPassword(provideRemoteRepositoryProvider.get());
    }

    private GetCaptcha getGetCaptcha() {
      return new GetCaptcha(provideRemoteRepositoryProvider.get());
    }

    private LoginByCaptcha getLoginByCaptcha() {
      return new LoginByCaptcha(provideRemoteRepositoryProvider.get());
    }

    private LoginByQQ getLoginByQQ() {
      return new LoginByQQ(provideRemoteRepositoryProvider.get());
    }

    private LoginByWB getLoginByWB() {
      return new LoginByWB(provideRemoteRepositoryProvider.get());
    }

    private UpdatePassword getUpdatePassword() {
      return new UpdatePassword(provideRemoteRepositoryProvider.get());
    }

    private CheckCaptcha getCheckCaptcha() {
      return new CheckCaptcha(provideRemoteRepositoryProvider.get());
    }

    private RevokeCancel getRevokeCancel() {
      return new RevokeCancel(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      LoginActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      LoginActivity_MembersInjector.injectLoginByPassword(instance, getLoginByPassword());
      LoginActivity_MembersInjector.injectGetCaptcha(instance, getGetCaptcha());
      LoginActivity_MembersInjector.injectLoginByCaptcha(instance, getLoginByCaptcha());
      LoginActivity_MembersInjector.injectLoginByQQ(instance, getLoginByQQ());
      LoginActivity_MembersInjector.injectLoginByWB(instance, getLoginByWB());
      // Unlike its neighbours, this value comes from getCheckInterestFishpond rather than from a
      // getter of this subcomponent. AuthLoginActivity receives it the same way.
      LoginActivity_MembersInjector.injectCheckFishpondSelected(instance, getCheckInterestFishpond());
      LoginActivity_MembersInjector.injectUpdatePassword(instance, getUpdatePassword());
      LoginActivity_MembersInjector.injectCheckCaptcha(instance, getCheckCaptcha());
      LoginActivity_MembersInjector.injectRevokeCancel(instance, getRevokeCancel());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentFactory implements ActivityModule_LoginActivityInjector.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityModule_LoginActivityInjector.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  /**
   * AuthLoginActivity is the only activity given the Tencent and IWXAPI clients, so those two
   * providers are read only when this subcomponent injects.
   */
  private final class AuthLoginActivitySubcomponentImpl implements ActivityModule_AuthLoginActivityInjector.AuthLoginActivitySubcomponent {
    private AuthLoginActivitySubcomponentImpl(AuthLoginActivity authLoginActivity) {
    }

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    private LoginByQQ getLoginByQQ() {
      return new LoginByQQ(provideRemoteRepositoryProvider.get());
    }

    private LoginByWB getLoginByWB() {
      return new LoginByWB(provideRemoteRepositoryProvider.get());
    }

    private LoginByMobile getLoginByMobile() {
      return new LoginByMobile(provideRemoteRepositoryProvider.get());
    }

    private RevokeCancel getRevokeCancel() {
      return new RevokeCancel(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(AuthLoginActivity activity) {
      injectAuthLoginActivity(activity);
    }

    private AuthLoginActivity injectAuthLoginActivity(AuthLoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      AuthLoginActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      AuthLoginActivity_MembersInjector.injectLoginByQQ(instance, getLoginByQQ());
      AuthLoginActivity_MembersInjector.injectLoginByWB(instance, getLoginByWB());
      AuthLoginActivity_MembersInjector.injectCheckFishpondSelected(instance, getCheckInterestFishpond());
      AuthLoginActivity_MembersInjector.injectTencent(instance, provideTencentProvider.get());
      AuthLoginActivity_MembersInjector.injectLoginByMobile(instance, getLoginByMobile());
      AuthLoginActivity_MembersInjector.injectWxClient(instance, provideWxClientProvider.get());
      AuthLoginActivity_MembersInjector.injectRevokeCancel(instance, getRevokeCancel());
      return instance;
    }
  }

  private final class AuthLoginActivitySubcomponentFactory implements ActivityModule_AuthLoginActivityInjector.AuthLoginActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AuthLoginActivityInjector.AuthLoginActivitySubcomponent create(
        AuthLoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AuthLoginActivitySubcomponentImpl(activity);
    }
  }

  /**
   * InterestActivity receives only the Android injector and the BaseActivity members. No bindings
   * of its own are set here.
   */
  private final class InterestActivitySubcomponentImpl implements ActivityModule_InterestActivityInjector.InterestActivitySubcomponent {
    private InterestActivitySubcomponentImpl(InterestActivity interestActivity) {
    }

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(InterestActivity activity) {
      injectInterestActivity(activity);
    }

    private InterestActivity injectInterestActivity(InterestActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      return instance;
    }
  }

  private final class InterestActivitySubcomponentFactory implements ActivityModule_InterestActivityInjector.InterestActivitySubcomponent.Factory {
    @Override
    public ActivityModule_InterestActivityInjector.InterestActivitySubcomponent create(
        InterestActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InterestActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Static because it needs no outer instance. It is the only way shown to construct the
   * component, and it takes an AppModule.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent appComponentInjector(AppModule appModule) {
      // A null AppModule fails here with NullPointerException instead of later inside the
      // component constructor.
      Preconditions.checkNotNull(appModule);
      return new DaggerAppComponent(appModule);
    }
  }
}
