/*
 * Supplies EditFragment with its injector. The factory of the subcomponent declared here is
 * entered into the Dagger map keyed by EditFragment's class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.edit.EditFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_EditFragmentInjector.EditFragmentSubcomponent.class)
public abstract class FragmentModule_EditFragmentInjector {
  private FragmentModule_EditFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(EditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent exists only to inject members into one EditFragment, created through its
   * Factory each time the fragment is injected.
   */
  @Subcomponent
  public interface EditFragmentSubcomponent extends AndroidInjector<EditFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditFragment> {}
  }
}
