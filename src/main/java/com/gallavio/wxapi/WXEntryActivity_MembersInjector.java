/*
 * Fills the injected fields of WXEntryActivity from eight providers. injectMembers takes one value
 * from each provider per call and writes them in a fixed order: first the Android injector that
 * DaggerAppCompatActivity declares, then the remote repository and crash reporter that
 * BaseActivity declares, and last the activity's own IWXAPI client and four use cases. The static
 * inject methods each write one field and are the ones injectMembers calls; create() builds the
 * same object as the constructor.
 */
package com.gallavio.wxapi;

import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.domain.usecase.BindAccount;
import com.gallavio.features.domain.usecase.CheckInterestFishpond;
import com.gallavio.features.domain.usecase.LoginByWX;
import com.gallavio.features.domain.usecase.ReportCrash;
import com.gallavio.features.domain.usecase.RevokeCancel;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks for its instances at
   * that moment; whether two calls share an instance depends on how each provider is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<ReportCrash> reportCrashProvider;

  private final Provider<IWXAPI> wxClientProvider;

  private final Provider<LoginByWX> loginByWXProvider;

  private final Provider<CheckInterestFishpond> checkFishpondSelectedProvider;

  private final Provider<BindAccount> bindAccountProvider;

  private final Provider<RevokeCancel> revokeCancelProvider;

  /**
   * Arguments are stored in the same order create() passes them; swapping two providers of the
   * same type here would go unnoticed by the compiler.
   */
  public WXEntryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<ReportCrash> reportCrashProvider,
      Provider<IWXAPI> wxClientProvider,
      Provider<LoginByWX> loginByWXProvider,
      Provider<CheckInterestFishpond> checkFishpondSelectedProvider,
      Provider<BindAccount> bindAccountProvider,
      Provider<RevokeCancel> revokeCancelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.reportCrashProvider = reportCrashProvider;
    this.wxClientProvider = wxClientProvider;
    this.loginByWXProvider = loginByWXProvider;
    this.checkFishpondSelectedProvider = checkFishpondSelectedProvider;
    this.bindAccountProvider = bindAccountProvider;
    this.revokeCancelProvider = revokeCancelProvider;
  }

  public static MembersInjector<WXEntryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<ReportCrash> reportCrashProvider,
      Provider<IWXAPI> wxClientProvider,
      Provider<LoginByWX> loginByWXProvider,
      Provider<CheckInterestFishpond> checkFishpondSelectedProvider,
      Provider<BindAccount> bindAccountProvider,
      Provider<RevokeCancel> revokeCancelProvider) {
    return new WXEntryActivity_MembersInjector(
        androidInjectorProvider,
        remoteProvider,
        reportCrashProvider,
        wxClientProvider,
        loginByWXProvider,
        checkFishpondSelectedProvider,
        bindAccountProvider,
        revokeCancelProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {
    // Superclass fields are set before the activity's own, in the order of the class hierarchy.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseActivity_MembersInjector.injectReportCrash(instance, reportCrashProvider.get());
    // These five fields belong to WXEntryActivity itself and are filled through the static methods
    // below.
    injectWxClient(instance, wxClientProvider.get());
    injectLoginByWX(instance, loginByWXProvider.get());
    injectCheckFishpondSelected(instance, checkFishpondSelectedProvider.get());
    injectBindAccount(instance, bindAccountProvider.get());
    injectRevokeCancel(instance, revokeCancelProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private; it is reachable here because this
   * class shares the activity's package.
   */
  public static void injectWxClient(WXEntryActivity instance, IWXAPI wxClient) {
    instance.wxClient = wxClient;
  }

  public static void injectLoginByWX(WXEntryActivity instance, LoginByWX loginByWX) {
    instance.loginByWX = loginByWX;
  }

  /**
   * The parameter name differs from its type name; the field it sets has that same name.
   */
  public static void injectCheckFishpondSelected(WXEntryActivity instance,
      CheckInterestFishpond checkFishpondSelected) {
    instance.checkFishpondSelected = checkFishpondSelected;
  }

  public static void injectBindAccount(WXEntryActivity instance, BindAccount bindAccount) {
    instance.bindAccount = bindAccount;
  }

  public static void injectRevokeCancel(WXEntryActivity instance, RevokeCancel revokeCancel) {
    instance.revokeCancel = revokeCancel;
  }
}
