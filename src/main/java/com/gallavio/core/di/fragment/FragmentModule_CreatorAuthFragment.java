/*
 * Makes CreatorAuthFragment injectable through dagger.android. The binding below stores its
 * subcomponent factory under CreatorAuthFragment.class, where an injector looks it up by the
 * fragment's runtime class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.auth.CreatorAuthFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CreatorAuthFragment.CreatorAuthFragmentSubcomponent.class)
public abstract class FragmentModule_CreatorAuthFragment {
  private FragmentModule_CreatorAuthFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreatorAuthFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreatorAuthFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so injected dependencies must come from the parent component.
   */
  @Subcomponent
  public interface CreatorAuthFragmentSubcomponent extends AndroidInjector<CreatorAuthFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatorAuthFragment> {}
  }
}
