/*
 * Dagger Android registration for ResultGlassThicknessFragment: a per-fragment subcomponent and a
 * @Binds method that adds its factory to the class-keyed injector-factory map.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.tools.ResultGlassThicknessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ResultGlassThicknessFragment.ResultGlassThicknessFragmentSubcomponent.class)
public abstract class FragmentModule_ResultGlassThicknessFragment {
  private FragmentModule_ResultGlassThicknessFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ResultGlassThicknessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResultGlassThicknessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ResultGlassThicknessFragmentSubcomponent extends AndroidInjector<ResultGlassThicknessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResultGlassThicknessFragment> {}
  }
}
