/*
 * Wires injection for DragGalleryFragment. The nested subcomponent's factory goes into the
 * class-keyed map of AndroidInjector factories, where the fragment's injection request finds it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.gallery.DragGalleryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_DragGalleryFragmentInjector.DragGalleryFragmentSubcomponent.class)
public abstract class FragmentModule_DragGalleryFragmentInjector {
  private FragmentModule_DragGalleryFragmentInjector() {}

  /**
   * If the class key and the subcomponent's type argument disagree, the lookup by fragment class
   * would return a factory for another type, so both name DragGalleryFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(DragGalleryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DragGalleryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DragGalleryFragmentSubcomponent extends AndroidInjector<DragGalleryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DragGalleryFragment> {}
  }
}
