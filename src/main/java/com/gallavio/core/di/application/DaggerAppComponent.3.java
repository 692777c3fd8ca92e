package com.gallavio.core.di.application;

import com.gallavio.core.di.activity.ActivityModule_VideoEditActivity;
import com.gallavio.core.di.activity.ActivityModule_VideoRecordActivity;
import com.gallavio.core.di.activity.ActivityModule_VideoTrimActivity;
import com.gallavio.core.di.activity.ActivityModule_WxEntryActivity;
import com.gallavio.core.di.activity.ActivityModule_WxPayEntryActivity;
import com.gallavio.core.di.fragment.FragmentModule_TaskCenterFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ToolsFragment;
import com.gallavio.core.di.fragment.FragmentModule_ToolsGlassThicknessFragment;
import com.gallavio.core.di.fragment.FragmentModule_ToolsHistoryFragment;
import com.gallavio.core.di.fragment.FragmentModule_ToolsLightingWattageFragment;
import com.gallavio.core.di.fragment.FragmentModule_ToolsSalinityFragment;
import com.gallavio.core.di.fragment.FragmentModule_ToolsWaterBodyFragment;
import com.gallavio.core.di.fragment.FragmentModule_TopicFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_UpdateRequestListFragment;
import com.gallavio.core.di.fragment.FragmentModule_UserLevelFragment;
import com.gallavio.core.di.fragment.FragmentModule_UserProfileFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_VideoPreviewFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_VideoRecordFragment;
import com.gallavio.core.di.fragment.FragmentModule_WikiAuditDetailFragment;
import com.gallavio.core.di.fragment.FragmentModule_WikiAuditListFragment;
import com.gallavio.core.di.fragment.FragmentModule_WikiVersionListFragment;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.features.domain.usecase.UpdateActiveScore;
import com.gallavio.features.domain.usecase.UploadFile;
import com.gallavio.features.presentation.task.TaskCenterViewModel;
import com.gallavio.features.presentation.tools.history.ToolsHistoryViewModel;
import com.gallavio.features.presentation.topic.TopicViewModel;
import com.gallavio.features.presentation.user.UserViewModel;

import javax.inject.Provider;

/**
 * Application-wide Dagger component. Every provider field stays null until the matching initialize
 * step runs, so nothing may read a field before the constructor returns.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One provider per fragment type. Each yields the Factory that builds that fragment's
   * subcomponent, and adding a fragment module means adding its field here and assigning it in an
   * initialize step.
   */
  private Provider<FragmentModule_TopicFragmentInjector.TopicFragmentSubcomponent.Factory>
      topicFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_UserProfileFragmentInjector.UserProfileFragmentSubcomponent.Factory>
      userProfileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_TaskCenterFragmentInjector.TaskCenterFragmentSubcomponent.Factory>
      taskCenterFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_VideoPreviewFragmentInjector.VideoPreviewFragmentSubcomponent.Factory>
      videoPreviewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_UserLevelFragment.UserLevelFragmentSubcomponent.Factory>
      userLevelFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_WikiAuditListFragment.WikiAuditListFragmentSubcomponent.Factory>
      wikiAuditListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_WikiVersionListFragment.WikiVersionListFragmentSubcomponent.Factory>
      wikiVersionListFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentModule_UpdateRequestListFragment.UpdateRequestListFragmentSubcomponent.Factory>
      updateRequestListFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentModule_WikiAuditDetailFragment.WikiAuditDetailFragmentSubcomponent.Factory>
      wikiAuditDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_VideoRecordFragment.VideoRecordFragmentSubcomponent.Factory>
      videoRecordFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ToolsFragment.ToolsFragmentSubcomponent.Factory>
      toolsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ToolsSalinityFragment.ToolsSalinityFragmentSubcomponent.Factory>
      toolsSalinityFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ToolsHistoryFragment.ToolsHistoryFragmentSubcomponent.Factory>
      toolsHistoryFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentModule_ToolsLightingWattageFragment.ToolsLightingWattageFragmentSubcomponent
              .Factory>
      toolsLightingWattageFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ToolsWaterBodyFragment.ToolsWaterBodyFragmentSubcomponent.Factory>
      toolsWaterBodyFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentModule_ToolsGlassThicknessFragment.ToolsGlassThicknessFragmentSubcomponent
              .Factory>
      toolsGlassThicknessFragmentSubcomponentFactoryProvider;

  /**
   * Activity subcomponent factories, following the same one-field-per-screen rule as the fragment
   * ones above.
   */
  private Provider<ActivityModule_WxEntryActivity.WXEntryActivitySubcomponent.Factory>
      wXEntryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_WxPayEntryActivity.WXPayEntryActivitySubcomponent.Factory>
      wXPayEntryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_VideoRecordActivity.VideoRecordActivitySubcomponent.Factory>
      videoRecordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_VideoEditActivity.VideoEditActivitySubcomponent.Factory>
      videoEditActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_VideoTrimActivity.VideoTrimActivitySubcomponent.Factory>
      videoTrimActivitySubcomponentFactoryProvider;

  /**
   * Use-case providers sit among the view-model providers, so an assignment order that works for
   * the view models must also cover these.
   */
  private Provider<TopicViewModel> topicViewModelProvider;

  private Provider<UpdateActiveScore> updateActiveScoreProvider;

  private Provider<UploadFile> uploadFileProvider;

  private Provider<TaskCenterViewModel> taskCenterViewModelProvider;

  private Provider<UserViewModel> userViewModelProvider;

  private Provider<ToolsHistoryViewModel> toolsHistoryViewModelProvider;

  /**
   * A Provider may return a new instance on each get() unless its binding is scoped, so holders of
   * the factory should not assume one shared instance.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Private, so callers reach the component only through factory(); the AppModule comes in here
   * and is passed to every initialize step.
   */
  private DaggerAppComponent(AppModule module) {

    // The four steps run strictly in sequence. A step may use only providers assigned by itself or
    // an earlier step, so moving an assignment to a later step can leave a reader seeing null.
    initialize(module);
    initialize2(module);
    initialize3(module);
    initialize4(module);
  }

  public static AppComponent.Factory factory() {
    return new Factory();
  }
}
