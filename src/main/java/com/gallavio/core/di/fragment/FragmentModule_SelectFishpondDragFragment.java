/*
 * Connects SelectFishpondDragFragment to Dagger Android injection: a subcomponent is declared for
 * the fragment, and its factory is contributed to the multibound map keyed by the fragment's
 * class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.fishpond.select.SelectFishpondDragFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SelectFishpondDragFragment.SelectFishpondDragFragmentSubcomponent.class)
public abstract class FragmentModule_SelectFishpondDragFragment {
  private FragmentModule_SelectFishpondDragFragment() {}

  /**
   * Without this entry the subcomponent would exist, but no injection lookup could reach it.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectFishpondDragFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectFishpondDragFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectFishpondDragFragmentSubcomponent extends AndroidInjector<SelectFishpondDragFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectFishpondDragFragment> {}
  }
}
