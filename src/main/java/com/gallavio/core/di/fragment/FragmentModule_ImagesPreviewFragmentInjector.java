/*
 * Makes ImagesPreviewFragment injectable by adding the factory of the subcomponent below to the
 * dagger.android injector map keyed by that fragment's class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.preview.ImagesPreviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ImagesPreviewFragmentInjector.ImagesPreviewFragmentSubcomponent.class)
public abstract class FragmentModule_ImagesPreviewFragmentInjector {
  private FragmentModule_ImagesPreviewFragmentInjector() {}

  /**
   * If another module also contributed under the ImagesPreviewFragment key, Dagger would fail the
   * build, so this binding must remain the single entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ImagesPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImagesPreviewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ImagesPreviewFragmentSubcomponent extends AndroidInjector<ImagesPreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImagesPreviewFragment> {}
  }
}
