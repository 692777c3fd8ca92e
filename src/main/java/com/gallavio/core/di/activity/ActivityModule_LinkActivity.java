/*
 * Makes LinkActivity injectable through the class-keyed injector map by declaring a LinkActivity
 * subcomponent and binding its factory there.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.link.LinkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_LinkActivity.LinkActivitySubcomponent.class)
public abstract class ActivityModule_LinkActivity {
  private ActivityModule_LinkActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LinkActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LinkActivitySubcomponent.Factory builder);

  /**
   * Scoped bindings inside this subcomponent live as long as the subcomponent does, and
   * dagger.android creates one for each LinkActivity it injects.
   */
  @ActivityScope
  @Subcomponent
  public interface LinkActivitySubcomponent extends AndroidInjector<LinkActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LinkActivity> {}
  }
}
