/*
 * Provides the class-keyed injector-map entry for NewbieBenefitsFragment, pointing at the factory
 * of a subcomponent that injects that fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.newbie.NewbieBenefitsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_NewbieBenefitsFragmentInjector.NewbieBenefitsFragmentSubcomponent.class)
public abstract class FragmentModule_NewbieBenefitsFragmentInjector {
  private FragmentModule_NewbieBenefitsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(NewbieBenefitsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewbieBenefitsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewbieBenefitsFragmentSubcomponent extends AndroidInjector<NewbieBenefitsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewbieBenefitsFragment> {}
  }
}
