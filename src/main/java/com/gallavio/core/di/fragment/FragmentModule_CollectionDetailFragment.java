/*
 * Lets dagger.android inject CollectionDetailFragment by putting
 * CollectionDetailFragmentSubcomponent.Factory into the map keyed by fragment class. The injector
 * then creates a subcomponent for each fragment it injects.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.collection.CollectionDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CollectionDetailFragment.CollectionDetailFragmentSubcomponent.class)
public abstract class FragmentModule_CollectionDetailFragment {
  private FragmentModule_CollectionDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CollectionDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CollectionDetailFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, the subcomponent can provide only what its parent component
   * exposes.
   */
  @Subcomponent
  public interface CollectionDetailFragmentSubcomponent extends AndroidInjector<CollectionDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CollectionDetailFragment> {}
  }
}
