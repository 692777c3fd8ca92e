/*
 * Gives FeedbackFragment an injector. The binding places the factory of the subcomponent below
 * into the class-keyed map, and the subcomponent injects the fragment's members.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.feedback.FeedbackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_FeedbackFragmentInjector.FeedbackFragmentSubcomponent.class)
public abstract class FragmentModule_FeedbackFragmentInjector {
  private FragmentModule_FeedbackFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedbackFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FeedbackFragmentSubcomponent extends AndroidInjector<FeedbackFragment> {
    /**
     * Dagger writes the implementation of this factory; calling create with a FeedbackFragment
     * yields the subcomponent whose inject call fills that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedbackFragment> {}
  }
}
