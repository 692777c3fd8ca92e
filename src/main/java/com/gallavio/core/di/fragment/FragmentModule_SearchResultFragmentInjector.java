/*
 * Dagger Android entry for SearchResultFragment: this module lists the fragment's subcomponent and
 * binds its factory into the class-keyed injector map that fragment injection reads.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.searchresult.SearchResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.class)
public abstract class FragmentModule_SearchResultFragmentInjector {
  private FragmentModule_SearchResultFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SearchResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchResultFragmentSubcomponent.Factory builder);

  /**
   * Extends AndroidInjector<SearchResultFragment>, so its inject method takes that fragment type
   * and fills its members.
   */
  @Subcomponent
  public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultFragment> {}
  }
}
