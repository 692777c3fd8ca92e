/*
 * Makes ChooseProductFragment injectable through dagger.android. Its subcomponent factory is
 * stored under ChooseProductFragment.class in the map that an injector consults by the fragment's
 * runtime class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.market.choose.ChooseProductFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ChooseProductFragment.ChooseProductFragmentSubcomponent.class)
public abstract class FragmentModule_ChooseProductFragment {
  private FragmentModule_ChooseProductFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChooseProductFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChooseProductFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChooseProductFragmentSubcomponent extends AndroidInjector<ChooseProductFragment> {
    /**
     * Dagger implements this. create(fragment) yields the subcomponent that injects that one
     * fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseProductFragment> {}
  }
}
