/*
 * Declares a subcomponent for PublishAnswerActivity and binds its factory into the
 * activity-injector map under PublishAnswerActivity.class, so the activity can be injected by
 * class lookup.
 */
package com.gallavio.core.di.activity;

import com.gallavio.features.presentation.answer.PublishAnswerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_PublishAnswerActivityInjector.PublishAnswerActivitySubcomponent.class)
public abstract class ActivityModule_PublishAnswerActivityInjector {
  private ActivityModule_PublishAnswerActivityInjector() {}

  /**
   * The lookup uses the activity's runtime class, so a subclass of PublishAnswerActivity would not
   * match this key unless it had an entry of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(PublishAnswerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PublishAnswerActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface PublishAnswerActivitySubcomponent extends AndroidInjector<PublishAnswerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PublishAnswerActivity> {}
  }
}
