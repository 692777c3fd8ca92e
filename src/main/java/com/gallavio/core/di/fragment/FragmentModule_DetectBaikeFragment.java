/*
 * Gives dagger.android an injector for DetectBaikeFragment by binding the nested subcomponent's
 * factory into the multibound map under that fragment's class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.detect.DetectBaikeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_DetectBaikeFragment.DetectBaikeFragmentSubcomponent.class)
public abstract class FragmentModule_DetectBaikeFragment {
  private FragmentModule_DetectBaikeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DetectBaikeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DetectBaikeFragmentSubcomponent.Factory builder);

  /**
   * Each create call on the factory builds a new subcomponent for the single fragment instance
   * passed in, which then injects that instance's members.
   */
  @Subcomponent
  public interface DetectBaikeFragmentSubcomponent extends AndroidInjector<DetectBaikeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DetectBaikeFragment> {}
  }
}
