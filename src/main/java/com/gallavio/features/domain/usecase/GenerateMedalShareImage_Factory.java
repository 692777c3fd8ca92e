/*
 * Creates GenerateMedalShareImage objects for Dagger, handing each one the repository that the
 * remoteProvider field resolves at call time.
 */
package com.gallavio.features.domain.usecase;

import com.gallavio.features.data.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateMedalShareImage_Factory implements Factory<GenerateMedalShareImage> {
  private final Provider<RemoteRepository> remoteProvider;

  public GenerateMedalShareImage_Factory(Provider<RemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public GenerateMedalShareImage get() {
    // newInstance is the only constructor call here, so a change to GenerateMedalShareImage's
    // dependencies needs matching edits to it, the field and get().
    return newInstance(remoteProvider.get());
  }

  public static GenerateMedalShareImage_Factory create(
      Provider<RemoteRepository> remoteProvider) {
    return new GenerateMedalShareImage_Factory(remoteProvider);
  }

  public static GenerateMedalShareImage newInstance(RemoteRepository remote) {
    return new GenerateMedalShareImage(remote);
  }
}
