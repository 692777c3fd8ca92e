package com.gallavio.core.di.application;

import com.gallavio.core.di.activity.ActivityModule_AuthLoginActivityInjector;
import com.gallavio.core.di.fragment.FragmentModule_AccountBindingFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_AccountFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ActivityFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_AddAddressFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_AddBankCardFragment;
import com.gallavio.core.di.fragment.FragmentModule_AddressListFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_AfterSaleDetailFragment;
import com.gallavio.core.di.fragment.FragmentModule_AfterSaleSubmitFragment;
import com.gallavio.core.di.fragment.FragmentModule_AfterSaleTypeSelectFragment;
import com.gallavio.core.di.fragment.FragmentModule_AnnouncementFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_AnswerDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_AskTicketFragment;
import com.gallavio.core.di.fragment.FragmentModule_AttentionPagesFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_BindMobileFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_BlacklistFragment;
import com.gallavio.core.di.fragment.FragmentModule_CancelAccountFragment1;
import com.gallavio.core.di.fragment.FragmentModule_CancelAccountFragment2;
import com.gallavio.core.di.fragment.FragmentModule_CancelAccountFragment3;
import com.gallavio.core.di.fragment.FragmentModule_CancelAccountFragment4;
import com.gallavio.core.di.fragment.FragmentModule_CancelAccountSuccessFragment;
import com.gallavio.core.di.fragment.FragmentModule_CashOutFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ChangeAvatarFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ChatFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ChatGroupDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ChatGroupFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ChatGroupMembersFragmentInjector;
import com.gallavio.features.presentation.account.AccountFragment;
import com.gallavio.features.presentation.account.AddBankCardFragment;
import com.gallavio.features.presentation.account.CashOutFragment;
import com.gallavio.features.presentation.account.IncomeDetailFragment;
import com.gallavio.features.presentation.account.IncomeRecordFragment;
import com.gallavio.features.presentation.account.ManageBankCardFragment;
import com.gallavio.features.presentation.account.SelectBankCardFragment;
import com.gallavio.features.presentation.activity.ActivityFragment;
import com.gallavio.features.presentation.aftersale.AfterSaleDetailFragment;
import com.gallavio.features.presentation.aftersale.AfterSaleSubmitFragment;
import com.gallavio.features.presentation.aftersale.AfterSaleTypeSelectFragment;
import com.gallavio.features.presentation.announcement.AnnouncementFragment;
import com.gallavio.features.presentation.answer.PublishAnswerActivity;
import com.gallavio.features.presentation.answer.PublishAnswerFragment;
import com.gallavio.features.presentation.answer.simple.SimplePublishAnswerFragment;
import com.gallavio.features.presentation.ask.AskTicketFragment;
import com.gallavio.features.presentation.attention.AttentionPagesFragment;
import com.gallavio.features.presentation.auth.CreatorAuthFragment;
import com.gallavio.features.presentation.auth.CreatorAuthResultFragment;
import com.gallavio.features.presentation.auth.RealNameAuthFragment;
import com.gallavio.features.presentation.auth.RealNameAuthResultFragment;
import com.gallavio.features.presentation.blacklist.BlacklistFragment;
import com.gallavio.features.presentation.blacklist.PrivateSettingsAlertFragment;
import com.gallavio.features.presentation.chat.ChatFragment;
import com.gallavio.features.presentation.chat.ChatGroupDetailFragment;
import com.gallavio.features.presentation.chat.ChatGroupFragment;
import com.gallavio.features.presentation.chat.ChatGroupMembersFragment;
import com.gallavio.features.presentation.chat.ChatGroupNoticeFragment;
import com.gallavio.features.presentation.chat.EditGroupNoticeFragment;
import com.gallavio.features.presentation.chat.GroupQuestionsFragment;
import com.gallavio.features.presentation.collection.CollectionDetailFragment;
import com.gallavio.features.presentation.collection.DragCollectionFragment;
import com.gallavio.features.presentation.collection.SelectCollectionFragment;
import com.gallavio.features.presentation.comment.CommentFragment;
import com.gallavio.features.presentation.comment.input.CommentInputFragment;
import com.gallavio.features.presentation.common.ChosenWeeklyFragment;
import com.gallavio.features.presentation.coupon.CouponListFragment;
import com.gallavio.features.presentation.craft.CraftBoxFragment;
import com.gallavio.features.presentation.crop.CropImageFragment;
import com.gallavio.features.presentation.detect.DetectBaikeFragment;
import com.gallavio.features.presentation.edit.EditFragment;
import com.gallavio.features.presentation.error.ErrorActivity;
import com.gallavio.features.presentation.evaluation.EvaluationDetailFragment;
import com.gallavio.features.presentation.exhibition.ExhibitionDetailFragment;
import com.gallavio.features.presentation.exhibition.ProductionListFragment;
import com.gallavio.features.presentation.feedback.FeedbackFragment;
import com.gallavio.features.presentation.feedback.SubmitSuccessFragment;
import com.gallavio.features.presentation.fishpond.FishpondFragment;
import com.gallavio.features.presentation.fishpond.select.SelectFishpondDragFragment;
import com.gallavio.features.presentation.fishpond.select.SelectFishpondFragment;
import com.gallavio.features.presentation.fishpond.wiki.FishSubjectEditFragment;
import com.gallavio.features.presentation.fishpond.wiki.FishSubjectFragment;
import com.gallavio.features.presentation.fishpond.wiki.FishpondWikiEditFragment;
import com.gallavio.features.presentation.fishpond.wiki.FishpondWikiFragment;
import com.gallavio.features.presentation.fishpond.wiki.audit.WikiAuditDetailFragment;
import com.gallavio.features.presentation.fishpond.wiki.audit.WikiAuditListFragment;
import com.gallavio.features.presentation.fishpond.wiki.audit.WikiVersionListFragment;
import com.gallavio.features.presentation.gallery.DragGalleryActivity;
import com.gallavio.features.presentation.gallery.DragGalleryFragment;
import com.gallavio.features.presentation.gallery.GalleryActivity;
import com.gallavio.features.presentation.gallery.GalleryFragment;
import com.gallavio.features.presentation.gallery.SimpleGalleryFragment;
import com.gallavio.features.presentation.goods.GoodsDetailFragment;
import com.gallavio.features.presentation.goodslist.GoodsListFragment;
import com.gallavio.features.presentation.haggle.HaggleDetailFragment;
import com.gallavio.features.presentation.haggle.HaggleGoodsListFragment;
import com.gallavio.features.presentation.haggle.HaggleRewardsFragment;
import com.gallavio.features.presentation.home.HomeFragment;
import com.gallavio.features.presentation.innerlist.InnerListFragment;
import com.gallavio.features.presentation.interest.InterestActivity;
import com.gallavio.features.presentation.interest.InterestFragment;
import com.gallavio.features.presentation.interest.experience.ExperienceFragment;
import com.gallavio.features.presentation.invitation.InvitationFragment;
import com.gallavio.features.presentation.itemlist.ItemListFragment;
import com.gallavio.features.presentation.level.UserLevelFragment;
import com.gallavio.features.presentation.link.LinkActivity;
import com.gallavio.features.presentation.link.LinkFragment;
import com.gallavio.features.presentation.link.SimpleLinkActivity;
import com.gallavio.features.presentation.link.SimpleLinkFragment;
import com.gallavio.features.presentation.location.LocationFragment;
import com.gallavio.features.presentation.login.AuthLoginActivity;
import com.gallavio.features.presentation.login.ForgotPasswordFragment;
import com.gallavio.features.presentation.login.LoginActivity;
import com.gallavio.features.presentation.login.LoginFragment;
import com.gallavio.features.presentation.login.MessageVerifyFragment;
import com.gallavio.features.presentation.login.PasswordLoginFragment;
import com.gallavio.features.presentation.login.PhoneLoginFragment;
import com.gallavio.features.presentation.login.ResetPasswordFragment;
import com.gallavio.features.presentation.login.ResetSuccessFragment;
import com.gallavio.features.presentation.lottery.LotteryDetailFragment;
import com.gallavio.features.presentation.main.MainActivity;
import com.gallavio.features.presentation.main.MainFragment;
import com.gallavio.features.presentation.market.MarketDetailFragment;
import com.gallavio.features.presentation.market.cart.ShoppingCartFragment;
import com.gallavio.features.presentation.market.choose.ChooseProductFragment;
import com.gallavio.features.presentation.market.reservation.ReservationPanicBuyingFragment;
import com.gallavio.features.presentation.market.search.MarketSearchFragment;
import com.gallavio.features.presentation.market.search.result.MarketSearchResultFragment;
import com.gallavio.features.presentation.market.spike.SpikeGoodsListFragment;
import com.gallavio.features.presentation.market.spike.SpikeGoodsPagesFragment;
import com.gallavio.features.presentation.medal.MedalDetailFragment;
import com.gallavio.features.presentation.medal.MedalListFragment;
import com.gallavio.features.presentation.medal.MedalOwnerListFragment;
import com.gallavio.features.presentation.message.CommentAndAtFragment;
import com.gallavio.features.presentation.message.MainMessageFragment;
import com.gallavio.features.presentation.message.MessageFragment;
import com.gallavio.features.presentation.message.MessageListFragment;
import com.gallavio.features.presentation.message.UpdateRequestListFragment;
import com.gallavio.features.presentation.message.send.SendMessageFragment;
import com.gallavio.features.presentation.newbie.NewbieBenefitsFragment;
import com.gallavio.features.presentation.order.AddAddressFragment;
import com.gallavio.features.presentation.order.AddressListFragment;
import com.gallavio.features.presentation.order.ExpressDetailFragment;
import com.gallavio.features.presentation.order.OrderDetailFragment;
import com.gallavio.features.presentation.order.OrderGroupFragment;
import com.gallavio.features.presentation.order.OrderListFragment;
import com.gallavio.features.presentation.order.OrderListPagesFragment;
import com.gallavio.features.presentation.order.OrderSubmitFragment;
import com.gallavio.features.presentation.order.OrderSubmitSuccessFragment;
import com.gallavio.features.presentation.post.PostListFragment;
import com.gallavio.features.presentation.preview.ImagesPreviewFragment;
import com.gallavio.features.presentation.preview.ImagesViewerFragment;
import com.gallavio.features.presentation.preview.PreviewActivity;
import com.gallavio.features.presentation.preview.VideoPreviewFragment;
import com.gallavio.features.presentation.production.ProductionAppealFragment;
import com.gallavio.features.presentation.production.ProductionFragment;
import com.gallavio.features.presentation.publish.PublishActivity;
import com.gallavio.features.presentation.publish.PublishFragment;
import com.gallavio.features.presentation.publish.PublishSuccessFragment;
import com.gallavio.features.presentation.question.QuestionDetailFragment;
import com.gallavio.features.presentation.question.answer.AnswerDetailFragment;
import com.gallavio.features.presentation.ranking.NewRankingFragment;
import com.gallavio.features.presentation.report.ReportFragment;
import com.gallavio.features.presentation.report.ReportReasonFragment;
import com.gallavio.features.presentation.report.ReportSuccessFragment;
import com.gallavio.features.presentation.search.SearchFragment;
import com.gallavio.features.presentation.searchresult.SearchResultFragment;
import com.gallavio.features.presentation.settings.AccountBindingFragment;
import com.gallavio.features.presentation.settings.BindingMobileFragment;
import com.gallavio.features.presentation.settings.GetCaptchaFragment;
import com.gallavio.features.presentation.settings.ModifyPasswordFragment;
import com.gallavio.features.presentation.settings.PrivateSettingsFragment;
import com.gallavio.features.presentation.settings.PushSettingsFragment;
import com.gallavio.features.presentation.settings.RealNameFragment;
import com.gallavio.features.presentation.settings.SettingsFragment;
import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment1;
import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment2;
import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment3;
import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment4;
import com.gallavio.features.presentation.settings.cancel.CancelAccountSuccessFragment;
import com.gallavio.features.presentation.signin.EditTipsFragment;
import com.gallavio.features.presentation.signin.SignInFragment;
import com.gallavio.features.presentation.splash.SimpleSplashActivity;
import com.gallavio.features.presentation.splash.SplashActivity;
import com.gallavio.features.presentation.splash.SplashAdvActivity;
import com.gallavio.features.presentation.task.TaskActivity;
import com.gallavio.features.presentation.task.TaskCenterFragment;
import com.gallavio.features.presentation.task.integral.IntegralDetailFragment;
import com.gallavio.features.presentation.tools.ResultGlassThicknessFragment;
import com.gallavio.features.presentation.tools.ResultLightingWattageFragment;
import com.gallavio.features.presentation.tools.ResultSalinityFragment;
import com.gallavio.features.presentation.tools.ResultWaterBodyFragment;
import com.gallavio.features.presentation.tools.ToolsFragment;
import com.gallavio.features.presentation.tools.ToolsGlassThicknessFragment;
import com.gallavio.features.presentation.tools.ToolsLightingWattageFragment;
import com.gallavio.features.presentation.tools.ToolsSalinityFragment;
import com.gallavio.features.presentation.tools.ToolsWaterBodyFragment;
import com.gallavio.features.presentation.tools.history.ToolsHistoryFragment;
import com.gallavio.features.presentation.topic.HotTopicListFragment;
import com.gallavio.features.presentation.topic.TopicFragment;
import com.gallavio.features.presentation.user.ChangeAvatarFragment;
import com.gallavio.features.presentation.user.InnerUserFragment;
import com.gallavio.features.presentation.user.OtherUserFragment;
import com.gallavio.features.presentation.user.UserProfileFragment;
import com.gallavio.features.presentation.video.CropDetectFragment;
import com.gallavio.features.presentation.video.SelectCoverActivity;
import com.gallavio.features.presentation.video.SimpleCaptureActivity;
import com.gallavio.features.presentation.video.SimpleCaptureFragment;
import com.gallavio.features.presentation.video.SimpleVideoRecordActivity;
import com.gallavio.features.presentation.video.VideoEditActivity;
import com.gallavio.features.presentation.video.VideoRecordActivity;
import com.gallavio.features.presentation.video.VideoRecordFragment;
import com.gallavio.features.presentation.video.VideoTrimActivity;
import com.gallavio.features.presentation.wiki.MainWikiFragment;
import com.gallavio.wxapi.WXEntryActivity;
import com.gallavio.wxapi.WXPayEntryActivity;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root injector for the app. It holds one provider per injectable activity or fragment and exposes
 * them through a single class-keyed map. Adding a screen takes three things here: a provider
 * field, an import for the screen class, and a put in the map. Leaving out the put leaves the
 * field unused, and lookups for that class find nothing.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The only activity-level factory declared in this group. It comes from ActivityModule rather
   * than FragmentModule and is keyed under AuthLoginActivity.class.
   */
  private Provider<ActivityModule_AuthLoginActivityInjector.AuthLoginActivitySubcomponent.Factory>
      authLoginActivitySubcomponentFactoryProvider;

  /**
   * Factory provider keyed under AccountBindingFragment.class. The map entry must use this field
   * and no other account-related provider.
   */
  private Provider<FragmentModule_AccountBindingFragmentInjector.AccountBindingFragmentSubcomponent.Factory>
      accountBindingFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under AccountFragment.class, which is a separate entry from AccountBindingFragment even
   * though the names overlap.
   */
  private Provider<FragmentModule_AccountFragmentInjector.AccountFragmentSubcomponent.Factory>
      accountFragmentSubcomponentFactoryProvider;

  /**
   * Despite its name, this is a fragment entry from FragmentModule, keyed under
   * ActivityFragment.class rather than under any activity class.
   */
  private Provider<FragmentModule_ActivityFragmentInjector.ActivityFragmentSubcomponent.Factory>
      activityFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under AddAddressFragment.class. AddressListFragment has a separate provider, and the two
   * must not be swapped in the map.
   */
  private Provider<FragmentModule_AddAddressFragmentInjector.AddAddressFragmentSubcomponent.Factory>
      addAddressFragmentSubcomponentFactoryProvider;

  /**
   * The module type has no Injector suffix, unlike most modules here. The key is still the
   * fragment class, AddBankCardFragment.class.
   */
  private Provider<FragmentModule_AddBankCardFragment.AddBankCardFragmentSubcomponent.Factory>
      addBankCardFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under AddressListFragment.class, which is a distinct key from AddAddressFragment.
   */
  private Provider<FragmentModule_AddressListFragmentInjector.AddressListFragmentSubcomponent.Factory>
      addressListFragmentSubcomponentFactoryProvider;

  /**
   * One of three after-sale providers whose module names carry no Injector suffix. This one is
   * keyed under AfterSaleDetailFragment.class.
   */
  private Provider<FragmentModule_AfterSaleDetailFragment.AfterSaleDetailFragmentSubcomponent.Factory>
      afterSaleDetailFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under AfterSaleSubmitFragment.class. Each after-sale step has its own subcomponent, so
   * none of them share a factory.
   */
  private Provider<FragmentModule_AfterSaleSubmitFragment.AfterSaleSubmitFragmentSubcomponent.Factory>
      afterSaleSubmitFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under AfterSaleTypeSelectFragment.class. This is the third after-sale provider, and its
   * entry sits next to the other two in the map.
   */
  private Provider<FragmentModule_AfterSaleTypeSelectFragment.AfterSaleTypeSelectFragmentSubcomponent.Factory>
      afterSaleTypeSelectFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under AnnouncementFragment.class.
   */
  private Provider<FragmentModule_AnnouncementFragmentInjector.AnnouncementFragmentSubcomponent.Factory>
      announcementFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under AnswerDetailFragment.class, which lives in the question.answer package.
   * PublishAnswerFragment and SimplePublishAnswerFragment have their own entries.
   */
  private Provider<FragmentModule_AnswerDetailFragmentInjector.AnswerDetailFragmentSubcomponent.Factory>
      answerDetailFragmentSubcomponentFactoryProvider;

  /**
   * The module type has no Injector suffix. Keyed under AskTicketFragment.class, and its put sits
   * near the end of the map.
   */
  private Provider<FragmentModule_AskTicketFragment.AskTicketFragmentSubcomponent.Factory>
      askTicketFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under AttentionPagesFragment.class.
   */
  private Provider<FragmentModule_AttentionPagesFragmentInjector.AttentionPagesFragmentSubcomponent.Factory>
      attentionPagesFragmentSubcomponentFactoryProvider;

  /**
   * The module is named BindMobile, but the subcomponent and the map key both use
   * BindingMobileFragment. The key follows the subcomponent name, not the module name.
   */
  private Provider<FragmentModule_BindMobileFragmentInjector.BindingMobileFragmentSubcomponent.Factory>
      bindingMobileFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under BlacklistFragment.class. PrivateSettingsAlertFragment, which shares its package,
   * has a separate provider.
   */
  private Provider<FragmentModule_BlacklistFragment.BlacklistFragmentSubcomponent.Factory>
      blacklistFragmentSubcomponentFactoryProvider;

  /**
   * First of four numbered cancel-account steps, each with its own subcomponent. The digit in the
   * field, the module and the key class must all match.
   */
  private Provider<FragmentModule_CancelAccountFragment1.CancelAccountFragment1Subcomponent.Factory>
      cancelAccountFragment1SubcomponentFactoryProvider;

  /**
   * Second cancel-account step, keyed under CancelAccountFragment2.class.
   */
  private Provider<FragmentModule_CancelAccountFragment2.CancelAccountFragment2Subcomponent.Factory>
      cancelAccountFragment2SubcomponentFactoryProvider;

  /**
   * Third cancel-account step, keyed under CancelAccountFragment3.class.
   */
  private Provider<FragmentModule_CancelAccountFragment3.CancelAccountFragment3Subcomponent.Factory>
      cancelAccountFragment3SubcomponentFactoryProvider;

  /**
   * Fourth cancel-account step, keyed under CancelAccountFragment4.class.
   */
  private Provider<FragmentModule_CancelAccountFragment4.CancelAccountFragment4Subcomponent.Factory>
      cancelAccountFragment4SubcomponentFactoryProvider;

  /**
   * Keyed under CancelAccountSuccessFragment.class. It is separate from the four numbered steps
   * and is listed after them in the map.
   */
  private Provider<FragmentModule_CancelAccountSuccessFragment.CancelAccountSuccessFragmentSubcomponent.Factory>
      cancelAccountSuccessFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under CashOutFragment.class, next to the other account and bank-card entries.
   */
  private Provider<FragmentModule_CashOutFragmentInjector.CashOutFragmentSubcomponent.Factory>
      cashOutFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under ChangeAvatarFragment.class, which is in the user package.
   */
  private Provider<FragmentModule_ChangeAvatarFragmentInjector.ChangeAvatarFragmentSubcomponent.Factory>
      changeAvatarFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under ChatFragment.class. The group chat screens each have their own provider below.
   */
  private Provider<FragmentModule_ChatFragmentInjector.ChatFragmentSubcomponent.Factory>
      chatFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under ChatGroupDetailFragment.class, which is a distinct entry from ChatGroupFragment
   * and ChatGroupMembersFragment.
   */
  private Provider<FragmentModule_ChatGroupDetailFragmentInjector.ChatGroupDetailFragmentSubcomponent.Factory>
      chatGroupDetailFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under ChatGroupFragment.class.
   */
  private Provider<FragmentModule_ChatGroupFragmentInjector.ChatGroupFragmentSubcomponent.Factory>
      chatGroupFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under ChatGroupMembersFragment.class, which is the last field in this group of
   * declarations.
   */
  private Provider<FragmentModule_ChatGroupMembersFragmentInjector.ChatGroupMembersFragmentSubcomponent.Factory>
      chatGroupMembersFragmentSubcomponentFactoryProvider;

  @SuppressWarnings({"rawtypes", "unchecked"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Raw cast: each provider holds its own subcomponent factory type.
    return (Map) MapBuilder.newMapBuilder(186)
        .put(SplashActivity.class, splashActivitySubcomponentFactoryProvider)
        .put(SimpleSplashActivity.class, simpleSplashActivitySubcomponentFactoryProvider)
        .put(SplashAdvActivity.class, splashAdvActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, loginActivitySubcomponentFactoryProvider)
        .put(AuthLoginActivity.class, authLoginActivitySubcomponentFactoryProvider)
        .put(InterestActivity.class, interestActivitySubcomponentFactoryProvider)
        .put(MainActivity.class, mainActivitySubcomponentFactoryProvider)
        .put(GalleryActivity.class, galleryActivitySubcomponentFactoryProvider)
        .put(DragGalleryActivity.class, dragGalleryActivitySubcomponentFactoryProvider)
        .put(PublishActivity.class, publishActivitySubcomponentFactoryProvider)
        .put(PublishAnswerActivity.class, publishAnswerActivitySubcomponentFactoryProvider)
        .put(VideoRecordActivity.class, videoRecordActivitySubcomponentFactoryProvider)
        .put(SimpleVideoRecordActivity.class, simpleVideoRecordActivitySubcomponentFactoryProvider)
        .put(SimpleCaptureActivity.class, simpleCaptureActivitySubcomponentFactoryProvider)
        .put(VideoEditActivity.class, videoEditActivitySubcomponentFactoryProvider)
        .put(VideoTrimActivity.class, videoTrimActivitySubcomponentFactoryProvider)
        .put(SelectCoverActivity.class, selectCoverActivitySubcomponentFactoryProvider)
        .put(ErrorActivity.class, errorActivitySubcomponentFactoryProvider)
        .put(PreviewActivity.class, previewActivitySubcomponentFactoryProvider)
        .put(TaskActivity.class, taskActivitySubcomponentFactoryProvider)
        .put(LinkActivity.class, linkActivitySubcomponentFactoryProvider)
        .put(SimpleLinkActivity.class, simpleLinkActivitySubcomponentFactoryProvider)
        .put(WXEntryActivity.class, wXEntryActivitySubcomponentFactoryProvider)
        .put(WXPayEntryActivity.class, wXPayEntryActivitySubcomponentFactoryProvider)
        .put(LoginFragment.class, loginFragmentSubcomponentFactoryProvider)
        .put(PhoneLoginFragment.class, phoneLoginFragmentSubcomponentFactoryProvider)
        .put(MessageVerifyFragment.class, messageVerifyFragmentSubcomponentFactoryProvider)
        .put(PasswordLoginFragment.class, passwordLoginFragmentSubcomponentFactoryProvider)
        .put(ForgotPasswordFragment.class, forgotPasswordFragmentSubcomponentFactoryProvider)
        .put(ResetSuccessFragment.class, resetSuccessFragmentSubcomponentFactoryProvider)
        .put(ResetPasswordFragment.class, resetPasswordFragmentSubcomponentFactoryProvider)
        .put(InterestFragment.class, interestFragmentSubcomponentFactoryProvider)
        .put(MainFragment.class, mainFragmentSubcomponentFactoryProvider)
        .put(HomeFragment.class, homeFragmentSubcomponentFactoryProvider)
        .put(LinkFragment.class, linkFragmentSubcomponentFactoryProvider)
        .put(SimpleLinkFragment.class, simpleLinkFragmentSubcomponentFactoryProvider)
        .put(FishpondFragment.class, fishpondFragmentSubcomponentFactoryProvider)
        .put(SelectFishpondFragment.class, selectFishpondFragmentSubcomponentFactoryProvider)
        .put(PublishFragment.class, publishFragmentSubcomponentFactoryProvider)
        .put(PublishSuccessFragment.class, publishSuccessFragmentSubcomponentFactoryProvider)
        .put(PublishAnswerFragment.class, publishAnswerFragmentSubcomponentFactoryProvider)
        .put(SimplePublishAnswerFragment.class, simplePublishAnswerFragmentSubcomponentFactoryProvider)
        .put(MainMessageFragment.class, mainMessageFragmentSubcomponentFactoryProvider)
        .put(MessageFragment.class, messageFragmentSubcomponentFactoryProvider)
        .put(CommentAndAtFragment.class, commentAndAtFragmentSubcomponentFactoryProvider)
        .put(MessageListFragment.class, messageListFragmentSubcomponentFactoryProvider)
        .put(InnerUserFragment.class, innerUserFragmentSubcomponentFactoryProvider)
        .put(OtherUserFragment.class, otherUserFragmentSubcomponentFactoryProvider)
        .put(SearchFragment.class, searchFragmentSubcomponentFactoryProvider)
        .put(SearchResultFragment.class, searchResultFragmentSubcomponentFactoryProvider)
        .put(PostListFragment.class, postListFragmentSubcomponentFactoryProvider)
        .put(ProductionFragment.class, productionFragmentSubcomponentFactoryProvider)
        .put(EvaluationDetailFragment.class, evaluationDetailFragmentSubcomponentFactoryProvider)
        .put(QuestionDetailFragment.class, questionDetailFragmentSubcomponentFactoryProvider)
        .put(AnswerDetailFragment.class, answerDetailFragmentSubcomponentFactoryProvider)
        .put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider)
        .put(UserProfileFragment.class, userProfileFragmentSubcomponentFactoryProvider)
        .put(EditFragment.class, editFragmentSubcomponentFactoryProvider)
        .put(BindingMobileFragment.class, bindingMobileFragmentSubcomponentFactoryProvider)
        .put(FeedbackFragment.class, feedbackFragmentSubcomponentFactoryProvider)
        .put(SubmitSuccessFragment.class, submitSuccessFragmentSubcomponentFactoryProvider)
        .put(PushSettingsFragment.class, pushSettingsFragmentSubcomponentFactoryProvider)
        .put(AccountBindingFragment.class, accountBindingFragmentSubcomponentFactoryProvider)
        .put(PrivateSettingsFragment.class, privateSettingsFragmentSubcomponentFactoryProvider)
        .put(GetCaptchaFragment.class, getCaptchaFragmentSubcomponentFactoryProvider)
        .put(ModifyPasswordFragment.class, modifyPasswordFragmentSubcomponentFactoryProvider)
        .put(GalleryFragment.class, galleryFragmentSubcomponentFactoryProvider)
        .put(SimpleGalleryFragment.class, simpleGalleryFragmentSubcomponentFactoryProvider)
        .put(DragGalleryFragment.class, dragGalleryFragmentSubcomponentFactoryProvider)
        .put(ChangeAvatarFragment.class, changeAvatarFragmentSubcomponentFactoryProvider)
        .put(ItemListFragment.class, itemListFragmentSubcomponentFactoryProvider)
        .put(NewRankingFragment.class, newRankingFragmentSubcomponentFactoryProvider)
        .put(AnnouncementFragment.class, announcementFragmentSubcomponentFactoryProvider)
        .put(ActivityFragment.class, activityFragmentSubcomponentFactoryProvider)
        .put(CropImageFragment.class, cropImageFragmentSubcomponentFactoryProvider)
        .put(VideoPreviewFragment.class, videoPreviewFragmentSubcomponentFactoryProvider)
        .put(ImagesPreviewFragment.class, imagesPreviewFragmentSubcomponentFactoryProvider)
        .put(AttentionPagesFragment.class, attentionPagesFragmentSubcomponentFactoryProvider)
        .put(MainWikiFragment.class, mainWikiFragmentSubcomponentFactoryProvider)
        .put(FishpondWikiFragment.class, fishpondWikiFragmentSubcomponentFactoryProvider)
        .put(FishSubjectFragment.class, fishSubjectFragmentSubcomponentFactoryProvider)
        .put(LocationFragment.class, locationFragmentSubcomponentFactoryProvider)
        .put(TopicFragment.class, topicFragmentSubcomponentFactoryProvider)
        .put(CommentFragment.class, commentFragmentSubcomponentFactoryProvider)
        .put(CommentInputFragment.class, commentInputFragmentSubcomponentFactoryProvider)
        .put(ChatFragment.class, chatFragmentSubcomponentFactoryProvider)
        .put(ChatGroupFragment.class, chatGroupFragmentSubcomponentFactoryProvider)
        .put(ChatGroupDetailFragment.class, chatGroupDetailFragmentSubcomponentFactoryProvider)
        .put(ChatGroupNoticeFragment.class, chatGroupNoticeFragmentSubcomponentFactoryProvider)
        .put(EditGroupNoticeFragment.class, editGroupNoticeFragmentSubcomponentFactoryProvider)
        .put(ChatGroupMembersFragment.class, chatGroupMembersFragmentSubcomponentFactoryProvider)
        .put(GroupQuestionsFragment.class, groupQuestionsFragmentSubcomponentFactoryProvider)
        .put(SendMessageFragment.class, sendMessageFragmentSubcomponentFactoryProvider)
        .put(TaskCenterFragment.class, taskCenterFragmentSubcomponentFactoryProvider)
        .put(IntegralDetailFragment.class, integralDetailFragmentSubcomponentFactoryProvider)
        .put(ExperienceFragment.class, experienceFragmentSubcomponentFactoryProvider)
        .put(GoodsDetailFragment.class, goodsDetailFragmentSubcomponentFactoryProvider)
        .put(OrderSubmitFragment.class, orderSubmitFragmentSubcomponentFactoryProvider)
        .put(AddressListFragment.class, addressListFragmentSubcomponentFactoryProvider)
        .put(AddAddressFragment.class, addAddressFragmentSubcomponentFactoryProvider)
        .put(OrderSubmitSuccessFragment.class, orderSubmitSuccessFragmentSubcomponentFactoryProvider)
        .put(OrderListFragment.class, orderListFragmentSubcomponentFactoryProvider)
        .put(OrderDetailFragment.class, orderDetailFragmentSubcomponentFactoryProvider)
        .put(ExpressDetailFragment.class, expressDetailFragmentSubcomponentFactoryProvider)
        .put(AccountFragment.class, accountFragmentSubcomponentFactoryProvider)
        .put(IncomeRecordFragment.class, incomeRecordFragmentSubcomponentFactoryProvider)
        .put(IncomeDetailFragment.class, incomeDetailFragmentSubcomponentFactoryProvider)
        .put(CashOutFragment.class, cashOutFragmentSubcomponentFactoryProvider)
        .put(SelectBankCardFragment.class, selectBankCardFragmentSubcomponentFactoryProvider)
        .put(ManageBankCardFragment.class, manageBankCardFragmentSubcomponentFactoryProvider)
        .put(AddBankCardFragment.class, addBankCardFragmentSubcomponentFactoryProvider)
        .put(ReportReasonFragment.class, reportReasonFragmentSubcomponentFactoryProvider)
        .put(ReportFragment.class, reportFragmentSubcomponentFactoryProvider)
        .put(ReportSuccessFragment.class, reportSuccessFragmentSubcomponentFactoryProvider)
        .put(VideoRecordFragment.class, videoRecordFragmentSubcomponentFactoryProvider)
        .put(SimpleCaptureFragment.class, simpleCaptureFragmentSubcomponentFactoryProvider)
        .put(ImagesViewerFragment.class, imagesViewerFragmentSubcomponentFactoryProvider)
        .put(SelectFishpondDragFragment.class, selectFishpondDragFragmentSubcomponentFactoryProvider)
        .put(CraftBoxFragment.class, craftBoxFragmentSubcomponentFactoryProvider)
        .put(BlacklistFragment.class, blacklistFragmentSubcomponentFactoryProvider)
        .put(PrivateSettingsAlertFragment.class, privateSettingsAlertFragmentSubcomponentFactoryProvider)
        .put(RealNameAuthFragment.class, realNameAuthFragmentSubcomponentFactoryProvider)
        .put(RealNameAuthResultFragment.class, realNameAuthResultFragmentSubcomponentFactoryProvider)
        .put(RealNameFragment.class, realNameFragmentSubcomponentFactoryProvider)
        .put(DetectBaikeFragment.class, detectBaikeFragmentSubcomponentFactoryProvider)
        .put(CropDetectFragment.class, cropDetectFragmentSubcomponentFactoryProvider)
        .put(ToolsFragment.class, toolsFragmentSubcomponentFactoryProvider)
        .put(ToolsHistoryFragment.class, toolsHistoryFragmentSubcomponentFactoryProvider)
        .put(ToolsWaterBodyFragment.class, toolsWaterBodyFragmentSubcomponentFactoryProvider)
        .put(ResultWaterBodyFragment.class, resultWaterBodyFragmentSubcomponentFactoryProvider)
        .put(ToolsSalinityFragment.class, toolsSalinityFragmentSubcomponentFactoryProvider)
        .put(ResultSalinityFragment.class, resultSalinityFragmentSubcomponentFactoryProvider)
        .put(ToolsGlassThicknessFragment.class, toolsGlassThicknessFragmentSubcomponentFactoryProvider)
        .put(ResultGlassThicknessFragment.class, resultGlassThicknessFragmentSubcomponentFactoryProvider)
        .put(ToolsLightingWattageFragment.class, toolsLightingWattageFragmentSubcomponentFactoryProvider)
        .put(ResultLightingWattageFragment.class, resultLightingWattageFragmentSubcomponentFactoryProvider)
        .put(ProductionAppealFragment.class, productionAppealFragmentSubcomponentFactoryProvider)
        .put(SelectCollectionFragment.class, selectCollectionFragmentSubcomponentFactoryProvider)
        .put(CollectionDetailFragment.class, collectionDetailFragmentSubcomponentFactoryProvider)
        .put(DragCollectionFragment.class, dragCollectionFragmentSubcomponentFactoryProvider)
        .put(CancelAccountFragment1.class, cancelAccountFragment1SubcomponentFactoryProvider)
        .put(CancelAccountFragment2.class, cancelAccountFragment2SubcomponentFactoryProvider)
        .put(CancelAccountFragment3.class, cancelAccountFragment3SubcomponentFactoryProvider)
        .put(CancelAccountFragment4.class, cancelAccountFragment4SubcomponentFactoryProvider)
        .put(CancelAccountSuccessFragment.class, cancelAccountSuccessFragmentSubcomponentFactoryProvider)
        .put(SignInFragment.class, signInFragmentSubcomponentFactoryProvider)
        .put(EditTipsFragment.class, editTipsFragmentSubcomponentFactoryProvider)
        .put(InvitationFragment.class, invitationFragmentSubcomponentFactoryProvider)
        .put(CreatorAuthFragment.class, creatorAuthFragmentSubcomponentFactoryProvider)
        .put(CreatorAuthResultFragment.class, creatorAuthResultFragmentSubcomponentFactoryProvider)
        .put(MedalListFragment.class, medalListFragmentSubcomponentFactoryProvider)
        .put(MedalDetailFragment.class, medalDetailFragmentSubcomponentFactoryProvider)
        .put(MedalOwnerListFragment.class, medalOwnerListFragmentSubcomponentFactoryProvider)
        .put(UserLevelFragment.class, userLevelFragmentSubcomponentFactoryProvider)
        .put(HaggleGoodsListFragment.class, haggleGoodsListFragmentSubcomponentFactoryProvider)
        .put(HaggleDetailFragment.class, haggleDetailFragmentSubcomponentFactoryProvider)
        .put(HaggleRewardsFragment.class, haggleRewardsFragmentSubcomponentFactoryProvider)
        .put(LotteryDetailFragment.class, lotteryDetailFragmentSubcomponentFactoryProvider)
        .put(MarketDetailFragment.class, marketDetailFragmentSubcomponentFactoryProvider)
        .put(OrderGroupFragment.class, orderGroupFragmentSubcomponentFactoryProvider)
        .put(OrderListPagesFragment.class, orderListPagesFragmentSubcomponentFactoryProvider)
        .put(AfterSaleTypeSelectFragment.class, afterSaleTypeSelectFragmentSubcomponentFactoryProvider)
        .put(AfterSaleSubmitFragment.class, afterSaleSubmitFragmentSubcomponentFactoryProvider)
        .put(AfterSaleDetailFragment.class, afterSaleDetailFragmentSubcomponentFactoryProvider)
        .put(GoodsListFragment.class, goodsListFragmentSubcomponentFactoryProvider)
        .put(SpikeGoodsListFragment.class, spikeGoodsListFragmentSubcomponentFactoryProvider)
        .put(SpikeGoodsPagesFragment.class, spikeGoodsPagesFragmentSubcomponentFactoryProvider)
        .put(MarketSearchFragment.class, marketSearchFragmentSubcomponentFactoryProvider)
        .put(MarketSearchResultFragment.class, marketSearchResultFragmentSubcomponentFactoryProvider)
        .put(ShoppingCartFragment.class, shoppingCartFragmentSubcomponentFactoryProvider)
        .put(ExhibitionDetailFragment.class, exhibitionDetailFragmentSubcomponentFactoryProvider)
        .put(ProductionListFragment.class, productionListFragmentSubcomponentFactoryProvider)
        .put(NewbieBenefitsFragment.class, newbieBenefitsFragmentSubcomponentFactoryProvider)
        .put(FishpondWikiEditFragment.class, fishpondWikiEditFragmentSubcomponentFactoryProvider)
        .put(CouponListFragment.class, couponListFragmentSubcomponentFactoryProvider)
        .put(HotTopicListFragment.class, hotTopicListFragmentSubcomponentFactoryProvider)
        .put(FishSubjectEditFragment.class, fishSubjectEditFragmentSubcomponentFactoryProvider)
        .put(InnerListFragment.class, innerListFragmentSubcomponentFactoryProvider)
        .put(WikiVersionListFragment.class, wikiVersionListFragmentSubcomponentFactoryProvider)
        .put(WikiAuditListFragment.class, wikiAuditListFragmentSubcomponentFactoryProvider)
        .put(WikiAuditDetailFragment.class, wikiAuditDetailFragmentSubcomponentFactoryProvider)
        .put(ChosenWeeklyFragment.class, chosenWeeklyFragmentSubcomponentFactoryProvider)
        .put(UpdateRequestListFragment.class, updateRequestListFragmentSubcomponentFactoryProvider)
        .put(AskTicketFragment.class, askTicketFragmentSubcomponentFactoryProvider)
        .put(ReservationPanicBuyingFragment.class, reservationPanicBuyingFragmentSubcomponentFactoryProvider)
        .put(ChooseProductFragment.class, chooseProductFragmentSubcomponentFactoryProvider)
        .build();
  }
}
