/*
 * Sets the three injected fields of a PreviewActivity. Because it is an activity rather than a
 * fragment, it uses the activity-side helpers: DaggerAppCompatActivity_MembersInjector for the
 * Android injector and BaseActivity_MembersInjector for the repository and the crash-reporting use
 * case. No ViewModelProvider.Factory, Navigator or UserAction is injected here.
 */
package com.gallavio.features.presentation.preview;

import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.domain.usecase.ReportCrash;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PreviewActivity_MembersInjector implements MembersInjector<PreviewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<ReportCrash> reportCrashProvider;

  /**
   * Stores the three Providers unchecked, so a null one fails only when injectMembers calls get().
   */
  public PreviewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<ReportCrash> reportCrashProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.reportCrashProvider = reportCrashProvider;
  }

  public static MembersInjector<PreviewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<ReportCrash> reportCrashProvider) {
    return new PreviewActivity_MembersInjector(androidInjectorProvider, remoteProvider, reportCrashProvider);
  }

  @Override
  public void injectMembers(PreviewActivity instance) {
    // The Dagger base field comes first, then the two BaseActivity fields, following the class
    // hierarchy. Each call resolves the Providers again.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseActivity_MembersInjector.injectReportCrash(instance, reportCrashProvider.get());
  }
}
