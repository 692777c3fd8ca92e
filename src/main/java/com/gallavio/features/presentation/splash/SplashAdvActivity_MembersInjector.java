/*
 * Fills the dependency fields of a SplashAdvActivity from six providers. injectMembers sets the
 * inherited Android injector, remote repository and crash reporter through the base-class
 * injectors. It then writes the activity's own Navigator, RecordAdv and CommonJumper fields
 * through static setters. Of the splash injectors here, it is the only one that takes both a
 * Navigator and a CommonJumper, and it injects no view-model factory.
 */
package com.gallavio.features.presentation.splash;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.core.utils.CommonJumper;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.domain.usecase.RecordAdv;
import com.gallavio.features.domain.usecase.ReportCrash;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashAdvActivity_MembersInjector implements MembersInjector<SplashAdvActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<ReportCrash> reportCrashProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<RecordAdv> recordAdvProvider;

  private final Provider<CommonJumper> jumperProvider;

  /**
   * The constructor only stores the providers, so a null provider goes unnoticed until
   * injectMembers calls get() on it.
   */
  public SplashAdvActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider,
      Provider<Navigator> navigatorProvider, Provider<RecordAdv> recordAdvProvider,
      Provider<CommonJumper> jumperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.reportCrashProvider = reportCrashProvider;
    this.navigatorProvider = navigatorProvider;
    this.recordAdvProvider = recordAdvProvider;
    this.jumperProvider = jumperProvider;
  }

  /**
   * All six parameter types are distinct, so an argument in the wrong position fails to compile.
   */
  public static MembersInjector<SplashAdvActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider,
      Provider<Navigator> navigatorProvider, Provider<RecordAdv> recordAdvProvider,
      Provider<CommonJumper> jumperProvider) {
    return new SplashAdvActivity_MembersInjector(androidInjectorProvider, remoteProvider, reportCrashProvider, navigatorProvider, recordAdvProvider, jumperProvider);
  }

  @Override
  public void injectMembers(SplashAdvActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseActivity_MembersInjector.injectReportCrash(instance, reportCrashProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectRecordAdv(instance, recordAdvProvider.get());
    injectJumper(instance, jumperProvider.get());
  }

  public static void injectNavigator(SplashAdvActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * This is a plain field write, so recordAdv must be reachable from this package. Passing null
   * clears the field.
   */
  public static void injectRecordAdv(SplashAdvActivity instance, RecordAdv recordAdv) {
    instance.recordAdv = recordAdv;
  }

  public static void injectJumper(SplashAdvActivity instance, CommonJumper jumper) {
    instance.jumper = jumper;
  }
}
