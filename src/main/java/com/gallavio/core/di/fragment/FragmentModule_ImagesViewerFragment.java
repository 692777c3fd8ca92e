/*
 * Gives ImagesViewerFragment an injector. The nested subcomponent injects the fragment, and the
 * binding places its factory in the class-keyed map.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.preview.ImagesViewerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ImagesViewerFragment.ImagesViewerFragmentSubcomponent.class)
public abstract class FragmentModule_ImagesViewerFragment {
  /**
   * The module is never instantiated, as the private constructor enforces; Dagger uses the
   * abstract binding and its subcomponents attribute directly.
   */
  private FragmentModule_ImagesViewerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ImagesViewerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImagesViewerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ImagesViewerFragmentSubcomponent extends AndroidInjector<ImagesViewerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImagesViewerFragment> {}
  }
}
