/*
 * Wires injection for HotTopicListFragment. The subcomponent declared here injects the fragment,
 * and its factory is bound under that class in the injector map.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.topic.HotTopicListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_HotTopicListFragment.HotTopicListFragmentSubcomponent.class)
public abstract class FragmentModule_HotTopicListFragment {
  private FragmentModule_HotTopicListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HotTopicListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HotTopicListFragmentSubcomponent.Factory builder);

  /**
   * A subcomponent is built per create call for one HotTopicListFragment and exists only to inject
   * that instance.
   */
  @Subcomponent
  public interface HotTopicListFragmentSubcomponent extends AndroidInjector<HotTopicListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HotTopicListFragment> {}
  }
}
