/*
 * Makes ResetPasswordFragment injectable via Dagger Android by pairing a fragment-specific
 * subcomponent with a map binding from the fragment class to that subcomponent's factory.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.login.ResetPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ResetPasswordFragmentInjector.ResetPasswordFragmentSubcomponent.class)
public abstract class FragmentModule_ResetPasswordFragmentInjector {
  private FragmentModule_ResetPasswordFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ResetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetPasswordFragmentSubcomponent.Factory builder);

  /**
   * A child of the installing component. Its graph holds the parent's bindings plus the fragment
   * instance handed to the factory.
   */
  @Subcomponent
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
  }
}
