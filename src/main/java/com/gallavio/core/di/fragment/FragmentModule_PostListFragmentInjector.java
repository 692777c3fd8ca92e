/*
 * Registers PostListFragment in the class-keyed injector map, and the entry's factory creates the
 * subcomponent that injects that fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.post.PostListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_PostListFragmentInjector.PostListFragmentSubcomponent.class)
public abstract class FragmentModule_PostListFragmentInjector {
  private FragmentModule_PostListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PostListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PostListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PostListFragmentSubcomponent extends AndroidInjector<PostListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PostListFragment> {}
  }
}
