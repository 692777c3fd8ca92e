/*
 * Fills the injectable fields of an already constructed BaseActivity from three Providers.
 * injectMembers writes the Android injector through dagger.android's DaggerAppCompatActivity
 * helper, then sets remote and reportCrash through this class's static setters. Those setters
 * assign the fields directly, so the fields must be non-private and reachable from this package.
 */
package com.gallavio.core.platform;

import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.domain.usecase.ReportCrash;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<ReportCrash> reportCrashProvider;

  public BaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.reportCrashProvider = reportCrashProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, remoteProvider, reportCrashProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The injector field comes from the DaggerAppCompatActivity side, so it is set through that
    // class's own injector helper rather than through a setter here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRemote(instance, remoteProvider.get());
    injectReportCrash(instance, reportCrashProvider.get());
  }

  /**
   * Plain field assignment with no check; a later call overwrites the earlier value.
   */
  public static void injectRemote(BaseActivity instance, RemoteRepository remote) {
    instance.remote = remote;
  }

  public static void injectReportCrash(BaseActivity instance, ReportCrash reportCrash) {
    instance.reportCrash = reportCrash;
  }
}
