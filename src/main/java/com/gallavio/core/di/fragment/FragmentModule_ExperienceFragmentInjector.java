/*
 * Lets ExperienceFragment be injected. The subcomponent declared here injects the fragment, and
 * its factory enters the Dagger map under ExperienceFragment's class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.interest.experience.ExperienceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ExperienceFragmentInjector.ExperienceFragmentSubcomponent.class)
public abstract class FragmentModule_ExperienceFragmentInjector {
  /**
   * The module has no instance state; the private constructor blocks construction, and Dagger uses
   * the abstract binding and the subcomponents attribute as they are.
   */
  private FragmentModule_ExperienceFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ExperienceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExperienceFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ExperienceFragmentSubcomponent extends AndroidInjector<ExperienceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExperienceFragment> {}
  }
}
