/*
 * Fills the four injected fields of WXPayEntryActivity: the Android injector from
 * DaggerAppCompatActivity, the remote repository and crash reporter from BaseActivity, and the
 * activity's own IWXAPI client. injectMembers reads each provider once per call and writes
 * superclass fields before the activity's field. create() builds the same object as the
 * constructor.
 */
package com.gallavio.wxapi;

import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.domain.usecase.ReportCrash;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WXPayEntryActivity_MembersInjector implements MembersInjector<WXPayEntryActivity> {
  /**
   * Providers are held instead of values, so each injection asks for its instances when
   * injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<ReportCrash> reportCrashProvider;

  private final Provider<IWXAPI> wxClientProvider;

  public WXPayEntryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<ReportCrash> reportCrashProvider,
      Provider<IWXAPI> wxClientProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.reportCrashProvider = reportCrashProvider;
    this.wxClientProvider = wxClientProvider;
  }

  public static MembersInjector<WXPayEntryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<ReportCrash> reportCrashProvider,
      Provider<IWXAPI> wxClientProvider) {
    return new WXPayEntryActivity_MembersInjector(
        androidInjectorProvider,
        remoteProvider,
        reportCrashProvider,
        wxClientProvider);
  }

  /**
   * The three superclass fields are set through their own classes' injectors and only the client
   * through this class.
   */
  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseActivity_MembersInjector.injectReportCrash(instance, reportCrashProvider.get());
    injectWxClient(instance, wxClientProvider.get());
  }

  /**
   * Assigns the field directly, which works because this class is in the activity's package and
   * the field is not private.
   */
  public static void injectWxClient(WXPayEntryActivity instance, IWXAPI wxClient) {
    instance.wxClient = wxClient;
  }
}
