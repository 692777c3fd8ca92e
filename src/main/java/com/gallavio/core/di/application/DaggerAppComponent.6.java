package com.gallavio.core.di.application;
import com.gallavio.core.di.activity.ActivityModule_AuthLoginActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_DragGalleryActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_ErrorActivity;
import com.gallavio.core.di.activity.ActivityModule_GalleryActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_InterestActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_LinkActivity;
import com.gallavio.core.di.activity.ActivityModule_LoginActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_MainActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_PreviewActivity;
import com.gallavio.core.di.activity.ActivityModule_PublishActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_PublishAnswerActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_SelectCoverActivity;
import com.gallavio.core.di.activity.ActivityModule_SimpleCaptureActivity;
import com.gallavio.core.di.activity.ActivityModule_SimpleLinkActivity;
import com.gallavio.core.di.activity.ActivityModule_SimpleSplashActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_SimpleVideoRecordActivity;
import com.gallavio.core.di.activity.ActivityModule_SplashActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_SplashAdvActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_TaskActivity;
import com.gallavio.core.di.activity.ActivityModule_VideoEditActivity;
import com.gallavio.core.di.activity.ActivityModule_VideoRecordActivity;
import com.gallavio.core.di.activity.ActivityModule_VideoTrimActivity;
import com.gallavio.core.di.activity.ActivityModule_WxEntryActivity;
import com.gallavio.core.di.activity.ActivityModule_WxPayEntryActivity;
import com.gallavio.core.di.fragment.FragmentModule_AccountBindingFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ActivityFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_AddAddressFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_AddressListFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_AnnouncementFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_AnswerDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_AttentionPagesFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_BindMobileFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ChangeAvatarFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ChatFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ChatGroupDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ChatGroupFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ChatGroupMembersFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ChatGroupNoticeFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_CommentAndAtFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_CommentFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_CommentInputFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_CropImageFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_DragGalleryFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_EditFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_EditGroupNoticeFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_EvaluationDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ExperienceFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_FeedbackFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_FishSubjectFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_FishpondFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_FishpondWikiFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ForgotPasswordFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_GalleryFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_GetCaptchaFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_GoodsFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_GroupQuestionsFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_HomeFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ImagesPreviewFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_InnerUserFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_IntegralDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_InterestFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ItemListFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_LinkFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_LocationFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_LoginFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_MainFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_MainMessageFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_MainWikiFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_MessageFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_MessageListFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_MessageVerifyFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ModifyPasswordFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_OrderConfirmFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PasswordLoginFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PhoneLoginFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PostListFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PrivateSettingsFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ProductionFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PublishAnswerFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PublishFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PublishSuccessFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PushSettingsFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_QuestionDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_RankingFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ResetPasswordFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ResetSuccessFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SearchFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SearchResultFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SelectFishpondFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SendMessageFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SettingsFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SimpleGalleryFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SimpleLinkFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SimplePublishAnswerFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SubmitSuccessFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_TaskCenterFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_TopicFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_UserFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_UserProfileFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_VideoPreviewFragmentInjector;

import javax.inject.Provider;

