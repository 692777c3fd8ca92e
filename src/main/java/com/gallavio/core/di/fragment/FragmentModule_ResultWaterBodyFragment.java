/*
 * Wires ResultWaterBodyFragment into Dagger Android: a subcomponent dedicated to the fragment,
 * with its factory bound into the multibound map under the fragment class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.tools.ResultWaterBodyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ResultWaterBodyFragment.ResultWaterBodyFragmentSubcomponent.class)
public abstract class FragmentModule_ResultWaterBodyFragment {
  private FragmentModule_ResultWaterBodyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ResultWaterBodyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResultWaterBodyFragmentSubcomponent.Factory builder);

  /**
   * A new instance comes from each factory create call, carrying the parent's bindings and the
   * given fragment.
   */
  @Subcomponent
  public interface ResultWaterBodyFragmentSubcomponent extends AndroidInjector<ResultWaterBodyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResultWaterBodyFragment> {}
  }
}
