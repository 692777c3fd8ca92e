/*
 * Fills the injectable fields of a CommentInputFragment, a dialog fragment, from four Dagger
 * providers. injectMembers first sets the two BaseDialogFragment fields, the view model factory
 * and then the Android injector. It then sets the fragment's own remote repository and StillPrefs
 * fields through the static setters here.
 */
package com.gallavio.features.presentation.comment.input;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.platform.BaseDialogFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommentInputFragment_MembersInjector implements MembersInjector<CommentInputFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<StillPrefs> stillProvider;

  /**
   * Only stores the providers, so nothing is resolved until injectMembers runs.
   */
  public CommentInputFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<StillPrefs> stillProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.stillProvider = stillProvider;
  }

  public static MembersInjector<CommentInputFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<StillPrefs> stillProvider) {
    return new CommentInputFragment_MembersInjector(viewModelFactoryProvider, androidInjectorProvider, remoteProvider, stillProvider);
  }

  @Override
  public void injectMembers(CommentInputFragment instance) {
    // In this dialog base class the view model factory is set before the Android injector, which
    // is the opposite order from the fragment injectors that use DaggerFragment.
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRemote(instance, remoteProvider.get());
    injectStill(instance, stillProvider.get());
  }

  /**
   * Writes the field directly, so CommentInputFragment must not declare it private.
   */
  public static void injectRemote(CommentInputFragment instance, RemoteRepository remote) {
    instance.remote = remote;
  }

  /**
   * The StillPrefs instance is stored as given, and a null argument is not rejected.
   */
  public static void injectStill(CommentInputFragment instance, StillPrefs still) {
    instance.still = still;
  }
}
