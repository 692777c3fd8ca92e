/*
 * Fills the injectable fields of a DragGalleryActivity from four Dagger providers. A component
 * obtains this injector through create and then calls injectMembers with each activity instance.
 * Every call asks each provider for a value and passes it to the injector of the class that
 * declares the field: first the DaggerAppCompatActivity base, then BaseActivity, and last the
 * activity's own navigator. Only injectNavigator belongs to this class, and it can also be called
 * on its own with a ready Navigator.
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

public final class DragGalleryActivity_MembersInjector implements MembersInjector<DragGalleryActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerAppCompatActivity_MembersInjector writes
   * into the DaggerAppCompatActivity base class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<ReportCrash> reportCrashProvider;

  private final Provider<Navigator> navigatorProvider;

  public DragGalleryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<ReportCrash> reportCrashProvider,
      Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.reportCrashProvider = reportCrashProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<DragGalleryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<ReportCrash> reportCrashProvider,
      Provider<Navigator> navigatorProvider) {
    return new DragGalleryActivity_MembersInjector(androidInjectorProvider, remoteProvider, reportCrashProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(DragGalleryActivity instance) {
    // The providers are read here at injection time, not in the constructor, so each injected
    // activity gets whatever its providers return at that moment. If one get() throws, injection
    // stops and the fields after it stay unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseActivity_MembersInjector.injectReportCrash(instance, reportCrashProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(DragGalleryActivity instance, Navigator navigator) {
    // Assigns the field directly, so navigator must not be private in DragGalleryActivity. The
    // value is stored exactly as passed, with no null check.
    instance.navigator = navigator;
  }
}
