/*
 * Registers member injection for IncomeDetailFragment. The binding puts the subcomponent's factory
 * into the injector map under that class, and the subcomponent injects the fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.account.IncomeDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_IncomeDetailFragmentInjector.IncomeDetailFragmentSubcomponent.class)
public abstract class FragmentModule_IncomeDetailFragmentInjector {
  private FragmentModule_IncomeDetailFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(IncomeDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IncomeDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface IncomeDetailFragmentSubcomponent extends AndroidInjector<IncomeDetailFragment> {
    /**
     * Dagger implements this factory, and each create call with an IncomeDetailFragment returns a
     * new subcomponent for that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncomeDetailFragment> {}
  }
}
