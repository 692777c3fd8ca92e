/*
 * Maps AnswerDetailFragment's class to the AnswerDetailFragmentSubcomponent factory, letting the
 * dispatching injector create that subcomponent and inject the fragment.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.question.answer.AnswerDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_AnswerDetailFragmentInjector.AnswerDetailFragmentSubcomponent.class)
public abstract class FragmentModule_AnswerDetailFragmentInjector {
  /**
   * Blocks instantiation; the abstract binding below is all Dagger uses.
   */
  private FragmentModule_AnswerDetailFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AnswerDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnswerDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AnswerDetailFragmentSubcomponent extends AndroidInjector<AnswerDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnswerDetailFragment> {}
  }
}
