/*
 * Dagger members injector for VideoRecordActivity, laid out like the SimpleCaptureActivity
 * injector. It holds four providers. injectMembers fills the DaggerAppCompatActivity injector
 * first, then the BaseActivity remote repository and crash reporter, and finally the activity's
 * own navigator field.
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

public final class VideoRecordActivity_MembersInjector
    implements MembersInjector<VideoRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<ReportCrash> reportCrashProvider;

  private final Provider<Navigator> navigatorProvider;

  public VideoRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<ReportCrash> reportCrashProvider,
      Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.reportCrashProvider = reportCrashProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<VideoRecordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<ReportCrash> reportCrashProvider,
      Provider<Navigator> navigatorProvider) {
    // Forwards to the constructor; the distinct Provider type arguments make a wrong argument
    // order a compile error.
    return new VideoRecordActivity_MembersInjector(
        androidInjectorProvider, remoteProvider, reportCrashProvider, navigatorProvider);
  }

  /**
   * Inherited members are written before the class's own field. Each provider is asked once per
   * call, and if one throws, the members already set stay set.
   */
  @Override
  public void injectMembers(VideoRecordActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseActivity_MembersInjector.injectReportCrash(instance, reportCrashProvider.get());
    // This is a direct assignment, so the navigator field must be visible from this package.
    instance.navigator = navigatorProvider.get();
  }

  /**
   * Sets the navigator alone, leaving the injector, repository and crash reporter untouched.
   */
  public static void injectNavigator(VideoRecordActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
