/*
 * Fills the dependency fields of an AuthLoginActivity from eleven providers. injectMembers first
 * writes the Android injector through the DaggerAppCompatActivity helper. It then writes the
 * repository and the ReportCrash use case through BaseActivity's helpers. The remaining eight
 * values go through this class's own static setters: the navigator, LoginByQQ, LoginByWB,
 * CheckInterestFishpond, the Tencent client, LoginByMobile, the IWXAPI client and RevokeCancel.
 * Those setters assign the activity's fields directly, so those fields must be visible from this
 * package.
 */
package com.gallavio.features.presentation.login;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.domain.usecase.CheckInterestFishpond;
import com.gallavio.features.domain.usecase.LoginByMobile;
import com.gallavio.features.domain.usecase.LoginByQQ;
import com.gallavio.features.domain.usecase.LoginByWB;
import com.gallavio.features.domain.usecase.ReportCrash;
import com.gallavio.features.domain.usecase.RevokeCancel;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AuthLoginActivity_MembersInjector implements MembersInjector<AuthLoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<ReportCrash> reportCrashProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<LoginByQQ> loginByQQProvider;

  private final Provider<LoginByWB> loginByWBProvider;

  /**
   * Feeds the activity's checkFishpondSelected field. The name follows that field, not the
   * CheckInterestFishpond type it yields.
   */
  private final Provider<CheckInterestFishpond> checkFishpondSelectedProvider;

  private final Provider<Tencent> tencentProvider;

  private final Provider<LoginByMobile> loginByMobileProvider;

  /**
   * Supplies the IWXAPI object that ends up in the activity's wxClient field.
   */
  private final Provider<IWXAPI> wxClientProvider;

  private final Provider<RevokeCancel> revokeCancelProvider;

  /**
   * Stores all eleven providers without checking them. A null provider surfaces as a
   * NullPointerException only when injectMembers reaches its get call, and the fields written
   * before that point keep their new values.
   */
  public AuthLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider,
      Provider<Navigator> navigatorProvider, Provider<LoginByQQ> loginByQQProvider,
      Provider<LoginByWB> loginByWBProvider,
      Provider<CheckInterestFishpond> checkFishpondSelectedProvider,
      Provider<Tencent> tencentProvider, Provider<LoginByMobile> loginByMobileProvider,
      Provider<IWXAPI> wxClientProvider, Provider<RevokeCancel> revokeCancelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.reportCrashProvider = reportCrashProvider;
    this.navigatorProvider = navigatorProvider;
    this.loginByQQProvider = loginByQQProvider;
    this.loginByWBProvider = loginByWBProvider;
    this.checkFishpondSelectedProvider = checkFishpondSelectedProvider;
    this.tencentProvider = tencentProvider;
    this.loginByMobileProvider = loginByMobileProvider;
    this.wxClientProvider = wxClientProvider;
    this.revokeCancelProvider = revokeCancelProvider;
  }

  /**
   * Equivalent to the constructor. The eleven parameters have distinct generic types, so a
   * misordered argument is a compile error rather than a silent swap.
   */
  public static MembersInjector<AuthLoginActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider,
      Provider<Navigator> navigatorProvider, Provider<LoginByQQ> loginByQQProvider,
      Provider<LoginByWB> loginByWBProvider,
      Provider<CheckInterestFishpond> checkFishpondSelectedProvider,
      Provider<Tencent> tencentProvider, Provider<LoginByMobile> loginByMobileProvider,
      Provider<IWXAPI> wxClientProvider, Provider<RevokeCancel> revokeCancelProvider) {
    return new AuthLoginActivity_MembersInjector(androidInjectorProvider, remoteProvider, reportCrashProvider, navigatorProvider, loginByQQProvider, loginByWBProvider, checkFishpondSelectedProvider, tencentProvider, loginByMobileProvider, wxClientProvider, revokeCancelProvider);
  }

  @Override
  public void injectMembers(AuthLoginActivity instance) {
    // Inherited fields are written first: the Android injector, then the repository, then the
    // crash reporter. The activity's own fields follow. Every get runs again on each call, so a
    // second injection replaces all eleven values.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseActivity_MembersInjector.injectReportCrash(instance, reportCrashProvider.get());
    // The navigator goes through this class's own setter rather than a BaseActivity helper, unlike
    // the repository and crash reporter just above.
    injectNavigator(instance, navigatorProvider.get());
    injectLoginByQQ(instance, loginByQQProvider.get());
    injectLoginByWB(instance, loginByWBProvider.get());
    injectCheckFishpondSelected(instance, checkFishpondSelectedProvider.get());
    injectTencent(instance, tencentProvider.get());
    injectLoginByMobile(instance, loginByMobileProvider.get());
    injectWxClient(instance, wxClientProvider.get());
    injectRevokeCancel(instance, revokeCancelProvider.get());
  }

  /**
   * Each static setter is a single field assignment and can be called on its own to set one
   * dependency. A null instance throws a NullPointerException, while a null value is stored as is.
   */
  public static void injectNavigator(AuthLoginActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectLoginByQQ(AuthLoginActivity instance, LoginByQQ loginByQQ) {
    instance.loginByQQ = loginByQQ;
  }

  public static void injectLoginByWB(AuthLoginActivity instance, LoginByWB loginByWB) {
    instance.loginByWB = loginByWB;
  }

  /**
   * Writes to checkFishpondSelected, whose name differs from the CheckInterestFishpond type it
   * holds.
   */
  public static void injectCheckFishpondSelected(AuthLoginActivity instance,
      CheckInterestFishpond checkFishpondSelected) {
    instance.checkFishpondSelected = checkFishpondSelected;
  }

  public static void injectTencent(AuthLoginActivity instance, Tencent tencent) {
    instance.tencent = tencent;
  }

  public static void injectLoginByMobile(AuthLoginActivity instance, LoginByMobile loginByMobile) {
    instance.loginByMobile = loginByMobile;
  }

  /**
   * Stores the IWXAPI object under the activity's wxClient field.
   */
  public static void injectWxClient(AuthLoginActivity instance, IWXAPI wxClient) {
    instance.wxClient = wxClient;
  }

  /**
   * Last setter used by injectMembers, so RevokeCancel is the final field set during injection.
   */
  public static void injectRevokeCancel(AuthLoginActivity instance, RevokeCancel revokeCancel) {
    instance.revokeCancel = revokeCancel;
  }
}
