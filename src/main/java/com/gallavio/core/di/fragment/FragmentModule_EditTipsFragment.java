/*
 * Provides the injector for EditTipsFragment. The factory of the subcomponent below is placed in
 * the class-keyed map of injector factories.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.signin.EditTipsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_EditTipsFragment.EditTipsFragmentSubcomponent.class)
public abstract class FragmentModule_EditTipsFragment {
  private FragmentModule_EditTipsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EditTipsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditTipsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditTipsFragmentSubcomponent extends AndroidInjector<EditTipsFragment> {
    /**
     * Dagger implements this factory; its create method takes the EditTipsFragment instance and
     * returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditTipsFragment> {}
  }
}
