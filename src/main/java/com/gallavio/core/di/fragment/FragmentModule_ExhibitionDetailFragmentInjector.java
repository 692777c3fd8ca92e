/*
 * Registers an injector for ExhibitionDetailFragment. The binding adds the nested subcomponent's
 * factory to the class-keyed map, where a request to inject the fragment finds the subcomponent
 * that performs it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.exhibition.ExhibitionDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ExhibitionDetailFragmentInjector.ExhibitionDetailFragmentSubcomponent.class)
public abstract class FragmentModule_ExhibitionDetailFragmentInjector {
  private FragmentModule_ExhibitionDetailFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ExhibitionDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExhibitionDetailFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent instance is built per create call and is tied to the ExhibitionDetailFragment
   * passed to it, so each fragment instance gets its own injection pass.
   */
  @Subcomponent
  public interface ExhibitionDetailFragmentSubcomponent extends AndroidInjector<ExhibitionDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExhibitionDetailFragment> {}
  }
}
