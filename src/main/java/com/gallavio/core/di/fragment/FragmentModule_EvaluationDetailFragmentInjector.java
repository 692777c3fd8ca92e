/*
 * Makes EvaluationDetailFragment injectable through dagger.android. The factory of the
 * subcomponent declared below is bound into the injector map keyed by the fragment class, and that
 * subcomponent fills the fragment's injected members.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.evaluation.EvaluationDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_EvaluationDetailFragmentInjector.EvaluationDetailFragmentSubcomponent.class)
public abstract class FragmentModule_EvaluationDetailFragmentInjector {
  private FragmentModule_EvaluationDetailFragmentInjector() {}

  /**
   * The map entry resolves through this abstract binding, so no hand-written factory is needed,
   * and the key must stay unique across every module of the component.
   */
  @Binds
  @IntoMap
  @ClassKey(EvaluationDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EvaluationDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EvaluationDetailFragmentSubcomponent extends AndroidInjector<EvaluationDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EvaluationDetailFragment> {}
  }
}