/**
 * Root component that holds one Provider for each activity and fragment subcomponent factory it
 * can hand out. The class is final, so changes to how a screen is injected belong in the injector
 * modules it refers to, not in a subclass. Each field below is written only by initialize, so
 * nothing here may be read before initialize has run.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Declarations here follow the alphabetical order of the field name, while initialize assigns
   * them in its own order (activities first, then fragments). Look a field up by name, not by
   * position. A field stays null until initialize assigns it, so an earlier read returns null
   * rather than a factory.
   */
  private Provider<FragmentModule_AccountBindingFragmentInjector
          .AccountBindingFragmentSubcomponent
          .Factory>
      accountBindingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ActivityFragmentInjector.ActivityFragmentSubcomponent.Factory>
      activityFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AddAddressFragmentInjector
          .AddAddressFragmentSubcomponent
          .Factory>
      addAddressFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AddressListFragmentInjector
          .AddressListFragmentSubcomponent
          .Factory>
      addressListFragmentSubcomponentFactoryProvider;

  /**
   * The field name is taken from the subcomponent type, not from the module class that encloses
   * it. Here the two happen to match.
   */
  private Provider<FragmentModule_AnnouncementFragmentInjector.AnnouncementFragmentSubcomponent.Factory>
      announcementFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AnswerDetailFragmentInjector
          .AnswerDetailFragmentSubcomponent
          .Factory>
      answerDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AttentionPagesFragmentInjector
          .AttentionPagesFragmentSubcomponent
          .Factory>
      attentionPagesFragmentSubcomponentFactoryProvider;

  /**
   * This is the only activity provider among these declarations. Its anonymous implementation is
   * assigned further down, in initialize, in the activity group.
   */
  private Provider<ActivityModule_AuthLoginActivityInjector.AuthLoginActivitySubcomponent.Factory>
      authLoginActivitySubcomponentFactoryProvider;

  /**
   * The name follows the subcomponent, BindingMobileFragmentSubcomponent, even though its module
   * is FragmentModule_BindMobileFragmentInjector. Searching by module name alone will not find
   * this field.
   */
  private Provider<FragmentModule_BindMobileFragmentInjector.BindingMobileFragmentSubcomponent.Factory>
      bindingMobileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ChangeAvatarFragmentInjector.ChangeAvatarFragmentSubcomponent.Factory>
      changeAvatarFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ChatFragmentInjector.ChatFragmentSubcomponent.Factory>
      chatFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ChatGroupDetailFragmentInjector
          .ChatGroupDetailFragmentSubcomponent
          .Factory>
      chatGroupDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ChatGroupFragmentInjector.ChatGroupFragmentSubcomponent.Factory>
      chatGroupFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ChatGroupMembersFragmentInjector
          .ChatGroupMembersFragmentSubcomponent
          .Factory>
      chatGroupMembersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ChatGroupNoticeFragmentInjector
          .ChatGroupNoticeFragmentSubcomponent
          .Factory>
      chatGroupNoticeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CommentAndAtFragmentInjector.CommentAndAtFragmentSubcomponent
          .Factory>
      commentAndAtFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CommentFragmentInjector.CommentFragmentSubcomponent.Factory>
      commentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CommentInputFragmentInjector.CommentInputFragmentSubcomponent.Factory>
      commentInputFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CropImageFragmentInjector.CropImageFragmentSubcomponent.Factory>
      cropImageFragmentSubcomponentFactoryProvider;

  /**
   * Both a drag gallery activity factory and a drag gallery fragment factory (declared just below)
   * exist. They are separate subcomponents and must not be swapped.
   */
  private Provider<ActivityModule_DragGalleryActivityInjector.DragGalleryActivitySubcomponent
          .Factory>
      dragGalleryActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_DragGalleryFragmentInjector.DragGalleryFragmentSubcomponent.Factory>
      dragGalleryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_EditFragmentInjector.EditFragmentSubcomponent.Factory>
      editFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_EditGroupNoticeFragmentInjector
          .EditGroupNoticeFragmentSubcomponent
          .Factory>
      editGroupNoticeFragmentSubcomponentFactoryProvider;

  /**
   * ActivityModule_ErrorActivity has no Injector suffix, unlike most modules here. The
   * subcomponent and field still use the ErrorActivity stem.
   */
  private Provider<ActivityModule_ErrorActivity.ErrorActivitySubcomponent.Factory>
      errorActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_EvaluationDetailFragmentInjector
          .EvaluationDetailFragmentSubcomponent
          .Factory>
      evaluationDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ExperienceFragmentInjector.ExperienceFragmentSubcomponent.Factory>
      experienceFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_FeedbackFragmentInjector.FeedbackFragmentSubcomponent.Factory>
      feedbackFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_FishpondFragmentInjector.FishpondFragmentSubcomponent.Factory>
      fishpondFragmentSubcomponentFactoryProvider;

  /**
   * Assigns every provider field. Each assignment only creates an anonymous Provider and never
   * calls get(), so no factory is built during this method. The order of the assignments below
   * therefore does not change what exists once the method returns. Each anonymous Provider is
   * created inside an instance method, so it keeps a reference to this component for as long as
   * the Provider is held.
   */
  private void initialize(AppModule module) {
    // Activity group starts here. Every get() in this method returns a new factory object on each
    // call and caches nothing. Two calls on the same provider yield two distinct factories, so
    // callers must not rely on factory identity.
    this.splashActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_SplashActivityInjector.SplashActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_SplashActivityInjector.SplashActivitySubcomponent.Factory get() {
            // A fresh instance per call. Keeping one factory around means holding it yourself, not
            // calling get() again.
            return new SplashActivitySubcomponentFactory();
          }
        };
    // Splash has three separate factories: plain, simple and advertisement. Each is bound to its
    // own subcomponent type, and they are not interchangeable.
    this.simpleSplashActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityModule_SimpleSplashActivityInjector.SimpleSplashActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_SimpleSplashActivityInjector.SimpleSplashActivitySubcomponent
              .Factory
              get() {
            return new SimpleSplashActivitySubcomponentFactory();
          }
        };
    this.splashAdvActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityModule_SplashAdvActivityInjector.SplashAdvActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_SplashAdvActivityInjector.SplashAdvActivitySubcomponent.Factory
              get() {
            return new SplashAdvActivitySubcomponentFactory();
          }
        };
    // Login and AuthLogin are separate activity subcomponents with separate factories. Changing
    // one has no effect on the other.
    this.loginActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_LoginActivityInjector.LoginActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_LoginActivityInjector.LoginActivitySubcomponent.Factory get() {
            return new LoginActivitySubcomponentFactory();
          }
        };
    this.authLoginActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityModule_AuthLoginActivityInjector.AuthLoginActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_AuthLoginActivityInjector.AuthLoginActivitySubcomponent.Factory
              get() {
            return new AuthLoginActivitySubcomponentFactory();
          }
        };
    this.interestActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityModule_InterestActivityInjector.InterestActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_InterestActivityInjector.InterestActivitySubcomponent.Factory
              get() {
            return new InterestActivitySubcomponentFactory();
          }
        };
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_MainActivityInjector.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_MainActivityInjector.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.galleryActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_GalleryActivityInjector.GalleryActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_GalleryActivityInjector.GalleryActivitySubcomponent.Factory get() {
            return new GalleryActivitySubcomponentFactory();
          }
        };
    // The drag gallery activity has its own factory, distinct from the gallery activity just above
    // and from the drag gallery fragment further down.
    this.dragGalleryActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityModule_DragGalleryActivityInjector.DragGalleryActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_DragGalleryActivityInjector.DragGalleryActivitySubcomponent
              .Factory
              get() {
            return new DragGalleryActivitySubcomponentFactory();
          }
        };
    this.publishActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_PublishActivityInjector.PublishActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_PublishActivityInjector.PublishActivitySubcomponent.Factory get() {
            return new PublishActivitySubcomponentFactory();
          }
        };
    // Publish and PublishAnswer are distinct activity subcomponents. Each provider must return the
    // factory of its own type, or this assignment will not compile.
    this.publishAnswerActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityModule_PublishAnswerActivityInjector.PublishAnswerActivitySubcomponent
                .Factory>() {
          @Override
          public ActivityModule_PublishAnswerActivityInjector.PublishAnswerActivitySubcomponent
                  .Factory
              get() {
            return new PublishAnswerActivitySubcomponentFactory();
          }
        };
    // The video and capture activities below come from modules without the Injector suffix. Their
    // field names still use the subcomponent name.
    this.videoRecordActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityModule_VideoRecordActivity.VideoRecordActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_VideoRecordActivity.VideoRecordActivitySubcomponent.Factory get() {
            return new VideoRecordActivitySubcomponentFactory();
          }
        };
    // The simple video record factory is separate from the video record factory above. The two do
    // not share a provider.
    this.simpleVideoRecordActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityModule_SimpleVideoRecordActivity.SimpleVideoRecordActivitySubcomponent
                .Factory>() {
          @Override
          public ActivityModule_SimpleVideoRecordActivity.SimpleVideoRecordActivitySubcomponent
                  .Factory
              get() {
            return new SimpleVideoRecordActivitySubcomponentFactory();
          }
        };
    this.simpleCaptureActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityModule_SimpleCaptureActivity.SimpleCaptureActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_SimpleCaptureActivity.SimpleCaptureActivitySubcomponent.Factory
              get() {
            return new SimpleCaptureActivitySubcomponentFactory();
          }
        };
    this.videoEditActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_VideoEditActivity.VideoEditActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_VideoEditActivity.VideoEditActivitySubcomponent.Factory get() {
            return new VideoEditActivitySubcomponentFactory();
          }
        };
    this.videoTrimActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_VideoTrimActivity.VideoTrimActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_VideoTrimActivity.VideoTrimActivitySubcomponent.Factory get() {
            return new VideoTrimActivitySubcomponentFactory();
          }
        };
    this.selectCoverActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityModule_SelectCoverActivity.SelectCoverActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_SelectCoverActivity.SelectCoverActivitySubcomponent.Factory get() {
            return new SelectCoverActivitySubcomponentFactory();
          }
        };
    this.errorActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_ErrorActivity.ErrorActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ErrorActivity.ErrorActivitySubcomponent.Factory get() {
            return new ErrorActivitySubcomponentFactory();
          }
        };
    this.previewActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_PreviewActivity.PreviewActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_PreviewActivity.PreviewActivitySubcomponent.Factory get() {
            return new PreviewActivitySubcomponentFactory();
          }
        };
    this.taskActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_TaskActivity.TaskActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_TaskActivity.TaskActivitySubcomponent.Factory get() {
            return new TaskActivitySubcomponentFactory();
          }
        };
    // Link and SimpleLink are separate activity factories, mirrored by separate link fragment
    // factories later in this method.
    this.linkActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_LinkActivity.LinkActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_LinkActivity.LinkActivitySubcomponent.Factory get() {
            return new LinkActivitySubcomponentFactory();
          }
        };
    this.simpleLinkActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_SimpleLinkActivity.SimpleLinkActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_SimpleLinkActivity.SimpleLinkActivitySubcomponent.Factory get() {
            return new SimpleLinkActivitySubcomponentFactory();
          }
        };
    // The field and factory use the WX spelling from the subcomponent name,
    // WXEntryActivitySubcomponent, while the module is ActivityModule_WxEntryActivity. Search by
    // the exact case used in each.
    this.wXEntryActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityModule_WxEntryActivity.WXEntryActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_WxEntryActivity.WXEntryActivitySubcomponent.Factory get() {
            return new WXEntryActivitySubcomponentFactory();
          }
        };
    // Same naming rule as the entry above: the WX field name comes from
    // WXPayEntryActivitySubcomponent, and the module is ActivityModule_WxPayEntryActivity.
    this.wXPayEntryActivitySubcomponentFactoryProvider =
        new Provider<
            ActivityModule_WxPayEntryActivity.WXPayEntryActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_WxPayEntryActivity.WXPayEntryActivitySubcomponent.Factory get() {
            return new WXPayEntryActivitySubcomponentFactory();
          }
        };
    // Fragment group starts here. The same pattern applies: each provider builds a new factory per
    // get() call, and nothing is built while initialize runs.
    this.loginFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModule_LoginFragmentInjector.LoginFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_LoginFragmentInjector.LoginFragmentSubcomponent.Factory get() {
            return new LoginFragmentSubcomponentFactory();
          }
        };
    // The phone, message verify, password, forgot, reset and reset success fragments each get
    // their own factory. None of these providers share an instance.
    this.phoneLoginFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_PhoneLoginFragmentInjector.PhoneLoginFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_PhoneLoginFragmentInjector.PhoneLoginFragmentSubcomponent.Factory
              get() {
            return new PhoneLoginFragmentSubcomponentFactory();
          }
        };
    this.messageVerifyFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_MessageVerifyFragmentInjector.MessageVerifyFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_MessageVerifyFragmentInjector.MessageVerifyFragmentSubcomponent
                  .Factory
              get() {
            return new MessageVerifyFragmentSubcomponentFactory();
          }
        };
    this.passwordLoginFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_PasswordLoginFragmentInjector.PasswordLoginFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_PasswordLoginFragmentInjector.PasswordLoginFragmentSubcomponent
                  .Factory
              get() {
            return new PasswordLoginFragmentSubcomponentFactory();
          }
        };
    this.forgotPasswordFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ForgotPasswordFragmentInjector.ForgotPasswordFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ForgotPasswordFragmentInjector.ForgotPasswordFragmentSubcomponent
                  .Factory
              get() {
            return new ForgotPasswordFragmentSubcomponentFactory();
          }
        };
    this.resetSuccessFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ResetSuccessFragmentInjector.ResetSuccessFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ResetSuccessFragmentInjector.ResetSuccessFragmentSubcomponent
                  .Factory
              get() {
            return new ResetSuccessFragmentSubcomponentFactory();
          }
        };
    this.resetPasswordFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ResetPasswordFragmentInjector.ResetPasswordFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ResetPasswordFragmentInjector.ResetPasswordFragmentSubcomponent
                  .Factory
              get() {
            return new ResetPasswordFragmentSubcomponentFactory();
          }
        };
    this.interestFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModule_InterestFragmentInjector.InterestFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_InterestFragmentInjector.InterestFragmentSubcomponent.Factory get() {
            return new InterestFragmentSubcomponentFactory();
          }
        };
    this.mainFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModule_MainFragmentInjector.MainFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_MainFragmentInjector.MainFragmentSubcomponent.Factory get() {
            return new MainFragmentSubcomponentFactory();
          }
        };
    this.homeFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModule_HomeFragmentInjector.HomeFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_HomeFragmentInjector.HomeFragmentSubcomponent.Factory get() {
            return new HomeFragmentSubcomponentFactory();
          }
        };
    this.linkFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModule_LinkFragmentInjector.LinkFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_LinkFragmentInjector.LinkFragmentSubcomponent.Factory get() {
            return new LinkFragmentSubcomponentFactory();
          }
        };
    // The simple link fragment factory is separate from the link fragment factory just above.
    this.simpleLinkFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_SimpleLinkFragmentInjector.SimpleLinkFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_SimpleLinkFragmentInjector.SimpleLinkFragmentSubcomponent.Factory
              get() {
            return new SimpleLinkFragmentSubcomponentFactory();
          }
        };
    this.fishpondFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModule_FishpondFragmentInjector.FishpondFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_FishpondFragmentInjector.FishpondFragmentSubcomponent.Factory get() {
            return new FishpondFragmentSubcomponentFactory();
          }
        };
    this.selectFishpondFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_SelectFishpondFragmentInjector.SelectFishpondFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_SelectFishpondFragmentInjector.SelectFishpondFragmentSubcomponent
                  .Factory
              get() {
            return new SelectFishpondFragmentSubcomponentFactory();
          }
        };
    this.publishFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModule_PublishFragmentInjector.PublishFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_PublishFragmentInjector.PublishFragmentSubcomponent.Factory get() {
            return new PublishFragmentSubcomponentFactory();
          }
        };
    this.publishSuccessFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_PublishSuccessFragmentInjector.PublishSuccessFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_PublishSuccessFragmentInjector.PublishSuccessFragmentSubcomponent
                  .Factory
              get() {
            return new PublishSuccessFragmentSubcomponentFactory();
          }
        };
    // PublishAnswer and SimplePublishAnswer are separate fragment factories, as are Publish and
    // PublishSuccess above.
    this.publishAnswerFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_PublishAnswerFragmentInjector.PublishAnswerFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_PublishAnswerFragmentInjector.PublishAnswerFragmentSubcomponent
                  .Factory
              get() {
            return new PublishAnswerFragmentSubcomponentFactory();
          }
        };
    this.simplePublishAnswerFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_SimplePublishAnswerFragmentInjector.SimplePublishAnswerFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_SimplePublishAnswerFragmentInjector
              .SimplePublishAnswerFragmentSubcomponent
              .Factory
              get() {
            return new SimplePublishAnswerFragmentSubcomponentFactory();
          }
        };
    // MainMessage, Message, CommentAndAt and MessageList are four distinct fragment subcomponents,
    // each with its own provider.
    this.mainMessageFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_MainMessageFragmentInjector.MainMessageFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_MainMessageFragmentInjector.MainMessageFragmentSubcomponent.Factory
              get() {
            return new MainMessageFragmentSubcomponentFactory();
          }
        };
    this.messageFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModule_MessageFragmentInjector.MessageFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_MessageFragmentInjector.MessageFragmentSubcomponent.Factory get() {
            return new MessageFragmentSubcomponentFactory();
          }
        };
    this.commentAndAtFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_CommentAndAtFragmentInjector.CommentAndAtFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_CommentAndAtFragmentInjector.CommentAndAtFragmentSubcomponent
                  .Factory
              get() {
            return new CommentAndAtFragmentSubcomponentFactory();
          }
        };
    this.messageListFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_MessageListFragmentInjector.MessageListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_MessageListFragmentInjector.MessageListFragmentSubcomponent
                  .Factory
              get() {
            return new MessageListFragmentSubcomponentFactory();
          }
        };
    // InnerUser has its own module. The other user screen, below, comes from a differently named
    // module.
    this.innerUserFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_InnerUserFragmentInjector.InnerUserFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_InnerUserFragmentInjector.InnerUserFragmentSubcomponent.Factory
              get() {
            return new InnerUserFragmentSubcomponentFactory();
          }
        };
    // The field is named after OtherUserFragmentSubcomponent, although the enclosing module is
    // FragmentModule_UserFragmentInjector. No field named after the module exists.
    this.otherUserFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModule_UserFragmentInjector.OtherUserFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_UserFragmentInjector.OtherUserFragmentSubcomponent.Factory get() {
            return new OtherUserFragmentSubcomponentFactory();
          }
        };
    this.searchFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModule_SearchFragmentInjector.SearchFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_SearchFragmentInjector.SearchFragmentSubcomponent.Factory get() {
            return new SearchFragmentSubcomponentFactory();
          }
        };
    this.searchResultFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent
                  .Factory
              get() {
            return new SearchResultFragmentSubcomponentFactory();
          }
        };
    this.postListFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_PostListFragmentInjector.PostListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_PostListFragmentInjector.PostListFragmentSubcomponent.Factory get() {
            return new PostListFragmentSubcomponentFactory();
          }
        };
    this.productionFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ProductionFragmentInjector.ProductionFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_ProductionFragmentInjector.ProductionFragmentSubcomponent.Factory
              get() {
            return new ProductionFragmentSubcomponentFactory();
          }
        };
    // Evaluation, question and answer detail fragments are separate subcomponents, each with its
    // own factory.
    this.evaluationDetailFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_EvaluationDetailFragmentInjector.EvaluationDetailFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_EvaluationDetailFragmentInjector.EvaluationDetailFragmentSubcomponent
                  .Factory
              get() {
            return new EvaluationDetailFragmentSubcomponentFactory();
          }
        };
    this.questionDetailFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_QuestionDetailFragmentInjector.QuestionDetailFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_QuestionDetailFragmentInjector.QuestionDetailFragmentSubcomponent
                  .Factory
              get() {
            return new QuestionDetailFragmentSubcomponentFactory();
          }
        };
    this.answerDetailFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_AnswerDetailFragmentInjector.AnswerDetailFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_AnswerDetailFragmentInjector.AnswerDetailFragmentSubcomponent
                  .Factory
              get() {
            return new AnswerDetailFragmentSubcomponentFactory();
          }
        };
    this.settingsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModule_SettingsFragmentInjector.SettingsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_SettingsFragmentInjector.SettingsFragmentSubcomponent.Factory get() {
            return new SettingsFragmentSubcomponentFactory();
          }
        };
    this.userProfileFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_UserProfileFragmentInjector.UserProfileFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_UserProfileFragmentInjector.UserProfileFragmentSubcomponent.Factory
              get() {
            return new UserProfileFragmentSubcomponentFactory();
          }
        };
    this.editFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModule_EditFragmentInjector.EditFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_EditFragmentInjector.EditFragmentSubcomponent.Factory get() {
            return new EditFragmentSubcomponentFactory();
          }
        };
    // The field uses the subcomponent stem BindingMobile, not the module stem BindMobile. The
    // declaration near the top uses the same name.
    this.bindingMobileFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_BindMobileFragmentInjector.BindingMobileFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_BindMobileFragmentInjector.BindingMobileFragmentSubcomponent
                  .Factory
              get() {
            return new BindingMobileFragmentSubcomponentFactory();
          }
        };
    this.feedbackFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModule_FeedbackFragmentInjector.FeedbackFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_FeedbackFragmentInjector.FeedbackFragmentSubcomponent.Factory get() {
            return new FeedbackFragmentSubcomponentFactory();
          }
        };
    this.submitSuccessFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_SubmitSuccessFragmentInjector.SubmitSuccessFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_SubmitSuccessFragmentInjector.SubmitSuccessFragmentSubcomponent
                  .Factory
              get() {
            return new SubmitSuccessFragmentSubcomponentFactory();
          }
        };
    this.pushSettingsFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_PushSettingsFragmentInjector.PushSettingsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_PushSettingsFragmentInjector.PushSettingsFragmentSubcomponent
                  .Factory
              get() {
            return new PushSettingsFragmentSubcomponentFactory();
          }
        };
    // AccountBinding is a separate subcomponent from the BindingMobile fragment above and has its
    // own factory.
    this.accountBindingFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_AccountBindingFragmentInjector.AccountBindingFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_AccountBindingFragmentInjector.AccountBindingFragmentSubcomponent
                  .Factory
              get() {
            return new AccountBindingFragmentSubcomponentFactory();
          }
        };
    this.privateSettingsFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_PrivateSettingsFragmentInjector.PrivateSettingsFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_PrivateSettingsFragmentInjector.PrivateSettingsFragmentSubcomponent
                  .Factory
              get() {
            return new PrivateSettingsFragmentSubcomponentFactory();
          }
        };
    this.getCaptchaFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_GetCaptchaFragmentInjector.GetCaptchaFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_GetCaptchaFragmentInjector.GetCaptchaFragmentSubcomponent.Factory
              get() {
            return new GetCaptchaFragmentSubcomponentFactory();
          }
        };
    this.modifyPasswordFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ModifyPasswordFragmentInjector.ModifyPasswordFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ModifyPasswordFragmentInjector.ModifyPasswordFragmentSubcomponent
                  .Factory
              get() {
            return new ModifyPasswordFragmentSubcomponentFactory();
          }
        };
    // Gallery, SimpleGallery and DragGallery fragments each need their own factory. The drag
    // gallery fragment is separate from the drag gallery activity.
    this.galleryFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_GalleryFragmentInjector.GalleryFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_GalleryFragmentInjector.GalleryFragmentSubcomponent.Factory get() {
            return new GalleryFragmentSubcomponentFactory();
          }
        };
    this.simpleGalleryFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_SimpleGalleryFragmentInjector.SimpleGalleryFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_SimpleGalleryFragmentInjector.SimpleGalleryFragmentSubcomponent
                  .Factory
              get() {
            return new SimpleGalleryFragmentSubcomponentFactory();
          }
        };
    this.dragGalleryFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_DragGalleryFragmentInjector.DragGalleryFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_DragGalleryFragmentInjector.DragGalleryFragmentSubcomponent.Factory
              get() {
            return new DragGalleryFragmentSubcomponentFactory();
          }
        };
    this.changeAvatarFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ChangeAvatarFragmentInjector.ChangeAvatarFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_ChangeAvatarFragmentInjector.ChangeAvatarFragmentSubcomponent
                  .Factory
              get() {
            return new ChangeAvatarFragmentSubcomponentFactory();
          }
        };
    this.itemListFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ItemListFragmentInjector.ItemListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_ItemListFragmentInjector.ItemListFragmentSubcomponent.Factory
              get() {
            return new ItemListFragmentSubcomponentFactory();
          }
        };
    // The field and factory are named after NewRankingFragmentSubcomponent, while the module is
    // FragmentModule_RankingFragmentInjector.
    this.newRankingFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModule_RankingFragmentInjector.NewRankingFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_RankingFragmentInjector.NewRankingFragmentSubcomponent.Factory
              get() {
            return new NewRankingFragmentSubcomponentFactory();
          }
        };
    this.announcementFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_AnnouncementFragmentInjector.AnnouncementFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_AnnouncementFragmentInjector.AnnouncementFragmentSubcomponent
                  .Factory
              get() {
            return new AnnouncementFragmentSubcomponentFactory();
          }
        };
    // The field name comes from ActivityFragmentSubcomponent. Despite the name, it is a fragment
    // factory registered in the fragment group, not an activity factory.
    this.activityFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ActivityFragmentInjector.ActivityFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_ActivityFragmentInjector.ActivityFragmentSubcomponent.Factory get() {
            return new ActivityFragmentSubcomponentFactory();
          }
        };
    this.cropImageFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_CropImageFragmentInjector.CropImageFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_CropImageFragmentInjector.CropImageFragmentSubcomponent.Factory
              get() {
            return new CropImageFragmentSubcomponentFactory();
          }
        };
    // The video preview and images preview fragment factories are separate from the preview
    // activity factory registered earlier.
    this.videoPreviewFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_VideoPreviewFragmentInjector.VideoPreviewFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_VideoPreviewFragmentInjector.VideoPreviewFragmentSubcomponent
                  .Factory
              get() {
            return new VideoPreviewFragmentSubcomponentFactory();
          }
        };
    this.imagesPreviewFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ImagesPreviewFragmentInjector.ImagesPreviewFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_ImagesPreviewFragmentInjector.ImagesPreviewFragmentSubcomponent
                  .Factory
              get() {
            return new ImagesPreviewFragmentSubcomponentFactory();
          }
        };
    this.attentionPagesFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_AttentionPagesFragmentInjector.AttentionPagesFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_AttentionPagesFragmentInjector.AttentionPagesFragmentSubcomponent
                  .Factory
              get() {
            return new AttentionPagesFragmentSubcomponentFactory();
          }
        };
    // MainWiki and FishpondWiki are distinct fragment subcomponents. FishpondWiki is also separate
    // from the Fishpond fragment registered earlier.
    this.mainWikiFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_MainWikiFragmentInjector.MainWikiFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_MainWikiFragmentInjector.MainWikiFragmentSubcomponent.Factory get() {
            return new MainWikiFragmentSubcomponentFactory();
          }
        };
    this.fishpondWikiFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_FishpondWikiFragmentInjector.FishpondWikiFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_FishpondWikiFragmentInjector.FishpondWikiFragmentSubcomponent
                  .Factory
              get() {
            return new FishpondWikiFragmentSubcomponentFactory();
          }
        };
    this.fishSubjectFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_FishSubjectFragmentInjector.FishSubjectFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_FishSubjectFragmentInjector.FishSubjectFragmentSubcomponent.Factory
              get() {
            return new FishSubjectFragmentSubcomponentFactory();
          }
        };
    this.locationFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_LocationFragmentInjector.LocationFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_LocationFragmentInjector.LocationFragmentSubcomponent.Factory get() {
            return new LocationFragmentSubcomponentFactory();
          }
        };
    this.topicFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModule_TopicFragmentInjector.TopicFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_TopicFragmentInjector.TopicFragmentSubcomponent.Factory get() {
            return new TopicFragmentSubcomponentFactory();
          }
        };
    this.commentFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModule_CommentFragmentInjector.CommentFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_CommentFragmentInjector.CommentFragmentSubcomponent.Factory get() {
            return new CommentFragmentSubcomponentFactory();
          }
        };
    this.commentInputFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_CommentInputFragmentInjector.CommentInputFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_CommentInputFragmentInjector.CommentInputFragmentSubcomponent
                  .Factory
              get() {
            return new CommentInputFragmentSubcomponentFactory();
          }
        };
    // The chat factories below each map to a distinct subcomponent: chat, chat group, group
    // detail, group notice, edit group notice and group members.
    this.chatFragmentSubcomponentFactoryProvider =
        new Provider<FragmentModule_ChatFragmentInjector.ChatFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_ChatFragmentInjector.ChatFragmentSubcomponent.Factory get() {
            return new ChatFragmentSubcomponentFactory();
          }
        };
    this.chatGroupFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ChatGroupFragmentInjector.ChatGroupFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_ChatGroupFragmentInjector.ChatGroupFragmentSubcomponent.Factory
              get() {
            return new ChatGroupFragmentSubcomponentFactory();
          }
        };
    this.chatGroupDetailFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ChatGroupDetailFragmentInjector.ChatGroupDetailFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ChatGroupDetailFragmentInjector.ChatGroupDetailFragmentSubcomponent
                  .Factory
              get() {
            return new ChatGroupDetailFragmentSubcomponentFactory();
          }
        };
    this.chatGroupNoticeFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ChatGroupNoticeFragmentInjector.ChatGroupNoticeFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ChatGroupNoticeFragmentInjector.ChatGroupNoticeFragmentSubcomponent
                  .Factory
              get() {
            return new ChatGroupNoticeFragmentSubcomponentFactory();
          }
        };
    this.editGroupNoticeFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_EditGroupNoticeFragmentInjector.EditGroupNoticeFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_EditGroupNoticeFragmentInjector.EditGroupNoticeFragmentSubcomponent
                  .Factory
              get() {
            return new EditGroupNoticeFragmentSubcomponentFactory();
          }
        };
    this.chatGroupMembersFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ChatGroupMembersFragmentInjector.ChatGroupMembersFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_ChatGroupMembersFragmentInjector
              .ChatGroupMembersFragmentSubcomponent
              .Factory
              get() {
            return new ChatGroupMembersFragmentSubcomponentFactory();
          }
        };
    this.groupQuestionsFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_GroupQuestionsFragmentInjector.GroupQuestionsFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_GroupQuestionsFragmentInjector.GroupQuestionsFragmentSubcomponent
                  .Factory
              get() {
            return new GroupQuestionsFragmentSubcomponentFactory();
          }
        };
    this.sendMessageFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_SendMessageFragmentInjector.SendMessageFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_SendMessageFragmentInjector.SendMessageFragmentSubcomponent.Factory
              get() {
            return new SendMessageFragmentSubcomponentFactory();
          }
        };
    // TaskCenter is a fragment factory and is separate from the TaskActivity factory in the
    // activity group.
    this.taskCenterFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_TaskCenterFragmentInjector.TaskCenterFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_TaskCenterFragmentInjector.TaskCenterFragmentSubcomponent.Factory
              get() {
            return new TaskCenterFragmentSubcomponentFactory();
          }
        };
    this.integralDetailFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_IntegralDetailFragmentInjector.IntegralDetailFragmentSubcomponent
                .Factory>() {
          @Override
          public FragmentModule_IntegralDetailFragmentInjector.IntegralDetailFragmentSubcomponent
                  .Factory
              get() {
            return new IntegralDetailFragmentSubcomponentFactory();
          }
        };
    this.experienceFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_ExperienceFragmentInjector.ExperienceFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_ExperienceFragmentInjector.ExperienceFragmentSubcomponent.Factory
              get() {
            return new ExperienceFragmentSubcomponentFactory();
          }
        };
    // The field is named after GoodsDetailFragmentSubcomponent, while the module is
    // FragmentModule_GoodsFragmentInjector.
    this.goodsDetailFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_GoodsFragmentInjector.GoodsDetailFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_GoodsFragmentInjector.GoodsDetailFragmentSubcomponent.Factory get() {
            return new GoodsDetailFragmentSubcomponentFactory();
          }
        };
    // The field is named after OrderSubmitFragmentSubcomponent, while the module is
    // FragmentModule_OrderConfirmFragmentInjector. Search by "OrderSubmit" to find its uses.
    this.orderSubmitFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_OrderConfirmFragmentInjector.OrderSubmitFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_OrderConfirmFragmentInjector.OrderSubmitFragmentSubcomponent
                  .Factory
              get() {
            return new OrderSubmitFragmentSubcomponentFactory();
          }
        };
    // AddressList and AddAddress are separate fragment factories. Both are declared near the top
    // of the class in alphabetical order, not in this assignment order.
    this.addressListFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_AddressListFragmentInjector.AddressListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_AddressListFragmentInjector.AddressListFragmentSubcomponent
                  .Factory
              get() {
            return new AddressListFragmentSubcomponentFactory();
          }
        };
    this.addAddressFragmentSubcomponentFactoryProvider =
        new Provider<
            FragmentModule_AddAddressFragmentInjector.AddAddressFragmentSubcomponent.Factory>() {
          @Override
          public FragmentModule_AddAddressFragmentInjector.AddAddressFragmentSubcomponent.Factory
              get() {
            return new AddAddressFragmentSubcomponentFactory();
          }
        };
  }
}
