/*
 * Makes CommentFragment injectable through dagger.android by binding
 * CommentFragmentSubcomponent.Factory into the map keyed by fragment class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.comment.CommentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CommentFragmentInjector.CommentFragmentSubcomponent.class)
public abstract class FragmentModule_CommentFragmentInjector {
  private FragmentModule_CommentFragmentInjector() {}

  /**
   * The injector finds this entry by the fragment's runtime class, so the key must be
   * CommentFragment itself and not a supertype.
   */
  @Binds
  @IntoMap
  @ClassKey(CommentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CommentFragmentSubcomponent extends AndroidInjector<CommentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommentFragment> {}
  }
}
