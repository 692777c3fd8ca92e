/*
 * Makes DragCollectionFragment injectable. The factory of the subcomponent below is bound into the
 * injector map under DragCollectionFragment, and the subcomponent injects the fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.collection.DragCollectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_DragCollectionFragment.DragCollectionFragmentSubcomponent.class)
public abstract class FragmentModule_DragCollectionFragment {
  /**
   * The private constructor means the module is never instantiated. Dagger reads only its abstract
   * binding and its subcomponents list, and that list must name the subcomponent for the factory
   * to exist.
   */
  private FragmentModule_DragCollectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DragCollectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DragCollectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DragCollectionFragmentSubcomponent extends AndroidInjector<DragCollectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DragCollectionFragment> {}
  }
}
