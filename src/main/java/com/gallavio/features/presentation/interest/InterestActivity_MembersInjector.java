/*
 * Fills the dependency fields of an InterestActivity from three providers. injectMembers first
 * sets the Android injector declared on the dagger-android AppCompat activity base. It then sets
 * the remote repository and the crash-reporting use case through the shared base-activity helpers.
 * Unlike the fragment injectors, it supplies no view-model factory or navigator.
 */
package com.gallavio.features.presentation.interest;

import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.domain.usecase.ReportCrash;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class InterestActivity_MembersInjector implements MembersInjector<InterestActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<ReportCrash> reportCrashProvider;

  /**
   * Keeps the providers unresolved. A null one fails only later, when injectMembers calls get on
   * it.
   */
  public InterestActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.reportCrashProvider = reportCrashProvider;
  }

  public static MembersInjector<InterestActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider) {
    return new InterestActivity_MembersInjector(androidInjectorProvider, remoteProvider, reportCrashProvider);
  }

  @Override
  public void injectMembers(InterestActivity instance) {
    // Each provider is read anew per injection. A throw here leaves the remote repository and
    // crash reporter unset, because they are injected after this line.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseActivity_MembersInjector.injectReportCrash(instance, reportCrashProvider.get());
  }
}
