/*
 * Registers how SubmitSuccessFragment gets its dependencies. The map entry keyed by its class
 * holds a factory that builds a child subcomponent for one fragment instance and injects it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.feedback.SubmitSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SubmitSuccessFragmentInjector.SubmitSuccessFragmentSubcomponent.class)
public abstract class FragmentModule_SubmitSuccessFragmentInjector {
  private FragmentModule_SubmitSuccessFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SubmitSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubmitSuccessFragmentSubcomponent.Factory builder);

  /**
   * As a child of the component that installs this module, it can use every binding of that
   * parent.
   */
  @Subcomponent
  public interface SubmitSuccessFragmentSubcomponent extends AndroidInjector<SubmitSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubmitSuccessFragment> {}
  }
}
