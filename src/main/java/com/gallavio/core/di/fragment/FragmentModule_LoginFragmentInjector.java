/*
 * Adds LoginFragment to the class-keyed map of injector factories, backed by a subcomponent that
 * exists only to inject that fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.login.LoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_LoginFragmentInjector.LoginFragmentSubcomponent.class)
public abstract class FragmentModule_LoginFragmentInjector {
  /**
   * This abstract module is private so that nothing creates it, since Dagger reads its annotations
   * and needs no instance.
   */
  private FragmentModule_LoginFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
