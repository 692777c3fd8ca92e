/*
 * Lets dagger.android inject CropDetectFragment. The nested subcomponent performs the injection,
 * and its factory is contributed to a map keyed by the fragment's class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.video.CropDetectFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CropDetectFragment.CropDetectFragmentSubcomponent.class)
public abstract class FragmentModule_CropDetectFragment {
  private FragmentModule_CropDetectFragment() {}

  /**
   * The Dagger build fails if any other module also contributes a factory under the
   * CropDetectFragment key, so this class key must stay unique across the map.
   */
  @Binds
  @IntoMap
  @ClassKey(CropDetectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CropDetectFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CropDetectFragmentSubcomponent extends AndroidInjector<CropDetectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CropDetectFragment> {}
  }
}
