/*
 * Makes PublishFragment injectable through Dagger Android by pairing a dedicated subcomponent with
 * a map entry that points the fragment class at its factory.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.publish.PublishFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_PublishFragmentInjector.PublishFragmentSubcomponent.class)
public abstract class FragmentModule_PublishFragmentInjector {
  private FragmentModule_PublishFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(PublishFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PublishFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PublishFragmentSubcomponent extends AndroidInjector<PublishFragment> {
    /**
     * create(fragment) builds a subcomponent holding that instance and returns the injector that
     * fills the fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublishFragment> {}
  }
}
