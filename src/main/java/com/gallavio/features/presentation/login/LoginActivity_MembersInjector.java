/*
 * Fills the dependency fields of a LoginActivity from thirteen providers. injectMembers writes the
 * Android injector through the DaggerAppCompatActivity helper. It then writes the repository and
 * ReportCrash through BaseActivity's helpers, and sets the other ten values through this class's
 * static setters. Those ten are the navigator, LoginByPassword, GetCaptcha, LoginByCaptcha,
 * LoginByQQ, LoginByWB, CheckInterestFishpond, UpdatePassword, CheckCaptcha and RevokeCancel. Each
 * setter assigns an activity field directly, so those fields must be visible from this package.
 */
package com.gallavio.features.presentation.login;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.domain.usecase.CheckCaptcha;
import com.gallavio.features.domain.usecase.CheckInterestFishpond;
import com.gallavio.features.domain.usecase.GetCaptcha;
import com.gallavio.features.domain.usecase.LoginByCaptcha;
import com.gallavio.features.domain.usecase.LoginByPassword;
import com.gallavio.features.domain.usecase.LoginByQQ;
import com.gallavio.features.domain.usecase.LoginByWB;
import com.gallavio.features.domain.usecase.ReportCrash;
import com.gallavio.features.domain.usecase.RevokeCancel;
import com.gallavio.features.domain.usecase.UpdatePassword;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<ReportCrash> reportCrashProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Supplies the password-login use case stored in loginByPassword.
   */
  private final Provider<LoginByPassword> loginByPasswordProvider;

  /**
   * Supplies GetCaptcha. It is injected alongside LoginByCaptcha and CheckCaptcha, which are
   * separate fields with separate providers.
   */
  private final Provider<GetCaptcha> getCaptchaProvider;

  private final Provider<LoginByCaptcha> loginByCaptchaProvider;

  private final Provider<LoginByQQ> loginByQQProvider;

  private final Provider<LoginByWB> loginByWBProvider;

  /**
   * Feeds checkFishpondSelected; the name follows that field, not the CheckInterestFishpond type.
   */
  private final Provider<CheckInterestFishpond> checkFishpondSelectedProvider;

  private final Provider<UpdatePassword> updatePasswordProvider;

  private final Provider<CheckCaptcha> checkCaptchaProvider;

  /**
   * The RevokeCancel provider is the last field and the last constructor parameter, and it is also
   * injected last.
   */
  private final Provider<RevokeCancel> revokeCancelProvider;

  /**
   * Stores all thirteen providers without validation. A null provider throws a
   * NullPointerException only when injectMembers calls get on it, after the earlier fields have
   * already been assigned.
   */
  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider,
      Provider<Navigator> navigatorProvider, Provider<LoginByPassword> loginByPasswordProvider,
      Provider<GetCaptcha> getCaptchaProvider, Provider<LoginByCaptcha> loginByCaptchaProvider,
      Provider<LoginByQQ> loginByQQProvider, Provider<LoginByWB> loginByWBProvider,
      Provider<CheckInterestFishpond> checkFishpondSelectedProvider,
      Provider<UpdatePassword> updatePasswordProvider,
      Provider<CheckCaptcha> checkCaptchaProvider, Provider<RevokeCancel> revokeCancelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.reportCrashProvider = reportCrashProvider;
    this.navigatorProvider = navigatorProvider;
    this.loginByPasswordProvider = loginByPasswordProvider;
    this.getCaptchaProvider = getCaptchaProvider;
    this.loginByCaptchaProvider = loginByCaptchaProvider;
    this.loginByQQProvider = loginByQQProvider;
    this.loginByWBProvider = loginByWBProvider;
    this.checkFishpondSelectedProvider = checkFishpondSelectedProvider;
    this.updatePasswordProvider = updatePasswordProvider;
    this.checkCaptchaProvider = checkCaptchaProvider;
    this.revokeCancelProvider = revokeCancelProvider;
  }

  /**
   * Equivalent to the constructor. The thirteen parameters have distinct generic types, so passing
   * them out of order fails to compile instead of mixing up dependencies.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider,
      Provider<Navigator> navigatorProvider, Provider<LoginByPassword> loginByPasswordProvider,
      Provider<GetCaptcha> getCaptchaProvider, Provider<LoginByCaptcha> loginByCaptchaProvider,
      Provider<LoginByQQ> loginByQQProvider, Provider<LoginByWB> loginByWBProvider,
      Provider<CheckInterestFishpond> checkFishpondSelectedProvider,
      Provider<UpdatePassword> updatePasswordProvider,
      Provider<CheckCaptcha> checkCaptchaProvider, Provider<RevokeCancel> revokeCancelProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, remoteProvider, reportCrashProvider, navigatorProvider, loginByPasswordProvider, getCaptchaProvider, loginByCaptchaProvider, loginByQQProvider, loginByWBProvider, checkFishpondSelectedProvider, updatePasswordProvider, checkCaptchaProvider, revokeCancelProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The Android injector comes first, then the two BaseActivity fields, then the ten activity
    // fields. Each call repeats every get, so injecting twice replaces all thirteen values with
    // whatever the providers return the second time.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseActivity_MembersInjector.injectReportCrash(instance, reportCrashProvider.get());
    // The navigator is set with this class's own setter, not a BaseActivity helper, unlike the
    // repository and crash reporter above.
    injectNavigator(instance, navigatorProvider.get());
    injectLoginByPassword(instance, loginByPasswordProvider.get());
    injectGetCaptcha(instance, getCaptchaProvider.get());
    injectLoginByCaptcha(instance, loginByCaptchaProvider.get());
    injectLoginByQQ(instance, loginByQQProvider.get());
    injectLoginByWB(instance, loginByWBProvider.get());
    injectCheckFishpondSelected(instance, checkFishpondSelectedProvider.get());
    // UpdatePassword and CheckCaptcha are set after the login use cases. The order only matters if
    // a setter triggers something, and these setters are plain assignments.
    injectUpdatePassword(instance, updatePasswordProvider.get());
    injectCheckCaptcha(instance, checkCaptchaProvider.get());
    injectRevokeCancel(instance, revokeCancelProvider.get());
  }

  /**
   * Single-field assignment that can be called on its own to replace one dependency. A null
   * instance throws a NullPointerException, while a null value is stored as is.
   */
  public static void injectNavigator(LoginActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectLoginByPassword(LoginActivity instance,
      LoginByPassword loginByPassword) {
    instance.loginByPassword = loginByPassword;
  }

  public static void injectGetCaptcha(LoginActivity instance, GetCaptcha getCaptcha) {
    instance.getCaptcha = getCaptcha;
  }

  public static void injectLoginByCaptcha(LoginActivity instance, LoginByCaptcha loginByCaptcha) {
    instance.loginByCaptcha = loginByCaptcha;
  }

  public static void injectLoginByQQ(LoginActivity instance, LoginByQQ loginByQQ) {
    instance.loginByQQ = loginByQQ;
  }

  public static void injectLoginByWB(LoginActivity instance, LoginByWB loginByWB) {
    instance.loginByWB = loginByWB;
  }

  /**
   * Writes checkFishpondSelected, whose name differs from the CheckInterestFishpond type it holds.
   */
  public static void injectCheckFishpondSelected(LoginActivity instance,
      CheckInterestFishpond checkFishpondSelected) {
    instance.checkFishpondSelected = checkFishpondSelected;
  }

  public static void injectUpdatePassword(LoginActivity instance,
      UpdatePassword updatePassword) {
    instance.updatePassword = updatePassword;
  }

  public static void injectCheckCaptcha(LoginActivity instance, CheckCaptcha checkCaptcha) {
    instance.checkCaptcha = checkCaptcha;
  }

  /**
   * Final setter in the injection order, run after every other field is in place.
   */
  public static void injectRevokeCancel(LoginActivity instance, RevokeCancel revokeCancel) {
    instance.revokeCancel = revokeCancel;
  }
}
