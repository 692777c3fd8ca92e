/*
 * Registers SelectCollectionFragment for Dagger Android member injection through a
 * fragment-specific subcomponent. Its factory is bound into the class-keyed map, where injection
 * looks it up by the fragment's class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.collection.SelectCollectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SelectCollectionFragment.SelectCollectionFragmentSubcomponent.class)
public abstract class FragmentModule_SelectCollectionFragment {
  private FragmentModule_SelectCollectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectCollectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectCollectionFragmentSubcomponent.Factory builder);

  /**
   * Its graph is the installing component's bindings plus the SelectCollectionFragment instance
   * bound by the factory.
   */
  @Subcomponent
  public interface SelectCollectionFragmentSubcomponent extends AndroidInjector<SelectCollectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectCollectionFragment> {}
  }
}
