/*
 * Registers CreatorAuthResultFragment for dagger.android injection by binding
 * CreatorAuthResultFragmentSubcomponent.Factory into the class-keyed injector map. An injector
 * calls that factory's create with the fragment to get the subcomponent that injects it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.auth.CreatorAuthResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CreatorAuthResultFragment.CreatorAuthResultFragmentSubcomponent.class)
public abstract class FragmentModule_CreatorAuthResultFragment {
  private FragmentModule_CreatorAuthResultFragment() {}

  /**
   * The key must be CreatorAuthResultFragment itself, since a subclass would have a different
   * runtime class and miss this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CreatorAuthResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreatorAuthResultFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CreatorAuthResultFragmentSubcomponent extends AndroidInjector<CreatorAuthResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatorAuthResultFragment> {}
  }
}
