/*
 * Dagger members injector for SimpleVideoRecordActivity with two providers. injectMembers first
 * hands the dispatching Android injector to the DaggerAppCompatActivity helper, then writes a
 * navigator straight into the activity's field. No repository or crash reporter is injected here.
 */
package com.gallavio.features.presentation.video;

import com.gallavio.core.navigation.Navigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SimpleVideoRecordActivity_MembersInjector implements MembersInjector<SimpleVideoRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  public SimpleVideoRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SimpleVideoRecordActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider) {
    return new SimpleVideoRecordActivity_MembersInjector(androidInjectorProvider, navigatorProvider);
  }

  /**
   * Each call asks both providers once. The navigator is assigned directly, so that field must be
   * visible from this package.
   */
  @Override
  public void injectMembers(SimpleVideoRecordActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.navigator = navigatorProvider.get();
  }

  /**
   * Sets only the navigator, without a provider.
   */
  public static void injectNavigator(SimpleVideoRecordActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
