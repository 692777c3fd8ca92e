/*
 * Registers ResultSalinityFragment for member injection by declaring its subcomponent and putting
 * that subcomponent's factory into the class-keyed map of injector factories.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.tools.ResultSalinityFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ResultSalinityFragment.ResultSalinityFragmentSubcomponent.class)
public abstract class FragmentModule_ResultSalinityFragment {
  private FragmentModule_ResultSalinityFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ResultSalinityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResultSalinityFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ResultSalinityFragmentSubcomponent extends AndroidInjector<ResultSalinityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResultSalinityFragment> {}
  }
}
