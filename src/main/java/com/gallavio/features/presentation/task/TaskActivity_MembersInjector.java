/*
 * Sets the four injectable fields of a TaskActivity from providers held since construction.
 * injectMembers works down the class chain: the Android injector of the DaggerAppCompatActivity
 * layer first, then the remote repository and crash reporter through
 * BaseActivity_MembersInjector's static setters, and last the navigator that TaskActivity adds
 * itself.
 */
package com.gallavio.features.presentation.task;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.domain.usecase.ReportCrash;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TaskActivity_MembersInjector implements MembersInjector<TaskActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<ReportCrash> reportCrashProvider;

  private final Provider<Navigator> navigatorProvider;

  public TaskActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<ReportCrash> reportCrashProvider,
      Provider<Navigator> navigatorProvider) {
    // Nothing is checked for null here. A null provider only fails with a NullPointerException
    // when injectMembers reaches it, and by then the earlier fields are already set.
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.reportCrashProvider = reportCrashProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<TaskActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<ReportCrash> reportCrashProvider,
      Provider<Navigator> navigatorProvider) {
    return new TaskActivity_MembersInjector(
        androidInjectorProvider, remoteProvider, reportCrashProvider, navigatorProvider);
  }

  /**
   * Every provider's get() runs again on each call. Whether this activity shares those objects
   * with others depends on how their bindings are scoped.
   */
  @Override
  public void injectMembers(TaskActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseActivity_MembersInjector.injectReportCrash(instance, reportCrashProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * This assigns the field directly, so navigator cannot be private on TaskActivity. A null
   * argument is stored as it is.
   */
  public static void injectNavigator(TaskActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
