/*
 * Supplies a PublishActivity with its injected fields. It holds three providers, and on each
 * injectMembers call it pulls one value from each and hands it to the helper that owns that field:
 * first the Android injector field through DaggerAppCompatActivity's helper, then the remote
 * repository and crash-report fields through BaseActivity's helpers.
 */
package com.gallavio.features.presentation.publish;

import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.domain.usecase.ReportCrash;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PublishActivity_MembersInjector implements MembersInjector<PublishActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<ReportCrash> reportCrashProvider;

  public PublishActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.reportCrashProvider = reportCrashProvider;
  }

  /**
   * Same as calling the constructor. The providers are stored as given with no null check, so a
   * null provider only fails when injectMembers calls get on it.
   */
  public static MembersInjector<PublishActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider) {
    return new PublishActivity_MembersInjector(androidInjectorProvider, remoteProvider, reportCrashProvider);
  }

  /**
   * Values are taken from the providers when this runs, not when the injector is built.
   * DaggerAppCompatActivity's field is set before the two BaseActivity fields.
   */
  @Override
  public void injectMembers(PublishActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseActivity_MembersInjector.injectReportCrash(instance, reportCrashProvider.get());
  }
}
