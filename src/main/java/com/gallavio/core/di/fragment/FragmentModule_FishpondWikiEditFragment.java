/*
 * Registers injection for FishpondWikiEditFragment. The binding files the subcomponent's factory
 * in the injector map under that class, and the subcomponent fills the fragment's members.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.fishpond.wiki.FishpondWikiEditFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_FishpondWikiEditFragment.FishpondWikiEditFragmentSubcomponent.class)
public abstract class FragmentModule_FishpondWikiEditFragment {
  private FragmentModule_FishpondWikiEditFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FishpondWikiEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FishpondWikiEditFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is created through its Factory for a single FishpondWikiEditFragment instance
   * and exists only to inject that one fragment.
   */
  @Subcomponent
  public interface FishpondWikiEditFragmentSubcomponent extends AndroidInjector<FishpondWikiEditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FishpondWikiEditFragment> {}
  }
}
