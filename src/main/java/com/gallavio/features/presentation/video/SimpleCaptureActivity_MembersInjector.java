/*
 * Dagger members injector for SimpleCaptureActivity. It holds four providers and, when
 * injectMembers is called on an existing activity, takes one value from each and writes it into
 * the activity. Base-class members go in first: the dispatching Android injector through the
 * DaggerAppCompatActivity helper, then the remote repository and crash reporter through the
 * BaseActivity helper. The activity's own navigator field goes in last.
 */
package com.gallavio.features.presentation.video;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.domain.usecase.ReportCrash;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SimpleCaptureActivity_MembersInjector
    implements MembersInjector<SimpleCaptureActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<ReportCrash> reportCrashProvider;

  private final Provider<Navigator> navigatorProvider;

  public SimpleCaptureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<ReportCrash> reportCrashProvider,
      Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.reportCrashProvider = reportCrashProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SimpleCaptureActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<ReportCrash> reportCrashProvider,
      Provider<Navigator> navigatorProvider) {
    // Only forwards to the constructor. Each Provider type argument differs, so passing the
    // arguments in the wrong order fails to compile.
    return new SimpleCaptureActivity_MembersInjector(
        androidInjectorProvider, remoteProvider, reportCrashProvider, navigatorProvider);
  }

  /**
   * Calls get() once per provider on every call, so whether this activity shares an instance with
   * others depends on how each binding is scoped. If a provider throws, the members already
   * written stay set.
   */
  @Override
  public void injectMembers(SimpleCaptureActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseActivity_MembersInjector.injectReportCrash(instance, reportCrashProvider.get());
    // This is a direct assignment, so the navigator field must be visible from this package.
    instance.navigator = navigatorProvider.get();
  }

  /**
   * Sets only the navigator, with no provider involved, and leaves the base-class members as they
   * are.
   */
  public static void injectNavigator(SimpleCaptureActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
