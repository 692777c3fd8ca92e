/*
 * Makes ForgotPasswordFragment injectable by binding the nested subcomponent's factory into the
 * dagger.android injector map under that fragment's class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.login.ForgotPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ForgotPasswordFragmentInjector.ForgotPasswordFragmentSubcomponent.class)
public abstract class FragmentModule_ForgotPasswordFragmentInjector {
  private FragmentModule_ForgotPasswordFragmentInjector() {}

  /**
   * Another module contributing under the ForgotPasswordFragment key would make the Dagger build
   * fail, so this binding must stay the only one for that class.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgotPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordFragment> {}
  }
}
