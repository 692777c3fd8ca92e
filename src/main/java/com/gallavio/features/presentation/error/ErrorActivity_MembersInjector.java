/*
 * Sets the two injectable members of an ErrorActivity. injectMembers first writes the Android
 * injector that DaggerAppCompatActivity declares, through that type's setter. It then writes a
 * GetCurrentUser into the activity's own field through injectGetCurrentUser below.
 */
package com.gallavio.features.presentation.error;

import com.gallavio.features.domain.usecase.GetCurrentUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ErrorActivity_MembersInjector implements MembersInjector<ErrorActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GetCurrentUser> getCurrentUserProvider;

  public ErrorActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GetCurrentUser> getCurrentUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
  }

  public static MembersInjector<ErrorActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GetCurrentUser> getCurrentUserProvider) {
    return new ErrorActivity_MembersInjector(androidInjectorProvider, getCurrentUserProvider);
  }

  @Override
  public void injectMembers(ErrorActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectGetCurrentUser(instance, getCurrentUserProvider.get());
  }

  /**
   * Public and static, so other code can set this one member without the whole injector. It writes
   * straight to the field, so getCurrentUser must not be private, and a null argument is stored as
   * given.
   */
  public static void injectGetCurrentUser(ErrorActivity instance,
      GetCurrentUser getCurrentUser) {
    instance.getCurrentUser = getCurrentUser;
  }
}
