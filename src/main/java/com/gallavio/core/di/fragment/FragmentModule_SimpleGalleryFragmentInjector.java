/*
 * Wires SimpleGalleryFragment into Dagger Android, giving it a subcomponent and exposing that
 * subcomponent's factory in the multibound map under the fragment's class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.gallery.SimpleGalleryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SimpleGalleryFragmentInjector.SimpleGalleryFragmentSubcomponent.class)
public abstract class FragmentModule_SimpleGalleryFragmentInjector {
  private FragmentModule_SimpleGalleryFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SimpleGalleryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimpleGalleryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SimpleGalleryFragmentSubcomponent extends AndroidInjector<SimpleGalleryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimpleGalleryFragment> {}
  }
}
