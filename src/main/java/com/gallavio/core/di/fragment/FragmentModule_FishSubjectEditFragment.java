/*
 * Makes FishSubjectEditFragment injectable. The nested subcomponent injects it, and its factory is
 * bound into the dagger.android map under the fragment's class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.fishpond.wiki.FishSubjectEditFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_FishSubjectEditFragment.FishSubjectEditFragmentSubcomponent.class)
public abstract class FragmentModule_FishSubjectEditFragment {
  private FragmentModule_FishSubjectEditFragment() {}

  /**
   * The ClassKey and the subcomponent's type argument both name FishSubjectEditFragment; a
   * mismatch would hand the lookup a factory for the wrong type.
   */
  @Binds
  @IntoMap
  @ClassKey(FishSubjectEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FishSubjectEditFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FishSubjectEditFragmentSubcomponent extends AndroidInjector<FishSubjectEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FishSubjectEditFragment> {}
  }
}
