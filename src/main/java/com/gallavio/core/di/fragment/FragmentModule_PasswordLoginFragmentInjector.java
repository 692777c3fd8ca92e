/*
 * Binds PasswordLoginFragment.class to the factory of a subcomponent whose only job is injecting
 * PasswordLoginFragment instances.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.login.PasswordLoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_PasswordLoginFragmentInjector.PasswordLoginFragmentSubcomponent.class)
public abstract class FragmentModule_PasswordLoginFragmentInjector {
  private FragmentModule_PasswordLoginFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PasswordLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasswordLoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PasswordLoginFragmentSubcomponent extends AndroidInjector<PasswordLoginFragment> {
    /**
     * create is handed the fragment being injected and returns the subcomponent that injects it,
     * using bindings visible through the parent component.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordLoginFragment> {}
  }
}
