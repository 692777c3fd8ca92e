/*
 * Fills the injectable fields of a GalleryActivity from four Dagger providers. create or the
 * constructor only keep the providers. injectMembers then resolves each one and hands its value to
 * the injector of the class that owns the field: DaggerAppCompatActivity for the android injector,
 * BaseActivity for remote and reportCrash, and this class for navigator. The static
 * injectNavigator lets a caller set that one field without the other providers.
 */
package com.gallavio.features.presentation.gallery;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.domain.usecase.ReportCrash;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  /**
   * Supplies the ReportCrash use case that BaseActivity_MembersInjector writes into the
   * BaseActivity part of the activity.
   */
  private final Provider<ReportCrash> reportCrashProvider;

  private final Provider<Navigator> navigatorProvider;

  public GalleryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<ReportCrash> reportCrashProvider,
      Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.reportCrashProvider = reportCrashProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<ReportCrash> reportCrashProvider,
      Provider<Navigator> navigatorProvider) {
    return new GalleryActivity_MembersInjector(androidInjectorProvider, remoteProvider, reportCrashProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // Each provider is queried once per call, in declaration order, base classes before the
    // activity itself. A throwing get() aborts the call, and the remaining fields stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseActivity_MembersInjector.injectReportCrash(instance, reportCrashProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(GalleryActivity instance, Navigator navigator) {
    // Writes the field directly, so navigator in GalleryActivity must be visible to this package.
    // A null argument is stored as is.
    instance.navigator = navigator;
  }
}
