/*
 * Supplies a PublishAnswerActivity with three dependencies, held as Providers and read only when
 * injectMembers runs. The Android injector is written through the DaggerAppCompatActivity injector
 * first, then the remote repository and crash reporter through the BaseActivity injector. No field
 * beyond those two base layers is set here.
 */
package com.gallavio.features.presentation.answer;

import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.domain.usecase.ReportCrash;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PublishAnswerActivity_MembersInjector implements MembersInjector<PublishAnswerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<ReportCrash> reportCrashProvider;

  /**
   * Keeps the providers without calling them, so each injection fetches its values from them at
   * that time.
   */
  public PublishAnswerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.reportCrashProvider = reportCrashProvider;
  }

  public static MembersInjector<PublishAnswerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider) {
    return new PublishAnswerActivity_MembersInjector(androidInjectorProvider, remoteProvider, reportCrashProvider);
  }

  @Override
  public void injectMembers(PublishAnswerActivity instance) {
    // The DaggerAppCompatActivity field is written before the two BaseActivity fields, in
    // hierarchy order.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseActivity_MembersInjector.injectReportCrash(instance, reportCrashProvider.get());
  }
}
