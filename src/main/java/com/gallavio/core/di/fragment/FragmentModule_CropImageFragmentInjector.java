/*
 * Registers how CropImageFragment gets its dependencies. A subcomponent declared here injects the
 * fragment, and its factory is placed into the class-keyed injector map.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.crop.CropImageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CropImageFragmentInjector.CropImageFragmentSubcomponent.class)
public abstract class FragmentModule_CropImageFragmentInjector {
  private FragmentModule_CropImageFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CropImageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CropImageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CropImageFragmentSubcomponent extends AndroidInjector<CropImageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CropImageFragment> {}
  }
}
