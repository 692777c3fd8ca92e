/*
 * Registers ModifyPasswordFragment in the map of injector factories keyed by class. Looking up
 * that class returns the factory whose subcomponent fills the fragment's @Inject members.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.settings.ModifyPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ModifyPasswordFragmentInjector.ModifyPasswordFragmentSubcomponent.class)
public abstract class FragmentModule_ModifyPasswordFragmentInjector {
  private FragmentModule_ModifyPasswordFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ModifyPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ModifyPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ModifyPasswordFragmentSubcomponent extends AndroidInjector<ModifyPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModifyPasswordFragment> {}
  }
}
