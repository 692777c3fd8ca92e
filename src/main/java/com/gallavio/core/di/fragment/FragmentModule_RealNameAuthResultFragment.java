/*
 * Makes RealNameAuthResultFragment injectable under Dagger Android: its subcomponent is listed on
 * the module, and its factory is bound into the map under the fragment class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.auth.RealNameAuthResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_RealNameAuthResultFragment.RealNameAuthResultFragmentSubcomponent.class)
public abstract class FragmentModule_RealNameAuthResultFragment {
  private FragmentModule_RealNameAuthResultFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RealNameAuthResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RealNameAuthResultFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RealNameAuthResultFragmentSubcomponent extends AndroidInjector<RealNameAuthResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RealNameAuthResultFragment> {}
  }
}
