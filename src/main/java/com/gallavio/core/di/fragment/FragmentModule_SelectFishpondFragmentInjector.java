/*
 * Makes SelectFishpondFragment injectable by Dagger Android, pairing a dedicated subcomponent with
 * a @Binds map entry that points the fragment's class at the subcomponent factory.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.fishpond.select.SelectFishpondFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SelectFishpondFragmentInjector.SelectFishpondFragmentSubcomponent.class)
public abstract class FragmentModule_SelectFishpondFragmentInjector {
  private FragmentModule_SelectFishpondFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SelectFishpondFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectFishpondFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectFishpondFragmentSubcomponent extends AndroidInjector<SelectFishpondFragment> {
    /**
     * create(fragment), inherited from AndroidInjector.Factory, builds the subcomponent with the
     * fragment bound in.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectFishpondFragment> {}
  }
}
