/*
 * Gives RealNameAuthFragment a Dagger Android subcomponent and contributes that subcomponent's
 * factory to the class-keyed injector map used to inject fragments.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.auth.RealNameAuthFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_RealNameAuthFragment.RealNameAuthFragmentSubcomponent.class)
public abstract class FragmentModule_RealNameAuthFragment {
  private FragmentModule_RealNameAuthFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RealNameAuthFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RealNameAuthFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RealNameAuthFragmentSubcomponent extends AndroidInjector<RealNameAuthFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RealNameAuthFragment> {}
  }
}
