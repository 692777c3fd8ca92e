/*
 * Gives a SelectCoverActivity its Android injector from a single stored provider, the only member
 * this injector sets.
 */
package com.gallavio.features.presentation.video;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SelectCoverActivity_MembersInjector implements MembersInjector<SelectCoverActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SelectCoverActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SelectCoverActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SelectCoverActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SelectCoverActivity instance) {
    // Takes a value from the provider on every call and delegates the assignment to the
    // DaggerAppCompatActivity helper.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
