/*
 * Makes GroupQuestionsFragment injectable. The subcomponent declared below injects the fragment,
 * and the binding contributes its factory to the injector map under that class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.chat.GroupQuestionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_GroupQuestionsFragmentInjector.GroupQuestionsFragmentSubcomponent.class)
public abstract class FragmentModule_GroupQuestionsFragmentInjector {
  private FragmentModule_GroupQuestionsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(GroupQuestionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupQuestionsFragmentSubcomponent.Factory builder);

  /**
   * Each create call through the Factory builds a fresh subcomponent for one
   * GroupQuestionsFragment instance, which it then injects.
   */
  @Subcomponent
  public interface GroupQuestionsFragmentSubcomponent extends AndroidInjector<GroupQuestionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupQuestionsFragment> {}
  }
}
