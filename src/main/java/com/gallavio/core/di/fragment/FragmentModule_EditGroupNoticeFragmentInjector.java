/*
 * Enables member injection for EditGroupNoticeFragment. The nested subcomponent does the
 * injecting, and the binding below files its factory in the injector map under that fragment's
 * class.
 */
package com.gallavio.core.di.fragment;

import com.gallavio.features.presentation.chat.EditGroupNoticeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_EditGroupNoticeFragmentInjector.EditGroupNoticeFragmentSubcomponent.class)
public abstract class FragmentModule_EditGroupNoticeFragmentInjector {
  private FragmentModule_EditGroupNoticeFragmentInjector() {}

  /**
   * Dagger rejects a second contribution under the EditGroupNoticeFragment key at build time, so
   * only this module may supply that entry.
   */
  @Binds
  @IntoMap
  @ClassKey(EditGroupNoticeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditGroupNoticeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditGroupNoticeFragmentSubcomponent extends AndroidInjector<EditGroupNoticeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditGroupNoticeFragment> {}
  }
}
