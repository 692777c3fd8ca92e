/*
 * Registers CommentAndAtFragment with dagger.android: the binding below places its subcomponent
 * factory under CommentAndAtFragment.class in the injector map.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.message.CommentAndAtFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_CommentAndAtFragmentInjector.CommentAndAtFragmentSubcomponent.class)
public abstract class FragmentModule_CommentAndAtFragmentInjector {
  private FragmentModule_CommentAndAtFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CommentAndAtFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommentAndAtFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CommentAndAtFragmentSubcomponent extends AndroidInjector<CommentAndAtFragment> {
    /**
     * Dagger implements this factory. Its create method takes the fragment and returns the
     * subcomponent whose inject call fills the fragment's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommentAndAtFragment> {}
  }
}
