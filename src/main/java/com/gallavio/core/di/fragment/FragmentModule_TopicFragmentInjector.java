/*
 * Registers TopicFragment's subcomponent factory in the class-keyed dagger-android injector map,
 * which is how the fragment receives its @Inject members.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.topic.TopicFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_TopicFragmentInjector.TopicFragmentSubcomponent.class)
public abstract class FragmentModule_TopicFragmentInjector {
  private FragmentModule_TopicFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TopicFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopicFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TopicFragmentSubcomponent extends AndroidInjector<TopicFragment> {
    /**
     * Receives the TopicFragment instance and returns the injector built for it; the map entry
     * above resolves to this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopicFragment> {}
  }
}
