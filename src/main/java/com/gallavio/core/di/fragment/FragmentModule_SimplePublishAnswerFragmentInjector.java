/*
 * Makes SimplePublishAnswerFragment injectable under Dagger Android: the module names a
 * subcomponent for that fragment and contributes its factory to the multibound map keyed by the
 * fragment class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.answer.simple.SimplePublishAnswerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_SimplePublishAnswerFragmentInjector.SimplePublishAnswerFragmentSubcomponent.class)
public abstract class FragmentModule_SimplePublishAnswerFragmentInjector {
  private FragmentModule_SimplePublishAnswerFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SimplePublishAnswerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimplePublishAnswerFragmentSubcomponent.Factory builder);

  /**
   * Because it is on the module's subcomponents list, Dagger builds it as a child of any component
   * that installs this module.
   */
  @Subcomponent
  public interface SimplePublishAnswerFragmentSubcomponent extends AndroidInjector<SimplePublishAnswerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimplePublishAnswerFragment> {}
  }
}
