/*
 * Produces CountryRepository.File instances: get() asks the stored Context provider for a Context
 * each time and passes it to newInstance, which constructs a new File, so repeated calls never
 * share an instance.
 */
package com.gallavio.features.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryRepository_File_Factory implements Factory<CountryRepository.File> {
  private final Provider<Context> contextProvider;

  public CountryRepository_File_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryRepository.File get() {
    return newInstance(contextProvider.get());
  }

  public static CountryRepository_File_Factory create(Provider<Context> contextProvider) {
    return new CountryRepository_File_Factory(contextProvider);
  }

  public static CountryRepository.File newInstance(Context context) {
    return new CountryRepository.File(context);
  }
}
