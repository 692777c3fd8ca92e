/*
 * Maps InterestFragment.class to the factory of a subcomponent that serves only that fragment, so
 * injecting an InterestFragment goes through this subcomponent's inject method.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.interest.InterestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_InterestFragmentInjector.InterestFragmentSubcomponent.class)
public abstract class FragmentModule_InterestFragmentInjector {
  private FragmentModule_InterestFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(InterestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InterestFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InterestFragmentSubcomponent extends AndroidInjector<InterestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InterestFragment> {}
  }
}
