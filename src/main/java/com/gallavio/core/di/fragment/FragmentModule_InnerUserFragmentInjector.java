/*
 * Makes InnerUserFragment injectable. The nested subcomponent's factory is contributed to the
 * dagger.android map keyed by that class, and the subcomponent performs the injection.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.user.InnerUserFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_InnerUserFragmentInjector.InnerUserFragmentSubcomponent.class)
public abstract class FragmentModule_InnerUserFragmentInjector {
  private FragmentModule_InnerUserFragmentInjector() {}

  /**
   * The class key must match the subcomponent's type argument, InnerUserFragment, and must appear
   * in only one module of the component.
   */
  @Binds
  @IntoMap
  @ClassKey(InnerUserFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InnerUserFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InnerUserFragmentSubcomponent extends AndroidInjector<InnerUserFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InnerUserFragment> {}
  }
}
