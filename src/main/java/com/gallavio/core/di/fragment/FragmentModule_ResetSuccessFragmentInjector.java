/*
 * Registers ResetSuccessFragment with Dagger Android: a subcomponent is declared on the module,
 * and the @Binds method exposes its factory under the fragment's class key.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.login.ResetSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ResetSuccessFragmentInjector.ResetSuccessFragmentSubcomponent.class)
public abstract class FragmentModule_ResetSuccessFragmentInjector {
  private FragmentModule_ResetSuccessFragmentInjector() {}

  /**
   * Keying by the class literal allows exactly one entry per fragment type in a component's map;
   * duplicates are rejected at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(ResetSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetSuccessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ResetSuccessFragmentSubcomponent extends AndroidInjector<ResetSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetSuccessFragment> {}
  }
}
