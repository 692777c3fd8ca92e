/*
 * Registers CommentInputFragment for dagger.android injection. Its subcomponent factory is bound
 * into the class-keyed map, and an injector uses that factory to build a subcomponent that injects
 * the fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.comment.input.CommentInputFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CommentInputFragmentInjector.CommentInputFragmentSubcomponent.class)
public abstract class FragmentModule_CommentInputFragmentInjector {
  private FragmentModule_CommentInputFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CommentInputFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommentInputFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so the fragment's dependencies come from the parent component.
   */
  @Subcomponent
  public interface CommentInputFragmentSubcomponent extends AndroidInjector<CommentInputFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommentInputFragment> {}
  }
}
