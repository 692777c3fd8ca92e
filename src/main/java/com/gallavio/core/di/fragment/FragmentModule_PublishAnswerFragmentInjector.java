/*
 * Wires PublishAnswerFragment into Dagger Android injection: the listed subcomponent gets a
 * factory, and that factory is exposed in the multibound map under the fragment's class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.answer.PublishAnswerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_PublishAnswerFragmentInjector.PublishAnswerFragmentSubcomponent.class)
public abstract class FragmentModule_PublishAnswerFragmentInjector {
  private FragmentModule_PublishAnswerFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PublishAnswerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PublishAnswerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PublishAnswerFragmentSubcomponent extends AndroidInjector<PublishAnswerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublishAnswerFragment> {}
  }
}
