/*
 * Dagger Android registration for SimpleCaptureFragment: its subcomponent is declared on the
 * module, and its factory is bound into the map that resolves injector factories by fragment
 * class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.video.SimpleCaptureFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SimpleCaptureFragment.SimpleCaptureFragmentSubcomponent.class)
public abstract class FragmentModule_SimpleCaptureFragment {
  private FragmentModule_SimpleCaptureFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SimpleCaptureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimpleCaptureFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SimpleCaptureFragmentSubcomponent extends AndroidInjector<SimpleCaptureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimpleCaptureFragment> {}
  }
}
