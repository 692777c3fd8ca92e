/*
 * Fills the injected members of a BaseTransitionActivity. The three providers are stored at
 * construction, and no provider is read until injectMembers runs. Each injectMembers call then
 * takes one value from each provider and passes it to the static inject helpers of the
 * DaggerAppCompatActivity and BaseActivity injectors.
 */
package com.gallavio.core.platform;

import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.domain.usecase.ReportCrash;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseTransitionActivity_MembersInjector implements MembersInjector<BaseTransitionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<ReportCrash> reportCrashProvider;

  public BaseTransitionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<ReportCrash> reportCrashProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.reportCrashProvider = reportCrashProvider;
  }

  public static MembersInjector<BaseTransitionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<ReportCrash> reportCrashProvider) {
    // Returns a new injector on every call, built from the same three providers in the same order
    // as the public constructor.
    return new BaseTransitionActivity_MembersInjector(androidInjectorProvider, remoteProvider, reportCrashProvider);
  }

  @Override
  public void injectMembers(BaseTransitionActivity instance) {
    // The Android injector is set first, then the remote and crash-reporting fields. No field is
    // assigned directly in this class; each one goes through another injector's helper.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseActivity_MembersInjector.injectReportCrash(instance, reportCrashProvider.get());
  }
}
