/*
 * Lets AttentionPagesFragment be injected by binding the AttentionPagesFragmentSubcomponent
 * factory into the injector map under the fragment's class, so a subcomponent can be built for
 * each fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.attention.AttentionPagesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AttentionPagesFragmentInjector.AttentionPagesFragmentSubcomponent.class)
public abstract class FragmentModule_AttentionPagesFragmentInjector {
  private FragmentModule_AttentionPagesFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AttentionPagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AttentionPagesFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so the subcomponent relies on the parent component's bindings and the
   * fragment given to its factory.
   */
  @Subcomponent
  public interface AttentionPagesFragmentSubcomponent extends AndroidInjector<AttentionPagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttentionPagesFragment> {}
  }
}
