/*
 * Supplies the Dagger Android entry for PublishSuccessFragment: an injector factory for its
 * subcomponent, contributed into the class-keyed map that injection lookups read.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.publish.PublishSuccessFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_PublishSuccessFragmentInjector.PublishSuccessFragmentSubcomponent.class)
public abstract class FragmentModule_PublishSuccessFragmentInjector {
  /**
   * Private and empty because the module holds only abstract binding declarations, which Dagger
   * reads from annotations without creating an instance.
   */
  private FragmentModule_PublishSuccessFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PublishSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PublishSuccessFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PublishSuccessFragmentSubcomponent extends AndroidInjector<PublishSuccessFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublishSuccessFragment> {}
  }
}
