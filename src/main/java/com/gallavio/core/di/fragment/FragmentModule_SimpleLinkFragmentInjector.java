/*
 * Registers SimpleLinkFragment for Dagger Android member injection through a dedicated
 * subcomponent whose factory this module binds into the class-keyed injector map.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.link.SimpleLinkFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SimpleLinkFragmentInjector.SimpleLinkFragmentSubcomponent.class)
public abstract class FragmentModule_SimpleLinkFragmentInjector {
  private FragmentModule_SimpleLinkFragmentInjector() {}

  /**
   * The entry is found by the fragment's runtime class, so the key must be SimpleLinkFragment
   * itself.
   */
  @Binds
  @IntoMap
  @ClassKey(SimpleLinkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimpleLinkFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SimpleLinkFragmentSubcomponent extends AndroidInjector<SimpleLinkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimpleLinkFragment> {}
  }
}
