/*
 * Provides member injection for ExpressDetailFragment by contributing the nested subcomponent's
 * factory to the injector map keyed by that class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.order.ExpressDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ExpressDetailFragmentInjector.ExpressDetailFragmentSubcomponent.class)
public abstract class FragmentModule_ExpressDetailFragmentInjector {
  private FragmentModule_ExpressDetailFragmentInjector() {}

  /**
   * A duplicate contribution under the ExpressDetailFragment key from another module makes the
   * Dagger build fail, so this entry must remain the only one.
   */
  @Binds
  @IntoMap
  @ClassKey(ExpressDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExpressDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ExpressDetailFragmentSubcomponent extends AndroidInjector<ExpressDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpressDetailFragment> {}
  }
}
