/*
 * Lets ActivityFragment be member-injected by mapping its class to the factory of
 * ActivityFragmentSubcomponent, which is built for each fragment instance passed to it.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.activity.ActivityFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ActivityFragmentInjector.ActivityFragmentSubcomponent.class)
public abstract class FragmentModule_ActivityFragmentInjector {
  private FragmentModule_ActivityFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so it sees the parent component's bindings plus
   * the fragment handed to its factory.
   */
  @Subcomponent
  public interface ActivityFragmentSubcomponent extends AndroidInjector<ActivityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityFragment> {}
  }
}
