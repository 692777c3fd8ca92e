/*
 * Connects QuestionDetailFragment to Dagger Android: the module's subcomponent is created per
 * fragment instance by its factory, and the @Binds method publishes that factory under the
 * fragment's class key.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.question.QuestionDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_QuestionDetailFragmentInjector.QuestionDetailFragmentSubcomponent.class)
public abstract class FragmentModule_QuestionDetailFragmentInjector {
  private FragmentModule_QuestionDetailFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(QuestionDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QuestionDetailFragmentSubcomponent.Factory builder);

  /**
   * Inherits the parent's bindings, and the fragment instance passed to the factory becomes
   * injectable inside it.
   */
  @Subcomponent
  public interface QuestionDetailFragmentSubcomponent extends AndroidInjector<QuestionDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QuestionDetailFragment> {}
  }
}
