/*
 * Gives a LinkActivity its three injected fields through the MembersInjector interface. The
 * providers are kept from construction and read only inside injectMembers. That method sets the
 * android injector through DaggerAppCompatActivity's injector, then the RemoteRepository and
 * ReportCrash fields through BaseActivity's injector. No field declared by LinkActivity itself is
 * set here.
 */
package com.gallavio.features.presentation.link;

import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.domain.usecase.ReportCrash;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LinkActivity_MembersInjector implements MembersInjector<LinkActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<ReportCrash> reportCrashProvider;

  /**
   * Nothing is resolved while constructing. A provider's value is fetched fresh on each
   * injectMembers call.
   */
  public LinkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.reportCrashProvider = reportCrashProvider;
  }

  public static MembersInjector<LinkActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider) {
    // Builds the same object as the constructor but hands it back typed as
    // MembersInjector<LinkActivity>.
    return new LinkActivity_MembersInjector(
        androidInjectorProvider, remoteProvider, reportCrashProvider);
  }

  @Override
  public void injectMembers(LinkActivity instance) {
    // The dependencies are fetched at injection time, so how long each object lives depends on how
    // its provider is bound, not on this class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseActivity_MembersInjector.injectReportCrash(instance, reportCrashProvider.get());
  }
}
