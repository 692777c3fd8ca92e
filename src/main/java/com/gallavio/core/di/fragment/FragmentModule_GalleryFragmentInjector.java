/*
 * Provides the injector for GalleryFragment. The factory of the subcomponent declared here is
 * entered into the class-keyed map, where GalleryFragment's injection request finds it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.gallery.GalleryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_GalleryFragmentInjector.GalleryFragmentSubcomponent.class)
public abstract class FragmentModule_GalleryFragmentInjector {
  private FragmentModule_GalleryFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(GalleryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GalleryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GalleryFragmentSubcomponent extends AndroidInjector<GalleryFragment> {
    /**
     * Dagger implements this factory, and its create method takes the GalleryFragment instance to
     * be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GalleryFragment> {}
  }
}
