/*
 * Dagger factory that builds MusicRepository.File objects from a provider of an Android Context.
 * get() asks the provider for a Context on each call and passes it to newInstance, which
 * constructs a new File, so each get() returns a fresh object. create() wraps a provider in a
 * factory.
 */
package com.gallavio.features.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicRepository_File_Factory implements Factory<MusicRepository.File> {
  private final Provider<Context> contextProvider;

  public MusicRepository_File_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicRepository.File get() {
    return newInstance(contextProvider.get());
  }

  public static MusicRepository_File_Factory create(Provider<Context> contextProvider) {
    return new MusicRepository_File_Factory(contextProvider);
  }

  public static MusicRepository.File newInstance(Context context) {
    return new MusicRepository.File(context);
  }
}
