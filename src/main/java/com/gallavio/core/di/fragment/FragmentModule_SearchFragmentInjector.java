/*
 * Makes SearchFragment injectable through Dagger Android by declaring a subcomponent for it and
 * mapping the fragment class to that subcomponent's factory.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.search.SearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SearchFragmentInjector.SearchFragmentSubcomponent.class)
public abstract class FragmentModule_SearchFragmentInjector {
  private FragmentModule_SearchFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {}
  }
}
