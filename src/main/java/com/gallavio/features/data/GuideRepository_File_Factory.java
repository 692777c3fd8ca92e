/*
 * Produces GuideRepository.File instances: get() takes a Context from the stored provider on each
 * call and newInstance wraps it in a new File, so this factory itself caches nothing between
 * calls.
 */
package com.gallavio.features.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuideRepository_File_Factory implements Factory<GuideRepository.File> {
  private final Provider<Context> contextProvider;

  public GuideRepository_File_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GuideRepository.File get() {
    return newInstance(contextProvider.get());
  }

  public static GuideRepository_File_Factory create(Provider<Context> contextProvider) {
    return new GuideRepository_File_Factory(contextProvider);
  }

  public static GuideRepository.File newInstance(Context context) {
    return new GuideRepository.File(context);
  }
}
