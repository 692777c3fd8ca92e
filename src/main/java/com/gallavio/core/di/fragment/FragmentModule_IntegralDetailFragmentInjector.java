/*
 * Wires member injection for IntegralDetailFragment into the class-keyed map of injector
 * factories. A lookup by the fragment's class yields the factory, and the subcomponent it creates
 * then injects the fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.task.integral.IntegralDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that installs this module, so
 * injection can use that component's bindings.
 */
@dagger.Module(subcomponents = FragmentModule_IntegralDetailFragmentInjector.IntegralDetailFragmentSubcomponent.class)
public abstract class FragmentModule_IntegralDetailFragmentInjector {
  private FragmentModule_IntegralDetailFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(IntegralDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntegralDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface IntegralDetailFragmentSubcomponent extends AndroidInjector<IntegralDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IntegralDetailFragment> {}
  }
}
