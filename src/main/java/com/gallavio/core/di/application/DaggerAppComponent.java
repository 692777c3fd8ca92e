package com.gallavio.core.di.application;

import com.gallavio.core.di.activity.ActivityModule_AuthLoginActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_DragGalleryActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_ErrorActivity;
import com.gallavio.core.di.activity.ActivityModule_GalleryActivityInjector;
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
import com.gallavio.core.di.fragment.FragmentModule_ChatGroupNoticeFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ChooseProductFragment;
import com.gallavio.core.di.fragment.FragmentModule_ChosenWeeklyFragment;
import com.gallavio.core.di.fragment.FragmentModule_CollectionDetailFragment;
import com.gallavio.core.di.fragment.FragmentModule_CommentAndAtFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_CommentFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_CommentInputFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_CouponListFragment;
import com.gallavio.core.di.fragment.FragmentModule_CraftBoxFragment;
import com.gallavio.core.di.fragment.FragmentModule_CreatorAuthFragment;
import com.gallavio.core.di.fragment.FragmentModule_CreatorAuthResultFragment;
import com.gallavio.core.di.fragment.FragmentModule_CropDetectFragment;
import com.gallavio.core.di.fragment.FragmentModule_CropImageFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_DetectBaikeFragment;
import com.gallavio.core.di.fragment.FragmentModule_DragCollectionFragment;
import com.gallavio.core.di.fragment.FragmentModule_DragGalleryFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_EditFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_EditGroupNoticeFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_EditTipsFragment;
import com.gallavio.core.di.fragment.FragmentModule_EvaluationDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ExhibitionDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ExperienceFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ExpressDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_FeedbackFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_FishSubjectEditFragment;
import com.gallavio.core.di.fragment.FragmentModule_FishSubjectFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_FishpondFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_FishpondWikiEditFragment;
import com.gallavio.core.di.fragment.FragmentModule_FishpondWikiFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ForgotPasswordFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_GalleryFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_GetCaptchaFragmentInjector;
import com.gallavio.core.platform.Cache;
import com.gallavio.features.data.AdvStatisticsRepository;
import com.gallavio.features.data.GuideRepository;
import com.gallavio.features.data.PublishCraftRepository;
import com.gallavio.features.data.SearchRecordRepository;
import com.gallavio.features.data.ToolsHistoryRepository;
import com.gallavio.features.domain.usecase.AddTopic;
import com.gallavio.features.domain.usecase.AppendReward;
import com.gallavio.features.domain.usecase.ApplyAfterSale;
import com.gallavio.features.domain.usecase.CheckInterestFishpond;
import com.gallavio.features.domain.usecase.CheckTopic;
import com.gallavio.features.domain.usecase.CleanDisableLike;
import com.gallavio.features.domain.usecase.ClearSearchRecords;
import com.gallavio.features.domain.usecase.DeleteComment;
import com.gallavio.features.domain.usecase.DeleteCrafts;
import com.gallavio.features.domain.usecase.DeleteToolsRecords;
import com.gallavio.features.domain.usecase.Edit;
import com.gallavio.features.domain.usecase.EditAnswer;
import com.gallavio.features.domain.usecase.EditProduction;
import com.gallavio.features.domain.usecase.EditQuestion;
import com.gallavio.features.domain.usecase.EditRichAnswer;
import com.gallavio.features.domain.usecase.Feedback;
import com.gallavio.features.domain.usecase.GetAfterSaleReasonList;
import com.gallavio.features.domain.usecase.GetAllCrafts;
import com.gallavio.features.domain.usecase.GetAnswerById;
import com.gallavio.features.domain.usecase.GetAnswerByMsgSeq;
import com.gallavio.features.domain.usecase.GetAnswerList;
import com.gallavio.features.domain.usecase.GetAtUserList;
import com.gallavio.features.domain.usecase.GetAttentionContactList;
import com.gallavio.features.domain.usecase.GetAuthorComments;
import com.gallavio.features.domain.usecase.GetCelebrityRanking;
import com.gallavio.features.domain.usecase.GetChatGroupList;
import com.gallavio.features.domain.usecase.GetChatGroupMembers;
import com.gallavio.features.domain.usecase.GetClassifyGoodsList;
import com.gallavio.features.domain.usecase.GetCleanLikeCount;
import com.gallavio.features.domain.usecase.GetCollection;
import com.gallavio.features.domain.usecase.GetComment;
import com.gallavio.features.domain.usecase.GetComments;
import com.gallavio.features.presentation.aftersale.AfterSaleViewModel;
import com.gallavio.features.presentation.comment.CommentViewModel;
import com.gallavio.features.presentation.comment.input.CommentInputViewModel;
import com.gallavio.features.presentation.craft.CraftBoxViewModel;
import com.gallavio.features.presentation.edit.EditViewModel;
import com.gallavio.features.presentation.evaluation.EvaluationViewModel;
import com.gallavio.features.presentation.feedback.FeedbackViewModel;
import com.gallavio.features.presentation.fishpond.FishpondViewModel;
import com.gallavio.features.presentation.gallery.GalleryViewModel;
import com.gallavio.features.presentation.interest.experience.ExperienceViewModel;
import com.gallavio.features.presentation.question.answer.AnswerDetailViewModel;

import javax.inject.Provider;
import android.content.Context;
import com.baidu.location.LocationClient;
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
import com.gallavio.core.di.fragment.FragmentModule_BlacklistAlertFragment;
import com.gallavio.core.di.fragment.FragmentModule_OrderConfirmFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_OrderListPagesFragment;
import com.gallavio.core.di.fragment.FragmentModule_OrderSubmitSuccessFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PasswordLoginFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PhoneLoginFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PostListFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PrivateSettingsFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ProductionAppealFragment;
import com.gallavio.core.di.fragment.FragmentModule_ProductionFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ProductionListFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PublishAnswerFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PublishFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PublishSuccessFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PushSettingsFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_QuestionDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_RealNameAuthFragment;
import com.gallavio.core.di.fragment.FragmentModule_RealNameAuthResultFragment;
import com.gallavio.core.di.fragment.FragmentModule_RealNameFragment;
import com.gallavio.core.di.fragment.FragmentModule_ReportFragment;
import com.gallavio.core.di.fragment.FragmentModule_ReportReasonFragment;
import com.gallavio.core.di.fragment.FragmentModule_ReportSuccessFragment;
import com.gallavio.core.di.fragment.FragmentModule_ReservationPanicBuyingFragment;
import com.gallavio.core.di.fragment.FragmentModule_ResetPasswordFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ResetSuccessFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ResultGlassThicknessFragment;
import com.gallavio.core.di.fragment.FragmentModule_ResultLightingWattageFragment;
import com.gallavio.core.di.fragment.FragmentModule_ResultSalinityFragment;
import com.gallavio.core.di.fragment.FragmentModule_ResultWaterBodyFragment;
import com.gallavio.core.di.fragment.FragmentModule_SearchFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SearchResultFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SelectBankCardFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SelectCollectionFragment;
import com.gallavio.core.di.fragment.FragmentModule_SelectFishpondDragFragment;
import com.gallavio.core.di.fragment.FragmentModule_SelectFishpondFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SendMessageFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SettingsFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ShoppingCartFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SignInFragment;
import com.gallavio.core.di.fragment.FragmentModule_SimpleCaptureFragment;
import com.gallavio.core.di.fragment.FragmentModule_SimpleGalleryFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SimpleLinkFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SimplePublishAnswerFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SpikeGoodsListFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SpikeGoodsPagesFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SubmitSuccessFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_UserFragmentInjector;
import com.gallavio.core.utils.CommonJumper;
import com.gallavio.core.utils.ImagesLoader;
import com.gallavio.core.utils.OssHelper;
import com.gallavio.core.utils.ScreenshotObserver;
import com.gallavio.core.utils.ShareHandler;
import com.gallavio.core.utils.VideosLoader;
import com.gallavio.features.data.BrowseRecord;
import com.gallavio.features.data.CommentRepository;
import com.gallavio.features.data.CommonDatabase;
import com.gallavio.features.data.CountryRepository;
import com.gallavio.features.data.DingRepository;
import com.gallavio.features.data.GlobalInterface;
import com.gallavio.features.data.GlobalPrefs;
import com.gallavio.features.data.RecordRepository;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.Publish;
import com.gallavio.features.domain.usecase.PublishAnswer;
import com.gallavio.features.domain.usecase.PublishComment;
import com.gallavio.features.domain.usecase.PublishProduction;
import com.gallavio.features.domain.usecase.PublishQuestion;
import com.gallavio.features.domain.usecase.PublishRichAnswer;
import com.gallavio.features.domain.usecase.RecordShare;
import com.gallavio.features.domain.usecase.Report;
import com.gallavio.features.domain.usecase.SaveBirthday;
import com.gallavio.features.domain.usecase.SaveGender;
import com.gallavio.features.domain.usecase.SaveLocation;
import com.gallavio.features.domain.usecase.SaveText;
import com.gallavio.features.domain.usecase.Search;
import com.gallavio.features.domain.usecase.SearchContacts;
import com.gallavio.features.domain.usecase.SelectFishpond;
import com.gallavio.features.domain.usecase.SubmitInterestedFishpondList;
import com.gallavio.features.presentation.answer.PublishAnswerViewModel;
import com.gallavio.features.presentation.answer.simple.SimplePublishAnswerViewModel;
import com.gallavio.features.presentation.fishpond.select.SelectFishpondViewModel;
import com.gallavio.features.presentation.market.spike.SpikeGoodsListViewModel;
import com.gallavio.features.presentation.message.send.SendMessageViewModel;
import com.gallavio.features.presentation.order.OrderListViewModel;
import com.gallavio.features.presentation.post.PostListViewModel;
import com.gallavio.features.presentation.production.ProductionViewModel;
import com.gallavio.features.presentation.publish.PublishViewModel;
import com.gallavio.features.presentation.question.QuestionDetailViewModel;
import com.gallavio.features.presentation.ranking.RankingViewModel;
import com.gallavio.features.presentation.report.ReportViewModel;
import com.gallavio.features.presentation.search.SearchViewModel;
import com.gallavio.features.presentation.searchresult.SearchResultViewModel;
import com.gallavio.features.presentation.splash.SplashViewModel;
import com.gallavio.features.utils.FishClassifyClient;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;
import retrofit2.Retrofit;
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
import com.gallavio.features.domain.usecase.GetCurrentUser;
import com.gallavio.features.domain.usecase.GetEvaluationDetail;
import com.gallavio.features.domain.usecase.GetFishExperienceList;
import com.gallavio.features.domain.usecase.GetFishpondInterested;
import com.gallavio.features.domain.usecase.GetFishpondList;
import com.gallavio.features.domain.usecase.GetFishpondPickList;
import com.gallavio.features.domain.usecase.GetHotTopicList;
import com.gallavio.features.domain.usecase.GetMessageList;
import com.gallavio.features.domain.usecase.GetOrderDetail;
import com.gallavio.features.domain.usecase.GetUserProfile;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Collections;
import com.gallavio.core.di.activity.ActivityModule_InterestActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_LinkActivity;
import com.gallavio.core.di.activity.ActivityModule_LoginActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_MainActivityInjector;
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
import com.gallavio.core.di.fragment.FragmentModule_RankingFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_GoodsListFragment;
import com.gallavio.core.di.fragment.FragmentModule_HaggleDetailFragment;
import com.gallavio.core.di.fragment.FragmentModule_HaggleGoodsListFragment;
import com.gallavio.core.di.fragment.FragmentModule_HaggleRewardsFragment;
import com.gallavio.core.di.fragment.FragmentModule_HotTopicListFragment;
import com.gallavio.core.di.fragment.FragmentModule_ImagesViewerFragment;
import com.gallavio.core.di.fragment.FragmentModule_IncomeDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_IncomeRecordFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_InnerListFragment;
import com.gallavio.core.di.fragment.FragmentModule_InvitationFragment;
import com.gallavio.core.di.fragment.FragmentModule_LotteryDetailFragment;
import com.gallavio.core.di.fragment.FragmentModule_ManageBankCardFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_MarketDetailFragment;
import com.gallavio.core.di.fragment.FragmentModule_MarketSearchFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_MarketSearchResultFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_MedalDetailFragment;
import com.gallavio.core.di.fragment.FragmentModule_MedalListFragment;
import com.gallavio.core.di.fragment.FragmentModule_MedalOwnerListFragment;
import com.gallavio.core.di.fragment.FragmentModule_NewbieBenefitsFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_OrderDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_OrderGroupFragment;
import com.gallavio.core.di.fragment.FragmentModule_OrderListFragmentInjector;
import com.gallavio.core.platform.Cache_Factory;
import com.gallavio.core.platform.NetworkHandler_Factory;
import com.gallavio.core.utils.CommonJumper_Impl_Factory;
import com.gallavio.features.data.DingRepository_Network_Factory;
import com.gallavio.features.data.GlobalInterface_Impl_Factory;
import com.gallavio.features.data.RemoteRepository_Network_Factory;
import com.gallavio.features.domain.usecase.GetMarketAddress;
import com.gallavio.features.domain.usecase.GetMarketAddress_Factory;
import dagger.internal.DoubleCheck;
import com.gallavio.features.data.CommentRepository_Network_Factory;
import com.gallavio.features.data.CommonDao;
import com.gallavio.features.data.CommonDao_Impl_Factory;
import com.gallavio.features.data.PublishCraftRepository_Database_Factory;
import com.gallavio.features.data.SearchRecordRepository_Database_Factory;
import com.gallavio.features.domain.usecase.AddTopic_Factory;
import com.gallavio.features.domain.usecase.AppendReward_Factory;
import com.gallavio.features.domain.usecase.CheckInterestFishpond_Factory;
import com.gallavio.features.domain.usecase.CheckTopic_Factory;
import com.gallavio.features.domain.usecase.CleanDisableLike_Factory;
import com.gallavio.features.domain.usecase.ClearSearchRecords_Factory;
import com.gallavio.features.domain.usecase.DeleteComment_Factory;
import com.gallavio.features.domain.usecase.EditAnswer_Factory;
import com.gallavio.features.domain.usecase.EditProduction_Factory;
import com.gallavio.features.domain.usecase.EditQuestion_Factory;
import com.gallavio.features.domain.usecase.EditRichAnswer_Factory;
import com.gallavio.features.domain.usecase.Edit_Factory;
import com.gallavio.features.domain.usecase.GetAnswerById_Factory;
import com.gallavio.features.domain.usecase.GetAnswerByMsgSeq_Factory;
import com.gallavio.features.domain.usecase.GetAnswerList_Factory;
import com.gallavio.features.domain.usecase.GetAtUserList_Factory;
import com.gallavio.features.domain.usecase.GetAttentionContactList_Factory;
import com.gallavio.features.domain.usecase.GetAuthorComments_Factory;
import com.gallavio.features.domain.usecase.GetCelebrityRanking_Factory;
import com.gallavio.features.domain.usecase.GetChatGroupList_Factory;
import com.gallavio.features.domain.usecase.GetCleanLikeCount_Factory;
import com.gallavio.features.domain.usecase.GetCollection_Factory;
import com.gallavio.features.domain.usecase.GetComment_Factory;
import com.gallavio.features.domain.usecase.GetComments_Factory;
import com.gallavio.features.domain.usecase.GetCraftsCount;
import com.gallavio.features.domain.usecase.GetCraftsCount_Factory;
import com.gallavio.features.domain.usecase.GetCurrentUser_Factory;
import com.gallavio.features.domain.usecase.GetFishpondDetail;
import com.gallavio.features.domain.usecase.GetFishpondDetail_Factory;
import com.gallavio.features.domain.usecase.GetFishpondInterested_Factory;
import com.gallavio.features.domain.usecase.GetFishpondList_Factory;
import com.gallavio.features.domain.usecase.GetFishpondModuleList;
import com.gallavio.features.domain.usecase.GetFishpondModuleList_Factory;
import com.gallavio.features.domain.usecase.GetFishpondPickList_Factory;
import com.gallavio.features.domain.usecase.GetHighQualityAnswers;
import com.gallavio.features.domain.usecase.GetHighQualityAnswers_Factory;
import com.gallavio.features.domain.usecase.GetHotTopicList_Factory;
import com.gallavio.features.domain.usecase.GetInviteList;
import com.gallavio.features.domain.usecase.GetInviteList_Factory;
import com.gallavio.features.domain.usecase.GetItemList;
import com.gallavio.features.domain.usecase.GetItemList_Factory;
import com.gallavio.features.domain.usecase.GetMedias;
import com.gallavio.features.domain.usecase.GetMedias_Factory;
import com.gallavio.features.domain.usecase.GetMessageList_Factory;
import com.gallavio.features.domain.usecase.GetPostFishpondList;
import com.gallavio.features.domain.usecase.GetPostFishpondList_Factory;
import com.gallavio.features.domain.usecase.GetPostList;
import com.gallavio.features.domain.usecase.GetPostList_Factory;
import com.gallavio.features.domain.usecase.GetQuestionByMsgSeq;
import com.gallavio.features.domain.usecase.GetQuestionByMsgSeq_Factory;
import com.gallavio.features.domain.usecase.GetQuestionDetail;
import com.gallavio.features.domain.usecase.GetQuestionDetail_Factory;
import com.gallavio.features.domain.usecase.GetRaceAnswer;
import com.gallavio.features.domain.usecase.GetRaceAnswer_Factory;
import com.gallavio.features.domain.usecase.GetRecommendAdvList;
import com.gallavio.features.domain.usecase.GetRecommendAdvList_Factory;
import com.gallavio.features.domain.usecase.GetRecommendHead;
import com.gallavio.features.domain.usecase.GetRecommendHead_Factory;
import com.gallavio.features.domain.usecase.GetReplyComments;
import com.gallavio.features.domain.usecase.GetReplyComments_Factory;
import com.gallavio.features.domain.usecase.GetSearchFishpondList;
import com.gallavio.features.domain.usecase.GetSearchFishpondList_Factory;
import com.gallavio.features.domain.usecase.GetSearchRecords;
import com.gallavio.features.domain.usecase.GetSearchRecords_Factory;
import com.gallavio.features.domain.usecase.GetSearchResult;
import com.gallavio.features.domain.usecase.GetSearchResult_Factory;
import com.gallavio.features.domain.usecase.GetSelectedFishpond;
import com.gallavio.features.domain.usecase.GetSelectedFishpond_Factory;
import com.gallavio.features.domain.usecase.GetSpanList;
import com.gallavio.features.domain.usecase.GetSpanList_Factory;
import com.gallavio.features.domain.usecase.GetTopicList;
import com.gallavio.features.domain.usecase.GetTopicList_Factory;
import com.gallavio.features.domain.usecase.GetUserCollectCounts;
import com.gallavio.features.domain.usecase.GetUserCollectCounts_Factory;
import com.gallavio.features.domain.usecase.GetUserProfile_Factory;
import com.gallavio.features.domain.usecase.PublishAnswer_Factory;
import com.gallavio.features.domain.usecase.PublishComment_Factory;
import com.gallavio.features.domain.usecase.PublishProduction_Factory;
import com.gallavio.features.domain.usecase.PublishQuestion_Factory;
import com.gallavio.features.domain.usecase.PublishRichAnswer_Factory;
import com.gallavio.features.domain.usecase.Publish_Factory;
import com.gallavio.features.domain.usecase.SaveBirthday_Factory;
import com.gallavio.features.domain.usecase.SaveGender_Factory;
import com.gallavio.features.domain.usecase.SaveLocation_Factory;
import com.gallavio.features.domain.usecase.SaveText_Factory;
import com.gallavio.features.domain.usecase.SearchContacts_Factory;
import com.gallavio.features.domain.usecase.Search_Factory;
import com.gallavio.features.domain.usecase.SelectFishpond_Factory;
import com.gallavio.features.domain.usecase.SubmitInterestedFishpondList_Factory;
import com.gallavio.features.domain.usecase.UploadFile_Factory;
import com.gallavio.features.presentation.answer.PublishAnswerViewModel_Factory;
import com.gallavio.features.presentation.answer.simple.SimplePublishAnswerViewModel_Factory;
import com.gallavio.features.presentation.comment.CommentViewModel_Factory;
import com.gallavio.features.presentation.comment.input.CommentInputViewModel_Factory;
import com.gallavio.features.presentation.edit.EditViewModel_Factory;
import com.gallavio.features.presentation.fishpond.FishpondViewModel_Factory;
import com.gallavio.features.presentation.fishpond.select.SelectFishpondViewModel_Factory;
import com.gallavio.features.presentation.gallery.GalleryViewModel_Factory;
import com.gallavio.features.presentation.interest.InterestViewModel;
import com.gallavio.features.presentation.interest.InterestViewModel_Factory;
import com.gallavio.features.presentation.itemlist.ItemListViewModel;
import com.gallavio.features.presentation.itemlist.ItemListViewModel_Factory;
import com.gallavio.features.presentation.message.MessagesViewModel;
import com.gallavio.features.presentation.message.MessagesViewModel_Factory;
import com.gallavio.features.presentation.message.send.SendMessageViewModel_Factory;
import com.gallavio.features.presentation.post.PostListViewModel_Factory;
import com.gallavio.features.presentation.publish.PublishViewModel_Factory;
import com.gallavio.features.presentation.question.QuestionDetailViewModel_Factory;
import com.gallavio.features.presentation.question.answer.AnswerDetailViewModel_Factory;
import com.gallavio.features.presentation.search.SearchViewModel_Factory;
import com.gallavio.features.presentation.searchresult.SearchResultViewModel_Factory;
import com.gallavio.features.presentation.splash.SplashViewModel_Factory;
import com.gallavio.features.presentation.user.UserViewModel_Factory;
import androidx.lifecycle.ViewModel;
import com.gallavio.core.di.viewmodel.ViewModelFactory_Factory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.navigation.Navigator_Factory;
import com.gallavio.core.platform.NetworkHandler;
import com.gallavio.core.utils.ShareHandler_Factory;
import com.gallavio.features.data.AdvStatisticsRepository_Database_Factory;
import com.gallavio.features.data.BrowseRecord_Impl_Factory;
import com.gallavio.features.data.CountryRepository_Network_Factory;
import com.gallavio.features.data.GuideRepository_File_Factory;
import com.gallavio.features.data.RecordRepository_Network_Factory;
import com.gallavio.features.data.ToolsHistoryRepository_Database_Factory;
import com.gallavio.features.data.UserAction_Impl_Factory;
import com.gallavio.features.domain.usecase.ApplyAfterSale_Factory;
import com.gallavio.features.domain.usecase.DeleteCrafts_Factory;
import com.gallavio.features.domain.usecase.DeleteToolsRecords_Factory;
import com.gallavio.features.domain.usecase.Feedback_Factory;
import com.gallavio.features.domain.usecase.GetAfterSaleReasonList_Factory;
import com.gallavio.features.domain.usecase.GetAllCrafts_Factory;
import com.gallavio.features.domain.usecase.GetChatGroupMembers_Factory;
import com.gallavio.features.domain.usecase.GetClassifyGoodsList_Factory;
import com.gallavio.features.domain.usecase.GetCompleteTaskCount;
import com.gallavio.features.domain.usecase.GetCompleteTaskCount_Factory;
import com.gallavio.features.domain.usecase.GetCoupon;
import com.gallavio.features.domain.usecase.GetCoupon_Factory;
import com.gallavio.features.domain.usecase.GetCreditGoodsList;
import com.gallavio.features.domain.usecase.GetCreditGoodsList_Factory;
import com.gallavio.features.domain.usecase.GetEvaluationDetail_Factory;
import com.gallavio.features.domain.usecase.GetFeedbackTypes;
import com.gallavio.features.domain.usecase.GetFeedbackTypes_Factory;
import com.gallavio.features.domain.usecase.GetFishExperienceList_Factory;
import com.gallavio.features.domain.usecase.GetFishWikiList;
import com.gallavio.features.domain.usecase.GetFishWikiList_Factory;
import com.gallavio.features.domain.usecase.GetFishpondToComplete;
import com.gallavio.features.domain.usecase.GetFishpondToComplete_Factory;
import com.gallavio.features.domain.usecase.GetGoodsList;
import com.gallavio.features.domain.usecase.GetGoodsList_Factory;
import com.gallavio.features.domain.usecase.GetIncomeModules;
import com.gallavio.features.domain.usecase.GetIncomeModules_Factory;
import com.gallavio.features.domain.usecase.GetIncomeRecords;
import com.gallavio.features.domain.usecase.GetIncomeRecords_Factory;
import com.gallavio.features.domain.usecase.GetInnerList;
import com.gallavio.features.domain.usecase.GetInnerList_Factory;
import com.gallavio.features.domain.usecase.GetInviteAnswersCount;
import com.gallavio.features.domain.usecase.GetInviteAnswersCount_Factory;
import com.gallavio.features.domain.usecase.GetLocationInfo;
import com.gallavio.features.domain.usecase.GetLocationInfo_Factory;
import com.gallavio.features.domain.usecase.GetMarketActivity;
import com.gallavio.features.domain.usecase.GetMarketActivity_Factory;
import com.gallavio.features.domain.usecase.GetMarketDetail;
import com.gallavio.features.domain.usecase.GetMarketDetail_Factory;
import com.gallavio.features.domain.usecase.GetMarketSearchResult;
import com.gallavio.features.domain.usecase.GetMarketSearchResult_Factory;
import com.gallavio.features.domain.usecase.GetOrderDetail_Factory;
import com.gallavio.features.domain.usecase.GetOrderList;
import com.gallavio.features.domain.usecase.GetOrderList_Factory;
import com.gallavio.features.domain.usecase.GetProductionDetail;
import com.gallavio.features.domain.usecase.GetProductionDetail_Factory;
import com.gallavio.features.domain.usecase.GetRanking;
import com.gallavio.features.domain.usecase.GetRanking_Factory;
import com.gallavio.features.domain.usecase.GetSpikeGoodsList;
import com.gallavio.features.domain.usecase.GetSpikeGoodsList_Factory;
import com.gallavio.features.domain.usecase.GetTaskList;
import com.gallavio.features.domain.usecase.GetTaskList_Factory;
import com.gallavio.features.domain.usecase.GetToolsRecords;
import com.gallavio.features.domain.usecase.GetToolsRecords_Factory;
import com.gallavio.features.domain.usecase.GetTopicDetail;
import com.gallavio.features.domain.usecase.GetTopicDetail_Factory;
import com.gallavio.features.domain.usecase.GetUnreadAttentionCount;
import com.gallavio.features.domain.usecase.GetUnreadAttentionCount_Factory;
import com.gallavio.features.domain.usecase.GetUserRanking;
import com.gallavio.features.domain.usecase.GetUserRanking_Factory;
import com.gallavio.features.domain.usecase.InitTaskCenter;
import com.gallavio.features.domain.usecase.InitTaskCenter_Factory;
import com.gallavio.features.domain.usecase.RecordShare_Factory;
import com.gallavio.features.domain.usecase.Report_Factory;
import com.gallavio.features.domain.usecase.SearchGroupMembers_Factory;
import com.gallavio.features.domain.usecase.UpdateActiveScore_Factory;
import com.gallavio.features.presentation.account.IncomeRecordViewModel;
import com.gallavio.features.presentation.account.IncomeRecordViewModel_Factory;
import com.gallavio.features.presentation.aftersale.AfterSaleViewModel_Factory;
import com.gallavio.features.presentation.chat.GroupMembersSearchViewModel;
import com.gallavio.features.presentation.chat.GroupMembersSearchViewModel_Factory;
import com.gallavio.features.presentation.craft.CraftBoxViewModel_Factory;
import com.gallavio.features.presentation.evaluation.EvaluationViewModel_Factory;
import com.gallavio.features.presentation.feedback.FeedbackViewModel_Factory;
import com.gallavio.features.presentation.goodslist.GoodsListViewModel;
import com.gallavio.features.presentation.goodslist.GoodsListViewModel_Factory;
import com.gallavio.features.presentation.home.HomeViewModel;
import com.gallavio.features.presentation.home.HomeViewModel_Factory;
import com.gallavio.features.presentation.innerlist.InnerListViewModel;
import com.gallavio.features.presentation.innerlist.InnerListViewModel_Factory;
import com.gallavio.features.presentation.interest.experience.ExperienceViewModel_Factory;
import com.gallavio.features.presentation.location.LocationViewModel;
import com.gallavio.features.presentation.location.LocationViewModel_Factory;
import com.gallavio.features.presentation.main.MainViewModel;
import com.gallavio.features.presentation.main.MainViewModel_Factory;
import com.gallavio.features.presentation.market.MarketDetailViewModel;
import com.gallavio.features.presentation.market.MarketDetailViewModel_Factory;
import com.gallavio.features.presentation.market.search.result.MarketSearchResultViewModel;
import com.gallavio.features.presentation.market.search.result.MarketSearchResultViewModel_Factory;
import com.gallavio.features.presentation.market.spike.SpikeGoodsListViewModel_Factory;
import com.gallavio.features.presentation.order.OrderListViewModel_Factory;
import com.gallavio.features.presentation.production.ProductionViewModel_Factory;
import com.gallavio.features.presentation.ranking.RankingViewModel_Factory;
import com.gallavio.features.presentation.report.ReportViewModel_Factory;
import com.gallavio.features.presentation.task.TaskCenterViewModel_Factory;
import com.gallavio.features.presentation.tools.history.ToolsHistoryViewModel_Factory;
import com.gallavio.features.presentation.topic.TopicViewModel_Factory;
import com.gallavio.features.presentation.wiki.MainWikiViewModel;
import com.gallavio.features.presentation.wiki.MainWikiViewModel_Factory;
import dagger.internal.MapProviderFactory;
import com.gallavio.core.platform.BaseApplication;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.domain.usecase.AuditWiki;
import com.gallavio.features.domain.usecase.BindByMobile;
import com.gallavio.features.domain.usecase.GetAskTicket;
import com.gallavio.features.domain.usecase.GetChooseGoodsList;
import com.gallavio.features.domain.usecase.GetChosenWeeklyInfo;
import com.gallavio.features.domain.usecase.GetReservationPanicBuying;
import com.gallavio.features.domain.usecase.GetWikiAuditDetail;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.PushToShoppingCart;
import com.gallavio.features.domain.usecase.SubmitAskTicket;
import com.gallavio.features.domain.usecase.SubmitReservation;
import com.gallavio.features.presentation.ask.AskTicketFragment_MembersInjector;
import com.gallavio.features.presentation.common.ChosenWeeklyFragment_MembersInjector;
import com.gallavio.features.presentation.fishpond.wiki.audit.WikiAuditDetailFragment_MembersInjector;
import com.gallavio.features.presentation.market.choose.ChooseProductFragment_MembersInjector;
import com.gallavio.features.presentation.market.reservation.ReservationPanicBuyingFragment_MembersInjector;
import com.gallavio.features.presentation.message.UpdateRequestListFragment_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import com.gallavio.features.domain.usecase.GetNewbieBenefitsInfo;
import com.gallavio.features.domain.usecase.GetTopicByName;
import com.gallavio.features.domain.usecase.Like;
import com.gallavio.features.domain.usecase.SubmitWiki;
import com.gallavio.features.domain.usecase.UploadDocumentImages;
import com.gallavio.features.presentation.exhibition.ProductionListFragment_MembersInjector;
import com.gallavio.features.presentation.fishpond.wiki.FishSubjectEditFragment_MembersInjector;
import com.gallavio.features.presentation.fishpond.wiki.FishpondWikiEditFragment_MembersInjector;
import com.gallavio.features.presentation.newbie.NewbieBenefitsFragment_MembersInjector;
import com.gallavio.features.presentation.topic.HotTopicListFragment_MembersInjector;
import com.gallavio.features.domain.usecase.DeleteFromShoppingCart;
import com.gallavio.features.domain.usecase.GetAfterSaleDetail;
import com.gallavio.features.domain.usecase.GetCartAmount;
import com.gallavio.features.domain.usecase.GetExhibitionDetail;
import com.gallavio.features.domain.usecase.GetExpressCompanyList;
import com.gallavio.features.domain.usecase.GetOrderAddressList;
import com.gallavio.features.domain.usecase.GetRecommendGoodsInCart;
import com.gallavio.features.domain.usecase.GetShoppingCart;
import com.gallavio.features.domain.usecase.GetSpikeActivityList;
import com.gallavio.features.domain.usecase.SetCartGoodsCount;
import com.gallavio.features.presentation.exhibition.ExhibitionDetailFragment_MembersInjector;
import com.gallavio.features.presentation.market.cart.ShoppingCartFragment_MembersInjector;
import com.gallavio.features.presentation.market.spike.SpikeGoodsPagesFragment_MembersInjector;
import com.gallavio.features.domain.usecase.CancelAfterSaleApply;
import com.gallavio.features.domain.usecase.GetAfterSaleTypeList;
import com.gallavio.features.domain.usecase.GetGroupRaiders;
import com.gallavio.features.domain.usecase.GetLotteryConfig;
import com.gallavio.features.domain.usecase.SubmitExpressInfo;
import com.gallavio.features.domain.usecase.SubmitHaggleOrder;
import com.gallavio.features.presentation.aftersale.AfterSaleDetailFragment_MembersInjector;
import com.gallavio.features.presentation.aftersale.AfterSaleTypeSelectFragment_MembersInjector;
import com.gallavio.features.presentation.haggle.HaggleRewardsFragment_MembersInjector;
import com.gallavio.features.presentation.lottery.LotteryDetailFragment_MembersInjector;
import com.gallavio.features.presentation.order.OrderGroupFragment_MembersInjector;
import com.gallavio.features.domain.usecase.BeginHaggling;
import com.gallavio.features.domain.usecase.GenerateMedalShareImage;
import com.gallavio.features.domain.usecase.GetHaggleConfig;
import com.gallavio.features.domain.usecase.GetHaggleDetail;
import com.gallavio.features.domain.usecase.GetHaggleGoodsList;
import com.gallavio.features.domain.usecase.GetHaggleRecordList;
import com.gallavio.features.domain.usecase.GetMedalDetail;
import com.gallavio.features.domain.usecase.GetMedalList;
import com.gallavio.features.domain.usecase.GetUserLevelInfo;
import com.gallavio.features.presentation.haggle.HaggleDetailFragment_MembersInjector;
import com.gallavio.features.presentation.haggle.HaggleGoodsListFragment_MembersInjector;
import com.gallavio.features.presentation.level.UserLevelFragment_MembersInjector;
import com.gallavio.features.presentation.medal.MedalDetailFragment_MembersInjector;
import com.gallavio.features.presentation.medal.MedalListFragment_MembersInjector;
import com.gallavio.features.domain.usecase.AuthCreator;
import com.gallavio.features.domain.usecase.CheckCancelCaptcha;
import com.gallavio.features.domain.usecase.GenerateWeekdayImage;
import com.gallavio.features.domain.usecase.GetCancelReasonList;
import com.gallavio.features.domain.usecase.GetCaptcha;
import com.gallavio.features.domain.usecase.GetCreatorAuthConditionList;
import com.gallavio.features.domain.usecase.GetInvitationConfig;
import com.gallavio.features.domain.usecase.GetInviteRecordList;
import com.gallavio.features.domain.usecase.GetSignInConfig;
import com.gallavio.features.domain.usecase.GetSignInWeeks;
import com.gallavio.features.domain.usecase.InviteRemind;
import com.gallavio.features.domain.usecase.ShareSignIn;
import com.gallavio.features.domain.usecase.SubmitCancelReason;
import com.gallavio.features.domain.usecase.SubmitSignIn;
import com.gallavio.features.presentation.auth.CreatorAuthFragment_MembersInjector;
import com.gallavio.features.presentation.invitation.InvitationFragment_MembersInjector;
import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment3_MembersInjector;
import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment4_MembersInjector;
import com.gallavio.features.presentation.signin.SignInFragment_MembersInjector;
import com.gallavio.features.domain.usecase.GetCancelConditionList;
import com.gallavio.features.domain.usecase.GetCollectionItemList;
import com.gallavio.features.domain.usecase.GetCollectionList;
import com.gallavio.features.domain.usecase.JoinToCollection;
import com.gallavio.features.domain.usecase.ProductionAppeal;
import com.gallavio.features.domain.usecase.RemoveFromCollection;
import com.gallavio.features.domain.usecase.SaveToolsRecord;
import com.gallavio.features.presentation.collection.CollectionDetailFragment_MembersInjector;
import com.gallavio.features.presentation.collection.DragCollectionFragment_MembersInjector;
import com.gallavio.features.presentation.collection.SelectCollectionFragment_MembersInjector;
import com.gallavio.features.presentation.production.ProductionAppealFragment_MembersInjector;
import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment1_MembersInjector;
import com.gallavio.features.presentation.tools.ToolsLightingWattageFragment_MembersInjector;
import com.gallavio.features.presentation.tools.ToolsGlassThicknessFragment_MembersInjector;
import com.gallavio.features.presentation.tools.ToolsSalinityFragment_MembersInjector;
import com.gallavio.features.presentation.tools.ToolsWaterBodyFragment_MembersInjector;
import com.gallavio.features.domain.usecase.DetectImage;
import com.gallavio.features.domain.usecase.GetBlacklist;
import com.gallavio.features.domain.usecase.GetFaceId;
import com.gallavio.features.domain.usecase.PullToBlacklist;
import com.gallavio.features.domain.usecase.RemoveFromBlacklist;
import com.gallavio.features.domain.usecase.SubmitAuthSuccess;
import com.gallavio.features.presentation.auth.RealNameAuthFragment_MembersInjector;
import com.gallavio.features.presentation.blacklist.BlacklistFragment_MembersInjector;
import com.gallavio.features.presentation.video.CropDetectFragment_MembersInjector;
import com.gallavio.features.domain.usecase.AddBankCard;
import com.gallavio.features.domain.usecase.CheckBankCard;
import com.gallavio.features.domain.usecase.GetBankCardList;
import com.gallavio.features.domain.usecase.GetCaptureFrame;
import com.gallavio.features.domain.usecase.GetReportReasonList;
import com.gallavio.features.presentation.account.AddBankCardFragment_MembersInjector;
import com.gallavio.features.presentation.fishpond.select.SelectFishpondDragFragment_MembersInjector;
import com.gallavio.features.presentation.report.ReportReasonFragment_MembersInjector;
import com.gallavio.features.presentation.video.SimpleCaptureFragment_MembersInjector;
import com.gallavio.features.presentation.video.VideoRecordFragment_MembersInjector;
import com.gallavio.features.domain.usecase.ApplyCashOutByThird;
import com.gallavio.features.domain.usecase.CancelOrder;
import com.gallavio.features.domain.usecase.DeleteBankCard;
import com.gallavio.features.domain.usecase.GetAccount;
import com.gallavio.features.domain.usecase.GetAliPayAccount;
import com.gallavio.features.domain.usecase.GetCashCountList;
import com.gallavio.features.domain.usecase.GetCashOutStatement;
import com.gallavio.features.domain.usecase.GetExpressDetail;
import com.gallavio.features.domain.usecase.GetIncomeDetail;
import com.gallavio.features.domain.usecase.GetIncomeStatement;
import com.gallavio.features.domain.usecase.GetOrderCancelReasonList;
import com.gallavio.features.domain.usecase.RemoveOrder;
import com.gallavio.features.presentation.account.AccountFragment_MembersInjector;
import com.gallavio.features.presentation.account.CashOutFragment_MembersInjector;
import com.gallavio.features.presentation.account.IncomeDetailFragment_MembersInjector;
import com.gallavio.features.presentation.account.ManageBankCardFragment_MembersInjector;
import com.gallavio.features.presentation.account.SelectBankCardFragment_MembersInjector;
import com.gallavio.features.presentation.order.ExpressDetailFragment_MembersInjector;
import com.gallavio.features.domain.usecase.AddOrderAddress;
import com.gallavio.features.domain.usecase.AddToShoppingCart;
import com.gallavio.features.domain.usecase.BeginLottery;
import com.gallavio.features.domain.usecase.CheckBuyGoodsCondition;
import com.gallavio.features.domain.usecase.CheckPayStatus;
import com.gallavio.features.domain.usecase.DeleteOrderAddress;
import com.gallavio.features.domain.usecase.FilterNotSupportGoodsList;
import com.gallavio.features.domain.usecase.GetCouponList;
import com.gallavio.features.domain.usecase.GetGoodsDetail;
import com.gallavio.features.domain.usecase.GetOrderFreight;
import com.gallavio.features.domain.usecase.GetPayInfo;
import com.gallavio.features.domain.usecase.GetRecommendGoodsInDetail;
import com.gallavio.features.domain.usecase.SubmitOrder;
import com.gallavio.features.domain.usecase.UpdateOrderAddress;
import com.gallavio.features.presentation.order.AddAddressFragment_MembersInjector;
import com.gallavio.features.presentation.order.AddressListFragment_MembersInjector;
import com.gallavio.features.presentation.order.OrderDetailFragment_MembersInjector;
import com.gallavio.features.presentation.order.OrderSubmitFragment_MembersInjector;
import com.gallavio.features.domain.usecase.CheckSupportDistribution;
import com.gallavio.features.domain.usecase.ClaimCredits;
import com.gallavio.features.domain.usecase.ClaimTask;
import com.gallavio.features.domain.usecase.ForbiddenGroupMember;
import com.gallavio.features.domain.usecase.GetGoodsStockState;
import com.gallavio.features.domain.usecase.GetGroupQuestionList;
import com.gallavio.features.domain.usecase.GetRecentContacts;
import com.gallavio.features.domain.usecase.GetTaskCredits;
import com.gallavio.features.domain.usecase.RemoveFromChatGroup;
import com.gallavio.features.domain.usecase.SetFishExperienceList;
import com.gallavio.features.presentation.chat.ChatGroupMembersFragment_MembersInjector;
import com.gallavio.features.presentation.chat.GroupQuestionsFragment_MembersInjector;
import com.gallavio.features.presentation.goods.GoodsDetailFragment_MembersInjector;
import com.gallavio.features.presentation.interest.experience.ExperienceFragment_MembersInjector;
import com.gallavio.features.presentation.message.send.SendMessageFragment_MembersInjector;
import com.gallavio.features.presentation.task.TaskCenterFragment_MembersInjector;
import com.gallavio.core.platform.BaseDialogFragment_MembersInjector;
import com.gallavio.features.domain.usecase.Attention;
import com.gallavio.features.domain.usecase.ForbiddenMessage;
import com.gallavio.features.domain.usecase.GetChatGroupInfo;
import com.gallavio.features.domain.usecase.GetCommentCount;
import com.gallavio.features.domain.usecase.GetGroupChatStatus;
import com.gallavio.features.domain.usecase.GetGroupNoticeTemplate;
import com.gallavio.features.domain.usecase.GetPrivateStatus;
import com.gallavio.features.domain.usecase.GetQuestionMsgStatus;
import com.gallavio.features.domain.usecase.SetGroupNotice;
import com.gallavio.features.domain.usecase.SetGroupShutUpType;
import com.gallavio.features.domain.usecase.SetMessageReceiveOption;
import com.gallavio.features.domain.usecase.UpdateMsgRevokeStatus;
import com.gallavio.features.presentation.chat.ChatFragment_MembersInjector;
import com.gallavio.features.presentation.chat.ChatGroupDetailFragment_MembersInjector;
import com.gallavio.features.presentation.chat.ChatGroupFragment_MembersInjector;
import com.gallavio.features.presentation.chat.EditGroupNoticeFragment_MembersInjector;
import com.gallavio.features.presentation.comment.CommentFragment_MembersInjector;
import com.gallavio.features.presentation.comment.input.CommentInputFragment_MembersInjector;
import com.gallavio.features.domain.usecase.DownloadFile;
import com.gallavio.features.domain.usecase.GetFishSubject;
import com.gallavio.features.domain.usecase.GetFishWikiDetail;
import com.gallavio.features.domain.usecase.GetWikiByFishpondId;
import com.gallavio.features.domain.usecase.SaveAvatar;
import com.gallavio.features.presentation.fishpond.wiki.FishSubjectFragment_MembersInjector;
import com.gallavio.features.presentation.fishpond.wiki.FishpondWikiFragment_MembersInjector;
import com.gallavio.features.presentation.preview.ImagesPreviewFragment_MembersInjector;
import com.gallavio.features.presentation.preview.VideoPreviewFragment_MembersInjector;
import com.gallavio.features.presentation.topic.TopicFragment_MembersInjector;
import com.gallavio.features.domain.usecase.GetActiveScoreRule;
import com.gallavio.features.domain.usecase.GetActivityDetail;
import com.gallavio.features.domain.usecase.GetAnnouncementDetail;
import com.gallavio.features.domain.usecase.GetCelebrityRankingRule;
import com.gallavio.features.domain.usecase.InviteUser;
import com.gallavio.features.domain.usecase.JoinFishpondActivity;
import com.gallavio.features.domain.usecase.SupportFishpondAnnouncement;
import com.gallavio.features.presentation.activity.ActivityFragment_MembersInjector;
import com.gallavio.features.presentation.announcement.AnnouncementFragment_MembersInjector;
import com.gallavio.features.presentation.crop.CropImageFragment_MembersInjector;
import com.gallavio.features.presentation.itemlist.ItemListFragment_MembersInjector;
import com.gallavio.features.presentation.ranking.NewRankingFragment_MembersInjector;
import com.gallavio.features.domain.usecase.GetPushSettings;
import com.gallavio.features.domain.usecase.SaveIndexImage;
import com.gallavio.features.domain.usecase.SetAttentionPrivate;
import com.gallavio.features.domain.usecase.SetLikePrivate;
import com.gallavio.features.domain.usecase.UpdatePushSettings;
import com.gallavio.features.presentation.gallery.GalleryFragment_MembersInjector;
import com.gallavio.features.presentation.settings.AccountBindingFragment_MembersInjector;
import com.gallavio.features.presentation.settings.PrivateSettingsFragment_MembersInjector;
import com.gallavio.features.presentation.settings.PushSettingsFragment_MembersInjector;
import com.gallavio.features.domain.usecase.AdoptAnswer;
import com.gallavio.features.domain.usecase.Collect;
import com.gallavio.features.domain.usecase.DeleteAnswer;
import com.gallavio.features.domain.usecase.DeleteQuestion;
import com.gallavio.features.domain.usecase.GetAppendRewardList;
import com.gallavio.features.domain.usecase.GetAreaCodeList;
import com.gallavio.features.domain.usecase.GetCurrentAreaCode;
import com.gallavio.features.domain.usecase.GetHotComments;
import com.gallavio.features.domain.usecase.Logout;
import com.gallavio.features.presentation.question.QuestionDetailFragment_MembersInjector;
import com.gallavio.features.presentation.question.answer.AnswerDetailFragment_MembersInjector;
import com.gallavio.features.presentation.settings.BindingMobileFragment_MembersInjector;
import com.gallavio.features.presentation.settings.SettingsFragment_MembersInjector;
import com.gallavio.features.presentation.user.UserProfileFragment_MembersInjector;
import com.gallavio.features.domain.usecase.DeleteProduction;
import com.gallavio.features.domain.usecase.DownloadFiles;
import com.gallavio.features.domain.usecase.GenerateShareImage;
import com.gallavio.features.domain.usecase.GetProductionDetailByIds;
import com.gallavio.features.domain.usecase.HandleScreenshot;
import com.gallavio.features.domain.usecase.JoinFishpond;
import com.gallavio.features.domain.usecase.RequestUpdate;
import com.gallavio.features.domain.usecase.SetFishExperience;
import com.gallavio.features.domain.usecase.SetProductionPermission;
import com.gallavio.features.domain.usecase.SetTopStatus;
import com.gallavio.features.domain.usecase.UpdateQuestionsInviteStatus;
import com.gallavio.features.presentation.evaluation.EvaluationDetailFragment_MembersInjector;
import com.gallavio.features.presentation.post.PostListFragment_MembersInjector;
import com.gallavio.features.presentation.production.ProductionFragment_MembersInjector;
import com.gallavio.features.presentation.searchresult.SearchResultFragment_MembersInjector;
import com.gallavio.features.domain.usecase.DeleteContact;
import com.gallavio.features.domain.usecase.GetModuleUnreadMsgCount;
import com.gallavio.features.domain.usecase.SetMessageRead;
import com.gallavio.features.presentation.answer.PublishAnswerFragment_MembersInjector;
import com.gallavio.features.presentation.answer.simple.SimplePublishAnswerFragment_MembersInjector;
import com.gallavio.features.presentation.message.MainMessageFragment_MembersInjector;
import com.gallavio.features.presentation.message.MessageListFragment_MembersInjector;
import com.gallavio.features.presentation.user.InnerUserFragment_MembersInjector;
import com.gallavio.features.presentation.user.OtherUserFragment_MembersInjector;
import com.gallavio.features.domain.usecase.AddContact;
import com.gallavio.features.domain.usecase.ApplyChatGroup;
import com.gallavio.features.domain.usecase.ExitFishpond;
import com.gallavio.features.domain.usecase.GetAllUnreadInfo;
import com.gallavio.features.domain.usecase.GetGuide;
import com.gallavio.features.domain.usecase.GetRewardList;
import com.gallavio.features.domain.usecase.GetUserAgreement;
import com.gallavio.features.domain.usecase.SaveCraft;
import com.gallavio.features.presentation.fishpond.FishpondFragment_MembersInjector;
import com.gallavio.features.presentation.home.HomeFragment_MembersInjector;
import com.gallavio.features.presentation.link.LinkFragment_MembersInjector;
import com.gallavio.features.presentation.link.SimpleLinkFragment_MembersInjector;
import com.gallavio.features.presentation.publish.PublishFragment_MembersInjector;
import com.gallavio.features.domain.usecase.EnsureGlobalConfigs;
import com.gallavio.features.domain.usecase.GetPayOrdersCount;
import com.gallavio.features.domain.usecase.GetShoppingCartCount;
import com.gallavio.features.presentation.login.ForgotPasswordFragment_MembersInjector;
import com.gallavio.features.presentation.login.PasswordLoginFragment_MembersInjector;
import com.gallavio.features.presentation.main.MainFragment_MembersInjector;
import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.features.domain.usecase.BindAccount;
import com.gallavio.features.domain.usecase.LoadFrame;
import com.gallavio.features.domain.usecase.LoadFrameList;
import com.gallavio.features.domain.usecase.LoginByWX;
import com.gallavio.features.domain.usecase.ReportCrash;
import com.gallavio.features.domain.usecase.RevokeCancel;
import com.gallavio.features.presentation.error.ErrorActivity_MembersInjector;
import com.gallavio.features.presentation.login.LoginFragment_MembersInjector;
import com.gallavio.features.presentation.login.PhoneLoginFragment_MembersInjector;
import com.gallavio.features.presentation.task.TaskActivity_MembersInjector;
import com.gallavio.features.presentation.video.VideoTrimActivity_MembersInjector;
import com.gallavio.wxapi.WXEntryActivity_MembersInjector;
import com.gallavio.wxapi.WXPayEntryActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import com.gallavio.features.domain.usecase.CheckCaptcha;
import com.gallavio.features.domain.usecase.GetMusicListFromWeb;
import com.gallavio.features.domain.usecase.IsNotificationOpened;
import com.gallavio.features.domain.usecase.RecordAdv;
import com.gallavio.features.domain.usecase.RecoverBlacklist;
import com.gallavio.features.domain.usecase.UnbindAccount;
import com.gallavio.features.domain.usecase.UpdateMobile;
import com.gallavio.features.domain.usecase.UpdatePassword;
import com.gallavio.features.domain.usecase.UploadAdvStatistics;
import com.gallavio.features.presentation.gallery.DragGalleryActivity_MembersInjector;
import com.gallavio.features.presentation.gallery.GalleryActivity_MembersInjector;
import com.gallavio.features.presentation.main.MainActivity_MembersInjector;
import com.gallavio.features.presentation.video.SimpleCaptureActivity_MembersInjector;
import com.gallavio.features.presentation.video.SimpleVideoRecordActivity_MembersInjector;
import com.gallavio.features.presentation.video.VideoEditActivity_MembersInjector;
import com.gallavio.features.presentation.video.VideoRecordActivity_MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.gallavio.features.domain.usecase.GetAdvList;
import com.gallavio.features.domain.usecase.GetUpgradeInfo;
import com.gallavio.features.domain.usecase.LoginByCaptcha;
import com.gallavio.features.domain.usecase.LoginByMobile;
import com.gallavio.features.domain.usecase.LoginByPassword;
import com.gallavio.features.domain.usecase.LoginByQQ;
import com.gallavio.features.domain.usecase.LoginByWB;
import com.gallavio.features.presentation.login.AuthLoginActivity_MembersInjector;
import com.gallavio.features.presentation.login.LoginActivity_MembersInjector;
import com.gallavio.features.presentation.splash.SimpleSplashActivity_MembersInjector;
import com.gallavio.features.presentation.splash.SplashActivity_MembersInjector;
import com.gallavio.features.presentation.splash.SplashAdvActivity_MembersInjector;

/**
 * Application component. Holds the provider fields for the subcomponent factories,
 * use cases and view models wired into the application.
 *
 * Application-level implementation of AppComponent. Every dependency sits behind a
 * javax.inject.Provider, so a consumer gets an instance by calling get() when it needs one, not
 * when the component is built. Whether get() returns a shared object or a fresh one depends on the
 * binding behind each provider, not on these fields. None of the fields is final or set at
 * declaration, so each must be assigned before the first get() on it. A field still unset when
 * first used fails with a NullPointerException.
 *
 * Application-wide Dagger component. Every provider field stays null until the matching initialize
 * step runs, so nothing may read a field before the constructor returns.
 *
 * Root injector for the app. It holds one provider per injectable activity or fragment and exposes
 * them through a single class-keyed map. Adding a screen takes three things here: a provider
 * field, an import for the screen class, and a put in the map. Leaving out the put leaves the
 * field unused, and lookups for that class find nothing.
 *
 * Every provider field must be assigned before any getter below runs; calling get() on an unset
 * field throws NullPointerException. Each getter builds a new use case on every call, and only the
 * provider's own scope decides whether the repository behind it is shared.
 *
 * Root component that holds one Provider for each activity and fragment subcomponent factory it
 * can hand out. The class is final, so changes to how a screen is injected belong in the injector
 * modules it refers to, not in a subclass. Each field below is written only by initialize, so
 * nothing here may be read before initialize has run.
 *
 * Component for the whole application graph. It keeps one Provider per binding. Bindings wrapped
 * in DoubleCheck create their instance once per component. Unwrapped bindings build a new object
 * on every get(). Every field stays null until initialize2 has run, so nothing may be injected
 * before that.
 *
 * Holds one Provider per binding and builds the object graph lazily. Nothing here creates an
 * instance until a Provider's get() is called, and only the DoubleCheck-wrapped providers keep the
 * instance they create.
 *
 * Holds the application object graph. Each field is a provider, and the initialize steps assign
 * them in dependency order: a factory receives the current value of each provider field it is
 * given, so a field assigned later is never seen by a factory created earlier.
 *
 * Root component that holds the providers every fragment subcomponent below reads. The inner
 * classes are non-static and use these fields directly, so all fragment injections draw from the
 * same six providers.
 *
 * The application component that owns the providers shared by every fragment. Each inner
 * Factory/SubcomponentImpl pair serves one fragment type, and every fragment receives the same
 * BaseFragment members from these providers.
 *
 * Root injector. Each fragment type gets a non-static inner subcomponent and factory pair, so the
 * pair can read the provider fields below. Every use case is built fresh for each injection and is
 * never cached here.
 *
 * Root component that holds the shared providers. Each fragment type gets a pair of nested
 * classes: a factory that checks the fragment and builds a subcomponent, and the subcomponent that
 * fills the fragment's fields. The nested classes are inner, not static, and reach these providers
 * through DaggerAppComponent.this, so every subcomponent keeps a reference to this component.
 *
 * Root object graph behind AppComponent. The fragment subcomponents are inner classes, so they
 * read the five shared providers below instead of holding copies of their own.
 *
 * Application-level component. It keeps one Provider per dependency used across fragments. For
 * each supported fragment type it has a factory and subcomponent pair that fills that fragment's
 * injected fields from those providers.
 *
 * Root component that builds one subcomponent per fragment type. Each subcomponent's inject fills
 * the fragment's fields from the providers held here.
 *
 * Component that fills the injected fields of each tools, result, history and crop-detect
 * fragment. Each fragment type has a factory that opens a short-lived subcomponent, and that
 * subcomponent writes the fields. All subcomponents read the shared providers declared below, so a
 * dependency added to a fragment's base class must be wired into every inject method here.
 *
 * Root component for the app. Each fragment type listed here gets a factory and a subcomponent
 * that fills that fragment's fields from the shared providers below.
 *
 * This is the application-level component. Each fragment type has a factory and a subcomponent
 * implementation, written as non-static inner classes so they can read this object's provider
 * fields directly.
 *
 * Root component for the fragments below. Each fragment type has a Factory that builds a
 * subcomponent and an Impl that fills the fragment's fields. The Impls are inner, non-static
 * classes so they can read this component's provider fields directly.
 *
 * Root component that owns the app-wide providers. Each fragment type gets a SubcomponentImpl that
 * fills its fields and a SubcomponentFactory that builds that Impl. Both are inner, non-static
 * classes, so they read these provider fields directly.
 *
 * Root component for these fragment screens. Each screen has a factory class and an inner
 * subcomponent class. The inner classes are non-static, so every subcomponent reads the provider
 * fields of the component that created it rather than keeping its own copies.
 *
 * Non-static inner factory and subcomponent classes read the provider fields below through this
 * enclosing instance. So one component's providers serve every fragment it injects.
 *
 * Root component that builds one subcomponent per fragment type. Each subcomponent fills the
 * fragment's fields from the providers below when inject is called.
 *
 * Root component that fills the fields of each supported fragment. Every inner subcomponent reads
 * the provider fields below through the enclosing instance, so they are shared by all fragments
 * injected from one component.
 *
 * Root component for the app. It builds one injector per fragment type, and each one fills that
 * fragment's fields from the shared providers below plus objects it creates on every call.
 *
 * Root component. Each fragment type gets a Factory that checks its argument and a
 * SubcomponentImpl that fills that fragment's members from the shared providers below.
 *
 * Root component that builds fragment subcomponents and fills each fragment's fields. Every
 * fragment type here gets the same base members first, then its own use cases. Use cases are
 * created fresh for each injection.
 *
 * Root component for the app's fragments. It keeps one Provider per shared dependency, and for
 * each fragment type it has a subcomponent that fills that fragment's fields, plus a factory that
 * creates the subcomponent.
 *
 * Root component that hands out per-fragment subcomponents. Each subcomponent reads the shared
 * providers held here, so whatever scope a provider has applies across every fragment it injects.
 *
 * Builds every fragment subcomponent shown here. Each subcomponent is an inner class, so it reads
 * these provider fields when inject runs. They must therefore be set before any fragment is
 * injected, or the first get() throws NullPointerException.
 *
 * Root component. It holds the application-wide providers and one factory and implementation pair
 * per activity or fragment. The inner classes are non-static, so every subcomponent reads the same
 * provider fields of this instance.
 *
 * The application-level component. It holds one Provider per app-wide dependency and has one
 * factory/subcomponent pair per injectable activity. Every subcomponent reads these same provider
 * fields, so all activities draw app-wide objects from one source.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every field here is private, non-final and has no initializer, so each starts as null and must
   * be assigned inside this class before its get() is called. Calling get() on one that was never
   * assigned throws NullPointerException. The Provider type alone does not say whether repeated
   * get() calls return the same object, so callers cannot count on identity across calls.
   *
   * Not wrapped in DoubleCheck, so each get() creates a new Cache. Separate Cache instances share
   * only the single Context they are built from.
   */
  private Provider<Cache> cacheProvider;

  // Nested Database types share a simple name across SearchRecordRepository and
  // PublishCraftRepository, so this field and databaseProvider2 are told apart only by the numeric
  // suffix.
  /**
   * The four database providers are told apart only by their declared types. Each nested type is
   * called Database, so the field names take a number suffix that follows declaration order. Any
   * rename or reorder must keep each field paired with its SearchRecordRepository,
   * PublishCraftRepository, ToolsHistoryRepository or AdvStatisticsRepository type.
   */
  private Provider<SearchRecordRepository.Database> databaseProvider;

  // Fully qualified because SearchRecordRepository.Database is already imported under the same
  // simple name.
  private Provider<PublishCraftRepository.Database> databaseProvider2;

    /**
     * Built from implProvider3 and not wrapped in DoubleCheck. It is read only through
     * provideToolsHistoryRepositoryProvider, which caches its result, so that path builds it at
     * most once.
     */
  private Provider<ToolsHistoryRepository.Database> databaseProvider3;

  private Provider<AdvStatisticsRepository.Database> databaseProvider4;

  private Provider<ClearSearchRecords> clearSearchRecordsProvider;

  /**
   * The name fileProvider does not say which repository it serves; the type GuideRepository.File
   * does, so check the type before reusing this field.
   */
  private Provider<GuideRepository.File> fileProvider;

  /**
   * Each factory provider field holds a Provider of the Factory nested in one module's
   * subcomponent type. The field is named after the subcomponent, not the module, and modules with
   * or without an Injector suffix both give fields ending in SubcomponentFactoryProvider.
   *
   * ActivityModule_ErrorActivity has no Injector suffix, unlike most modules here. The
   * subcomponent and field still use the ErrorActivity stem.
   */
  private Provider<ActivityModule_ErrorActivity.ErrorActivitySubcomponent.Factory> errorActivitySubcomponentFactoryProvider;

  /**
   * The only activity-level factory declared in this group. It comes from ActivityModule rather
   * than FragmentModule and is keyed under AuthLoginActivity.class.
   *
   * This is the only activity provider among these declarations. Its anonymous implementation is
   * assigned further down, in initialize, in the activity group.
   */
  private Provider<ActivityModule_AuthLoginActivityInjector.AuthLoginActivitySubcomponent.Factory> authLoginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_GalleryActivityInjector.GalleryActivitySubcomponent.Factory> galleryActivitySubcomponentFactoryProvider;

  /**
   * Both a drag gallery activity factory and a drag gallery fragment factory (declared just below)
   * exist. They are separate subcomponents and must not be swapped.
   */
  private Provider<ActivityModule_DragGalleryActivityInjector.DragGalleryActivitySubcomponent.Factory> dragGalleryActivitySubcomponentFactoryProvider;

  /**
   * The numbers 1 to 4 are part of the type names, so these are four separate factories and not
   * interchangeable. Each field must stay matched to the module with the same number.
   *
   * First of four numbered cancel-account steps, each with its own subcomponent. The digit in the
   * field, the module and the key class must all match.
   */
  private Provider<FragmentModule_CancelAccountFragment1.CancelAccountFragment1Subcomponent.Factory> cancelAccountFragment1SubcomponentFactoryProvider;

  /**
   * Second cancel-account step, keyed under CancelAccountFragment2.class.
   */
  private Provider<FragmentModule_CancelAccountFragment2.CancelAccountFragment2Subcomponent.Factory> cancelAccountFragment2SubcomponentFactoryProvider;

  /**
   * Third cancel-account step, keyed under CancelAccountFragment3.class.
   */
  private Provider<FragmentModule_CancelAccountFragment3.CancelAccountFragment3Subcomponent.Factory> cancelAccountFragment3SubcomponentFactoryProvider;

  /**
   * Fourth cancel-account step, keyed under CancelAccountFragment4.class.
   */
  private Provider<FragmentModule_CancelAccountFragment4.CancelAccountFragment4Subcomponent.Factory> cancelAccountFragment4SubcomponentFactoryProvider;

  /**
   * Keyed under CancelAccountSuccessFragment.class. It is separate from the four numbered steps
   * and is listed after them in the map.
   */
  private Provider<FragmentModule_CancelAccountSuccessFragment.CancelAccountSuccessFragmentSubcomponent.Factory> cancelAccountSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_GetCaptchaFragmentInjector.GetCaptchaFragmentSubcomponent.Factory> getCaptchaFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider keyed under AccountBindingFragment.class. The map entry must use this field
   * and no other account-related provider.
   *
   * Declarations here follow the alphabetical order of the field name, while initialize assigns
   * them in its own order (activities first, then fragments). Look a field up by name, not by
   * position. A field stays null until initialize assigns it, so an earlier read returns null
   * rather than a factory.
   */
  private Provider<FragmentModule_AccountBindingFragmentInjector.AccountBindingFragmentSubcomponent.Factory> accountBindingFragmentSubcomponentFactoryProvider;

  /**
   * The module is BindMobileFragmentInjector but its subcomponent is
   * BindingMobileFragmentSubcomponent, and this field takes the subcomponent's spelling. A search
   * for "bindMobile" will not find it.
   *
   * The module is named BindMobile, but the subcomponent and the map key both use
   * BindingMobileFragment. The key follows the subcomponent name, not the module name.
   *
   * The name follows the subcomponent, BindingMobileFragmentSubcomponent, even though its module
   * is FragmentModule_BindMobileFragmentInjector. Searching by module name alone will not find
   * this field.
   */
  private Provider<FragmentModule_BindMobileFragmentInjector.BindingMobileFragmentSubcomponent.Factory> bindingMobileFragmentSubcomponentFactoryProvider;

  /**
   * Despite its name, this is a fragment entry from FragmentModule, keyed under
   * ActivityFragment.class rather than under any activity class.
   */
  private Provider<FragmentModule_ActivityFragmentInjector.ActivityFragmentSubcomponent.Factory> activityFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under AttentionPagesFragment.class.
   */
  private Provider<FragmentModule_AttentionPagesFragmentInjector.AttentionPagesFragmentSubcomponent.Factory> attentionPagesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ExhibitionDetailFragmentInjector.ExhibitionDetailFragmentSubcomponent.Factory> exhibitionDetailFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under AnnouncementFragment.class.
   *
   * The field name is taken from the subcomponent type, not from the module class that encloses
   * it. Here the two happen to match.
   */
  private Provider<FragmentModule_AnnouncementFragmentInjector.AnnouncementFragmentSubcomponent.Factory> announcementFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_EvaluationDetailFragmentInjector.EvaluationDetailFragmentSubcomponent.Factory> evaluationDetailFragmentSubcomponentFactoryProvider;

  /**
   * Fields are not grouped by kind. Use case, view model and factory providers are interleaved, so
   * find a field by its type rather than by its position.
   */
  private Provider<AddTopic> addTopicProvider;

  private Provider<CheckTopic> checkTopicProvider;

  private Provider<EditProduction> editProductionProvider;

  private Provider<GetAllCrafts> getAllCraftsProvider;

  private Provider<DeleteCrafts> deleteCraftsProvider;

  private Provider<DeleteToolsRecords> deleteToolsRecordsProvider;

  private Provider<FragmentModule_CraftBoxFragment.CraftBoxFragmentSubcomponent.Factory> craftBoxFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_DetectBaikeFragment.DetectBaikeFragmentSubcomponent.Factory> detectBaikeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ExpressDetailFragmentInjector.ExpressDetailFragmentSubcomponent.Factory> expressDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CreatorAuthFragment.CreatorAuthFragmentSubcomponent.Factory> creatorAuthFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CreatorAuthResultFragment.CreatorAuthResultFragmentSubcomponent.Factory> creatorAuthResultFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CropImageFragmentInjector.CropImageFragmentSubcomponent.Factory> cropImageFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CropDetectFragment.CropDetectFragmentSubcomponent.Factory> cropDetectFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_GalleryFragmentInjector.GalleryFragmentSubcomponent.Factory> galleryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_DragCollectionFragment.DragCollectionFragmentSubcomponent.Factory> dragCollectionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_DragGalleryFragmentInjector.DragGalleryFragmentSubcomponent.Factory> dragGalleryFragmentSubcomponentFactoryProvider;

  /**
   * The module type has no Injector suffix, unlike most modules here. The key is still the
   * fragment class, AddBankCardFragment.class.
   */
  private Provider<FragmentModule_AddBankCardFragment.AddBankCardFragmentSubcomponent.Factory> addBankCardFragmentSubcomponentFactoryProvider;

  /**
   * Each view model field's type is fixed at its declaration. A provider assigned here must yield
   * that exact declared type or a subtype of it.
   */
  private Provider<CraftBoxViewModel> craftBoxViewModelProvider;

  private Provider<GalleryViewModel> galleryViewModelProvider;

  private Provider<AfterSaleViewModel> afterSaleViewModelProvider;

  private Provider<FragmentModule_FeedbackFragmentInjector.FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under CashOutFragment.class, next to the other account and bank-card entries.
   */
  private Provider<FragmentModule_CashOutFragmentInjector.CashOutFragmentSubcomponent.Factory> cashOutFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under AccountFragment.class, which is a separate entry from AccountBindingFragment even
   * though the names overlap.
   *
   * These fields hold one factory provider per fragment subcomponent. Each get() returns a newly
   * built factory and none is cached. The declaration order is unrelated to the assignment order
   * in initialize2, and neither order matters.
   */
  private Provider<FragmentModule_AccountFragmentInjector.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

  /**
   * This yields the Feedback use case. It only shares a name prefix with the fragment factory and
   * the view model provider declared nearby.
   */
  private Provider<Feedback> feedbackProvider;

  private Provider<FeedbackViewModel> feedbackViewModelProvider;

  private Provider<FragmentModule_EditTipsFragment.EditTipsFragmentSubcomponent.Factory> editTipsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_EditFragmentInjector.EditFragmentSubcomponent.Factory> editFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under AddressListFragment.class, which is a distinct key from AddAddressFragment.
   */
  private Provider<FragmentModule_AddressListFragmentInjector.AddressListFragmentSubcomponent.Factory> addressListFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under AddAddressFragment.class. AddressListFragment has a separate provider, and the two
   * must not be swapped in the map.
   */
  private Provider<FragmentModule_AddAddressFragmentInjector.AddAddressFragmentSubcomponent.Factory> addAddressFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CollectionDetailFragment.CollectionDetailFragmentSubcomponent.Factory> collectionDetailFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under BlacklistFragment.class. PrivateSettingsAlertFragment, which shares its package,
   * has a separate provider.
   */
  private Provider<FragmentModule_BlacklistFragment.BlacklistFragmentSubcomponent.Factory> blacklistFragmentSubcomponentFactoryProvider;

  /**
   * One of three after-sale providers whose module names carry no Injector suffix. This one is
   * keyed under AfterSaleDetailFragment.class.
   */
  private Provider<FragmentModule_AfterSaleDetailFragment.AfterSaleDetailFragmentSubcomponent.Factory> afterSaleDetailFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under AfterSaleTypeSelectFragment.class. This is the third after-sale provider, and its
   * entry sits next to the other two in the map.
   */
  private Provider<FragmentModule_AfterSaleTypeSelectFragment.AfterSaleTypeSelectFragmentSubcomponent.Factory> afterSaleTypeSelectFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under AfterSaleSubmitFragment.class. Each after-sale step has its own subcomponent, so
   * none of them share a factory.
   */
  private Provider<FragmentModule_AfterSaleSubmitFragment.AfterSaleSubmitFragmentSubcomponent.Factory> afterSaleSubmitFragmentSubcomponentFactoryProvider;

  private Provider<ApplyAfterSale> applyAfterSaleProvider;

  private Provider<GetAfterSaleReasonList> getAfterSaleReasonListProvider;

  private Provider<FragmentModule_ChooseProductFragment.ChooseProductFragmentSubcomponent.Factory> chooseProductFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ChosenWeeklyFragment.ChosenWeeklyFragmentSubcomponent.Factory> chosenWeeklyFragmentSubcomponentFactoryProvider;

  private Provider<GetCollection> getCollectionProvider;

  /**
   * Keyed under ChangeAvatarFragment.class, which is in the user package.
   */
  private Provider<FragmentModule_ChangeAvatarFragmentInjector.ChangeAvatarFragmentSubcomponent.Factory> changeAvatarFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CouponListFragment.CouponListFragmentSubcomponent.Factory> couponListFragmentSubcomponentFactoryProvider;

  /**
   * CommentViewModel is declared ahead of GetComments and the other comment use cases. Since no
   * field has an initializer, declaration order says nothing about which field is assigned first.
   */
  private Provider<CommentViewModel> commentViewModelProvider;

  private Provider<GetComments> getCommentsProvider;

  private Provider<GetComment> getCommentProvider;

  private Provider<GetAuthorComments> getAuthorCommentsProvider;

  private Provider<DeleteComment> deleteCommentProvider;

  private Provider<FragmentModule_CommentFragmentInjector.CommentFragmentSubcomponent.Factory> commentFragmentSubcomponentFactoryProvider;

  private Provider<CommentInputViewModel> commentInputViewModelProvider;

  private Provider<EditQuestion> editQuestionProvider;

  private Provider<EditAnswer> editAnswerProvider;

  private Provider<EditRichAnswer> editRichAnswerProvider;

  private Provider<FragmentModule_CommentInputFragmentInjector.CommentInputFragmentSubcomponent.Factory> commentInputFragmentSubcomponentFactoryProvider;

  private Provider<AppendReward> appendRewardProvider;

  private Provider<CleanDisableLike> cleanDisableLikeProvider;

  private Provider<GetCleanLikeCount> getCleanLikeCountProvider;

  /**
   * This yields the Edit use case, not the EditFragment or EditTipsFragment factories or
   * EditViewModel. These fields share a prefix, so check the type when wiring.
   */
  private Provider<Edit> editProvider;

  private Provider<EditViewModel> editViewModelProvider;

  private Provider<AnswerDetailViewModel> answerDetailViewModelProvider;

  private Provider<GetAnswerById> getAnswerByIdProvider;

  private Provider<GetAnswerList> getAnswerListProvider;

  private Provider<GetAnswerByMsgSeq> getAnswerByMsgSeqProvider;

  /**
   * Keyed under AnswerDetailFragment.class, which lives in the question.answer package.
   * PublishAnswerFragment and SimplePublishAnswerFragment have their own entries.
   */
  private Provider<FragmentModule_AnswerDetailFragmentInjector.AnswerDetailFragmentSubcomponent.Factory> answerDetailFragmentSubcomponentFactoryProvider;

  /**
   * The module type has no Injector suffix. Keyed under AskTicketFragment.class, and its put sits
   * near the end of the map.
   */
  private Provider<FragmentModule_AskTicketFragment.AskTicketFragmentSubcomponent.Factory> askTicketFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ForgotPasswordFragmentInjector.ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CommentAndAtFragmentInjector.CommentAndAtFragmentSubcomponent.Factory> commentAndAtFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ExperienceFragmentInjector.ExperienceFragmentSubcomponent.Factory> experienceFragmentSubcomponentFactoryProvider;

  /**
   * The ExperienceViewModel provider comes after the ExperienceFragment factory. As elsewhere in
   * this class, that order implies nothing about assignment.
   */
  private Provider<ExperienceViewModel> experienceViewModelProvider;

  private Provider<GetClassifyGoodsList> getClassifyGoodsListProvider;

  private Provider<GetCelebrityRanking> getCelebrityRankingProvider;

  private Provider<EvaluationViewModel> evaluationViewModelProvider;

  private Provider<FishpondViewModel> fishpondViewModelProvider;

  private Provider<GetChatGroupList> getChatGroupListProvider;

  /**
   * Keyed under ChatGroupFragment.class.
   */
  private Provider<FragmentModule_ChatGroupFragmentInjector.ChatGroupFragmentSubcomponent.Factory> chatGroupFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under ChatFragment.class. The group chat screens each have their own provider below.
   */
  private Provider<FragmentModule_ChatFragmentInjector.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  private Provider<GetAttentionContactList> getAttentionContactListProvider;

  private Provider<GetAtUserList> getAtUserListProvider;

  private Provider<GetChatGroupMembers> getChatGroupMembersProvider;

  private Provider<CheckInterestFishpond> checkInterestFishpondProvider;

  /**
   * Keyed under ChatGroupDetailFragment.class, which is a distinct entry from ChatGroupFragment
   * and ChatGroupMembersFragment.
   */
  private Provider<FragmentModule_ChatGroupDetailFragmentInjector.ChatGroupDetailFragmentSubcomponent.Factory> chatGroupDetailFragmentSubcomponentFactoryProvider;

  /**
   * Keyed under ChatGroupMembersFragment.class, which is the last field in this group of
   * declarations.
   */
  private Provider<FragmentModule_ChatGroupMembersFragmentInjector.ChatGroupMembersFragmentSubcomponent.Factory> chatGroupMembersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ChatGroupNoticeFragmentInjector.ChatGroupNoticeFragmentSubcomponent.Factory> chatGroupNoticeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_EditGroupNoticeFragmentInjector.EditGroupNoticeFragmentSubcomponent.Factory> editGroupNoticeFragmentSubcomponentFactoryProvider;

  /**
   * The fishpond and fish subject factories differ only by small name changes: Fishpond or
   * FishSubject, with or without Wiki or Edit. Each of the five fields must keep the type that
   * matches its name exactly.
   */
  private Provider<FragmentModule_FishpondFragmentInjector.FishpondFragmentSubcomponent.Factory> fishpondFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_FishpondWikiFragmentInjector.FishpondWikiFragmentSubcomponent.Factory> fishpondWikiFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_FishSubjectFragmentInjector.FishSubjectFragmentSubcomponent.Factory> fishSubjectFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_FishSubjectEditFragment.FishSubjectEditFragmentSubcomponent.Factory> fishSubjectEditFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_FishpondWikiEditFragment.FishpondWikiEditFragmentSubcomponent.Factory> fishpondWikiEditFragmentSubcomponentFactoryProvider;

  /**
   * The order of these declarations sets no order of creation, because no field has an
   * initialiser. Any ordering rule between providers lives wherever they are assigned, not in this
   * list.
   */
  private Provider<PublishViewModel> publishViewModelProvider;

  private Provider<PublishRichAnswer> publishRichAnswerProvider;

  private Provider<PublishQuestion> publishQuestionProvider;

  private Provider<PublishComment> publishCommentProvider;

  private Provider<PublishAnswerViewModel> publishAnswerViewModelProvider;

  private Provider<PublishAnswer> publishAnswerProvider;

  private Provider<OrderListViewModel> orderListViewModelProvider;

  /**
   * Providers of subcomponent factories. Each factory, when used, builds a subcomponent for the
   * activity or fragment type named in the nested type. The outer type is the module that declares
   * that subcomponent.
   */
  private Provider<ActivityModule_PublishActivityInjector.PublishActivitySubcomponent.Factory> publishActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_PreviewActivity.PreviewActivitySubcomponent.Factory> previewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SelectCoverActivity.SelectCoverActivitySubcomponent.Factory> selectCoverActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_PublishFragmentInjector.PublishFragmentSubcomponent.Factory> publishFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_SelectBankCardFragmentInjector.SelectBankCardFragmentSubcomponent.Factory> selectBankCardFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_SelectCollectionFragment.SelectCollectionFragmentSubcomponent.Factory> selectCollectionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_SelectFishpondFragmentInjector.SelectFishpondFragmentSubcomponent.Factory> selectFishpondFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_SelectFishpondDragFragment.SelectFishpondDragFragmentSubcomponent.Factory> selectFishpondDragFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_SubmitSuccessFragmentInjector.SubmitSuccessFragmentSubcomponent.Factory> submitSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_PrivateSettingsFragmentInjector.PrivateSettingsFragmentSubcomponent.Factory> privateSettingsFragmentSubcomponentFactoryProvider;

  /**
   * The nested subcomponent is PrivateSettingsAlertFragmentSubcomponent, inside
   * FragmentModule_BlacklistAlertFragment. The outer and inner names differ, so any reference must
   * use both exactly as declared.
   */
  private Provider<FragmentModule_BlacklistAlertFragment.PrivateSettingsAlertFragmentSubcomponent.Factory> privateSettingsAlertFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_PushSettingsFragmentInjector.PushSettingsFragmentSubcomponent.Factory> pushSettingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_PublishSuccessFragmentInjector.PublishSuccessFragmentSubcomponent.Factory> publishSuccessFragmentSubcomponentFactoryProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<FragmentModule_SearchFragmentInjector.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory> searchResultFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ReportFragment.ReportFragmentSubcomponent.Factory> reportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ReportSuccessFragment.ReportSuccessFragmentSubcomponent.Factory> reportSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ReportReasonFragment.ReportReasonFragmentSubcomponent.Factory> reportReasonFragmentSubcomponentFactoryProvider;

  private Provider<SearchResultViewModel> searchResultViewModelProvider;

  /**
   * The nested subcomponent is OtherUserFragmentSubcomponent, inside
   * FragmentModule_UserFragmentInjector. Refer to it by these declared names.
   */
  private Provider<FragmentModule_UserFragmentInjector.OtherUserFragmentSubcomponent.Factory> otherUserFragmentSubcomponentFactoryProvider;

  private Provider<ShareHandler> shareHandlerProvider;

  private Provider<FragmentModule_RealNameAuthFragment.RealNameAuthFragmentSubcomponent.Factory> realNameAuthFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_RealNameAuthResultFragment.RealNameAuthResultFragmentSubcomponent.Factory> realNameAuthResultFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent.Factory> shoppingCartFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_TaskActivity.TaskActivitySubcomponent.Factory> taskActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_SendMessageFragmentInjector.SendMessageFragmentSubcomponent.Factory> sendMessageFragmentSubcomponentFactoryProvider;

  private Provider<SendMessageViewModel> sendMessageViewModelProvider;

  private Provider<FragmentModule_SimpleLinkFragmentInjector.SimpleLinkFragmentSubcomponent.Factory> simpleLinkFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_SimpleLinkActivity.SimpleLinkActivitySubcomponent.Factory> simpleLinkActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SimpleSplashActivityInjector.SimpleSplashActivitySubcomponent.Factory> simpleSplashActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SplashAdvActivityInjector.SplashAdvActivitySubcomponent.Factory> splashAdvActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SplashActivityInjector.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_SimpleGalleryFragmentInjector.SimpleGalleryFragmentSubcomponent.Factory> simpleGalleryFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_SimpleCaptureActivity.SimpleCaptureActivitySubcomponent.Factory> simpleCaptureActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SimpleVideoRecordActivity.SimpleVideoRecordActivitySubcomponent.Factory> simpleVideoRecordActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_SimpleCaptureFragment.SimpleCaptureFragmentSubcomponent.Factory> simpleCaptureFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_SimplePublishAnswerFragmentInjector.SimplePublishAnswerFragmentSubcomponent.Factory> simplePublishAnswerFragmentSubcomponentFactoryProvider;

  private Provider<SimplePublishAnswerViewModel> simplePublishAnswerViewModelProvider;

  private Provider<FragmentModule_SpikeGoodsListFragmentInjector.SpikeGoodsListFragmentSubcomponent.Factory> spikeGoodsListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_SpikeGoodsPagesFragmentInjector.SpikeGoodsPagesFragmentSubcomponent.Factory> spikeGoodsPagesFragmentSubcomponentFactoryProvider;

  /**
   * Providers of use cases that save birthday, gender, location and text. Each is a separate
   * provider, so each can be asked for on its own without building the others.
   */
  private Provider<SaveBirthday> saveBirthdayProvider;

  private Provider<SaveGender> saveGenderProvider;

  private Provider<SaveLocation> saveLocationProvider;

  private Provider<SaveText> saveTextProvider;

  private Provider<RecordShare> recordShareProvider;

  private Provider<FragmentModule_SettingsFragmentInjector.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_PostListFragmentInjector.PostListFragmentSubcomponent.Factory> postListFragmentSubcomponentFactoryProvider;

  private Provider<PostListViewModel> postListViewModelProvider;

  private Provider<FragmentModule_ProductionFragmentInjector.ProductionFragmentSubcomponent.Factory> productionFragmentSubcomponentFactoryProvider;

  private Provider<ProductionViewModel> productionViewModelProvider;

  private Provider<FragmentModule_ProductionListFragmentInjector.ProductionListFragmentSubcomponent.Factory> productionListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ProductionAppealFragment.ProductionAppealFragmentSubcomponent.Factory> productionAppealFragmentSubcomponentFactoryProvider;

  private Provider<Publish> publishProvider;

  private Provider<PublishProduction> publishProductionProvider;

  private Provider<RankingViewModel> rankingViewModelProvider;

  private Provider<FragmentModule_PublishAnswerFragmentInjector.PublishAnswerFragmentSubcomponent.Factory> publishAnswerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ResetSuccessFragmentInjector.ResetSuccessFragmentSubcomponent.Factory> resetSuccessFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_PublishAnswerActivityInjector.PublishAnswerActivitySubcomponent.Factory> publishAnswerActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_QuestionDetailFragmentInjector.QuestionDetailFragmentSubcomponent.Factory> questionDetailFragmentSubcomponentFactoryProvider;

  private Provider<QuestionDetailViewModel> questionDetailViewModelProvider;

  private Provider<FragmentModule_OrderListPagesFragment.OrderListPagesFragmentSubcomponent.Factory> orderListPagesFragmentSubcomponentFactoryProvider;

  private Provider<SubmitInterestedFishpondList> submitInterestedFishpondListProvider;

  private Provider<FragmentModule_ResultWaterBodyFragment.ResultWaterBodyFragmentSubcomponent.Factory> resultWaterBodyFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ResultGlassThicknessFragment.ResultGlassThicknessFragmentSubcomponent.Factory> resultGlassThicknessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ReservationPanicBuyingFragment.ReservationPanicBuyingFragmentSubcomponent.Factory> reservationPanicBuyingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ResultLightingWattageFragment.ResultLightingWattageFragmentSubcomponent.Factory> resultLightingWattageFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ResultSalinityFragment.ResultSalinityFragmentSubcomponent.Factory> resultSalinityFragmentSubcomponentFactoryProvider;

  /**
   * From here on, most providers are named provideX, as opposed to the bare-named ones above. The
   * name of each field does not change what it yields; its type does.
   */
  private Provider<BrowseRecord> provideBrowseRecordProvider;

  private Provider<VideosLoader> provideVideosLoaderProvider;

  private Provider<Search> searchProvider;

  private Provider<SearchContacts> searchContactsProvider;

  private Provider<FishClassifyClient> provideFishClassifyClientProvider;

  private Provider<PublishCraftRepository> providePublishCraftRepositoryProvider;

  private Provider<SearchRecordRepository> provideSearchRecordRepositoryProvider;

  private Provider<Report> reportProvider;

  private Provider<OssHelper> provideOssHelperProvider;

  private Provider<ReportViewModel> reportViewModelProvider;

  // Scoped through DoubleCheck, so every comment use case shares one CommentRepository instance
  // for the life of this component.
  private Provider<CommentRepository> provideCommentRepositoryProvider;

  /**
   * Client from the Baidu location SDK. How many LocationClient objects get() hands out depends on
   * its binding, so callers should not assume they share one client unless that binding makes it
   * shared.
   */
  private Provider<LocationClient> provideLocationClientProvider;

  /**
   * This field yields a CountryRepository even though its name says Province. Anything that needs
   * the CountryRepository dependency uses this field.
   *
   * Despite the province name, this provider supplies the CountryRepository. GetAreaCodeList and
   * GetCurrentAreaCode both draw from it.
   *
   * The field name says Province but the type is CountryRepository; the area-code use cases below
   * take it.
   *
   * Despite the Province name, this supplies the CountryRepository that both area-code use cases
   * read from.
   */
  private Provider<CountryRepository> provideProvinceRepositoryProvider;

  private Provider<ScreenshotObserver> provideScreenshotObserverProvider;

  /**
   * The nested subcomponent is OrderSubmitFragmentSubcomponent, inside
   * FragmentModule_OrderConfirmFragmentInjector. Refer to it by these declared names.
   */
  private Provider<FragmentModule_OrderConfirmFragmentInjector.OrderSubmitFragmentSubcomponent.Factory> orderSubmitFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_OrderSubmitSuccessFragmentInjector.OrderSubmitSuccessFragmentSubcomponent.Factory> orderSubmitSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_PasswordLoginFragmentInjector.PasswordLoginFragmentSubcomponent.Factory> passwordLoginFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_PhoneLoginFragmentInjector.PhoneLoginFragmentSubcomponent.Factory> phoneLoginFragmentSubcomponentFactoryProvider;

  private Provider<AdvStatisticsRepository> provideAdvStatisticsRepositoryProvider;

  private Provider<CommonJumper> provideCommonJumperProvider;

  // Read by initialize3 but never assigned in it, so it must be set before initialize3 runs, or
  // UploadFile captures null.
  /**
   * Supplies an android.content.Context. Whatever lifetime that Context has, any object built from
   * this provider and kept for longer keeps it reachable.
   *
   * Once initialize2 has run, this holds a DoubleCheck wrapper. The module's context method
   * therefore runs at most once per component, and every consumer gets the same Context.
   *
   * The providers are shared by every subcomponent. Each get() call below asks the provider again,
   * so whether fragments share one instance depends on how that provider was bound.
   *
   * None of these provider fields is final, and the inner subcomponents read them only when a
   * fragment is injected, not when the subcomponent is created. Every one must therefore be
   * assigned before the first inject call, or that call fails with a NullPointerException.
   */
  private Provider<Context> provideContextProvider;

  // The one database instance for this component. Both local repositories reach it through
  // implProvider3.
  private Provider<CommonDatabase> provideDatabaseProvider;

  /**
   * These providers are shared by all subcomponents below. Whether get() hands back one shared
   * object or a new one each time is decided by each provider, not by the callers here.
   */
  private Provider<DingRepository> provideDingRepositoryProvider;

  private Provider<GlobalInterface> provideGlobalInterfaceProvider;

  private Provider<GlobalPrefs> provideGlobalPrefsProvider;

  private Provider<GuideRepository> provideGuideRepositoryProvider;

  private Provider<ImagesLoader> provideImagesLoaderProvider;

  private Provider<RecordRepository> provideRecordRepositoryProvider;

  /**
   * The provider fields are not final and are read only when a fragment is injected. They must all
   * be assigned before the first inject call, or that call fails with a NullPointerException.
   *
     * The provider fields must be assigned before any fragment is injected. A provider that is
     * still null throws NullPointerException at the first get() inside an inject method.
   *
     * Every use case in this class takes its repository from this provider, one get() call per use
     * case. Whether those calls return one shared repository depends on how the provider is bound.
   */
  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  /**
   * Retrofit instance. In that library, HTTP API interfaces come from Retrofit.create().
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * These five providers are shared by every fragment subcomponent, so any scoping a provider
   * applies holds across all fragments rather than per fragment.
   *
   * These provider fields must be assigned before any subcomponent injects a fragment. Every
   * inject path calls get() on them, and an unset field throws NullPointerException there.
   */
  private Provider<StillPrefs> provideStillPrefsProvider;

  /**
   * QQ SDK entry point from Tencent. It sits beside the WeChat client below, and each has its own
   * provider.
   */
  private Provider<Tencent> provideTencentProvider;

  private Provider<ToolsHistoryRepository> provideToolsHistoryRepositoryProvider;

  /**
   * The nested classes read these provider fields each time a fragment is injected, not when a
   * subcomponent is built. All five must therefore be assigned before the first inject() call; a
   * field still null at that point fails with a NullPointerException in the middle of injection.
   *
   * These provider fields are not final and are read only when a fragment is injected. They must
   * be assigned before any inject call, or the get() calls below throw a NullPointerException.
   *
     * A Provider's get() is called again for every field it fills. Whether two fragments, or two
     * fields of one fragment, get the same object depends on how the provider is bound, not on
     * these call sites.
   */
  private Provider<UserAction> provideUserActionProvider;

  /**
   * WeChat open SDK API, typed as IWXAPI.
   */
  private Provider<IWXAPI> provideWxClientProvider;

  private Provider<FragmentModule_RealNameFragment.RealNameFragmentSubcomponent.Factory> realNameFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ResetPasswordFragmentInjector.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentSubcomponentFactoryProvider;

  private Provider<SelectFishpond> selectFishpondProvider;

  private Provider<SelectFishpondViewModel> selectFishpondViewModelProvider;

  private Provider<FragmentModule_SignInFragment.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

  private Provider<SpikeGoodsListViewModel> spikeGoodsListViewModelProvider;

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
   *
   * The provider fields are not final. Each must hold a provider before any fragment is injected;
   * a null field makes every inject call throw NullPointerException on its get().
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

  /**
   * The string-keyed factory map is empty, so injection is dispatched only through the class-keyed
   * factories from the first argument.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  private CheckInterestFishpond getCheckInterestFishpond() {
    return new CheckInterestFishpond(provideRemoteRepositoryProvider.get());
  }

  /**
   * A new Cache is created on each call. Callers that expect to share cached state must hold on to
   * the instance they receive.
   */
  private Cache getCache() {
    return new Cache(provideContextProvider.get());
  }

  private GetCurrentUser getGetCurrentUser() {
    return new GetCurrentUser(provideRemoteRepositoryProvider.get());
  }

  private GetFishExperienceList getGetFishExperienceList() {
    return new GetFishExperienceList(provideRemoteRepositoryProvider.get());
  }

  private SelectFishpond getSelectFishpond() {
    return new SelectFishpond(provideRemoteRepositoryProvider.get());
  }

  private GetFishpondInterested getGetFishpondInterested() {
    return new GetFishpondInterested(provideRemoteRepositoryProvider.get());
  }

  private GetFishpondList getGetFishpondList() {
    return new GetFishpondList(provideRemoteRepositoryProvider.get());
  }

  /**
   * Both dependencies are built fresh here rather than reused, so this use case never shares
   * instances with other callers of the two getters.
   */
  private GetFishpondPickList getGetFishpondPickList() {
    return new GetFishpondPickList(getGetFishpondInterested(), getGetFishpondList());
  }

  private DeleteCrafts getDeleteCrafts() {
    return new DeleteCrafts(providePublishCraftRepositoryProvider.get());
  }

  private GetMessageList getGetMessageList() {
    return new GetMessageList(provideRemoteRepositoryProvider.get());
  }

  private CleanDisableLike getCleanDisableLike() {
    return new CleanDisableLike(provideRemoteRepositoryProvider.get());
  }

  private RecordShare getRecordShare() {
    return new RecordShare(provideRemoteRepositoryProvider.get());
  }

  private GetEvaluationDetail getGetEvaluationDetail() {
    return new GetEvaluationDetail(provideRemoteRepositoryProvider.get());
  }

  private GetAuthorComments getGetAuthorComments() {
    return new GetAuthorComments(provideCommentRepositoryProvider.get());
  }

  private GetComments getGetComments() {
    return new GetComments(provideCommentRepositoryProvider.get());
  }

  /**
   * All three dependencies are resolved at the moment of the call. A failure in any one provider
   * stops UploadFile from being created.
   */
  private UploadFile getUploadFile() {
    return new UploadFile(
        provideContextProvider.get(), provideOssHelperProvider.get(), provideRemoteRepositoryProvider.get());
  }

  private GetUserProfile getGetUserProfile() {
    return new GetUserProfile(provideRemoteRepositoryProvider.get());
  }

  private GetOrderDetail getGetOrderDetail() {
    return new GetOrderDetail(provideRemoteRepositoryProvider.get());
  }

  private GetCollection getGetCollection() {
    return new GetCollection(provideRemoteRepositoryProvider.get());
  }

  private GetHotTopicList getGetHotTopicList() {
    return new GetHotTopicList(provideRemoteRepositoryProvider.get());
  }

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

  /**
   * Unscoped: each get() builds a new GetMarketAddress. Every one of them wraps the same cached
   * remote repository.
   */
  private Provider<GetMarketAddress> getMarketAddressProvider;

  /**
   * Assigns the fragment subcomponent factory providers and the application-wide bindings.
   * Building a provider here creates no application object: module methods and constructors run
   * only on a later get(). The anonymous providers read no other field when they are created, so
   * they may sit anywhere in this method. The bindings at the end are order-sensitive, because
   * each one reads fields assigned above it. Every module-backed binding draws from the single
   * appModule passed in here.
   */
  private void initialize2(final AppModule appModule) {
    // This provider and the ones after it create a new factory on every get(). Unlike the
    // DoubleCheck bindings at the end of the method, they keep no instance. Their order among
    // themselves carries no meaning.
    this.orderSubmitSuccessFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_OrderSubmitSuccessFragmentInjector.OrderSubmitSuccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_OrderSubmitSuccessFragmentInjector.OrderSubmitSuccessFragmentSubcomponent.Factory get(
          ) {
        return new OrderSubmitSuccessFragmentSubcomponentFactory();
      }
    };
    this.orderListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_OrderListFragmentInjector.OrderListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_OrderListFragmentInjector.OrderListFragmentSubcomponent.Factory get(
          ) {
        return new OrderListFragmentSubcomponentFactory();
      }
    };
    this.orderDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_OrderDetailFragmentInjector.OrderDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_OrderDetailFragmentInjector.OrderDetailFragmentSubcomponent.Factory get(
          ) {
        return new OrderDetailFragmentSubcomponentFactory();
      }
    };
    this.expressDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ExpressDetailFragmentInjector.ExpressDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ExpressDetailFragmentInjector.ExpressDetailFragmentSubcomponent.Factory get(
          ) {
        return new ExpressDetailFragmentSubcomponentFactory();
      }
    };
    this.accountFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AccountFragmentInjector.AccountFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_AccountFragmentInjector.AccountFragmentSubcomponent.Factory get() {
        return new AccountFragmentSubcomponentFactory();
      }
    };
    this.incomeRecordFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_IncomeRecordFragmentInjector.IncomeRecordFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_IncomeRecordFragmentInjector.IncomeRecordFragmentSubcomponent.Factory get(
          ) {
        return new IncomeRecordFragmentSubcomponentFactory();
      }
    };
    this.incomeDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_IncomeDetailFragmentInjector.IncomeDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_IncomeDetailFragmentInjector.IncomeDetailFragmentSubcomponent.Factory get(
          ) {
        return new IncomeDetailFragmentSubcomponentFactory();
      }
    };
    this.cashOutFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CashOutFragmentInjector.CashOutFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_CashOutFragmentInjector.CashOutFragmentSubcomponent.Factory get() {
        return new CashOutFragmentSubcomponentFactory();
      }
    };
    this.selectBankCardFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SelectBankCardFragmentInjector.SelectBankCardFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_SelectBankCardFragmentInjector.SelectBankCardFragmentSubcomponent.Factory get(
          ) {
        return new SelectBankCardFragmentSubcomponentFactory();
      }
    };
    this.manageBankCardFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ManageBankCardFragmentInjector.ManageBankCardFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ManageBankCardFragmentInjector.ManageBankCardFragmentSubcomponent.Factory get(
          ) {
        return new ManageBankCardFragmentSubcomponentFactory();
      }
    };
    this.addBankCardFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AddBankCardFragment.AddBankCardFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_AddBankCardFragment.AddBankCardFragmentSubcomponent.Factory get(
          ) {
        return new AddBankCardFragmentSubcomponentFactory();
      }
    };
    this.reportReasonFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ReportReasonFragment.ReportReasonFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ReportReasonFragment.ReportReasonFragmentSubcomponent.Factory get(
          ) {
        return new ReportReasonFragmentSubcomponentFactory();
      }
    };
    this.reportFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ReportFragment.ReportFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ReportFragment.ReportFragmentSubcomponent.Factory get() {
        return new ReportFragmentSubcomponentFactory();
      }
    };
    this.reportSuccessFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ReportSuccessFragment.ReportSuccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ReportSuccessFragment.ReportSuccessFragmentSubcomponent.Factory get(
          ) {
        return new ReportSuccessFragmentSubcomponentFactory();
      }
    };
    this.videoRecordFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_VideoRecordFragment.VideoRecordFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_VideoRecordFragment.VideoRecordFragmentSubcomponent.Factory get() {
        return new VideoRecordFragmentSubcomponentFactory();
      }
    };
    this.simpleCaptureFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SimpleCaptureFragment.SimpleCaptureFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_SimpleCaptureFragment.SimpleCaptureFragmentSubcomponent.Factory get(
          ) {
        return new SimpleCaptureFragmentSubcomponentFactory();
      }
    };
    this.imagesViewerFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ImagesViewerFragment.ImagesViewerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ImagesViewerFragment.ImagesViewerFragmentSubcomponent.Factory get()
          {
        return new ImagesViewerFragmentSubcomponentFactory();
      }
    };
    this.selectFishpondDragFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SelectFishpondDragFragment.SelectFishpondDragFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_SelectFishpondDragFragment.SelectFishpondDragFragmentSubcomponent.Factory get(
          ) {
        return new SelectFishpondDragFragmentSubcomponentFactory();
      }
    };
    this.craftBoxFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CraftBoxFragment.CraftBoxFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_CraftBoxFragment.CraftBoxFragmentSubcomponent.Factory get() {
        return new CraftBoxFragmentSubcomponentFactory();
      }
    };
    this.blacklistFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BlacklistFragment.BlacklistFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BlacklistFragment.BlacklistFragmentSubcomponent.Factory get() {
        return new BlacklistFragmentSubcomponentFactory();
      }
    };
    // The module class here is FragmentModule_BlacklistAlertFragment, but the subcomponent and its
    // factory are named PrivateSettingsAlertFragment. Both names refer to this one binding, so a
    // search by either name leads here.
    this.privateSettingsAlertFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BlacklistAlertFragment.PrivateSettingsAlertFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BlacklistAlertFragment.PrivateSettingsAlertFragmentSubcomponent.Factory get(
          ) {
        return new PrivateSettingsAlertFragmentSubcomponentFactory();
      }
    };
    this.realNameAuthFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RealNameAuthFragment.RealNameAuthFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_RealNameAuthFragment.RealNameAuthFragmentSubcomponent.Factory get(
          ) {
        return new RealNameAuthFragmentSubcomponentFactory();
      }
    };
    this.realNameAuthResultFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RealNameAuthResultFragment.RealNameAuthResultFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_RealNameAuthResultFragment.RealNameAuthResultFragmentSubcomponent.Factory get(
          ) {
        return new RealNameAuthResultFragmentSubcomponentFactory();
      }
    };
    this.realNameFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RealNameFragment.RealNameFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_RealNameFragment.RealNameFragmentSubcomponent.Factory get() {
        return new RealNameFragmentSubcomponentFactory();
      }
    };
    this.detectBaikeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_DetectBaikeFragment.DetectBaikeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_DetectBaikeFragment.DetectBaikeFragmentSubcomponent.Factory get() {
        return new DetectBaikeFragmentSubcomponentFactory();
      }
    };
    this.cropDetectFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CropDetectFragment.CropDetectFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_CropDetectFragment.CropDetectFragmentSubcomponent.Factory get() {
        return new CropDetectFragmentSubcomponentFactory();
      }
    };
    this.toolsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ToolsFragment.ToolsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ToolsFragment.ToolsFragmentSubcomponent.Factory get() {
        return new ToolsFragmentSubcomponentFactory();
      }
    };
    this.toolsHistoryFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ToolsHistoryFragment.ToolsHistoryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ToolsHistoryFragment.ToolsHistoryFragmentSubcomponent.Factory get() {
        return new ToolsHistoryFragmentSubcomponentFactory();
      }
    };
    this.toolsWaterBodyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ToolsWaterBodyFragment.ToolsWaterBodyFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ToolsWaterBodyFragment.ToolsWaterBodyFragmentSubcomponent.Factory get(
          ) {
        return new ToolsWaterBodyFragmentSubcomponentFactory();
      }
    };
    this.resultWaterBodyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ResultWaterBodyFragment.ResultWaterBodyFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ResultWaterBodyFragment.ResultWaterBodyFragmentSubcomponent.Factory get(
          ) {
        return new ResultWaterBodyFragmentSubcomponentFactory();
      }
    };
    this.toolsSalinityFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ToolsSalinityFragment.ToolsSalinityFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ToolsSalinityFragment.ToolsSalinityFragmentSubcomponent.Factory get(
          ) {
        return new ToolsSalinityFragmentSubcomponentFactory();
      }
    };
    this.resultSalinityFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ResultSalinityFragment.ResultSalinityFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ResultSalinityFragment.ResultSalinityFragmentSubcomponent.Factory get(
          ) {
        return new ResultSalinityFragmentSubcomponentFactory();
      }
    };
    this.toolsGlassThicknessFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ToolsGlassThicknessFragment.ToolsGlassThicknessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ToolsGlassThicknessFragment.ToolsGlassThicknessFragmentSubcomponent.Factory get(
          ) {
        return new ToolsGlassThicknessFragmentSubcomponentFactory();
      }
    };
    this.resultGlassThicknessFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ResultGlassThicknessFragment.ResultGlassThicknessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ResultGlassThicknessFragment.ResultGlassThicknessFragmentSubcomponent.Factory get(
          ) {
        return new ResultGlassThicknessFragmentSubcomponentFactory();
      }
    };
    this.toolsLightingWattageFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ToolsLightingWattageFragment.ToolsLightingWattageFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ToolsLightingWattageFragment.ToolsLightingWattageFragmentSubcomponent.Factory get(
          ) {
        return new ToolsLightingWattageFragmentSubcomponentFactory();
      }
    };
    this.resultLightingWattageFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ResultLightingWattageFragment.ResultLightingWattageFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ResultLightingWattageFragment.ResultLightingWattageFragmentSubcomponent.Factory get(
          ) {
        return new ResultLightingWattageFragmentSubcomponentFactory();
      }
    };
    this.productionAppealFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProductionAppealFragment.ProductionAppealFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ProductionAppealFragment.ProductionAppealFragmentSubcomponent.Factory get(
          ) {
        return new ProductionAppealFragmentSubcomponentFactory();
      }
    };
    this.selectCollectionFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SelectCollectionFragment.SelectCollectionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_SelectCollectionFragment.SelectCollectionFragmentSubcomponent.Factory get(
          ) {
        return new SelectCollectionFragmentSubcomponentFactory();
      }
    };
    this.collectionDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CollectionDetailFragment.CollectionDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_CollectionDetailFragment.CollectionDetailFragmentSubcomponent.Factory get(
          ) {
        return new CollectionDetailFragmentSubcomponentFactory();
      }
    };
    this.dragCollectionFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_DragCollectionFragment.DragCollectionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_DragCollectionFragment.DragCollectionFragmentSubcomponent.Factory get(
          ) {
        return new DragCollectionFragmentSubcomponentFactory();
      }
    };
    this.cancelAccountFragment1SubcomponentFactoryProvider = new Provider<FragmentModule_CancelAccountFragment1.CancelAccountFragment1Subcomponent.Factory>() {
      @Override
      public FragmentModule_CancelAccountFragment1.CancelAccountFragment1Subcomponent.Factory get(
          ) {
        return new CancelAccountFragment1SubcomponentFactory();
      }
    };
    this.cancelAccountFragment2SubcomponentFactoryProvider = new Provider<FragmentModule_CancelAccountFragment2.CancelAccountFragment2Subcomponent.Factory>() {
      @Override
      public FragmentModule_CancelAccountFragment2.CancelAccountFragment2Subcomponent.Factory get(
          ) {
        return new CancelAccountFragment2SubcomponentFactory();
      }
    };
    this.cancelAccountFragment3SubcomponentFactoryProvider = new Provider<FragmentModule_CancelAccountFragment3.CancelAccountFragment3Subcomponent.Factory>() {
      @Override
      public FragmentModule_CancelAccountFragment3.CancelAccountFragment3Subcomponent.Factory get(
          ) {
        return new CancelAccountFragment3SubcomponentFactory();
      }
    };
    this.cancelAccountFragment4SubcomponentFactoryProvider = new Provider<FragmentModule_CancelAccountFragment4.CancelAccountFragment4Subcomponent.Factory>() {
      @Override
      public FragmentModule_CancelAccountFragment4.CancelAccountFragment4Subcomponent.Factory get(
          ) {
        return new CancelAccountFragment4SubcomponentFactory();
      }
    };
    this.cancelAccountSuccessFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CancelAccountSuccessFragment.CancelAccountSuccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_CancelAccountSuccessFragment.CancelAccountSuccessFragmentSubcomponent.Factory get(
          ) {
        return new CancelAccountSuccessFragmentSubcomponentFactory();
      }
    };
    this.signInFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SignInFragment.SignInFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_SignInFragment.SignInFragmentSubcomponent.Factory get() {
        return new SignInFragmentSubcomponentFactory();
      }
    };
    this.editTipsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_EditTipsFragment.EditTipsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_EditTipsFragment.EditTipsFragmentSubcomponent.Factory get() {
        return new EditTipsFragmentSubcomponentFactory();
      }
    };
    this.invitationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_InvitationFragment.InvitationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_InvitationFragment.InvitationFragmentSubcomponent.Factory get() {
        return new InvitationFragmentSubcomponentFactory();
      }
    };
    this.creatorAuthFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CreatorAuthFragment.CreatorAuthFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_CreatorAuthFragment.CreatorAuthFragmentSubcomponent.Factory get() {
        return new CreatorAuthFragmentSubcomponentFactory();
      }
    };
    this.creatorAuthResultFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CreatorAuthResultFragment.CreatorAuthResultFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_CreatorAuthResultFragment.CreatorAuthResultFragmentSubcomponent.Factory get(
          ) {
        return new CreatorAuthResultFragmentSubcomponentFactory();
      }
    };
    this.medalListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MedalListFragment.MedalListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_MedalListFragment.MedalListFragmentSubcomponent.Factory get() {
        return new MedalListFragmentSubcomponentFactory();
      }
    };
    this.medalDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MedalDetailFragment.MedalDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_MedalDetailFragment.MedalDetailFragmentSubcomponent.Factory get() {
        return new MedalDetailFragmentSubcomponentFactory();
      }
    };
    this.medalOwnerListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MedalOwnerListFragment.MedalOwnerListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_MedalOwnerListFragment.MedalOwnerListFragmentSubcomponent.Factory get(
          ) {
        return new MedalOwnerListFragmentSubcomponentFactory();
      }
    };
    this.userLevelFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_UserLevelFragment.UserLevelFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_UserLevelFragment.UserLevelFragmentSubcomponent.Factory get() {
        return new UserLevelFragmentSubcomponentFactory();
      }
    };
    this.haggleGoodsListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_HaggleGoodsListFragment.HaggleGoodsListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_HaggleGoodsListFragment.HaggleGoodsListFragmentSubcomponent.Factory get(
          ) {
        return new HaggleGoodsListFragmentSubcomponentFactory();
      }
    };
    this.haggleDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_HaggleDetailFragment.HaggleDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_HaggleDetailFragment.HaggleDetailFragmentSubcomponent.Factory get() {
        return new HaggleDetailFragmentSubcomponentFactory();
      }
    };
    this.haggleRewardsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_HaggleRewardsFragment.HaggleRewardsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_HaggleRewardsFragment.HaggleRewardsFragmentSubcomponent.Factory get(
          ) {
        return new HaggleRewardsFragmentSubcomponentFactory();
      }
    };
    this.lotteryDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LotteryDetailFragment.LotteryDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_LotteryDetailFragment.LotteryDetailFragmentSubcomponent.Factory get(
          ) {
        return new LotteryDetailFragmentSubcomponentFactory();
      }
    };
    this.marketDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MarketDetailFragment.MarketDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_MarketDetailFragment.MarketDetailFragmentSubcomponent.Factory get() {
        return new MarketDetailFragmentSubcomponentFactory();
      }
    };
    this.orderGroupFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_OrderGroupFragment.OrderGroupFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_OrderGroupFragment.OrderGroupFragmentSubcomponent.Factory get() {
        return new OrderGroupFragmentSubcomponentFactory();
      }
    };
    this.orderListPagesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_OrderListPagesFragment.OrderListPagesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_OrderListPagesFragment.OrderListPagesFragmentSubcomponent.Factory get(
          ) {
        return new OrderListPagesFragmentSubcomponentFactory();
      }
    };
    this.afterSaleTypeSelectFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AfterSaleTypeSelectFragment.AfterSaleTypeSelectFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_AfterSaleTypeSelectFragment.AfterSaleTypeSelectFragmentSubcomponent.Factory get(
          ) {
        return new AfterSaleTypeSelectFragmentSubcomponentFactory();
      }
    };
    this.afterSaleSubmitFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AfterSaleSubmitFragment.AfterSaleSubmitFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_AfterSaleSubmitFragment.AfterSaleSubmitFragmentSubcomponent.Factory get(
          ) {
        return new AfterSaleSubmitFragmentSubcomponentFactory();
      }
    };
    this.afterSaleDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AfterSaleDetailFragment.AfterSaleDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_AfterSaleDetailFragment.AfterSaleDetailFragmentSubcomponent.Factory get(
          ) {
        return new AfterSaleDetailFragmentSubcomponentFactory();
      }
    };
    this.goodsListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_GoodsListFragment.GoodsListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_GoodsListFragment.GoodsListFragmentSubcomponent.Factory get() {
        return new GoodsListFragmentSubcomponentFactory();
      }
    };
    this.spikeGoodsListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SpikeGoodsListFragmentInjector.SpikeGoodsListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_SpikeGoodsListFragmentInjector.SpikeGoodsListFragmentSubcomponent.Factory get(
          ) {
        return new SpikeGoodsListFragmentSubcomponentFactory();
      }
    };
    this.spikeGoodsPagesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_SpikeGoodsPagesFragmentInjector.SpikeGoodsPagesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_SpikeGoodsPagesFragmentInjector.SpikeGoodsPagesFragmentSubcomponent.Factory get(
          ) {
        return new SpikeGoodsPagesFragmentSubcomponentFactory();
      }
    };
    this.marketSearchFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MarketSearchFragmentInjector.MarketSearchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_MarketSearchFragmentInjector.MarketSearchFragmentSubcomponent.Factory get(
          ) {
        return new MarketSearchFragmentSubcomponentFactory();
      }
    };
    this.marketSearchResultFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MarketSearchResultFragmentInjector.MarketSearchResultFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_MarketSearchResultFragmentInjector.MarketSearchResultFragmentSubcomponent.Factory get(
          ) {
        return new MarketSearchResultFragmentSubcomponentFactory();
      }
    };
    this.shoppingCartFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent.Factory get(
          ) {
        return new ShoppingCartFragmentSubcomponentFactory();
      }
    };
    this.exhibitionDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ExhibitionDetailFragmentInjector.ExhibitionDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ExhibitionDetailFragmentInjector.ExhibitionDetailFragmentSubcomponent.Factory get(
          ) {
        return new ExhibitionDetailFragmentSubcomponentFactory();
      }
    };
    this.productionListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProductionListFragmentInjector.ProductionListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ProductionListFragmentInjector.ProductionListFragmentSubcomponent.Factory get(
          ) {
        return new ProductionListFragmentSubcomponentFactory();
      }
    };
    this.newbieBenefitsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_NewbieBenefitsFragmentInjector.NewbieBenefitsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_NewbieBenefitsFragmentInjector.NewbieBenefitsFragmentSubcomponent.Factory get(
          ) {
        return new NewbieBenefitsFragmentSubcomponentFactory();
      }
    };
    this.fishpondWikiEditFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_FishpondWikiEditFragment.FishpondWikiEditFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_FishpondWikiEditFragment.FishpondWikiEditFragmentSubcomponent.Factory get(
          ) {
        return new FishpondWikiEditFragmentSubcomponentFactory();
      }
    };
    this.couponListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_CouponListFragment.CouponListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_CouponListFragment.CouponListFragmentSubcomponent.Factory get() {
        return new CouponListFragmentSubcomponentFactory();
      }
    };
    this.hotTopicListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_HotTopicListFragment.HotTopicListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_HotTopicListFragment.HotTopicListFragmentSubcomponent.Factory get(
          ) {
        return new HotTopicListFragmentSubcomponentFactory();
      }
    };
    this.fishSubjectEditFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_FishSubjectEditFragment.FishSubjectEditFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_FishSubjectEditFragment.FishSubjectEditFragmentSubcomponent.Factory get(
          ) {
        return new FishSubjectEditFragmentSubcomponentFactory();
      }
    };
    this.innerListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_InnerListFragment.InnerListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_InnerListFragment.InnerListFragmentSubcomponent.Factory get() {
        return new InnerListFragmentSubcomponentFactory();
      }
    };
    this.wikiVersionListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_WikiVersionListFragment.WikiVersionListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_WikiVersionListFragment.WikiVersionListFragmentSubcomponent.Factory get(
          ) {
        return new WikiVersionListFragmentSubcomponentFactory();
      }
    };
    this.wikiAuditListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_WikiAuditListFragment.WikiAuditListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_WikiAuditListFragment.WikiAuditListFragmentSubcomponent.Factory get(
          ) {
        return new WikiAuditListFragmentSubcomponentFactory();
      }
    };
    this.wikiAuditDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_WikiAuditDetailFragment.WikiAuditDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_WikiAuditDetailFragment.WikiAuditDetailFragmentSubcomponent.Factory get(
          ) {
        return new WikiAuditDetailFragmentSubcomponentFactory();
      }
    };
    this.chosenWeeklyFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ChosenWeeklyFragment.ChosenWeeklyFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ChosenWeeklyFragment.ChosenWeeklyFragmentSubcomponent.Factory get(
          ) {
        return new ChosenWeeklyFragmentSubcomponentFactory();
      }
    };
    this.updateRequestListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_UpdateRequestListFragment.UpdateRequestListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_UpdateRequestListFragment.UpdateRequestListFragmentSubcomponent.Factory get(
          ) {
        return new UpdateRequestListFragmentSubcomponentFactory();
      }
    };
    this.askTicketFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_AskTicketFragment.AskTicketFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_AskTicketFragment.AskTicketFragmentSubcomponent.Factory get() {
        return new AskTicketFragmentSubcomponentFactory();
      }
    };
    this.reservationPanicBuyingFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ReservationPanicBuyingFragment.ReservationPanicBuyingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ReservationPanicBuyingFragment.ReservationPanicBuyingFragmentSubcomponent.Factory get(
          ) {
        return new ReservationPanicBuyingFragmentSubcomponentFactory();
      }
    };
    this.chooseProductFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ChooseProductFragment.ChooseProductFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ChooseProductFragment.ChooseProductFragmentSubcomponent.Factory get(
          ) {
        return new ChooseProductFragmentSubcomponentFactory();
      }
    };
    // This binding must be assigned before the lines that read it, Cache_Factory and
    // NetworkHandler_Factory just below. Factory.create keeps the Provider reference it is given
    // at that moment. Reading this field while it is still null would store a null provider, and
    // the failure would only show up on the first get().
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule));
    // Unscoped, so every get() on cacheProvider builds a new Cache. This Cache_Factory holds the
    // one cached context provider assigned just above.
    this.cacheProvider = Cache_Factory.create(provideContextProvider);
    // Cached: the module's global-prefs method runs once. The resulting object is shared by the
    // GlobalInterface Impl binding and the RemoteRepository Network binding below.
    this.provideGlobalPrefsProvider = DoubleCheck.provider(AppModule_ProvideGlobalPrefsFactory.create(appModule));
    // DoubleCheck locks around the first creation, so concurrent first calls from several threads
    // still produce a single Retrofit. Later calls return the stored instance without calling the
    // module again.
    this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(appModule));
    // Cached, and passed to both GlobalInterface_Impl_Factory and DingRepository_Network_Factory.
    // Both therefore share one NetworkHandler. It must be assigned before either of those lines
    // runs.
    this.networkHandlerProvider = DoubleCheck.provider(NetworkHandler_Factory.create(provideContextProvider));
    // Unscoped: each get() builds a new GlobalInterface Impl. All four providers it takes must
    // already be assigned. cacheProvider is its only unscoped dependency, so each Impl receives
    // its own Cache, while the prefs, Retrofit and NetworkHandler are shared.
    this.implProvider = GlobalInterface_Impl_Factory.create(cacheProvider, provideGlobalPrefsProvider, provideRetrofitProvider, networkHandlerProvider);
    // Cached wrapper around the module's global-interface method. It is fed implProvider, which is
    // unscoped. Only this wrapped provider yields one shared instance; asking implProvider
    // directly builds a new Impl each time.
    this.provideGlobalInterfaceProvider = DoubleCheck.provider(AppModule_ProvideGlobalInterfaceFactory.create(appModule, implProvider));
    // A second, separately cached preferences binding, distinct from the global prefs.
    // RemoteRepository_Network_Factory below takes both, with the global prefs first and this one
    // third.
    this.provideStillPrefsProvider = DoubleCheck.provider(AppModule_ProvideStillPrefsFactory.create(appModule));
    // Unscoped, but in this method its only consumer is the DoubleCheck wrapper on the next line.
    // That wrapper decides how many Network instances back the shared remote repository.
    this.networkProvider = RemoteRepository_Network_Factory.create(provideGlobalInterfaceProvider, provideGlobalPrefsProvider, provideStillPrefsProvider);
    // Cached: all consumers, including every GetMarketAddress built below, share this one remote
    // repository. It must be assigned before getMarketAddressProvider reads it.
    this.provideRemoteRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRemoteRepositoryFactory.create(appModule, networkProvider));
    // The "2" suffix keeps this field apart from networkProvider. RemoteRepository and
    // DingRepository each have a nested Network class with its own factory. This one depends only
    // on the shared NetworkHandler.
    this.networkProvider2 = DingRepository_Network_Factory.create(networkHandlerProvider);
    // Cached, so every consumer shares a single Ding repository. The unscoped networkProvider2
    // sits behind this wrapper.
    this.provideDingRepositoryProvider = DoubleCheck.provider(AppModule_ProvideDingRepositoryFactory.create(appModule, networkProvider2));
    // Unscoped: each get() builds a new GetMarketAddress. It must follow the remote repository
    // binding, whose provider it keeps.
    this.getMarketAddressProvider = GetMarketAddress_Factory.create(provideRemoteRepositoryProvider);
    // Assigned last because it reads getMarketAddressProvider. Unscoped: each get() builds a new
    // CommonJumper Impl. The "2" separates it from implProvider, which builds GlobalInterface Impl
    // instances.
    this.implProvider2 = CommonJumper_Impl_Factory.create(getMarketAddressProvider);
  }

  private Provider<GetCraftsCount> getCraftsCountProvider;

  private Provider<GetCurrentUser> getCurrentUserProvider;

  private Provider<GetFishpondDetail> getFishpondDetailProvider;

  private Provider<GetFishpondInterested> getFishpondInterestedProvider;

  private Provider<GetFishpondList> getFishpondListProvider;

  private Provider<GetFishpondModuleList> getFishpondModuleListProvider;

  private Provider<GetFishpondPickList> getFishpondPickListProvider;

  private Provider<GetHighQualityAnswers> getHighQualityAnswersProvider;

  private Provider<GetHotTopicList> getHotTopicListProvider;

  private Provider<GetInviteList> getInviteListProvider;

  private Provider<GetItemList> getItemListProvider;

  private Provider<GetMedias> getMediasProvider;

  private Provider<GetMessageList> getMessageListProvider;

  private Provider<GetPostFishpondList> getPostFishpondListProvider;

  private Provider<GetPostList> getPostListProvider;

  private Provider<GetQuestionByMsgSeq> getQuestionByMsgSeqProvider;

  private Provider<GetQuestionDetail> getQuestionDetailProvider;

  private Provider<GetRaceAnswer> getRaceAnswerProvider;

  private Provider<GetRecommendAdvList> getRecommendAdvListProvider;

  private Provider<GetRecommendHead> getRecommendHeadProvider;

  private Provider<GetReplyComments> getReplyCommentsProvider;

  private Provider<GetSearchFishpondList> getSearchFishpondListProvider;

  private Provider<GetSearchRecords> getSearchRecordsProvider;

  private Provider<GetSearchResult> getSearchResultProvider;

  private Provider<GetSelectedFishpond> getSelectedFishpondProvider;

  private Provider<GetSpanList> getSpanListProvider;

  private Provider<GetTopicList> getTopicListProvider;

  private Provider<GetUserCollectCounts> getUserCollectCountsProvider;

  private Provider<GetUserProfile> getUserProfileProvider;

  // Read by initialize3 but never assigned in it, so it must already hold a provider when
  // initialize3 runs.
  private Provider<CommonJumper.Impl> implProvider2;

  // Unscoped, so each get() returns a new CommonDao.Impl, but every one of them wraps the single
  // CommonDatabase from provideDatabaseProvider.
    /**
     * Shared by both ToolsHistoryRepository.Database and AdvStatisticsRepository.Database. It must
     * be assigned before initialize4 runs, because both database factories read it there.
     */
  private Provider<CommonDao.Impl> implProvider3;

  private Provider<InterestViewModel> interestViewModelProvider;

  private Provider<ItemListViewModel> itemListViewModelProvider;

  private Provider<MessagesViewModel> messagesViewModelProvider;

  // The suffix keeps this field apart from other Network providers. Only its type ties it to
  // CommentRepository.
  private Provider<com.gallavio.features.data.CommentRepository.Network> networkProvider3;

  // Each create call reads the Provider fields as they stand at that moment. A field must be
  // assigned above every line that passes it on, and moving a line below a use passes null into
  // that factory. provideRemoteRepositoryProvider, implProvider2, provideContextProvider and
  // provideGlobalInterfaceProvider are read here but assigned elsewhere, so they must already be
  // set on entry.
  private void initialize3(final AppModule appModuleParam) {
    // DoubleCheck.provider memoizes under a lock, so every injection of CommonJumper in this
    // component receives the same instance. Without the wrapper, each get() would build a new one.
    this.provideCommonJumperProvider = DoubleCheck.provider(AppModule_ProvideCommonJumperFactory.create(appModuleParam, implProvider2));
    // Use-case providers that are not wrapped in DoubleCheck produce a fresh use case on every
    // get(). Only the repository they receive is shared.
    this.getCurrentUserProvider = GetCurrentUser_Factory.create(provideRemoteRepositoryProvider);
    this.checkInterestFishpondProvider = CheckInterestFishpond_Factory.create(provideRemoteRepositoryProvider);
    this.getSelectedFishpondProvider = GetSelectedFishpond_Factory.create(provideRemoteRepositoryProvider);
    // A view model factory that is not wrapped in DoubleCheck creates a new view model on each
    // get(). Keeping one instance per screen is left to whoever calls it.
    this.splashViewModelProvider = SplashViewModel_Factory.create(getCurrentUserProvider, checkInterestFishpondProvider, getSelectedFishpondProvider);
    this.getFishpondListProvider = GetFishpondList_Factory.create(provideRemoteRepositoryProvider);
    this.submitInterestedFishpondListProvider = SubmitInterestedFishpondList_Factory.create(provideRemoteRepositoryProvider);
    this.interestViewModelProvider = InterestViewModel_Factory.create(getFishpondListProvider, submitInterestedFishpondListProvider);
    this.getFishpondDetailProvider = GetFishpondDetail_Factory.create(provideRemoteRepositoryProvider);
    this.getFishpondModuleListProvider = GetFishpondModuleList_Factory.create(provideRemoteRepositoryProvider);
    this.getCelebrityRankingProvider = GetCelebrityRanking_Factory.create(provideRemoteRepositoryProvider);
    this.getFishpondInterestedProvider = GetFishpondInterested_Factory.create(provideRemoteRepositoryProvider);
    this.fishpondViewModelProvider = FishpondViewModel_Factory.create(getFishpondDetailProvider, getFishpondModuleListProvider, getCelebrityRankingProvider, getFishpondInterestedProvider);
    // Reuses the two fishpond use case providers built above, so those lines must stay ahead of
    // this one.
    this.getFishpondPickListProvider = GetFishpondPickList_Factory.create(getFishpondInterestedProvider, getFishpondListProvider);
    this.selectFishpondProvider = SelectFishpond_Factory.create(provideRemoteRepositoryProvider);
    this.selectFishpondViewModelProvider = SelectFishpondViewModel_Factory.create(getFishpondPickListProvider, selectFishpondProvider);
    this.checkTopicProvider = CheckTopic_Factory.create(provideRemoteRepositoryProvider);
    // Depends on checkTopicProvider, so CheckTopic has to be created first.
    this.getTopicListProvider = GetTopicList_Factory.create(checkTopicProvider, provideRemoteRepositoryProvider);
    this.getAtUserListProvider = GetAtUserList_Factory.create(provideRemoteRepositoryProvider);
    // Combines the topic and at-user lookups. Its provider is shared with CommentInputViewModel
    // further down, so changing its dependencies affects both the publish and comment-input
    // screens.
    this.getSpanListProvider = GetSpanList_Factory.create(getTopicListProvider, getAtUserListProvider);
    this.getCollectionProvider = GetCollection_Factory.create(provideRemoteRepositoryProvider);
    // Scoped, so every upload, whether from publish, edit or either answer flow, goes through one
    // OssHelper instance.
    this.provideOssHelperProvider = DoubleCheck.provider(AppModule_ProvideOssHelperFactory.create(appModuleParam));
    // uploadFileProvider feeds Publish, Edit, PublishRichAnswer, EditRichAnswer, PublishAnswer and
    // EditAnswer. It must be assigned before all of them, and any change to its dependencies
    // reaches all six.
    this.uploadFileProvider = UploadFile_Factory.create(provideContextProvider, provideOssHelperProvider, provideRemoteRepositoryProvider);
    this.addTopicProvider = AddTopic_Factory.create(provideRemoteRepositoryProvider);
    // AddTopic is shared by PublishProduction and EditProduction, so it must be created before
    // both.
    this.publishProductionProvider = PublishProduction_Factory.create(provideRemoteRepositoryProvider, addTopicProvider);
    this.publishQuestionProvider = PublishQuestion_Factory.create(provideRemoteRepositoryProvider);
    // Publish and Edit take the same three-part shape: upload, then a production or question use
    // case.
    this.publishProvider = Publish_Factory.create(uploadFileProvider, publishProductionProvider, publishQuestionProvider);
    this.editProductionProvider = EditProduction_Factory.create(provideRemoteRepositoryProvider, addTopicProvider);
    this.editQuestionProvider = EditQuestion_Factory.create(provideRemoteRepositoryProvider);
    this.editProvider = Edit_Factory.create(uploadFileProvider, editProductionProvider, editQuestionProvider);
    // getFishpondDetailProvider was created for FishpondViewModel and is reused here rather than
    // rebuilt.
    this.publishViewModelProvider = PublishViewModel_Factory.create(getSpanListProvider, getFishpondDetailProvider, getCollectionProvider, publishProvider, editProvider);
    // Shared by PublishAnswerViewModel, SimplePublishAnswerViewModel, QuestionDetailViewModel and
    // AnswerDetailViewModel. It must stay above the first of these.
    this.getQuestionDetailProvider = GetQuestionDetail_Factory.create(provideRemoteRepositoryProvider);
    this.publishRichAnswerProvider = PublishRichAnswer_Factory.create(provideRemoteRepositoryProvider, uploadFileProvider);
    this.editRichAnswerProvider = EditRichAnswer_Factory.create(provideRemoteRepositoryProvider, uploadFileProvider);
    this.publishAnswerViewModelProvider = PublishAnswerViewModel_Factory.create(getQuestionDetailProvider, publishRichAnswerProvider, editRichAnswerProvider);
    this.publishAnswerProvider = PublishAnswer_Factory.create(provideRemoteRepositoryProvider, uploadFileProvider);
    this.editAnswerProvider = EditAnswer_Factory.create(provideRemoteRepositoryProvider, uploadFileProvider);
    this.simplePublishAnswerViewModelProvider = SimplePublishAnswerViewModel_Factory.create(getQuestionDetailProvider, publishAnswerProvider, editAnswerProvider);
    this.getMessageListProvider = GetMessageList_Factory.create(provideRemoteRepositoryProvider);
    this.messagesViewModelProvider = MessagesViewModel_Factory.create(getMessageListProvider);
    this.searchContactsProvider = SearchContacts_Factory.create(provideRemoteRepositoryProvider);
    this.getAttentionContactListProvider = GetAttentionContactList_Factory.create(provideRemoteRepositoryProvider);
    this.getChatGroupListProvider = GetChatGroupList_Factory.create(provideRemoteRepositoryProvider);
    this.sendMessageViewModelProvider = SendMessageViewModel_Factory.create(searchContactsProvider, getAttentionContactListProvider, getChatGroupListProvider);
    this.getUserProfileProvider = GetUserProfile_Factory.create(provideRemoteRepositoryProvider);
    this.getCleanLikeCountProvider = GetCleanLikeCount_Factory.create(provideRemoteRepositoryProvider);
    this.cleanDisableLikeProvider = CleanDisableLike_Factory.create(provideRemoteRepositoryProvider);
    this.saveGenderProvider = SaveGender_Factory.create(provideRemoteRepositoryProvider);
    this.saveBirthdayProvider = SaveBirthday_Factory.create(provideRemoteRepositoryProvider);
    this.saveLocationProvider = SaveLocation_Factory.create(provideRemoteRepositoryProvider);
    this.userViewModelProvider = UserViewModel_Factory.create(getUserProfileProvider, getCleanLikeCountProvider, cleanDisableLikeProvider, saveGenderProvider, saveBirthdayProvider, saveLocationProvider);
    // Scoped, so the database is opened at most once per component, on the first get() that
    // reaches it.
    this.provideDatabaseProvider = DoubleCheck.provider(AppModule_ProvideDatabaseFactory.create(appModuleParam));
    // Must follow provideDatabaseProvider. Both repository Database adapters below are built on
    // this one DAO provider.
    this.implProvider3 = CommonDao_Impl_Factory.create(provideDatabaseProvider);
    this.databaseProvider = SearchRecordRepository_Database_Factory.create(implProvider3);
    // Scoped, so Search, GetSearchRecords and ClearSearchRecords all read and write through the
    // same SearchRecordRepository instance.
    this.provideSearchRecordRepositoryProvider = DoubleCheck.provider(AppModule_ProvideSearchRecordRepositoryFactory.create(appModuleParam, databaseProvider));
    this.searchProvider = Search_Factory.create(provideSearchRecordRepositoryProvider, provideRemoteRepositoryProvider);
    this.getSearchRecordsProvider = GetSearchRecords_Factory.create(provideSearchRecordRepositoryProvider);
    this.clearSearchRecordsProvider = ClearSearchRecords_Factory.create(provideSearchRecordRepositoryProvider);
    this.getHotTopicListProvider = GetHotTopicList_Factory.create(provideRemoteRepositoryProvider);
    this.searchViewModelProvider = SearchViewModel_Factory.create(searchProvider, getSearchRecordsProvider, clearSearchRecordsProvider, getHotTopicListProvider);
    this.getSearchResultProvider = GetSearchResult_Factory.create(provideRemoteRepositoryProvider);
    this.getSearchFishpondListProvider = GetSearchFishpondList_Factory.create(provideRemoteRepositoryProvider);
    this.searchResultViewModelProvider = SearchResultViewModel_Factory.create(getSearchResultProvider, getSearchFishpondListProvider);
    this.getPostListProvider = GetPostList_Factory.create(provideRemoteRepositoryProvider);
    this.getPostFishpondListProvider = GetPostFishpondList_Factory.create(provideRemoteRepositoryProvider);
    // Built from the same implProvider3 as the search-record adapter, so both local repositories
    // work against one database.
    this.databaseProvider2 = PublishCraftRepository_Database_Factory.create(implProvider3);
    // Scoped, with a single PublishCraftRepository for the component. GetCraftsCount is its only
    // user here.
    this.providePublishCraftRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePublishCraftRepositoryFactory.create(appModuleParam, databaseProvider2));
    this.getCraftsCountProvider = GetCraftsCount_Factory.create(providePublishCraftRepositoryProvider);
    this.getUserCollectCountsProvider = GetUserCollectCounts_Factory.create(provideRemoteRepositoryProvider);
    this.getRaceAnswerProvider = GetRaceAnswer_Factory.create(provideRemoteRepositoryProvider);
    this.getRecommendAdvListProvider = GetRecommendAdvList_Factory.create(provideRemoteRepositoryProvider);
    this.getHighQualityAnswersProvider = GetHighQualityAnswers_Factory.create(provideRemoteRepositoryProvider);
    this.getRecommendHeadProvider = GetRecommendHead_Factory.create(provideRemoteRepositoryProvider);
    this.postListViewModelProvider = PostListViewModel_Factory.create(getPostListProvider, getPostFishpondListProvider, getCraftsCountProvider, getUserCollectCountsProvider, getRaceAnswerProvider, getRecommendAdvListProvider, getHighQualityAnswersProvider, getRecommendHeadProvider);
    this.getQuestionByMsgSeqProvider = GetQuestionByMsgSeq_Factory.create(provideRemoteRepositoryProvider);
    this.getInviteListProvider = GetInviteList_Factory.create(provideRemoteRepositoryProvider);
    this.getAnswerByIdProvider = GetAnswerById_Factory.create(provideRemoteRepositoryProvider);
    this.getAnswerListProvider = GetAnswerList_Factory.create(provideRemoteRepositoryProvider);
    this.appendRewardProvider = AppendReward_Factory.create(provideRemoteRepositoryProvider);
    // getQuestionByMsgSeqProvider, getAnswerByIdProvider and appendRewardProvider are shared with
    // AnswerDetailViewModel on the next lines, so they must be created before either view model.
    this.questionDetailViewModelProvider = QuestionDetailViewModel_Factory.create(getQuestionDetailProvider, getQuestionByMsgSeqProvider, getInviteListProvider, getAnswerByIdProvider, getAnswerListProvider, appendRewardProvider);
    this.getAnswerByMsgSeqProvider = GetAnswerByMsgSeq_Factory.create(provideRemoteRepositoryProvider);
    this.answerDetailViewModelProvider = AnswerDetailViewModel_Factory.create(getQuestionDetailProvider, getQuestionByMsgSeqProvider, getAnswerByIdProvider, getAnswerByMsgSeqProvider, appendRewardProvider);
    // Depends on provideGlobalInterfaceProvider, which this method reads but does not assign.
    this.networkProvider3 = CommentRepository_Network_Factory.create(provideGlobalInterfaceProvider);
    // Scoped, so the comment screen and the comment input share one CommentRepository.
    this.provideCommentRepositoryProvider = DoubleCheck.provider(AppModule_ProvideCommentRepositoryFactory.create(appModuleParam, networkProvider3));
    this.getCommentProvider = GetComment_Factory.create(provideCommentRepositoryProvider);
    this.getAuthorCommentsProvider = GetAuthorComments_Factory.create(provideCommentRepositoryProvider);
    this.getCommentsProvider = GetComments_Factory.create(provideCommentRepositoryProvider);
    this.getReplyCommentsProvider = GetReplyComments_Factory.create(provideCommentRepositoryProvider);
    this.deleteCommentProvider = DeleteComment_Factory.create(provideCommentRepositoryProvider);
    this.commentViewModelProvider = CommentViewModel_Factory.create(getCommentProvider, getAuthorCommentsProvider, getCommentsProvider, getReplyCommentsProvider, deleteCommentProvider);
    this.publishCommentProvider = PublishComment_Factory.create(provideCommentRepositoryProvider);
    // Reuses getSpanListProvider from the publish flow instead of building a second GetSpanList
    // chain.
    this.commentInputViewModelProvider = CommentInputViewModel_Factory.create(getSpanListProvider, publishCommentProvider);
    this.provideImagesLoaderProvider = DoubleCheck.provider(AppModule_ProvideImagesLoaderFactory.create(appModuleParam));
    // Like the images loader above, this is created once per component on first use.
    this.provideVideosLoaderProvider = DoubleCheck.provider(AppModule_ProvideVideosLoaderFactory.create(appModuleParam));
    // Both loaders must be assigned above, because GetMedias captures them here.
    this.getMediasProvider = GetMedias_Factory.create(provideImagesLoaderProvider, provideVideosLoaderProvider);
    this.galleryViewModelProvider = GalleryViewModel_Factory.create(getMediasProvider);
    this.saveTextProvider = SaveText_Factory.create(provideRemoteRepositoryProvider);
    this.editViewModelProvider = EditViewModel_Factory.create(saveTextProvider);
    this.getItemListProvider = GetItemList_Factory.create(provideRemoteRepositoryProvider);
    this.itemListViewModelProvider = ItemListViewModel_Factory.create(getItemListProvider);
  }

    private Provider<GetCompleteTaskCount> getCompleteTaskCountProvider;

    private Provider<GetCoupon> getCouponProvider;

    private Provider<GetCreditGoodsList> getCreditGoodsListProvider;

    private Provider<GetEvaluationDetail> getEvaluationDetailProvider;

    private Provider<GetFeedbackTypes> getFeedbackTypesProvider;

    private Provider<GetFishExperienceList> getFishExperienceListProvider;

    private Provider<GetFishWikiList> getFishWikiListProvider;

    private Provider<GetFishpondToComplete> getFishpondToCompleteProvider;

    private Provider<GetGoodsList> getGoodsListProvider;

    private Provider<GetIncomeModules> getIncomeModulesProvider;

    private Provider<GetIncomeRecords> getIncomeRecordsProvider;

    private Provider<GetInnerList> getInnerListProvider;

    private Provider<GetInviteAnswersCount> getInviteAnswersCountProvider;

    private Provider<GetLocationInfo> getLocationInfoProvider;

    private Provider<GetMarketActivity> getMarketActivityProvider;

    private Provider<GetMarketDetail> getMarketDetailProvider;

    private Provider<GetMarketSearchResult> getMarketSearchResultProvider;

    private Provider<GetOrderDetail> getOrderDetailProvider;

    private Provider<GetOrderList> getOrderListProvider;

    private Provider<GetProductionDetail> getProductionDetailProvider;

    private Provider<GetRanking> getRankingProvider;

    private Provider<GetSpikeGoodsList> getSpikeGoodsListProvider;

    private Provider<GetTaskList> getTaskListProvider;

    private Provider<GetToolsRecords> getToolsRecordsProvider;

    private Provider<GetTopicDetail> getTopicDetailProvider;

    private Provider<GetUnreadAttentionCount> getUnreadAttentionCountProvider;

    private Provider<GetUserRanking> getUserRankingProvider;

    private Provider<GoodsListViewModel> goodsListViewModelProvider;

    private Provider<GroupMembersSearchViewModel> groupMembersSearchViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<UserAction.Impl> implProvider4;

    private Provider<BrowseRecord.Impl> implProvider5;

    private Provider<IncomeRecordViewModel> incomeRecordViewModelProvider;

    private Provider<InitTaskCenter> initTaskCenterProvider;

    private Provider<InnerListViewModel> innerListViewModelProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MainWikiViewModel> mainWikiViewModelProvider;

    /**
     * Keyed by view model class. It holds providers rather than instances, so each lookup goes
     * through the view model's own factory.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<MarketDetailViewModel> marketDetailViewModelProvider;

    private Provider<MarketSearchResultViewModel> marketSearchResultViewModelProvider;

  /**
   * The enclosing component reads these providers at inject time, not when a subcomponent is
   * built. They must all be assigned before any fragment is injected, or the first get() throws
   * NullPointerException.
   *
   * These fields are read through the outer instance by every inner class. They must be assigned
   * before any factory's create or any inject runs, or the first get() throws
   * NullPointerException.
   *
   * These providers are read each time a fragment is injected, not when a subcomponent is created.
   * All five must be set before any subcomponent's inject call runs, or injection fails on a null
   * provider.
   *
   * Each provider is read with get() at every injection. Whether two calls return the same object
   * depends on how the provider was bound, so nothing here assumes an instance is shared.
   *
   * Shared providers used by every subcomponent. Each get() happens at injection time, not when
   * the subcomponent is built. Whether two fragments receive the same object depends on how each
   * provider is scoped, not on this class.
   *
   * These providers are shared by every fragment subcomponent. They must be assigned before any
   * factory's create() is reached, or the first get() throws NullPointerException.
   *
   * These providers are not final and are not set here. Every nested injector reads them when
   * inject runs, not when it is created, so they must hold values before any fragment is injected.
   * Otherwise the first get() throws a NullPointerException.
   *
   * These provider fields are not final and are read only when a fragment is injected. All of them
   * must be assigned before the first inject call, or the first get() on an unassigned field
   * throws NullPointerException.
   *
     * The provider fields are not final and are never assigned in this class, so they must be set
     * before any subcomponent injects a fragment. Otherwise the get() calls below throw a
     * NullPointerException.
   *
   * Set once when the component is built and only read afterwards. The inner classes reach these
   * fields through the enclosing instance.
   *
   * None of these providers is assigned in a field initializer, so all of them must be set before
   * any subcomponent calls inject. Every getter and injector below dereferences them and would
   * throw NullPointerException otherwise.
   */
    private Provider<Navigator> navigatorProvider;

    private Provider<NetworkHandler> networkHandlerProvider;

    private Provider<CountryRepository.Network> networkProvider4;

  private Provider<ActivityModule_LoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_InterestActivityInjector.InterestActivitySubcomponent.Factory> interestActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_MainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_LinkActivity.LinkActivitySubcomponent.Factory> linkActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_LoginFragmentInjector.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_MessageVerifyFragmentInjector.MessageVerifyFragmentSubcomponent.Factory> messageVerifyFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_InterestFragmentInjector.InterestFragmentSubcomponent.Factory> interestFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_MainFragmentInjector.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_HomeFragmentInjector.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_LinkFragmentInjector.LinkFragmentSubcomponent.Factory> linkFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_MainMessageFragmentInjector.MainMessageFragmentSubcomponent.Factory> mainMessageFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_MessageFragmentInjector.MessageFragmentSubcomponent.Factory> messageFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_MessageListFragmentInjector.MessageListFragmentSubcomponent.Factory> messageListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_InnerUserFragmentInjector.InnerUserFragmentSubcomponent.Factory> innerUserFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ModifyPasswordFragmentInjector.ModifyPasswordFragmentSubcomponent.Factory> modifyPasswordFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ItemListFragmentInjector.ItemListFragmentSubcomponent.Factory> itemListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_RankingFragmentInjector.NewRankingFragmentSubcomponent.Factory> newRankingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ImagesPreviewFragmentInjector.ImagesPreviewFragmentSubcomponent.Factory> imagesPreviewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_MainWikiFragmentInjector.MainWikiFragmentSubcomponent.Factory> mainWikiFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_LocationFragmentInjector.LocationFragmentSubcomponent.Factory> locationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_GroupQuestionsFragmentInjector.GroupQuestionsFragmentSubcomponent.Factory> groupQuestionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_IntegralDetailFragmentInjector.IntegralDetailFragmentSubcomponent.Factory> integralDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_GoodsFragmentInjector.GoodsDetailFragmentSubcomponent.Factory> goodsDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_OrderListFragmentInjector.OrderListFragmentSubcomponent.Factory> orderListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_OrderDetailFragmentInjector.OrderDetailFragmentSubcomponent.Factory> orderDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_IncomeRecordFragmentInjector.IncomeRecordFragmentSubcomponent.Factory> incomeRecordFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_IncomeDetailFragmentInjector.IncomeDetailFragmentSubcomponent.Factory> incomeDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ManageBankCardFragmentInjector.ManageBankCardFragmentSubcomponent.Factory> manageBankCardFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ImagesViewerFragment.ImagesViewerFragmentSubcomponent.Factory> imagesViewerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_InvitationFragment.InvitationFragmentSubcomponent.Factory> invitationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_MedalListFragment.MedalListFragmentSubcomponent.Factory> medalListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_MedalDetailFragment.MedalDetailFragmentSubcomponent.Factory> medalDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_MedalOwnerListFragment.MedalOwnerListFragmentSubcomponent.Factory> medalOwnerListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_HaggleGoodsListFragment.HaggleGoodsListFragmentSubcomponent.Factory> haggleGoodsListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_HaggleDetailFragment.HaggleDetailFragmentSubcomponent.Factory> haggleDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_HaggleRewardsFragment.HaggleRewardsFragmentSubcomponent.Factory> haggleRewardsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_LotteryDetailFragment.LotteryDetailFragmentSubcomponent.Factory> lotteryDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_MarketDetailFragment.MarketDetailFragmentSubcomponent.Factory> marketDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_OrderGroupFragment.OrderGroupFragmentSubcomponent.Factory> orderGroupFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_GoodsListFragment.GoodsListFragmentSubcomponent.Factory> goodsListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_MarketSearchFragmentInjector.MarketSearchFragmentSubcomponent.Factory> marketSearchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_MarketSearchResultFragmentInjector.MarketSearchResultFragmentSubcomponent.Factory> marketSearchResultFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_NewbieBenefitsFragmentInjector.NewbieBenefitsFragmentSubcomponent.Factory> newbieBenefitsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_HotTopicListFragment.HotTopicListFragmentSubcomponent.Factory> hotTopicListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_InnerListFragment.InnerListFragmentSubcomponent.Factory> innerListFragmentSubcomponentFactoryProvider;

  private Provider<GlobalInterface.Impl> implProvider;

  private Provider<RemoteRepository.Network> networkProvider;

  private Provider<DingRepository.Network> networkProvider2;

  private Provider<RecordRepository.Network> networkProvider5;

    /**
     * Needed for the raw Provider casts in the view model map below. Each cast lets a Provider of
     * a concrete view model be stored as a Provider of ViewModel.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final AppModule appModule) {
        this.getRankingProvider = GetRanking_Factory.create(provideRemoteRepositoryProvider);
        this.getUserRankingProvider = GetUserRanking_Factory.create(provideRemoteRepositoryProvider);
        // Both use case providers come from the two lines just above and must stay ahead of this
        // line.
        this.rankingViewModelProvider = RankingViewModel_Factory.create(getRankingProvider, getUserRankingProvider);
        this.getFeedbackTypesProvider = GetFeedbackTypes_Factory.create(provideRemoteRepositoryProvider);
        // Unlike most use cases here, this one also takes uploadFileProvider, and so do Report and
        // ApplyAfterSale.
        this.feedbackProvider = Feedback_Factory.create(uploadFileProvider, provideRemoteRepositoryProvider);
        this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(getFeedbackTypesProvider, feedbackProvider);
        this.getFishWikiListProvider = GetFishWikiList_Factory.create(provideRemoteRepositoryProvider);
        this.mainWikiViewModelProvider = MainWikiViewModel_Factory.create(getFishWikiListProvider);
        this.getProductionDetailProvider = GetProductionDetail_Factory.create(provideRemoteRepositoryProvider);
        this.productionViewModelProvider = ProductionViewModel_Factory.create(getProductionDetailProvider);
        this.getEvaluationDetailProvider = GetEvaluationDetail_Factory.create(provideRemoteRepositoryProvider);
        this.evaluationViewModelProvider = EvaluationViewModel_Factory.create(getEvaluationDetailProvider);
        this.initTaskCenterProvider = InitTaskCenter_Factory.create(provideRemoteRepositoryProvider);
        this.getCompleteTaskCountProvider = GetCompleteTaskCount_Factory.create(provideRemoteRepositoryProvider);
        // initTaskCenterProvider is also passed to TaskCenterViewModel below. It is not wrapped in
        // DoubleCheck, so each get() on it builds a new InitTaskCenter rather than sharing one.
        this.mainViewModelProvider = MainViewModel_Factory.create(initTaskCenterProvider, getCompleteTaskCountProvider);
        this.getUnreadAttentionCountProvider = GetUnreadAttentionCount_Factory.create(provideRemoteRepositoryProvider);
        this.getInviteAnswersCountProvider = GetInviteAnswersCount_Factory.create(provideRemoteRepositoryProvider);
        this.homeViewModelProvider = HomeViewModel_Factory.create(getUnreadAttentionCountProvider, getInviteAnswersCountProvider);
        this.getLocationInfoProvider = GetLocationInfo_Factory.create(provideRemoteRepositoryProvider);
        this.locationViewModelProvider = LocationViewModel_Factory.create(getLocationInfoProvider);
        this.getTopicDetailProvider = GetTopicDetail_Factory.create(provideRemoteRepositoryProvider);
        this.topicViewModelProvider = TopicViewModel_Factory.create(getTopicDetailProvider);
        this.getFishpondToCompleteProvider = GetFishpondToComplete_Factory.create(provideRemoteRepositoryProvider);
        this.getFishExperienceListProvider = GetFishExperienceList_Factory.create(provideRemoteRepositoryProvider);
        this.experienceViewModelProvider = ExperienceViewModel_Factory.create(getFishpondToCompleteProvider, getFishExperienceListProvider);
        this.getTaskListProvider = GetTaskList_Factory.create(provideRemoteRepositoryProvider);
        this.getCreditGoodsListProvider = GetCreditGoodsList_Factory.create(provideRemoteRepositoryProvider);
        // Reuses the initTaskCenterProvider created for MainViewModel, so that line must stay
        // before this one.
        this.taskCenterViewModelProvider = TaskCenterViewModel_Factory.create(initTaskCenterProvider, getTaskListProvider, getCreditGoodsListProvider);
        this.getOrderListProvider = GetOrderList_Factory.create(provideRemoteRepositoryProvider);
        this.orderListViewModelProvider = OrderListViewModel_Factory.create(getOrderListProvider);
        this.getIncomeModulesProvider = GetIncomeModules_Factory.create(provideRemoteRepositoryProvider);
        this.getIncomeRecordsProvider = GetIncomeRecords_Factory.create(provideRemoteRepositoryProvider);
        this.incomeRecordViewModelProvider = IncomeRecordViewModel_Factory.create(getIncomeModulesProvider, getIncomeRecordsProvider);
        this.reportProvider = Report_Factory.create(uploadFileProvider, provideRemoteRepositoryProvider);
        this.reportViewModelProvider = ReportViewModel_Factory.create(reportProvider);
        // The craft use cases read providePublishCraftRepositoryProvider, not the remote
        // repository.
        this.getAllCraftsProvider = GetAllCrafts_Factory.create(providePublishCraftRepositoryProvider);
        this.deleteCraftsProvider = DeleteCrafts_Factory.create(providePublishCraftRepositoryProvider);
        this.craftBoxViewModelProvider = CraftBoxViewModel_Factory.create(getAllCraftsProvider, deleteCraftsProvider);
        this.databaseProvider3 = ToolsHistoryRepository_Database_Factory.create(implProvider3);
        // DoubleCheck creates the repository on the first get() and returns that same instance
        // afterward. As a result GetToolsRecords and DeleteToolsRecords work on one shared
        // repository.
        this.provideToolsHistoryRepositoryProvider = DoubleCheck.provider(AppModule_ProvideToolsHistoryRepositoryFactory.create(appModule, databaseProvider3));
        this.getToolsRecordsProvider = GetToolsRecords_Factory.create(provideToolsHistoryRepositoryProvider);
        this.deleteToolsRecordsProvider = DeleteToolsRecords_Factory.create(provideToolsHistoryRepositoryProvider);
        this.toolsHistoryViewModelProvider = ToolsHistoryViewModel_Factory.create(getToolsRecordsProvider, deleteToolsRecordsProvider);
        this.getChatGroupMembersProvider = GetChatGroupMembers_Factory.create(provideRemoteRepositoryProvider);
        // SearchGroupMembers_Factory.create() takes no dependencies. It is passed inline and kept
        // in no field.
        this.groupMembersSearchViewModelProvider = GroupMembersSearchViewModel_Factory.create(getChatGroupMembersProvider, SearchGroupMembers_Factory.create());
        this.getOrderDetailProvider = GetOrderDetail_Factory.create(provideRemoteRepositoryProvider);
        this.getAfterSaleReasonListProvider = GetAfterSaleReasonList_Factory.create(provideRemoteRepositoryProvider);
        this.applyAfterSaleProvider = ApplyAfterSale_Factory.create(uploadFileProvider, provideRemoteRepositoryProvider);
        this.afterSaleViewModelProvider = AfterSaleViewModel_Factory.create(getOrderDetailProvider, getAfterSaleReasonListProvider, applyAfterSaleProvider);
        this.getClassifyGoodsListProvider = GetClassifyGoodsList_Factory.create(provideRemoteRepositoryProvider);
        // GetGoodsList depends on GetClassifyGoodsList, so getClassifyGoodsListProvider is created
        // first. The same provider is passed to MarketDetailViewModel below.
        this.getGoodsListProvider = GetGoodsList_Factory.create(provideRemoteRepositoryProvider, getClassifyGoodsListProvider);
        this.getCouponProvider = GetCoupon_Factory.create(provideRemoteRepositoryProvider);
        this.goodsListViewModelProvider = GoodsListViewModel_Factory.create(getGoodsListProvider, getCouponProvider);
        this.getSpikeGoodsListProvider = GetSpikeGoodsList_Factory.create(provideRemoteRepositoryProvider);
        this.spikeGoodsListViewModelProvider = SpikeGoodsListViewModel_Factory.create(getSpikeGoodsListProvider);
        this.getMarketDetailProvider = GetMarketDetail_Factory.create(provideRemoteRepositoryProvider);
        this.getMarketActivityProvider = GetMarketActivity_Factory.create(provideRemoteRepositoryProvider);
        // Takes the getClassifyGoodsListProvider assigned above for GetGoodsList.
        this.marketDetailViewModelProvider = MarketDetailViewModel_Factory.create(getMarketDetailProvider, getMarketActivityProvider, getClassifyGoodsListProvider);
        this.getMarketSearchResultProvider = GetMarketSearchResult_Factory.create(provideRemoteRepositoryProvider);
        this.marketSearchResultViewModelProvider = MarketSearchResultViewModel_Factory.create(getMarketSearchResultProvider);
        this.getInnerListProvider = GetInnerList_Factory.create(provideRemoteRepositoryProvider);
        this.innerListViewModelProvider = InnerListViewModel_Factory.create(getInnerListProvider);
        // Maps each ViewModel class to its provider for the ViewModelFactory
        this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(43).put(SplashViewModel.class, (Provider) splashViewModelProvider).put(InterestViewModel.class, (Provider) interestViewModelProvider).put(FishpondViewModel.class, (Provider) fishpondViewModelProvider).put(SelectFishpondViewModel.class, (Provider) selectFishpondViewModelProvider).put(PublishViewModel.class, (Provider) publishViewModelProvider).put(PublishAnswerViewModel.class, (Provider) publishAnswerViewModelProvider).put(SimplePublishAnswerViewModel.class, (Provider) simplePublishAnswerViewModelProvider).put(MessagesViewModel.class, (Provider) messagesViewModelProvider).put(SendMessageViewModel.class, (Provider) sendMessageViewModelProvider).put(UserViewModel.class, (Provider) userViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(SearchResultViewModel.class, (Provider) searchResultViewModelProvider).put(PostListViewModel.class, (Provider) postListViewModelProvider).put(QuestionDetailViewModel.class, (Provider) questionDetailViewModelProvider).put(AnswerDetailViewModel.class, (Provider) answerDetailViewModelProvider).put(CommentViewModel.class, (Provider) commentViewModelProvider).put(CommentInputViewModel.class, (Provider) commentInputViewModelProvider).put(GalleryViewModel.class, (Provider) galleryViewModelProvider).put(EditViewModel.class, (Provider) editViewModelProvider).put(ItemListViewModel.class, (Provider) itemListViewModelProvider).put(RankingViewModel.class, (Provider) rankingViewModelProvider).put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider).put(MainWikiViewModel.class, (Provider) mainWikiViewModelProvider).put(ProductionViewModel.class, (Provider) productionViewModelProvider).put(EvaluationViewModel.class, (Provider) evaluationViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(LocationViewModel.class, (Provider) locationViewModelProvider).put(TopicViewModel.class, (Provider) topicViewModelProvider).put(ExperienceViewModel.class, (Provider) experienceViewModelProvider).put(TaskCenterViewModel.class, (Provider) taskCenterViewModelProvider).put(OrderListViewModel.class, (Provider) orderListViewModelProvider).put(IncomeRecordViewModel.class, (Provider) incomeRecordViewModelProvider).put(ReportViewModel.class, (Provider) reportViewModelProvider).put(CraftBoxViewModel.class, (Provider) craftBoxViewModelProvider).put(ToolsHistoryViewModel.class, (Provider) toolsHistoryViewModelProvider).put(GroupMembersSearchViewModel.class, (Provider) groupMembersSearchViewModelProvider).put(AfterSaleViewModel.class, (Provider) afterSaleViewModelProvider).put(GoodsListViewModel.class, (Provider) goodsListViewModelProvider).put(SpikeGoodsListViewModel.class, (Provider) spikeGoodsListViewModelProvider).put(MarketDetailViewModel.class, (Provider) marketDetailViewModelProvider).put(MarketSearchResultViewModel.class, (Provider) marketSearchResultViewModelProvider).put(InnerListViewModel.class, (Provider) innerListViewModelProvider).build();
        // The map above has 43 entries, matching the size passed to builder(43); adding a view
        // model means adding a put and raising that number. Every provider put into the map must
        // already be assigned, because the builder rejects null entries. The factory itself is
        // cached by DoubleCheck, while the view model providers in its map are not, so each one
        // requested is newly built.
        this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
        this.updateActiveScoreProvider = UpdateActiveScore_Factory.create(provideRemoteRepositoryProvider);
        // updateActiveScoreProvider is assigned on the line above and must stay ahead of this one.
        this.implProvider4 = UserAction_Impl_Factory.create(provideContextProvider, updateActiveScoreProvider, provideRemoteRepositoryProvider);
        // One UserAction is kept for the whole component. ShareHandler and anything else reading
        // provideUserActionProvider receive the same instance.
        this.provideUserActionProvider = DoubleCheck.provider(AppModule_ProvideUserActionFactory.create(appModule, implProvider4));
        this.recordShareProvider = RecordShare_Factory.create(provideRemoteRepositoryProvider);
        // Depends only on appModule. DoubleCheck means the module method runs at most once, on
        // first use.
        this.provideWxClientProvider = DoubleCheck.provider(AppModule_ProvideWxClientFactory.create(appModule));
        // ShareHandler itself is not cached. Every instance built here still shares the cached
        // provideUserActionProvider and provideWxClientProvider values.
        this.shareHandlerProvider = ShareHandler_Factory.create(provideContextProvider, provideUserActionProvider, recordShareProvider, provideWxClientProvider);
        // Reads provideRetrofitProvider, unlike RecordRepository.Network below, which reads
        // provideGlobalInterfaceProvider.
        this.networkProvider4 = CountryRepository_Network_Factory.create(provideRetrofitProvider, networkHandlerProvider);
        this.provideProvinceRepositoryProvider = DoubleCheck.provider(AppModule_ProvideProvinceRepositoryFactory.create(appModule, networkProvider4));
        // Navigator is cached, so whatever its factory takes from these providers is fixed when it
        // is first built. Each of the six providers must be assigned before this line.
        this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create(provideContextProvider, shareHandlerProvider, provideProvinceRepositoryProvider, provideRemoteRepositoryProvider, provideCommonJumperProvider, provideGlobalInterfaceProvider));
        // Uses the same implProvider3 as ToolsHistoryRepository.Database above.
        this.databaseProvider4 = AdvStatisticsRepository_Database_Factory.create(implProvider3);
        this.provideAdvStatisticsRepositoryProvider = DoubleCheck.provider(AppModule_ProvideAdvStatisticsRepositoryFactory.create(appModule, databaseProvider4));
        // Depends only on appModule and is built at most once.
        this.provideTencentProvider = DoubleCheck.provider(AppModule_ProvideTencentFactory.create(appModule));
        // Needs only the context provider. The cached guide repository on the next line keeps
        // whichever File it first receives.
        this.fileProvider = GuideRepository_File_Factory.create(provideContextProvider);
        this.provideGuideRepositoryProvider = DoubleCheck.provider(AppModule_ProvideGuideRepositoryFactory.create(appModule, fileProvider));
        // Depends only on appModule and is built at most once.
        this.provideLocationClientProvider = DoubleCheck.provider(AppModule_ProvideLocationClientFactory.create(appModule));
        this.networkProvider5 = RecordRepository_Network_Factory.create(provideGlobalInterfaceProvider, networkHandlerProvider);
        // Cached, so every BrowseRecord.Impl built below shares this one record repository.
        this.provideRecordRepositoryProvider = DoubleCheck.provider(AppModule_ProvideRecordRepositoryFactory.create(appModule, networkProvider5));
        // Must come after provideRecordRepositoryProvider is assigned, because the factory keeps
        // that provider now.
        this.implProvider5 = BrowseRecord_Impl_Factory.create(provideRecordRepositoryProvider);
        // Cached, so the unscoped implProvider5 is reached at most once through this path.
        this.provideBrowseRecordProvider = DoubleCheck.provider(AppModule_ProvideBrowseRecordFactory.create(appModule, implProvider5));
        // Depends only on appModule and is built at most once.
        this.provideScreenshotObserverProvider = DoubleCheck.provider(AppModule_ProvideScreenshotObserverFactory.create(appModule));
        // Depends only on appModule and is built at most once, on first use.
        this.provideFishClassifyClientProvider = DoubleCheck.provider(AppModule_ProvideFishClassifyClientFactory.create(appModule));
    }

    /**
     * Entry point for the application object. Only the Android injector is set here; no other
     * application field is filled by this component.
     */
    @Override
    public void inject(BaseApplication app) {
        // The returned instance is the same one passed in, so the result is dropped.
        injectBaseApplication(app);
    }

    private BaseApplication injectBaseApplication(BaseApplication instance) {
        // The application must receive its Android injector before any fragment asks for
        // injection, because fragment injection is routed through it.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
    }

    /**
     * Factory for the wiki audit list subcomponent. Each call to create returns a new
     * subcomponent, so every fragment instance gets its own freshly built use cases.
     */
    private final class WikiAuditListFragmentSubcomponentFactory implements FragmentModule_WikiAuditListFragment.WikiAuditListFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_WikiAuditListFragment.WikiAuditListFragmentSubcomponent create(WikiAuditListFragment fragment) {
            // A null fragment fails here with a NullPointerException instead of surfacing later
            // inside inject.
            Preconditions.checkNotNull(fragment);
            return new WikiAuditListFragmentSubcomponentImpl(fragment);
        }
    }

    private final class WikiAuditListFragmentSubcomponentImpl implements FragmentModule_WikiAuditListFragment.WikiAuditListFragmentSubcomponent {
        /**
         * The fragment argument is not stored. The subcomponent keeps no reference to it, and
         * inject receives the fragment again.
         */
        private WikiAuditListFragmentSubcomponentImpl(WikiAuditListFragment fragment) {
        }

        private NeedAlertNotification getNeedAlertNotification() {
            // Builds a new NeedAlertNotification on every call, so two fragments never share one
            // through this method. Whether the prefs and repository passed in are shared depends
            // on how their providers are scoped.
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(WikiAuditListFragment fragment) {
            injectWikiAuditListFragment(fragment);
        }

        /**
         * Members are set supertype first: the Dagger fragment's injector, then the BaseFragment
         * fields, then the fragment's own fields. New setters should keep that grouping.
         */
        private WikiAuditListFragment injectWikiAuditListFragment(WikiAuditListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // The view model factory, repository, navigator and user action come straight from the
            // component providers. Only NeedAlertNotification is built locally per injection.
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            return instance;
        }
    }

    /**
     * Factory for the wiki audit detail subcomponent. It has the same null check and
     * one-subcomponent-per-create rule as the list factory.
     */
    private final class WikiAuditDetailFragmentSubcomponentFactory implements FragmentModule_WikiAuditDetailFragment.WikiAuditDetailFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_WikiAuditDetailFragment.WikiAuditDetailFragmentSubcomponent create(WikiAuditDetailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new WikiAuditDetailFragmentSubcomponentImpl(fragment);
        }
    }

    private final class WikiAuditDetailFragmentSubcomponentImpl implements FragmentModule_WikiAuditDetailFragment.WikiAuditDetailFragmentSubcomponent {
        private WikiAuditDetailFragmentSubcomponentImpl(WikiAuditDetailFragment fragment) {
        }

        /**
         * Each subcomponent declares its own copy of this builder. The copies are identical, so a
         * change to NeedAlertNotification's constructor has to be made in every one.
         */
        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        /**
         * The detail fetch and the audit action are separate use cases, each built on the one
         * repository provider.
         */
        private GetWikiAuditDetail getGetWikiAuditDetail() {
            return new GetWikiAuditDetail(provideRemoteRepositoryProvider.get());
        }

        private AuditWiki getAuditWiki() {
            return new AuditWiki(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(WikiAuditDetailFragment fragment) {
            injectWikiAuditDetailFragment(fragment);
        }

        private WikiAuditDetailFragment injectWikiAuditDetailFragment(WikiAuditDetailFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            // StillPrefs is set directly on this fragment and is also passed into
            // NeedAlertNotification above. Both come from the same provider, so whether they are
            // the same object depends on that provider's scope.
            WikiAuditDetailFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
            // These use cases are created anew for this injection, not taken from a provider, so
            // they live as long as the fragment holds them.
            WikiAuditDetailFragment_MembersInjector.injectGetWikiAuditDetail(instance, getGetWikiAuditDetail());
            WikiAuditDetailFragment_MembersInjector.injectAuditWiki(instance, getAuditWiki());
            return instance;
        }
    }

    /**
     * Factory for the weekly selection subcomponent. Null fragments are rejected before a
     * subcomponent is built.
     */
    private final class ChosenWeeklyFragmentSubcomponentFactory implements FragmentModule_ChosenWeeklyFragment.ChosenWeeklyFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ChosenWeeklyFragment.ChosenWeeklyFragmentSubcomponent create(ChosenWeeklyFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChosenWeeklyFragmentSubcomponentImpl(fragment);
        }
    }

    private final class ChosenWeeklyFragmentSubcomponentImpl implements FragmentModule_ChosenWeeklyFragment.ChosenWeeklyFragmentSubcomponent {
        private ChosenWeeklyFragmentSubcomponentImpl(ChosenWeeklyFragment fragment) {
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        /**
         * A new instance is made per injection from the shared repository provider.
         */
        private GetChosenWeeklyInfo getGetChosenWeeklyInfo() {
            return new GetChosenWeeklyInfo(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(ChosenWeeklyFragment fragment) {
            injectChosenWeeklyFragment(fragment);
        }

        private ChosenWeeklyFragment injectChosenWeeklyFragment(ChosenWeeklyFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            ChosenWeeklyFragment_MembersInjector.injectGetChosenWeeklyInfo(instance, getGetChosenWeeklyInfo());
            return instance;
        }
    }

    /**
     * Factory for the update request list subcomponent. Null fragments are rejected before a
     * subcomponent is built.
     */
    private final class UpdateRequestListFragmentSubcomponentFactory implements FragmentModule_UpdateRequestListFragment.UpdateRequestListFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_UpdateRequestListFragment.UpdateRequestListFragmentSubcomponent create(UpdateRequestListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UpdateRequestListFragmentSubcomponentImpl(fragment);
        }
    }

    private final class UpdateRequestListFragmentSubcomponentImpl implements FragmentModule_UpdateRequestListFragment.UpdateRequestListFragmentSubcomponent {
        private UpdateRequestListFragmentSubcomponentImpl(UpdateRequestListFragment fragment) {
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        /**
         * BindByMobile needs only the repository and is built fresh for each injection.
         */
        private BindByMobile getBindByMobile() {
            return new BindByMobile(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(UpdateRequestListFragment fragment) {
            injectUpdateRequestListFragment(fragment);
        }

        private UpdateRequestListFragment injectUpdateRequestListFragment(UpdateRequestListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            UpdateRequestListFragment_MembersInjector.injectBindByMobile(instance, getBindByMobile());
            return instance;
        }
    }

    /**
     * Factory for the ask ticket subcomponent. Null fragments are rejected before a subcomponent
     * is built.
     */
    private final class AskTicketFragmentSubcomponentFactory implements FragmentModule_AskTicketFragment.AskTicketFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_AskTicketFragment.AskTicketFragmentSubcomponent create(AskTicketFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AskTicketFragmentSubcomponentImpl(fragment);
        }
    }

    private final class AskTicketFragmentSubcomponentImpl implements FragmentModule_AskTicketFragment.AskTicketFragmentSubcomponent {
        private AskTicketFragmentSubcomponentImpl(AskTicketFragment fragment) {
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        private GetAskTicket getGetAskTicket() {
            return new GetAskTicket(provideRemoteRepositoryProvider.get());
        }

        /**
         * Reading and submitting tickets are two separate use case objects, each with its own
         * repository lookup.
         */
        private SubmitAskTicket getSubmitAskTicket() {
            return new SubmitAskTicket(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(AskTicketFragment fragment) {
            injectAskTicketFragment(fragment);
        }

        private AskTicketFragment injectAskTicketFragment(AskTicketFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            AskTicketFragment_MembersInjector.injectGetAskTicket(instance, getGetAskTicket());
            AskTicketFragment_MembersInjector.injectSubmitAskTicket(instance, getSubmitAskTicket());
            return instance;
        }
    }

    /**
     * Factory for the reservation subcomponent. Null fragments are rejected before a subcomponent
     * is built.
     */
    private final class ReservationPanicBuyingFragmentSubcomponentFactory implements FragmentModule_ReservationPanicBuyingFragment.ReservationPanicBuyingFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ReservationPanicBuyingFragment.ReservationPanicBuyingFragmentSubcomponent create(ReservationPanicBuyingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ReservationPanicBuyingFragmentSubcomponentImpl(fragment);
        }
    }

    private final class ReservationPanicBuyingFragmentSubcomponentImpl implements FragmentModule_ReservationPanicBuyingFragment.ReservationPanicBuyingFragmentSubcomponent {
        private ReservationPanicBuyingFragmentSubcomponentImpl(ReservationPanicBuyingFragment fragment) {
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        private GetReservationPanicBuying getGetReservationPanicBuying() {
            return new GetReservationPanicBuying(provideRemoteRepositoryProvider.get());
        }

        private SubmitReservation getSubmitReservation() {
            return new SubmitReservation(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(ReservationPanicBuyingFragment fragment) {
            injectReservationPanicBuyingFragment(fragment);
        }

        private ReservationPanicBuyingFragment injectReservationPanicBuyingFragment(ReservationPanicBuyingFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            ReservationPanicBuyingFragment_MembersInjector.injectGetReservationPanicBuying(instance, getGetReservationPanicBuying());
            ReservationPanicBuyingFragment_MembersInjector.injectSubmitReservation(instance, getSubmitReservation());
            // Unlike the use cases above, BrowseRecord is taken from a component provider rather
            // than constructed here, so its lifetime follows that provider.
            ReservationPanicBuyingFragment_MembersInjector.injectBrowseRecord(instance, provideBrowseRecordProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the product selection subcomponent. Null fragments are rejected before a
     * subcomponent is built.
     */
    private final class ChooseProductFragmentSubcomponentFactory implements FragmentModule_ChooseProductFragment.ChooseProductFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ChooseProductFragment.ChooseProductFragmentSubcomponent create(ChooseProductFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChooseProductFragmentSubcomponentImpl(fragment);
        }
    }

    private final class ChooseProductFragmentSubcomponentImpl implements FragmentModule_ChooseProductFragment.ChooseProductFragmentSubcomponent {
        private ChooseProductFragmentSubcomponentImpl(ChooseProductFragment fragment) {
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        private GetChooseGoodsList getGetChooseGoodsList() {
            return new GetChooseGoodsList(provideRemoteRepositoryProvider.get());
        }

        /**
         * Both goods listing and cart push are built per injection on top of the shared repository
         * provider.
         */
        private PushToShoppingCart getPushToShoppingCart() {
            return new PushToShoppingCart(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(ChooseProductFragment fragment) {
            injectChooseProductFragment(fragment);
        }

        private ChooseProductFragment injectChooseProductFragment(ChooseProductFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            ChooseProductFragment_MembersInjector.injectCache(instance, getCache());
            // The fragment-specific setters run after the base fields, so this fragment's own
            // members are set last.
            ChooseProductFragment_MembersInjector.injectGetChooseGoodsList(instance, getGetChooseGoodsList());
            ChooseProductFragment_MembersInjector.injectPushToShoppingCart(instance, getPushToShoppingCart());
            return instance;
        }
    }

  private final class WikiVersionListFragmentSubcomponentFactory implements FragmentModule_WikiVersionListFragment.WikiVersionListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_WikiVersionListFragment.WikiVersionListFragmentSubcomponent create(
        WikiVersionListFragment instance) {
      // A null fragment fails here with NullPointerException, before any subcomponent is created.
      // The subcomponent itself never sees null.
      Preconditions.checkNotNull(instance);
      return new WikiVersionListFragmentSubcomponentImpl(instance);
    }
  }

  private final class WikiVersionListFragmentSubcomponentImpl implements FragmentModule_WikiVersionListFragment.WikiVersionListFragmentSubcomponent {
    /**
     * The fragment passed in is not kept. The instance that gets injected is the one handed to
     * inject(), not this one.
     */
    private WikiVersionListFragmentSubcomponentImpl(WikiVersionListFragment instance) {
    }

    /**
     * Each call builds a new NeedAlertNotification, so every injected fragment gets its own
     * instance. It is never shared between fragments or cached by this subcomponent.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(WikiVersionListFragment fragment) {
      injectWikiVersionListFragment(fragment);
    }

    /**
     * Order matters: DaggerFragment's injector goes in first, then the BaseFragment members, then
     * the members specific to this fragment. Every field is set before inject returns, so the
     * fragment must not read them any earlier.
     */
    private WikiVersionListFragment injectWikiVersionListFragment(WikiVersionListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      // NeedAlertNotification takes the StillPrefs and RemoteRepository providers in that order.
      // Swapping the constructor arguments would break the build, not change behaviour at run
      // time.
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class InnerListFragmentSubcomponentFactory implements FragmentModule_InnerListFragment.InnerListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_InnerListFragment.InnerListFragmentSubcomponent create(
        InnerListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new InnerListFragmentSubcomponentImpl(instance);
    }
  }

  private final class InnerListFragmentSubcomponentImpl implements FragmentModule_InnerListFragment.InnerListFragmentSubcomponent {
    private InnerListFragmentSubcomponentImpl(InnerListFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(InnerListFragment fragment) {
      injectInnerListFragment(fragment);
    }

    private InnerListFragment injectInnerListFragment(InnerListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class FishSubjectEditFragmentSubcomponentFactory implements FragmentModule_FishSubjectEditFragment.FishSubjectEditFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_FishSubjectEditFragment.FishSubjectEditFragmentSubcomponent create(
        FishSubjectEditFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FishSubjectEditFragmentSubcomponentImpl(instance);
    }
  }

  private final class FishSubjectEditFragmentSubcomponentImpl implements FragmentModule_FishSubjectEditFragment.FishSubjectEditFragmentSubcomponent {
    private FishSubjectEditFragmentSubcomponentImpl(FishSubjectEditFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Wraps whatever getUploadFile() returns, so a change to that method also changes the uploader
     * the fragment gets.
     */
    private UploadDocumentImages getUploadDocumentImages() {
      return new UploadDocumentImages(getUploadFile());
    }

    /**
     * A fresh SubmitWiki is built for each injection. FishpondWikiEditFragmentSubcomponentImpl has
     * its own copy of this method, so a change to how SubmitWiki is built must be made in both
     * places.
     */
    private SubmitWiki getSubmitWiki() {
      return new SubmitWiki(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(FishSubjectEditFragment fragment) {
      injectFishSubjectEditFragment(fragment);
    }

    /**
     * getUploadFile() is called twice here, once inside getUploadDocumentImages() and once for
     * injectUploadFile. Whether the fragment and its UploadDocumentImages end up holding the same
     * object depends on getUploadFile(), not on this method.
     */
    private FishSubjectEditFragment injectFishSubjectEditFragment(FishSubjectEditFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // These three members are set only after the BaseFragment members. If a setter reads a base
      // member, that member is already in place.
      FishSubjectEditFragment_MembersInjector.injectUploadDocumentImages(instance, getUploadDocumentImages());
      FishSubjectEditFragment_MembersInjector.injectUploadFile(instance, getUploadFile());
      FishSubjectEditFragment_MembersInjector.injectSubmitWiki(instance, getSubmitWiki());
      return instance;
    }
  }

  private final class HotTopicListFragmentSubcomponentFactory implements FragmentModule_HotTopicListFragment.HotTopicListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_HotTopicListFragment.HotTopicListFragmentSubcomponent create(
        HotTopicListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HotTopicListFragmentSubcomponentImpl(instance);
    }
  }

  private final class HotTopicListFragmentSubcomponentImpl implements FragmentModule_HotTopicListFragment.HotTopicListFragmentSubcomponent {
    private HotTopicListFragmentSubcomponentImpl(HotTopicListFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(HotTopicListFragment fragment) {
      injectHotTopicListFragment(fragment);
    }

    private HotTopicListFragment injectHotTopicListFragment(HotTopicListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // getGetHotTopicList() belongs to the enclosing component, not to this subcomponent, so its
      // wiring is shared with any other caller of that method.
      HotTopicListFragment_MembersInjector.injectGetHotTopicList(instance, getGetHotTopicList());
      return instance;
    }
  }

  private final class CouponListFragmentSubcomponentFactory implements FragmentModule_CouponListFragment.CouponListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CouponListFragment.CouponListFragmentSubcomponent create(
        CouponListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CouponListFragmentSubcomponentImpl(instance);
    }
  }

  private final class CouponListFragmentSubcomponentImpl implements FragmentModule_CouponListFragment.CouponListFragmentSubcomponent {
    private CouponListFragmentSubcomponentImpl(CouponListFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(CouponListFragment fragment) {
      injectCouponListFragment(fragment);
    }

    /**
     * CouponListFragment receives only the BaseFragment members. The same holds for
     * InnerListFragment and WikiVersionListFragment.
     */
    private CouponListFragment injectCouponListFragment(CouponListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class FishpondWikiEditFragmentSubcomponentFactory implements FragmentModule_FishpondWikiEditFragment.FishpondWikiEditFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_FishpondWikiEditFragment.FishpondWikiEditFragmentSubcomponent create(
        FishpondWikiEditFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FishpondWikiEditFragmentSubcomponentImpl(instance);
    }
  }

  private final class FishpondWikiEditFragmentSubcomponentImpl implements FragmentModule_FishpondWikiEditFragment.FishpondWikiEditFragmentSubcomponent {
    private FishpondWikiEditFragmentSubcomponentImpl(FishpondWikiEditFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private SubmitWiki getSubmitWiki() {
      return new SubmitWiki(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(FishpondWikiEditFragment fragment) {
      injectFishpondWikiEditFragment(fragment);
    }

    private FishpondWikiEditFragment injectFishpondWikiEditFragment(FishpondWikiEditFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // SubmitWiki is the only member beyond the BaseFragment set, and it is injected last.
      FishpondWikiEditFragment_MembersInjector.injectSubmitWiki(instance, getSubmitWiki());
      return instance;
    }
  }

  private final class NewbieBenefitsFragmentSubcomponentFactory implements FragmentModule_NewbieBenefitsFragmentInjector.NewbieBenefitsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_NewbieBenefitsFragmentInjector.NewbieBenefitsFragmentSubcomponent create(
        NewbieBenefitsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NewbieBenefitsFragmentSubcomponentImpl(instance);
    }
  }

  private final class NewbieBenefitsFragmentSubcomponentImpl implements FragmentModule_NewbieBenefitsFragmentInjector.NewbieBenefitsFragmentSubcomponent {
    private NewbieBenefitsFragmentSubcomponentImpl(NewbieBenefitsFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Built from the repository alone, with a new instance on each call.
     */
    private GetNewbieBenefitsInfo getGetNewbieBenefitsInfo() {
      return new GetNewbieBenefitsInfo(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(NewbieBenefitsFragment fragment) {
      injectNewbieBenefitsFragment(fragment);
    }

    private NewbieBenefitsFragment injectNewbieBenefitsFragment(NewbieBenefitsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // GetNewbieBenefitsInfo is the only member beyond the BaseFragment set.
      NewbieBenefitsFragment_MembersInjector.injectGetNewbieBenefitsInfo(instance, getGetNewbieBenefitsInfo());
      return instance;
    }
  }

  private final class ProductionListFragmentSubcomponentFactory implements FragmentModule_ProductionListFragmentInjector.ProductionListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProductionListFragmentInjector.ProductionListFragmentSubcomponent create(
        ProductionListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProductionListFragmentSubcomponentImpl(instance);
    }
  }

  private final class ProductionListFragmentSubcomponentImpl implements FragmentModule_ProductionListFragmentInjector.ProductionListFragmentSubcomponent {
    private ProductionListFragmentSubcomponentImpl(ProductionListFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * A new Like is created for every ProductionListFragment injection, using the repository
     * provider's current result.
     */
    private Like getLike() {
      return new Like(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ProductionListFragment fragment) {
      injectProductionListFragment(fragment);
    }

    private ProductionListFragment injectProductionListFragment(ProductionListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Like is the only member beyond the BaseFragment set, and it is injected last.
      ProductionListFragment_MembersInjector.injectLike(instance, getLike());
      return instance;
    }
  }

  /**
   * This subcomponent has no factory or inject method. Its two helpers each build a new use case
   * on every call and share no state.
   *
   * Defines only the exhibition-specific use cases locally. Its remaining getters resolve on the
   * enclosing component.
   */
  private final class ExhibitionDetailFragmentSubcomponentImpl implements FragmentModule_ExhibitionDetailFragmentInjector.ExhibitionDetailFragmentSubcomponent {
    private ExhibitionDetailFragmentSubcomponentImpl(ExhibitionDetailFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * GetTopicByName depends only on the RemoteRepository provider.
     */
    private GetTopicByName getGetTopicByName() {
      return new GetTopicByName(provideRemoteRepositoryProvider.get());
    }

    /**
     * New on each injection and backed by the repository provider.
     */
    private GetExhibitionDetail getGetExhibitionDetail() {
      return new GetExhibitionDetail(provideRemoteRepositoryProvider.get());
    }

    private BindByMobile getBindByMobile() {
      return new BindByMobile(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ExhibitionDetailFragment fragment) {
      injectExhibitionDetailFragment(fragment);
    }

    // getNeedAlertNotification() and getGetTopicByName() come from the enclosing component
    private ExhibitionDetailFragment injectExhibitionDetailFragment(ExhibitionDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // The three exhibition members follow the base members, keeping the supertype-first order.
      ExhibitionDetailFragment_MembersInjector.injectGetTopicByName(instance, getGetTopicByName());
      ExhibitionDetailFragment_MembersInjector.injectGetExhibitionDetail(instance, getGetExhibitionDetail());
      ExhibitionDetailFragment_MembersInjector.injectBindByMobile(instance, getBindByMobile());
      return instance;
    }
  }

  /**
   * Its constructor keeps no state. Each getter returns a new use case backed by the repository
   * provider's current instance.
   */
  private final class AfterSaleDetailFragmentSubcomponentImpl
      implements FragmentModule_AfterSaleDetailFragment.AfterSaleDetailFragmentSubcomponent {
    /**
     * The fragment argument is not kept, because inject() receives the instance again. The
     * subcomponent holds no per-fragment state, so one instance can serve several inject() calls.
     *
     * The fragment is taken to fit the factory contract and then dropped. No per-fragment state
     * lives in this subcomponent.
     */
    private AfterSaleDetailFragmentSubcomponentImpl(AfterSaleDetailFragment afterSaleDetailFragment) {
    }

    /**
     * A new NeedAlertNotification is built on every call, so two injections never share one. The
     * stored prefs and the repository are each fetched once per call.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetAfterSaleDetail getGetAfterSaleDetail() {
      return new GetAfterSaleDetail(provideRemoteRepositoryProvider.get());
    }

    private GetExpressCompanyList getGetExpressCompanyList() {
      return new GetExpressCompanyList(provideRemoteRepositoryProvider.get());
    }

    private CancelAfterSaleApply getCancelAfterSaleApply() {
      // A new CancelAfterSaleApply is built on every call, so each injected fragment gets its own
      // use-case object. Only the repository passed in comes from the shared provider.
      return new CancelAfterSaleApply(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    private SubmitExpressInfo getSubmitExpressInfo() {
      return new SubmitExpressInfo(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(AfterSaleDetailFragment fragment) {
      injectAfterSaleDetailFragment(fragment);
    }

    /**
     * Returns the same instance it was given, now filled in. inject() ignores the return value.
     */
    private AfterSaleDetailFragment injectAfterSaleDetailFragment(AfterSaleDetailFragment instance) {
      // Fields are filled from supertype to subtype: first the DaggerFragment injector, then the
      // BaseFragment members, then this fragment's own use cases. javax.inject requires supertype
      // members to be injected before subtype members, so any new line belongs in the matching
      // group.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      AfterSaleDetailFragment_MembersInjector.injectGetAfterSaleDetail(instance, getGetAfterSaleDetail());
      AfterSaleDetailFragment_MembersInjector.injectGetExpressCompanyList(instance, getGetExpressCompanyList());
      AfterSaleDetailFragment_MembersInjector.injectCancelAfterSaleApply(instance, getCancelAfterSaleApply());
      AfterSaleDetailFragment_MembersInjector.injectSubmitExpressInfo(instance, getSubmitExpressInfo());
      return instance;
    }

  }

  /**
   * Fills only the BaseFragment and DaggerFragment members. GoodsListFragment adds no injected
   * fields of its own here.
   */
  private final class GoodsListFragmentSubcomponentImpl
      implements FragmentModule_GoodsListFragment.GoodsListFragmentSubcomponent {
    private GoodsListFragmentSubcomponentImpl(GoodsListFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * The instance returned by the helper is discarded because the fragment is modified in place.
     */
    @Override
    public void inject(GoodsListFragment fragment) {
      injectGoodsListFragment(fragment);
    }

    /**
     * Members are set supertype first: DaggerFragment, then BaseFragment, then any subclass
     * fields, following Dagger's members-injection order. Each provider is queried once per
     * injection, so a call whose provider yields a new object gives each fragment its own.
     */
    private GoodsListFragment injectGoodsListFragment(GoodsListFragment instance) {
      // The fragment receives the dispatching injector so child fragments it hosts can be injected
      // through it.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      // Unlike the provider-backed fields above, this one is built right here through the local
      // getter.
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * One factory per fragment type. Each create call yields a new subcomponent, so subcomponents
   * are never reused across fragments.
   */
  private final class GoodsListFragmentSubcomponentFactory
      implements FragmentModule_GoodsListFragment.GoodsListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_GoodsListFragment.GoodsListFragmentSubcomponent create(GoodsListFragment fragment) {
      // A null fragment fails here with NullPointerException before any subcomponent exists, not
      // later inside inject.
      Preconditions.checkNotNull(fragment);
      return new GoodsListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Same injection shape as the goods list subcomponent. Only BaseFragment and DaggerFragment
   * members are filled.
   */
  private final class SpikeGoodsListFragmentSubcomponentImpl
      implements FragmentModule_SpikeGoodsListFragmentInjector.SpikeGoodsListFragmentSubcomponent {
    private SpikeGoodsListFragmentSubcomponentImpl(SpikeGoodsListFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(SpikeGoodsListFragment fragment) {
      injectSpikeGoodsListFragment(fragment);
    }

    private SpikeGoodsListFragment injectSpikeGoodsListFragment(SpikeGoodsListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class SpikeGoodsListFragmentSubcomponentFactory
      implements FragmentModule_SpikeGoodsListFragmentInjector.SpikeGoodsListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SpikeGoodsListFragmentInjector.SpikeGoodsListFragmentSubcomponent create(SpikeGoodsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SpikeGoodsListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Adds one fragment-specific dependency, the spike activity list use case, on top of the base
   * members.
   */
  private final class SpikeGoodsPagesFragmentSubcomponentImpl
      implements FragmentModule_SpikeGoodsPagesFragmentInjector.SpikeGoodsPagesFragmentSubcomponent {
    private SpikeGoodsPagesFragmentSubcomponentImpl(SpikeGoodsPagesFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Built fresh per injection and backed by the shared repository provider.
     */
    private GetSpikeActivityList getGetSpikeActivityList() {
      return new GetSpikeActivityList(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(SpikeGoodsPagesFragment fragment) {
      injectSpikeGoodsPagesFragment(fragment);
    }

    private SpikeGoodsPagesFragment injectSpikeGoodsPagesFragment(SpikeGoodsPagesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // The subclass member is set last, after every BaseFragment member, so the order stays
      // supertype first.
      SpikeGoodsPagesFragment_MembersInjector.injectGetSpikeActivityList(instance, getGetSpikeActivityList());
      return instance;
    }
  }

  private final class SpikeGoodsPagesFragmentSubcomponentFactory
      implements FragmentModule_SpikeGoodsPagesFragmentInjector.SpikeGoodsPagesFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SpikeGoodsPagesFragmentInjector.SpikeGoodsPagesFragmentSubcomponent create(SpikeGoodsPagesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SpikeGoodsPagesFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Base members only. Search adds no fields of its own.
   */
  private final class MarketSearchFragmentSubcomponentImpl
      implements FragmentModule_MarketSearchFragmentInjector.MarketSearchFragmentSubcomponent {
    private MarketSearchFragmentSubcomponentImpl(MarketSearchFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(MarketSearchFragment fragment) {
      injectMarketSearchFragment(fragment);
    }

    private MarketSearchFragment injectMarketSearchFragment(MarketSearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class MarketSearchFragmentSubcomponentFactory
      implements FragmentModule_MarketSearchFragmentInjector.MarketSearchFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_MarketSearchFragmentInjector.MarketSearchFragmentSubcomponent create(MarketSearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MarketSearchFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Base members only, the same shape as the search subcomponent.
   */
  private final class MarketSearchResultFragmentSubcomponentImpl
      implements FragmentModule_MarketSearchResultFragmentInjector.MarketSearchResultFragmentSubcomponent {
    private MarketSearchResultFragmentSubcomponentImpl(MarketSearchResultFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(MarketSearchResultFragment fragment) {
      injectMarketSearchResultFragment(fragment);
    }

    private MarketSearchResultFragment injectMarketSearchResultFragment(
        MarketSearchResultFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class MarketSearchResultFragmentSubcomponentFactory
      implements FragmentModule_MarketSearchResultFragmentInjector.MarketSearchResultFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_MarketSearchResultFragmentInjector.MarketSearchResultFragmentSubcomponent create(MarketSearchResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MarketSearchResultFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The cart fragment takes six use cases plus the global interface, in addition to the base
   * members.
   */
  private final class ShoppingCartFragmentSubcomponentImpl
      implements FragmentModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent {
    private ShoppingCartFragmentSubcomponentImpl(ShoppingCartFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Each of the six cart use cases below wraps one repository instance fetched at construction.
     * Calling get() separately per use case means any sharing between them depends only on how the
     * repository binding is scoped.
     */
    private GetShoppingCart getGetShoppingCart() {
      return new GetShoppingCart(provideRemoteRepositoryProvider.get());
    }

    private GetRecommendGoodsInCart getGetRecommendGoodsInCart() {
      return new GetRecommendGoodsInCart(provideRemoteRepositoryProvider.get());
    }

    private DeleteFromShoppingCart getDeleteFromShoppingCart() {
      return new DeleteFromShoppingCart(provideRemoteRepositoryProvider.get());
    }

    private SetCartGoodsCount getSetCartGoodsCount() {
      return new SetCartGoodsCount(provideRemoteRepositoryProvider.get());
    }

    private GetCartAmount getGetCartAmount() {
      return new GetCartAmount(provideRemoteRepositoryProvider.get());
    }

    private GetOrderAddressList getGetOrderAddressList() {
      return new GetOrderAddressList(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ShoppingCartFragment fragment) {
      injectShoppingCartFragment(fragment);
    }

    private ShoppingCartFragment injectShoppingCartFragment(ShoppingCartFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Cart-specific members start here, only after every BaseFragment member has been set.
      ShoppingCartFragment_MembersInjector.injectGetShoppingCart(instance, getGetShoppingCart());
      ShoppingCartFragment_MembersInjector.injectGetRecommendGoodsInCart(instance, getGetRecommendGoodsInCart());
      ShoppingCartFragment_MembersInjector.injectDeleteFromShoppingCart(instance, getDeleteFromShoppingCart());
      ShoppingCartFragment_MembersInjector.injectSetCartGoodsCount(instance, getSetCartGoodsCount());
      ShoppingCartFragment_MembersInjector.injectGetCartAmount(instance, getGetCartAmount());
      ShoppingCartFragment_MembersInjector.injectGetOrderAddressList(instance, getGetOrderAddressList());
      // Global comes straight from its provider and is not wrapped in a use case. It is set after
      // the cart use cases.
      ShoppingCartFragment_MembersInjector.injectGlobal(instance, provideGlobalInterfaceProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null cart fragment before construction, like the other factories.
   */
  private final class ShoppingCartFragmentSubcomponentFactory
      implements FragmentModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ShoppingCartFragmentInjector.ShoppingCartFragmentSubcomponent create(ShoppingCartFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ShoppingCartFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ExhibitionDetailFragmentSubcomponentFactory
      implements FragmentModule_ExhibitionDetailFragmentInjector.ExhibitionDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ExhibitionDetailFragmentInjector.ExhibitionDetailFragmentSubcomponent create(ExhibitionDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExhibitionDetailFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Builds the subcomponent for one AfterSaleDetailFragment. The other factories below follow the
   * same check-then-construct pattern for their own fragment types.
   */
  private final class AfterSaleDetailFragmentSubcomponentFactory implements FragmentModule_AfterSaleDetailFragment.AfterSaleDetailFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_AfterSaleDetailFragment.AfterSaleDetailFragmentSubcomponent create(
        AfterSaleDetailFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent is created or
      // any field is touched.
      Preconditions.checkNotNull(fragment);
      return new AfterSaleDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AfterSaleSubmitFragmentSubcomponentImpl implements FragmentModule_AfterSaleSubmitFragment.AfterSaleSubmitFragmentSubcomponent {

    private AfterSaleSubmitFragmentSubcomponentImpl(AfterSaleSubmitFragment afterSaleSubmitFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      // NeedAlertNotification needs both the preferences store and the repository. A new one is
      // made for each injection, so two fragments never hold the same NeedAlertNotification
      // object.
      return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(AfterSaleSubmitFragment fragment) {
      injectAfterSaleSubmitFragment(fragment);
    }

    private AfterSaleSubmitFragment injectAfterSaleSubmitFragment(AfterSaleSubmitFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
      // Only the BaseFragment members are filled here. AfterSaleSubmitFragment gets no use cases
      // of its own from this subcomponent.
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class AfterSaleSubmitFragmentSubcomponentFactory implements FragmentModule_AfterSaleSubmitFragment.AfterSaleSubmitFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_AfterSaleSubmitFragment.AfterSaleSubmitFragmentSubcomponent create(
        AfterSaleSubmitFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AfterSaleSubmitFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AfterSaleTypeSelectFragmentSubcomponentImpl implements FragmentModule_AfterSaleTypeSelectFragment.AfterSaleTypeSelectFragmentSubcomponent {

    private AfterSaleTypeSelectFragmentSubcomponentImpl(AfterSaleTypeSelectFragment afterSaleTypeSelectFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    private GetAfterSaleTypeList getGetAfterSaleTypeList() {
      return new GetAfterSaleTypeList(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(AfterSaleTypeSelectFragment fragment) {
      injectAfterSaleTypeSelectFragment(fragment);
    }

    private AfterSaleTypeSelectFragment injectAfterSaleTypeSelectFragment(
        AfterSaleTypeSelectFragment instance) {
      // After the same five BaseFragment members as every other fragment, this fragment gets two
      // use cases. The type list is built fresh from the repository provider.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      AfterSaleTypeSelectFragment_MembersInjector.injectGetOrderDetail(instance, getGetOrderDetail());
      AfterSaleTypeSelectFragment_MembersInjector.injectGetAfterSaleTypeList(instance, getGetAfterSaleTypeList());
      return instance;
    }
  }

  private final class AfterSaleTypeSelectFragmentSubcomponentFactory implements FragmentModule_AfterSaleTypeSelectFragment.AfterSaleTypeSelectFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_AfterSaleTypeSelectFragment.AfterSaleTypeSelectFragmentSubcomponent create(
        AfterSaleTypeSelectFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AfterSaleTypeSelectFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OrderListPagesFragmentSubcomponentImpl implements FragmentModule_OrderListPagesFragment.OrderListPagesFragmentSubcomponent {

    private OrderListPagesFragmentSubcomponentImpl(OrderListPagesFragment orderListPagesFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(OrderListPagesFragment fragment) {
      injectOrderListPagesFragment(fragment);
    }

    /**
     * As with AfterSaleSubmitFragment, only the BaseFragment members are injected. Adding a
     * fragment-specific use case means adding a getter here and a line after the BaseFragment
     * group.
     */
    private OrderListPagesFragment injectOrderListPagesFragment(OrderListPagesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class OrderListPagesFragmentSubcomponentFactory implements FragmentModule_OrderListPagesFragment.OrderListPagesFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_OrderListPagesFragment.OrderListPagesFragmentSubcomponent create(
        OrderListPagesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrderListPagesFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OrderGroupFragmentSubcomponentImpl implements FragmentModule_OrderGroupFragment.OrderGroupFragmentSubcomponent {

    private OrderGroupFragmentSubcomponentImpl(OrderGroupFragment orderGroupFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    private GetGroupRaiders getGetGroupRaiders() {
      return new GetGroupRaiders(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(OrderGroupFragment fragment) {
      injectOrderGroupFragment(fragment);
    }

    /**
     * Uses the same supertype-first order as the others. The group-raiders use case is created per
     * injection, like every use case in this file.
     */
    private OrderGroupFragment injectOrderGroupFragment(OrderGroupFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      OrderGroupFragment_MembersInjector.injectGetOrderDetail(instance, getGetOrderDetail());
      OrderGroupFragment_MembersInjector.injectGetGroupRaiders(instance, getGetGroupRaiders());
      return instance;
    }
  }

  private final class OrderGroupFragmentSubcomponentFactory implements FragmentModule_OrderGroupFragment.OrderGroupFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_OrderGroupFragment.OrderGroupFragmentSubcomponent create(
        OrderGroupFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrderGroupFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MarketDetailFragmentSubcomponentImpl implements FragmentModule_MarketDetailFragment.MarketDetailFragmentSubcomponent {

    private MarketDetailFragmentSubcomponentImpl(MarketDetailFragment marketDetailFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(MarketDetailFragment fragment) {
      injectMarketDetailFragment(fragment);
    }

    /**
     * Only the BaseFragment members are injected, so MarketDetailFragment depends on nothing
     * beyond the shared providers and a fresh NeedAlertNotification.
     */
    private MarketDetailFragment injectMarketDetailFragment(MarketDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class MarketDetailFragmentSubcomponentFactory implements FragmentModule_MarketDetailFragment.MarketDetailFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_MarketDetailFragment.MarketDetailFragmentSubcomponent create(
        MarketDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MarketDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LotteryDetailFragmentSubcomponentImpl implements FragmentModule_LotteryDetailFragment.LotteryDetailFragmentSubcomponent {

    private LotteryDetailFragmentSubcomponentImpl(LotteryDetailFragment lotteryDetailFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    private GetLotteryConfig getGetLotteryConfig() {
      return new GetLotteryConfig(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(LotteryDetailFragment fragment) {
      injectLotteryDetailFragment(fragment);
    }

    /**
     * The lottery config use case is injected last, after every BaseFragment member is in place.
     */
    private LotteryDetailFragment injectLotteryDetailFragment(LotteryDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      LotteryDetailFragment_MembersInjector.injectGetLotteryConfig(instance, getGetLotteryConfig());
      return instance;
    }
  }

  private final class LotteryDetailFragmentSubcomponentFactory implements FragmentModule_LotteryDetailFragment.LotteryDetailFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_LotteryDetailFragment.LotteryDetailFragmentSubcomponent create(
        LotteryDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LotteryDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HaggleRewardsFragmentSubcomponentImpl implements FragmentModule_HaggleRewardsFragment.HaggleRewardsFragmentSubcomponent {

    private HaggleRewardsFragmentSubcomponentImpl(HaggleRewardsFragment haggleRewardsFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    private GetOrderAddressList getGetOrderAddressList() {
      return new GetOrderAddressList(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    /**
     * SubmitHaggleOrder and GetOrderAddressList are separate objects built in separate calls, even
     * though both wrap whatever the repository provider returns.
     */
    private SubmitHaggleOrder getSubmitHaggleOrder() {
      return new SubmitHaggleOrder(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(HaggleRewardsFragment fragment) {
      injectHaggleRewardsFragment(fragment);
    }

    /**
     * Both haggle use cases are set after the BaseFragment group, address list first. Each call of
     * this method creates new use-case objects for the fragment passed in.
     */
    private HaggleRewardsFragment injectHaggleRewardsFragment(HaggleRewardsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      HaggleRewardsFragment_MembersInjector.injectGetOrderAddressList(instance, getGetOrderAddressList());
      HaggleRewardsFragment_MembersInjector.injectSubmitHaggleOrder(instance, getSubmitHaggleOrder());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one HaggleRewardsFragment. Each create call returns a new
   * subcomponent; none is cached or reused here.
   */
  private final class HaggleRewardsFragmentSubcomponentFactory
      implements FragmentModule_HaggleRewardsFragment.HaggleRewardsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_HaggleRewardsFragment.HaggleRewardsFragmentSubcomponent create(
        HaggleRewardsFragment hostFragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent object is
      // built.
      Preconditions.checkNotNull(hostFragment);
      return new HaggleRewardsFragmentSubcomponentImpl(hostFragment);
    }
  }

  /**
   * Injects a HaggleDetailFragment. The constructor keeps nothing from the host fragment, so this
   * object has no state. Injection acts only on the fragment passed to inject.
   */
  private final class HaggleDetailFragmentSubcomponentImpl
      implements FragmentModule_HaggleDetailFragment.HaggleDetailFragmentSubcomponent {
    private HaggleDetailFragmentSubcomponentImpl(
        HaggleDetailFragment hostFragment) {
    }

    @Override
    public void inject(HaggleDetailFragment fragment) {
      // injectHaggleDetailFragment returns the same object it was given, so dropping the result
      // loses nothing.
      injectHaggleDetailFragment(fragment);
    }

    private HaggleDetailFragment injectHaggleDetailFragment(
        HaggleDetailFragment instance) {
      // Members are set from the most general type down. The DaggerFragment injector comes first,
      // then the BaseFragment fields, then this fragment's own use cases. This matches the class
      // hierarchy; keep the same order when adding fields.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(
          instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(
          instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(
          instance, provideUserActionProvider.get());
      // A new NeedAlertNotification is built on every injection, so two fragments never share one
      // instance. Whether they share the prefs and repository behind it depends on how those
      // providers are bound.
      BaseFragment_MembersInjector.injectNeedAlertNotification(
          instance, getNeedAlertNotification());
      // Each haggle use case gets the repository through its own provider.get() call. With a
      // scoped binding they all wrap one repository; otherwise each gets its own.
      HaggleDetailFragment_MembersInjector.injectGetHaggleConfig(
          instance, getGetHaggleConfig());
      HaggleDetailFragment_MembersInjector.injectGetHaggleDetail(
          instance, getGetHaggleDetail());
      HaggleDetailFragment_MembersInjector.injectGetHaggleRecordList(
          instance, getGetHaggleRecordList());
      HaggleDetailFragment_MembersInjector.injectBeginHaggling(
          instance, getBeginHaggling());
      HaggleDetailFragment_MembersInjector.injectBindByMobile(
          instance, getBindByMobile());
      return instance;
    }

    /**
     * Unlike the use cases below, this one needs prefs as well as the repository. Both providers
     * must be ready.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(
          provideStillPrefsProvider.get(),
          provideRemoteRepositoryProvider.get());
    }

    /**
     * A fresh use case per call. Calling this twice yields two separate objects.
     */
    private GetHaggleConfig getGetHaggleConfig() {
      return new GetHaggleConfig(provideRemoteRepositoryProvider.get());
    }

    private GetHaggleDetail getGetHaggleDetail() {
      return new GetHaggleDetail(provideRemoteRepositoryProvider.get());
    }

    private GetHaggleRecordList getGetHaggleRecordList() {
      return new GetHaggleRecordList(provideRemoteRepositoryProvider.get());
    }

    private BeginHaggling getBeginHaggling() {
      return new BeginHaggling(provideRemoteRepositoryProvider.get());
    }

    private BindByMobile getBindByMobile() {
      return new BindByMobile(provideRemoteRepositoryProvider.get());
    }
  }

  /**
   * Factory for the detail subcomponent. It behaves the same as the rewards factory above: a null
   * check, then a new subcomponent on every call.
   */
  private final class HaggleDetailFragmentSubcomponentFactory
      implements FragmentModule_HaggleDetailFragment.HaggleDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_HaggleDetailFragment.HaggleDetailFragmentSubcomponent create(
        HaggleDetailFragment hostFragment) {
      Preconditions.checkNotNull(hostFragment);
      return new HaggleDetailFragmentSubcomponentImpl(hostFragment);
    }
  }

  /**
   * Injects a HaggleGoodsListFragment. It gets the same base members as the detail fragment. It
   * takes a goods-list use case in place of the detail and record-list ones.
   */
  private final class HaggleGoodsListFragmentSubcomponentImpl
      implements FragmentModule_HaggleGoodsListFragment.HaggleGoodsListFragmentSubcomponent {
    private HaggleGoodsListFragmentSubcomponentImpl(
        HaggleGoodsListFragment hostFragment) {
    }

    @Override
    public void inject(HaggleGoodsListFragment fragment) {
      injectHaggleGoodsListFragment(fragment);
    }

    /**
     * Same order as the other fragments: DaggerFragment, then BaseFragment, then fragment fields.
     * The returned value is the argument itself.
     */
    private HaggleGoodsListFragment injectHaggleGoodsListFragment(
        HaggleGoodsListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(
          instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(
          instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(
          instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(
          instance, getNeedAlertNotification());
      // These helper methods repeat the detail subcomponent's. The copies are private to each
      // subcomponent, so changing a use case's constructor means updating every copy.
      HaggleGoodsListFragment_MembersInjector.injectGetHaggleConfig(
          instance, getGetHaggleConfig());
      HaggleGoodsListFragment_MembersInjector.injectGetHaggleGoodsList(
          instance, getGetHaggleGoodsList());
      HaggleGoodsListFragment_MembersInjector.injectBeginHaggling(
          instance, getBeginHaggling());
      HaggleGoodsListFragment_MembersInjector.injectBindByMobile(
          instance, getBindByMobile());
      return instance;
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(
          provideStillPrefsProvider.get(),
          provideRemoteRepositoryProvider.get());
    }

    private GetHaggleConfig getGetHaggleConfig() {
      return new GetHaggleConfig(provideRemoteRepositoryProvider.get());
    }

    private GetHaggleGoodsList getGetHaggleGoodsList() {
      return new GetHaggleGoodsList(provideRemoteRepositoryProvider.get());
    }

    private BeginHaggling getBeginHaggling() {
      return new BeginHaggling(provideRemoteRepositoryProvider.get());
    }

    private BindByMobile getBindByMobile() {
      return new BindByMobile(provideRemoteRepositoryProvider.get());
    }
  }

  private final class HaggleGoodsListFragmentSubcomponentFactory
      implements FragmentModule_HaggleGoodsListFragment.HaggleGoodsListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_HaggleGoodsListFragment.HaggleGoodsListFragmentSubcomponent create(
        HaggleGoodsListFragment hostFragment) {
      Preconditions.checkNotNull(hostFragment);
      return new HaggleGoodsListFragmentSubcomponentImpl(hostFragment);
    }
  }

  /**
   * Injects a UserLevelFragment. Beyond the base members it receives only GetUserLevelInfo.
   */
  private final class UserLevelFragmentSubcomponentImpl
      implements FragmentModule_UserLevelFragment.UserLevelFragmentSubcomponent {
    private UserLevelFragmentSubcomponentImpl(UserLevelFragment hostFragment) {
    }

    @Override
    public void inject(UserLevelFragment fragment) {
      injectUserLevelFragment(fragment);
    }

    /**
     * Fields are set in hierarchy order. GetUserLevelInfo is set last because it belongs to
     * UserLevelFragment itself.
     */
    private UserLevelFragment injectUserLevelFragment(UserLevelFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(
          instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(
          instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(
          instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(
          instance, getNeedAlertNotification());
      UserLevelFragment_MembersInjector.injectGetUserLevelInfo(
          instance, getGetUserLevelInfo());
      return instance;
    }

    /**
     * Copy of the per-subcomponent NeedAlertNotification builder. It is rebuilt on every
     * injection.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(
          provideStillPrefsProvider.get(),
          provideRemoteRepositoryProvider.get());
    }

    private GetUserLevelInfo getGetUserLevelInfo() {
      return new GetUserLevelInfo(provideRemoteRepositoryProvider.get());
    }
  }

  private final class UserLevelFragmentSubcomponentFactory
      implements FragmentModule_UserLevelFragment.UserLevelFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_UserLevelFragment.UserLevelFragmentSubcomponent create(
        UserLevelFragment hostFragment) {
      Preconditions.checkNotNull(hostFragment);
      return new UserLevelFragmentSubcomponentImpl(hostFragment);
    }
  }

  /**
   * Injects a MedalOwnerListFragment. This fragment receives only the BaseFragment and
   * DaggerFragment members, with no use cases of its own.
   */
  private final class MedalOwnerListFragmentSubcomponentImpl
      implements FragmentModule_MedalOwnerListFragment.MedalOwnerListFragmentSubcomponent {
    private MedalOwnerListFragmentSubcomponentImpl(MedalOwnerListFragment hostFragment) {
    }

    @Override
    public void inject(MedalOwnerListFragment fragment) {
      injectMedalOwnerListFragment(fragment);
    }

    /**
     * No fragment-specific members follow the base ones. A new field on MedalOwnerListFragment
     * would need its own injection step here.
     */
    private MedalOwnerListFragment injectMedalOwnerListFragment(MedalOwnerListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(
          instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(
          instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(
          instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(
          instance, getNeedAlertNotification());
      return instance;
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(
          provideStillPrefsProvider.get(),
          provideRemoteRepositoryProvider.get());
    }
  }

  private final class MedalOwnerListFragmentSubcomponentFactory
      implements FragmentModule_MedalOwnerListFragment.MedalOwnerListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_MedalOwnerListFragment.MedalOwnerListFragmentSubcomponent create(
        MedalOwnerListFragment hostFragment) {
      Preconditions.checkNotNull(hostFragment);
      return new MedalOwnerListFragmentSubcomponentImpl(hostFragment);
    }
  }

  /**
   * Injects a MedalDetailFragment with a detail lookup and a share-image use case, both built on
   * the repository.
   */
  private final class MedalDetailFragmentSubcomponentImpl
      implements FragmentModule_MedalDetailFragment.MedalDetailFragmentSubcomponent {
    private MedalDetailFragmentSubcomponentImpl(MedalDetailFragment hostFragment) {
    }

    @Override
    public void inject(MedalDetailFragment fragment) {
      injectMedalDetailFragment(fragment);
    }

    private MedalDetailFragment injectMedalDetailFragment(MedalDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(
          instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(
          instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(
          instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(
          instance, getNeedAlertNotification());
      // The two use cases are built independently, each through its own provider.get() call.
      MedalDetailFragment_MembersInjector.injectGetMedalDetail(
          instance, getGetMedalDetail());
      // The injector method name says GenerateMedalImage, but the value is a
      // GenerateMedalShareImage. The names differ, the type is the same.
      MedalDetailFragment_MembersInjector.injectGenerateMedalImage(
          instance, getGenerateMedalShareImage());
      return instance;
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(
          provideStillPrefsProvider.get(),
          provideRemoteRepositoryProvider.get());
    }

    private GetMedalDetail getGetMedalDetail() {
      return new GetMedalDetail(provideRemoteRepositoryProvider.get());
    }

    private GenerateMedalShareImage getGenerateMedalShareImage() {
      return new GenerateMedalShareImage(provideRemoteRepositoryProvider.get());
    }
  }

  private final class MedalDetailFragmentSubcomponentFactory
      implements FragmentModule_MedalDetailFragment.MedalDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_MedalDetailFragment.MedalDetailFragmentSubcomponent create(
        MedalDetailFragment hostFragment) {
      Preconditions.checkNotNull(hostFragment);
      return new MedalDetailFragmentSubcomponentImpl(hostFragment);
    }
  }

  /**
   * Injects a MedalListFragment. Beyond the base members it receives only GetMedalList.
   */
  private final class MedalListFragmentSubcomponentImpl
      implements FragmentModule_MedalListFragment.MedalListFragmentSubcomponent {
    private MedalListFragmentSubcomponentImpl(MedalListFragment hostFragment) {
    }

    @Override
    public void inject(MedalListFragment fragment) {
      injectMedalListFragment(fragment);
    }

    private MedalListFragment injectMedalListFragment(MedalListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(
          instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(
          instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(
          instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(
          instance, getNeedAlertNotification());
      MedalListFragment_MembersInjector.injectGetMedalList(
          instance, getGetMedalList());
      return instance;
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(
          provideStillPrefsProvider.get(),
          provideRemoteRepositoryProvider.get());
    }

    private GetMedalList getGetMedalList() {
      return new GetMedalList(provideRemoteRepositoryProvider.get());
    }
  }

  /**
   * Factory for the medal list subcomponent. It throws a NullPointerException on a null fragment
   * and otherwise always returns a new subcomponent.
   */
  private final class MedalListFragmentSubcomponentFactory
      implements FragmentModule_MedalListFragment.MedalListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_MedalListFragment.MedalListFragmentSubcomponent create(
        MedalListFragment hostFragment) {
      Preconditions.checkNotNull(hostFragment);
      return new MedalListFragmentSubcomponentImpl(hostFragment);
    }
  }

  /**
   * Injects a CreatorAuthResultFragment. Like the medal owner list, it receives only the base
   * members.
   */
  private final class CreatorAuthResultFragmentSubcomponentImpl
      implements FragmentModule_CreatorAuthResultFragment.CreatorAuthResultFragmentSubcomponent {
    private CreatorAuthResultFragmentSubcomponentImpl(
        CreatorAuthResultFragment hostFragment) {
    }

    @Override
    public void inject(CreatorAuthResultFragment fragment) {
      injectCreatorAuthResultFragment(fragment);
    }

    /**
     * Same base sequence as every other fragment in this class. The DaggerFragment injector comes
     * first so the fragment can inject its own children.
     */
    private CreatorAuthResultFragment injectCreatorAuthResultFragment(
        CreatorAuthResultFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(
          instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(
          instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(
          instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(
          instance, getNeedAlertNotification());
      return instance;
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(
          provideStillPrefsProvider.get(),
          provideRemoteRepositoryProvider.get());
    }
  }

  /**
   * Factory for the creator auth result subcomponent. The host fragment is only null-checked; the
   * subcomponent built from it does not keep it.
   */
  private final class CreatorAuthResultFragmentSubcomponentFactory
      implements FragmentModule_CreatorAuthResultFragment.CreatorAuthResultFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CreatorAuthResultFragment.CreatorAuthResultFragmentSubcomponent create(
        CreatorAuthResultFragment hostFragment) {
      Preconditions.checkNotNull(hostFragment);
      return new CreatorAuthResultFragmentSubcomponentImpl(hostFragment);
    }
  }

  /**
   * Builds the subcomponent that injects one CreatorAuthFragment.
   */
  private final class CreatorAuthFragmentSubcomponentFactory
      implements FragmentModule_CreatorAuthFragment.CreatorAuthFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CreatorAuthFragment.CreatorAuthFragmentSubcomponent create(CreatorAuthFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new CreatorAuthFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects a CreatorAuthFragment. All of its values come from the enclosing component's
   * providers.
   */
  private final class CreatorAuthFragmentSubcomponentImpl
      implements FragmentModule_CreatorAuthFragment.CreatorAuthFragmentSubcomponent {
    /**
     * The fragment is taken only to match the factory signature. Nothing in this subcomponent
     * keeps or reads it.
     */
    private CreatorAuthFragmentSubcomponentImpl(CreatorAuthFragment fragment) {}

    /**
     * Each call builds a new NeedAlertNotification, so every injected fragment gets its own
     * instance. The prefs and repository inside it come from the component's providers.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Like the other use cases here, this is a new instance per injection, wrapping whatever the
     * repository provider returns at that moment.
     */
    private AuthCreator getAuthCreator() {
      return new AuthCreator(provideRemoteRepositoryProvider.get());
    }

    private GetCreatorAuthConditionList getGetCreatorAuthConditionList() {
      return new GetCreatorAuthConditionList(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(CreatorAuthFragment fragment) {
      // The helper's return value is dropped, because injection works only by setting fields on
      // the fragment passed in.
      injectCreatorAuthFragment(fragment);
    }

    /**
     * Fields are set superclass first: the DaggerFragment injector, then the BaseFragment members,
     * then this fragment's own members. Every subcomponent below repeats this order, so new fields
     * should follow it too.
     */
    private CreatorAuthFragment injectCreatorAuthFragment(CreatorAuthFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The repository is fetched separately for the base field and for each use case. These
      // receive the same object only if the provider returns the same one.
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      CreatorAuthFragment_MembersInjector.injectAuthCreator(instance, getAuthCreator());
      CreatorAuthFragment_MembersInjector.injectGetCreatorAuthConditionList(instance, getGetCreatorAuthConditionList());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one InvitationFragment. A null fragment is rejected the same way
   * as in the other factories.
   */
  private final class InvitationFragmentSubcomponentFactory
      implements FragmentModule_InvitationFragment.InvitationFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_InvitationFragment.InvitationFragmentSubcomponent create(InvitationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InvitationFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects an InvitationFragment with the base members plus three invitation use cases, each
   * built fresh per injection.
   */
  private final class InvitationFragmentSubcomponentImpl
      implements FragmentModule_InvitationFragment.InvitationFragmentSubcomponent {
    private InvitationFragmentSubcomponentImpl(InvitationFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetInvitationConfig getGetInvitationConfig() {
      return new GetInvitationConfig(provideRemoteRepositoryProvider.get());
    }

    private GetInviteRecordList getGetInviteRecordList() {
      return new GetInviteRecordList(provideRemoteRepositoryProvider.get());
    }

    private InviteRemind getInviteRemind() {
      return new InviteRemind(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(InvitationFragment fragment) {
      injectInvitationFragment(fragment);
    }

    /**
     * Follows the same base-then-subclass order. Only the last three calls are specific to
     * invitations.
     */
    private InvitationFragment injectInvitationFragment(InvitationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      InvitationFragment_MembersInjector.injectGetInvitationConfig(instance, getGetInvitationConfig());
      InvitationFragment_MembersInjector.injectGetInviteRecordList(instance, getGetInviteRecordList());
      InvitationFragment_MembersInjector.injectInviteRemind(instance, getInviteRemind());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one SignInFragment.
   */
  private final class SignInFragmentSubcomponentFactory
      implements FragmentModule_SignInFragment.SignInFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SignInFragment.SignInFragmentSubcomponent create(SignInFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignInFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects a SignInFragment with the base members and five sign-in use cases.
   */
  private final class SignInFragmentSubcomponentImpl
      implements FragmentModule_SignInFragment.SignInFragmentSubcomponent {
    private SignInFragmentSubcomponentImpl(SignInFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetSignInWeeks getGetSignInWeeks() {
      return new GetSignInWeeks(provideRemoteRepositoryProvider.get());
    }

    private GetSignInConfig getGetSignInConfig() {
      return new GetSignInConfig(provideRemoteRepositoryProvider.get());
    }

    private SubmitSignIn getSubmitSignIn() {
      return new SubmitSignIn(provideRemoteRepositoryProvider.get());
    }

    private ShareSignIn getShareSignIn() {
      return new ShareSignIn(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(SignInFragment fragment) {
      injectSignInFragment(fragment);
    }

    private SignInFragment injectSignInFragment(SignInFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      SignInFragment_MembersInjector.injectGetSignInWeeks(instance, getGetSignInWeeks());
      SignInFragment_MembersInjector.injectGetSignInConfig(instance, getGetSignInConfig());
      // The SubmitSignIn use case goes into the member set by injectSignIn, whose name differs
      // from the class name.
      SignInFragment_MembersInjector.injectSignIn(instance, getSubmitSignIn());
      // GenerateWeekdayImage takes no dependencies, so it is created in place rather than through
      // a helper. Each injection still gets a new one.
      SignInFragment_MembersInjector.injectGenerateWeekdayImage(instance, new GenerateWeekdayImage());
      SignInFragment_MembersInjector.injectShareSignIn(instance, getShareSignIn());
      return instance;
    }
  }

  /**
   * Only the base fields are injected for this fragment; it has no fragment-specific members.
   */
  private final class CancelAccountFragment2SubcomponentImpl
      implements FragmentModule_CancelAccountFragment2.CancelAccountFragment2Subcomponent {
    private CancelAccountFragment2SubcomponentImpl(CancelAccountFragment2 instance) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(CancelAccountFragment2 instance) {
      injectCancelAccountFragment2(instance);
    }

    /**
     * If a member is added to this fragment, it would need its own setter call after the base
     * calls, or it would stay unset.
     */
    private CancelAccountFragment2 injectCancelAccountFragment2(CancelAccountFragment2 instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one CancelAccountFragment3.
   */
  private final class CancelAccountFragment3SubcomponentFactory
      implements FragmentModule_CancelAccountFragment3.CancelAccountFragment3Subcomponent.Factory {
    @Override
    public FragmentModule_CancelAccountFragment3.CancelAccountFragment3Subcomponent create(CancelAccountFragment3 fragment) {
      Preconditions.checkNotNull(fragment);
      return new CancelAccountFragment3SubcomponentImpl(fragment);
    }
  }

  /**
   * Injects a CancelAccountFragment3 with the cancel-reason list and submit use cases.
   */
  private final class CancelAccountFragment3SubcomponentImpl
      implements FragmentModule_CancelAccountFragment3.CancelAccountFragment3Subcomponent {
    private CancelAccountFragment3SubcomponentImpl(CancelAccountFragment3 fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetCancelReasonList getGetCancelReasonList() {
      return new GetCancelReasonList(provideRemoteRepositoryProvider.get());
    }

    private SubmitCancelReason getSubmitCancelReason() {
      return new SubmitCancelReason(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(CancelAccountFragment3 fragment) {
      injectCancelAccountFragment3(fragment);
    }

    private CancelAccountFragment3 injectCancelAccountFragment3(CancelAccountFragment3 instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      CancelAccountFragment3_MembersInjector.injectGetCancelReasonList(instance, getGetCancelReasonList());
      // SubmitCancelReason goes into the member set by injectSubmitReason.
      CancelAccountFragment3_MembersInjector.injectSubmitReason(instance, getSubmitCancelReason());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one CancelAccountFragment4.
   */
  private final class CancelAccountFragment4SubcomponentFactory
      implements FragmentModule_CancelAccountFragment4.CancelAccountFragment4Subcomponent.Factory {
    @Override
    public FragmentModule_CancelAccountFragment4.CancelAccountFragment4Subcomponent create(CancelAccountFragment4 fragment) {
      Preconditions.checkNotNull(fragment);
      return new CancelAccountFragment4SubcomponentImpl(fragment);
    }
  }

  /**
   * Injects a CancelAccountFragment4 with the captcha fetch and check use cases.
   */
  private final class CancelAccountFragment4SubcomponentImpl
      implements FragmentModule_CancelAccountFragment4.CancelAccountFragment4Subcomponent {
    private CancelAccountFragment4SubcomponentImpl(CancelAccountFragment4 fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetCaptcha getGetCaptcha() {
      return new GetCaptcha(provideRemoteRepositoryProvider.get());
    }

    private CheckCancelCaptcha getCheckCancelCaptcha() {
      return new CheckCancelCaptcha(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(CancelAccountFragment4 fragment) {
      injectCancelAccountFragment4(fragment);
    }

    private CancelAccountFragment4 injectCancelAccountFragment4(CancelAccountFragment4 instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      CancelAccountFragment4_MembersInjector.injectGetCaptcha(instance, getGetCaptcha());
      // CheckCancelCaptcha goes into the member set by injectCheckCaptcha.
      CancelAccountFragment4_MembersInjector.injectCheckCaptcha(instance, getCheckCancelCaptcha());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one CancelAccountSuccessFragment.
   */
  private final class CancelAccountSuccessFragmentSubcomponentFactory
      implements FragmentModule_CancelAccountSuccessFragment.CancelAccountSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CancelAccountSuccessFragment.CancelAccountSuccessFragmentSubcomponent create(CancelAccountSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CancelAccountSuccessFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Only the DaggerFragment and BaseFragment fields are set here, since no injector call for this
   * fragment's own members is made.
   */
  private final class CancelAccountSuccessFragmentSubcomponentImpl
      implements FragmentModule_CancelAccountSuccessFragment.CancelAccountSuccessFragmentSubcomponent {
    private CancelAccountSuccessFragmentSubcomponentImpl(CancelAccountSuccessFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(CancelAccountSuccessFragment fragment) {
      injectCancelAccountSuccessFragment(fragment);
    }

    private CancelAccountSuccessFragment injectCancelAccountSuccessFragment(CancelAccountSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one EditTipsFragment.
   */
  private final class EditTipsFragmentSubcomponentFactory
      implements FragmentModule_EditTipsFragment.EditTipsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_EditTipsFragment.EditTipsFragmentSubcomponent create(EditTipsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditTipsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Like the success fragment, EditTipsFragment receives only the base members.
   */
  private final class EditTipsFragmentSubcomponentImpl
      implements FragmentModule_EditTipsFragment.EditTipsFragmentSubcomponent {
    private EditTipsFragmentSubcomponentImpl(EditTipsFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(EditTipsFragment fragment) {
      injectEditTipsFragment(fragment);
    }

    private EditTipsFragment injectEditTipsFragment(EditTipsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * Each factory builds a new subcomponent per create call, so nothing is cached between
   * fragments.
   */
  private final class ProductionAppealFragmentSubcomponentFactory implements FragmentModule_ProductionAppealFragment.ProductionAppealFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProductionAppealFragment.ProductionAppealFragmentSubcomponent create(
        ProductionAppealFragment instance) {
      // A null fragment fails here with a NullPointerException instead of producing a subcomponent
      // that injects nothing.
      Preconditions.checkNotNull(instance);
      // The constructor ignores the fragment, so the subcomponent keeps no reference to it. The
      // fragment to fill is passed again to inject.
      return new ProductionAppealFragmentSubcomponentImpl(instance);
    }
  }

  private final class DragCollectionFragmentSubcomponentFactory implements FragmentModule_DragCollectionFragment.DragCollectionFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_DragCollectionFragment.DragCollectionFragmentSubcomponent create(
        DragCollectionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DragCollectionFragmentSubcomponentImpl(instance);
    }
  }

  private final class CollectionDetailFragmentSubcomponentFactory implements FragmentModule_CollectionDetailFragment.CollectionDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CollectionDetailFragment.CollectionDetailFragmentSubcomponent create(
        CollectionDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CollectionDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class CancelAccountFragment1SubcomponentFactory implements FragmentModule_CancelAccountFragment1.CancelAccountFragment1Subcomponent.Factory {
    @Override
    public FragmentModule_CancelAccountFragment1.CancelAccountFragment1Subcomponent create(
        CancelAccountFragment1 instance) {
      Preconditions.checkNotNull(instance);
      return new CancelAccountFragment1SubcomponentImpl(instance);
    }
  }

  private final class CancelAccountFragment2SubcomponentFactory implements FragmentModule_CancelAccountFragment2.CancelAccountFragment2Subcomponent.Factory {
    @Override
    public FragmentModule_CancelAccountFragment2.CancelAccountFragment2Subcomponent create(
        CancelAccountFragment2 instance) {
      Preconditions.checkNotNull(instance);
      return new CancelAccountFragment2SubcomponentImpl(instance);
    }
  }

  private final class SelectCollectionFragmentSubcomponentFactory implements FragmentModule_SelectCollectionFragment.SelectCollectionFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SelectCollectionFragment.SelectCollectionFragmentSubcomponent create(
        SelectCollectionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelectCollectionFragmentSubcomponentImpl(instance);
    }
  }

  private final class ResultLightingWattageFragmentSubcomponentFactory implements FragmentModule_ResultLightingWattageFragment.ResultLightingWattageFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ResultLightingWattageFragment.ResultLightingWattageFragmentSubcomponent create(
        ResultLightingWattageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ResultLightingWattageFragmentSubcomponentImpl(instance);
    }
  }

  private final class ProductionAppealFragmentSubcomponentImpl implements FragmentModule_ProductionAppealFragment.ProductionAppealFragmentSubcomponent {
    /**
     * The instance is only used to select this subcomponent and is not stored. The same empty
     * constructor pattern repeats in every subcomponent below.
     */
    private ProductionAppealFragmentSubcomponentImpl(ProductionAppealFragment instance) {

    }

    /**
     * This builds a new NeedAlertNotification on every call, so each injected fragment gets its
     * own instance. The arguments go in constructor order, prefs first and then the remote
     * repository.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private ProductionAppeal getProductionAppeal() {
      return new ProductionAppeal(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ProductionAppealFragment instance) {
      injectProductionAppealFragment(instance);
    }

    /**
     * Superclass fields are set before subclass fields: the DaggerFragment injector, then the
     * BaseFragment members, then this fragment's own. The fragment should not read any of them
     * before inject returns.
     */
    private ProductionAppealFragment injectProductionAppealFragment(ProductionAppealFragment instance) {
      // This must come first because DaggerFragment is the top of the hierarchy. The same order
      // holds in every subcomponent below.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Each get() goes through the provider. Whether repeated calls return the same object is up
      // to that provider, not to this class.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The remote repository is fetched separately here and again inside each use case built
      // below. Those may or may not be the same object, depending on the provider.
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // This runs after the base fields, so the fragment has its base dependencies set by the time
      // its own use case is assigned.
      ProductionAppealFragment_MembersInjector.injectAppeal(instance, getProductionAppeal());
      // The return value is discarded by inject. It is returned only so the method can be chained.
      return instance;
    }
  }

  /**
   * The collection fragments share the base injection sequence and add their own use cases
   * afterwards.
   */
  private final class DragCollectionFragmentSubcomponentImpl implements FragmentModule_DragCollectionFragment.DragCollectionFragmentSubcomponent {
    private DragCollectionFragmentSubcomponentImpl(DragCollectionFragment instance) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetCollectionItemList getGetCollectionItemList() {
      return new GetCollectionItemList(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(DragCollectionFragment instance) {
      injectDragCollectionFragment(instance);
    }

    private DragCollectionFragment injectDragCollectionFragment(DragCollectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // getGetCollection() belongs to the outer component, unlike the use cases built locally in
      // this subcomponent.
      DragCollectionFragment_MembersInjector.injectGetCollection(instance, getGetCollection());
      DragCollectionFragment_MembersInjector.injectGetCollectionItemList(instance, getGetCollectionItemList());
      return instance;
    }
  }

  /**
   * This adds RemoveFromCollection on top of what DragCollectionFragment receives.
   */
  private final class CollectionDetailFragmentSubcomponentImpl implements FragmentModule_CollectionDetailFragment.CollectionDetailFragmentSubcomponent {
    private CollectionDetailFragmentSubcomponentImpl(CollectionDetailFragment instance) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetCollectionItemList getGetCollectionItemList() {
      return new GetCollectionItemList(provideRemoteRepositoryProvider.get());
    }

    private RemoveFromCollection getRemoveFromCollection() {
      return new RemoveFromCollection(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(CollectionDetailFragment instance) {
      injectCollectionDetailFragment(instance);
    }

    private CollectionDetailFragment injectCollectionDetailFragment(CollectionDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      CollectionDetailFragment_MembersInjector.injectGetCollection(instance, getGetCollection());
      CollectionDetailFragment_MembersInjector.injectGetCollectionItemList(instance, getGetCollectionItemList());
      // All three collection use cases get their repository from the same provider as the
      // BaseFragment remote field.
      CollectionDetailFragment_MembersInjector.injectRemoveFromCollection(instance, getRemoveFromCollection());
      return instance;
    }
  }

  /**
   * Only GetCancelConditionList is added to the base fields here.
   */
  private final class CancelAccountFragment1SubcomponentImpl implements FragmentModule_CancelAccountFragment1.CancelAccountFragment1Subcomponent {
    private CancelAccountFragment1SubcomponentImpl(CancelAccountFragment1 instance) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetCancelConditionList getGetCancelConditionList() {
      return new GetCancelConditionList(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(CancelAccountFragment1 instance) {
      injectCancelAccountFragment1(instance);
    }

    private CancelAccountFragment1 injectCancelAccountFragment1(CancelAccountFragment1 instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      CancelAccountFragment1_MembersInjector.injectGetCancelConditionList(instance, getGetCancelConditionList());
      return instance;
    }
  }

  /**
   * The use cases for reading and joining collections are both built new for each injection.
   */
  private final class SelectCollectionFragmentSubcomponentImpl implements FragmentModule_SelectCollectionFragment.SelectCollectionFragmentSubcomponent {
    private SelectCollectionFragmentSubcomponentImpl(SelectCollectionFragment instance) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetCollectionList getGetCollectionList() {
      return new GetCollectionList(provideRemoteRepositoryProvider.get());
    }

    private JoinToCollection getJoinToCollection() {
      return new JoinToCollection(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(SelectCollectionFragment instance) {
      injectSelectCollectionFragment(instance);
    }

    private SelectCollectionFragment injectSelectCollectionFragment(SelectCollectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      SelectCollectionFragment_MembersInjector.injectGetCollectionList(instance, getGetCollectionList());
      SelectCollectionFragment_MembersInjector.injectJoinToCollection(instance, getJoinToCollection());
      return instance;
    }
  }

  /**
   * Like CancelAccountFragment2, this fragment receives only the base fields.
   */
  private final class ResultLightingWattageFragmentSubcomponentImpl implements FragmentModule_ResultLightingWattageFragment.ResultLightingWattageFragmentSubcomponent {
    private ResultLightingWattageFragmentSubcomponentImpl(ResultLightingWattageFragment instance) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ResultLightingWattageFragment instance) {
      injectResultLightingWattageFragment(instance);
    }

    private ResultLightingWattageFragment injectResultLightingWattageFragment(ResultLightingWattageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * This subcomponent is the only one whose use case does not depend on RemoteRepository.
   */
  private final class ToolsLightingWattageFragmentSubcomponentImpl implements FragmentModule_ToolsLightingWattageFragment.ToolsLightingWattageFragmentSubcomponent {
    private ToolsLightingWattageFragmentSubcomponentImpl(ToolsLightingWattageFragment instance) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * SaveToolsRecord is built on ToolsHistoryRepository. That provider must be set even though no
     * other fragment here uses it.
     */
    private SaveToolsRecord getSaveToolsRecord() {
      return new SaveToolsRecord(provideToolsHistoryRepositoryProvider.get());
    }

    @Override
    public void inject(ToolsLightingWattageFragment instance) {
      injectToolsLightingWattageFragment(instance);
    }

    private ToolsLightingWattageFragment injectToolsLightingWattageFragment(ToolsLightingWattageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // This is the last step, so the history-saving use case is present only after all the base
      // fields are set.
      ToolsLightingWattageFragment_MembersInjector.injectSaveToolsRecord(instance, getSaveToolsRecord());
      return instance;
    }
  }

  /**
   * Opens a subcomponent for one ToolsFragment. The same pattern repeats for each fragment type
   * below. A new subcomponent is created on every call, so nothing is cached between fragment
   * instances.
   */
  private final class ToolsFragmentSubcomponentFactory implements FragmentModule_ToolsFragment.ToolsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ToolsFragment.ToolsFragmentSubcomponent create(ToolsFragment instance) {
      // Rejects a null fragment with a NullPointerException before any subcomponent exists. This
      // way a missing fragment fails here rather than midway through field injection.
      Preconditions.checkNotNull(instance);
      return new ToolsFragmentSubcomponentImpl(instance);
    }
  }

  private final class ToolsHistoryFragmentSubcomponentFactory implements FragmentModule_ToolsHistoryFragment.ToolsHistoryFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ToolsHistoryFragment.ToolsHistoryFragmentSubcomponent create(ToolsHistoryFragment instance) {
      // Same null rule as the other factories: the history fragment must be non-null.
      Preconditions.checkNotNull(instance);
      return new ToolsHistoryFragmentSubcomponentImpl(instance);
    }
  }

  private final class ToolsWaterBodyFragmentSubcomponentFactory implements FragmentModule_ToolsWaterBodyFragment.ToolsWaterBodyFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ToolsWaterBodyFragment.ToolsWaterBodyFragmentSubcomponent create(ToolsWaterBodyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ToolsWaterBodyFragmentSubcomponentImpl(instance);
    }
  }

  private final class ResultWaterBodyFragmentSubcomponentFactory implements FragmentModule_ResultWaterBodyFragment.ResultWaterBodyFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ResultWaterBodyFragment.ResultWaterBodyFragmentSubcomponent create(ResultWaterBodyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ResultWaterBodyFragmentSubcomponentImpl(instance);
      }
  }

  private final class ToolsSalinityFragmentSubcomponentFactory implements FragmentModule_ToolsSalinityFragment.ToolsSalinityFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ToolsSalinityFragment.ToolsSalinityFragmentSubcomponent create(ToolsSalinityFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ToolsSalinityFragmentSubcomponentImpl(instance);
      }
  }

  private final class ResultSalinityFragmentSubcomponentFactory implements FragmentModule_ResultSalinityFragment.ResultSalinityFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ResultSalinityFragment.ResultSalinityFragmentSubcomponent create(ResultSalinityFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ResultSalinityFragmentSubcomponentImpl(instance);
      }
  }

  private final class ToolsGlassThicknessFragmentSubcomponentFactory implements FragmentModule_ToolsGlassThicknessFragment.ToolsGlassThicknessFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ToolsGlassThicknessFragment.ToolsGlassThicknessFragmentSubcomponent create(ToolsGlassThicknessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ToolsGlassThicknessFragmentSubcomponentImpl(instance);
      }
  }

  private final class ResultGlassThicknessFragmentSubcomponentFactory implements FragmentModule_ResultGlassThicknessFragment.ResultGlassThicknessFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ResultGlassThicknessFragment.ResultGlassThicknessFragmentSubcomponent create(ResultGlassThicknessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ResultGlassThicknessFragmentSubcomponentImpl(instance);
      }
  }

  private final class ToolsLightingWattageFragmentSubcomponentFactory implements FragmentModule_ToolsLightingWattageFragment.ToolsLightingWattageFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ToolsLightingWattageFragment.ToolsLightingWattageFragmentSubcomponent create(ToolsLightingWattageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ToolsLightingWattageFragmentSubcomponentImpl(instance);
      }
  }

  /**
   * Injects ToolsFragment with the base fragment dependencies only; it has no record-saving use
   * case.
   */
  private final class ToolsFragmentSubcomponentImpl implements FragmentModule_ToolsFragment.ToolsFragmentSubcomponent {
    /**
     * The fragment argument is accepted but not stored. The instance to fill is passed again to
     * inject.
     */
    private ToolsFragmentSubcomponentImpl(ToolsFragment fragment) {

    }

    /**
     * Builds a new NeedAlertNotification on each call from the prefs and remote repository
     * providers. Every injected fragment gets its own instance, but the two inner dependencies
     * follow their providers' scoping.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ToolsFragment fragment) {
      injectToolsFragment(fragment);
    }

    /**
     * Field order follows the class hierarchy: the DaggerFragment injector first, then the
     * BaseFragment fields, then any fields of the concrete fragment. The instance is returned only
     * for chaining; inject ignores it.
     */
    private ToolsFragment injectToolsFragment(ToolsFragment instance) {
      // Sets the injector that child fragments of this fragment use to request their own
      // injection.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      // This runs last in the base group because the use case is built just for this call. The
      // remote repository is fetched from its provider a second time inside it.
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * Injects the history screen with the base fragment dependencies only. It does not receive
   * SaveToolsRecord, even though the history repository provider exists.
   */
  private final class ToolsHistoryFragmentSubcomponentImpl implements FragmentModule_ToolsHistoryFragment.ToolsHistoryFragmentSubcomponent {
    private ToolsHistoryFragmentSubcomponentImpl(ToolsHistoryFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ToolsHistoryFragment fragment) {
      injectToolsHistoryFragment(fragment);
    }

    private ToolsHistoryFragment injectToolsHistoryFragment(ToolsHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * The water-body input screen is one of three tools screens that also get SaveToolsRecord. The
   * others are salinity and glass thickness; the matching result screens do not.
   */
  private final class ToolsWaterBodyFragmentSubcomponentImpl implements FragmentModule_ToolsWaterBodyFragment.ToolsWaterBodyFragmentSubcomponent {
    private ToolsWaterBodyFragmentSubcomponentImpl(ToolsWaterBodyFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Wraps the tools history repository in a new SaveToolsRecord on every call, so each injected
     * tools screen holds its own use case object.
     */
    private SaveToolsRecord getSaveToolsRecord() {
      return new SaveToolsRecord(provideToolsHistoryRepositoryProvider.get());
    }

    @Override
    public void inject(ToolsWaterBodyFragment fragment) {
      injectToolsWaterBodyFragment(fragment);
    }

    private ToolsWaterBodyFragment injectToolsWaterBodyFragment(ToolsWaterBodyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // This subclass field is set after all BaseFragment fields, matching the superclass-first
      // order used throughout.
      ToolsWaterBodyFragment_MembersInjector.injectSaveToolsRecord(instance, getSaveToolsRecord());
      return instance;
    }
  }

  /**
   * The result screen only gets the base fragment dependencies; saving is left to the input
   * screens.
   */
  private final class ResultWaterBodyFragmentSubcomponentImpl implements FragmentModule_ResultWaterBodyFragment.ResultWaterBodyFragmentSubcomponent {
    private ResultWaterBodyFragmentSubcomponentImpl(ResultWaterBodyFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ResultWaterBodyFragment fragment) {
      injectResultWaterBodyFragment(fragment);
    }

    private ResultWaterBodyFragment injectResultWaterBodyFragment(ResultWaterBodyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * The salinity input screen gets base dependencies plus SaveToolsRecord, the same set as the
   * water-body screen.
   */
  private final class ToolsSalinityFragmentSubcomponentImpl implements FragmentModule_ToolsSalinityFragment.ToolsSalinityFragmentSubcomponent {
    private ToolsSalinityFragmentSubcomponentImpl(ToolsSalinityFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private SaveToolsRecord getSaveToolsRecord() {
      return new SaveToolsRecord(provideToolsHistoryRepositoryProvider.get());
    }

    @Override
    public void inject(ToolsSalinityFragment fragment) {
      injectToolsSalinityFragment(fragment);
    }

    private ToolsSalinityFragment injectToolsSalinityFragment(ToolsSalinityFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Subclass field, injected after the base fields as in the water-body screen.
      ToolsSalinityFragment_MembersInjector.injectSaveToolsRecord(instance, getSaveToolsRecord());
      return instance;
    }
  }

  /**
   * The salinity result screen gets base dependencies only.
   */
  private final class ResultSalinityFragmentSubcomponentImpl implements FragmentModule_ResultSalinityFragment.ResultSalinityFragmentSubcomponent {
    private ResultSalinityFragmentSubcomponentImpl(ResultSalinityFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ResultSalinityFragment fragment) {
      injectResultSalinityFragment(fragment);
    }

    private ResultSalinityFragment injectResultSalinityFragment(ResultSalinityFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * The glass-thickness input screen gets base dependencies plus SaveToolsRecord.
   */
  private final class ToolsGlassThicknessFragmentSubcomponentImpl implements FragmentModule_ToolsGlassThicknessFragment.ToolsGlassThicknessFragmentSubcomponent {
    private ToolsGlassThicknessFragmentSubcomponentImpl(ToolsGlassThicknessFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private SaveToolsRecord getSaveToolsRecord() {
      return new SaveToolsRecord(provideToolsHistoryRepositoryProvider.get());
    }

    @Override
    public void inject(ToolsGlassThicknessFragment fragment) {
      injectToolsGlassThicknessFragment(fragment);
    }

    private ToolsGlassThicknessFragment injectToolsGlassThicknessFragment(ToolsGlassThicknessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Subclass field, set after the base fields.
      ToolsGlassThicknessFragment_MembersInjector.injectSaveToolsRecord(instance, getSaveToolsRecord());
      return instance;
    }
  }

  /**
   * The glass-thickness result screen gets base dependencies only.
   */
  private final class ResultGlassThicknessFragmentSubcomponentImpl implements FragmentModule_ResultGlassThicknessFragment.ResultGlassThicknessFragmentSubcomponent {
    private ResultGlassThicknessFragmentSubcomponentImpl(ResultGlassThicknessFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ResultGlassThicknessFragment fragment) {
      injectResultGlassThicknessFragment(fragment);
    }

    private ResultGlassThicknessFragment injectResultGlassThicknessFragment(ResultGlassThicknessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * Subcomponent for the video crop-detect screen. It receives the same base dependencies as the
   * tools screens and no record-saving use case.
   *
   * Fills a CropDetectFragment. On top of the common base fields, it adds a DetectImage use case.
   */
  private final class CropDetectFragmentSubcomponentImpl implements FragmentModule_CropDetectFragment.CropDetectFragmentSubcomponent {
    /**
     * The fragment argument is not kept. All field assignment happens on the instance passed to
     * inject.
     */
    private CropDetectFragmentSubcomponentImpl(CropDetectFragment cropDetectFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(CropDetectFragment cropDetectFragment) {
      injectCropDetectFragment(cropDetectFragment);
    }

    /**
     * A new DetectImage is built on each call, from the app Context and the fish classifier
     * client.
     */
    private DetectImage getDetectImage() {
      return new DetectImage(provideContextProvider.get(), provideFishClassifyClientProvider.get());
    }

    /**
     * Fields are set from the top base type down: the dagger.android injector first, then the
     * BaseFragment fields, then the fragment's own fields. Keep this order when adding a field so
     * that base fields are set before subclass ones. The returned instance is the same object that
     * was passed in, and inject ignores it.
     */
    private CropDetectFragment injectCropDetectFragment(CropDetectFragment instance) {
      // DaggerFragment uses this dispatching injector to inject child fragments attached to this
      // fragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // DetectImage is only wired here; the other subcomponents never inject it.
      CropDetectFragment_MembersInjector.injectDetectImage(instance, getDetectImage());
      return instance;
    }
  }

  /**
   * Entry point used by dagger.android to make the CropDetectFragment subcomponent. A null
   * fragment fails here with NullPointerException, before any subcomponent exists.
   */
  private final class CropDetectFragmentSubcomponentFactory implements FragmentModule_CropDetectFragment.CropDetectFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CropDetectFragment.CropDetectFragmentSubcomponent create(CropDetectFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CropDetectFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills a DetectBaikeFragment with only the common base fields.
   */
  private final class DetectBaikeFragmentSubcomponentImpl implements FragmentModule_DetectBaikeFragment.DetectBaikeFragmentSubcomponent {
    private DetectBaikeFragmentSubcomponentImpl(DetectBaikeFragment detectBaikeFragment) {
    }

    /**
     * Builds a new NeedAlertNotification on every call from the prefs and the remote repository.
     * Each injected fragment therefore gets its own use case object.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(DetectBaikeFragment detectBaikeFragment) {
      injectDetectBaikeFragment(detectBaikeFragment);
    }

    private DetectBaikeFragment injectDetectBaikeFragment(DetectBaikeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * A null fragment fails with NullPointerException before a subcomponent is created.
   */
  private final class DetectBaikeFragmentSubcomponentFactory implements FragmentModule_DetectBaikeFragment.DetectBaikeFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_DetectBaikeFragment.DetectBaikeFragmentSubcomponent create(DetectBaikeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DetectBaikeFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills a RealNameFragment with only the common base fields.
   */
  private final class RealNameFragmentSubcomponentImpl implements FragmentModule_RealNameFragment.RealNameFragmentSubcomponent {
    private RealNameFragmentSubcomponentImpl(RealNameFragment realNameFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(RealNameFragment realNameFragment) {
      injectRealNameFragment(realNameFragment);
    }

    private RealNameFragment injectRealNameFragment(RealNameFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * A null fragment fails with NullPointerException before a subcomponent is created.
   */
  private final class RealNameFragmentSubcomponentFactory implements FragmentModule_RealNameFragment.RealNameFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_RealNameFragment.RealNameFragmentSubcomponent create(RealNameFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RealNameFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills a RealNameAuthResultFragment with only the common base fields.
   */
  private final class RealNameAuthResultFragmentSubcomponentImpl implements FragmentModule_RealNameAuthResultFragment.RealNameAuthResultFragmentSubcomponent {
    private RealNameAuthResultFragmentSubcomponentImpl(RealNameAuthResultFragment successRealNameAuthFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(RealNameAuthResultFragment successRealNameAuthFragment) {
      injectRealNameAuthResultFragment(successRealNameAuthFragment);
    }

    private RealNameAuthResultFragment injectRealNameAuthResultFragment(RealNameAuthResultFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * A null fragment fails with NullPointerException before a subcomponent is created.
   */
  private final class RealNameAuthResultFragmentSubcomponentFactory implements FragmentModule_RealNameAuthResultFragment.RealNameAuthResultFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_RealNameAuthResultFragment.RealNameAuthResultFragmentSubcomponent create(RealNameAuthResultFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RealNameAuthResultFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills a RealNameAuthFragment. Besides the base fields, it adds the face id lookup and the auth
   * success submission.
   */
  private final class RealNameAuthFragmentSubcomponentImpl implements FragmentModule_RealNameAuthFragment.RealNameAuthFragmentSubcomponent {
    private RealNameAuthFragmentSubcomponentImpl(RealNameAuthFragment realNameAuthFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Built new per call, backed by the shared remote repository.
     */
    private GetFaceId getGetFaceId() {
      return new GetFaceId(provideRemoteRepositoryProvider.get());
    }

    /**
     * Built new per call, backed by the shared remote repository.
     */
    private SubmitAuthSuccess getSubmitAuthSuccess() {
      return new SubmitAuthSuccess(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(RealNameAuthFragment realNameAuthFragment) {
      injectRealNameAuthFragment(realNameAuthFragment);
    }

    private RealNameAuthFragment injectRealNameAuthFragment(RealNameAuthFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // These two use cases are set after the base fields, following the base-first order above.
      RealNameAuthFragment_MembersInjector.injectGetFaceId(instance, getGetFaceId());
      RealNameAuthFragment_MembersInjector.injectSubmitAuthSuccess(instance, getSubmitAuthSuccess());
      return instance;
    }
  }

  /**
   * A null fragment fails with NullPointerException before a subcomponent is created.
   */
  private final class RealNameAuthFragmentSubcomponentFactory implements FragmentModule_RealNameAuthFragment.RealNameAuthFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_RealNameAuthFragment.RealNameAuthFragmentSubcomponent create(RealNameAuthFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RealNameAuthFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills a PrivateSettingsAlertFragment with only the base fields. It is declared under
   * FragmentModule_BlacklistAlertFragment, not a module named after this fragment.
   */
  private final class PrivateSettingsAlertFragmentSubcomponentImpl implements FragmentModule_BlacklistAlertFragment.PrivateSettingsAlertFragmentSubcomponent {
    private PrivateSettingsAlertFragmentSubcomponentImpl(PrivateSettingsAlertFragment privateSettingsAlertFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(PrivateSettingsAlertFragment privateSettingsAlertFragment) {
      injectPrivateSettingsAlertFragment(privateSettingsAlertFragment);
    }

    private PrivateSettingsAlertFragment injectPrivateSettingsAlertFragment(
        PrivateSettingsAlertFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * A null fragment fails with NullPointerException before a subcomponent is created.
   */
  private final class PrivateSettingsAlertFragmentSubcomponentFactory implements FragmentModule_BlacklistAlertFragment.PrivateSettingsAlertFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BlacklistAlertFragment.PrivateSettingsAlertFragmentSubcomponent create(PrivateSettingsAlertFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PrivateSettingsAlertFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills a BlacklistFragment. Besides the base fields, it adds list, add and remove use cases.
   */
  private final class BlacklistFragmentSubcomponentImpl implements FragmentModule_BlacklistFragment.BlacklistFragmentSubcomponent {
    private BlacklistFragmentSubcomponentImpl(BlacklistFragment blacklistFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Each of the three blacklist use cases is built new per injection, and all of them wrap the
     * same provider's RemoteRepository.
     */
    private GetBlacklist getGetBlacklist() {
      return new GetBlacklist(provideRemoteRepositoryProvider.get());
    }

    private PullToBlacklist getPullToBlacklist() {
      return new PullToBlacklist(provideRemoteRepositoryProvider.get());
    }

    private RemoveFromBlacklist getRemoveFromBlacklist() {
      return new RemoveFromBlacklist(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(BlacklistFragment blacklistFragment) {
      injectBlacklistFragment(blacklistFragment);
    }

    private BlacklistFragment injectBlacklistFragment(BlacklistFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // These are set after the base fields, following the base-first order above.
      BlacklistFragment_MembersInjector.injectGetBlacklist(instance, getGetBlacklist());
      BlacklistFragment_MembersInjector.injectPullToBlacklist(instance, getPullToBlacklist());
      BlacklistFragment_MembersInjector.injectRemoveFromBlacklist(instance, getRemoveFromBlacklist());
      return instance;
    }
  }

  /**
   * A null fragment fails with NullPointerException before a subcomponent is created.
   */
  private final class BlacklistFragmentSubcomponentFactory implements FragmentModule_BlacklistFragment.BlacklistFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BlacklistFragment.BlacklistFragmentSubcomponent create(BlacklistFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BlacklistFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills a CraftBoxFragment with only the common base fields.
   */
  private final class CraftBoxFragmentSubcomponentImpl implements FragmentModule_CraftBoxFragment.CraftBoxFragmentSubcomponent {
    private CraftBoxFragmentSubcomponentImpl(CraftBoxFragment craftBoxFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(CraftBoxFragment craftBoxFragment) {
      injectCraftBoxFragment(craftBoxFragment);
    }

    private CraftBoxFragment injectCraftBoxFragment(CraftBoxFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * A null fragment fails with NullPointerException before a subcomponent is created.
   */
  private final class CraftBoxFragmentSubcomponentFactory implements FragmentModule_CraftBoxFragment.CraftBoxFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CraftBoxFragment.CraftBoxFragmentSubcomponent create(CraftBoxFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CraftBoxFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for SelectFishpondDragFragment. The fragment argument is not kept.
   *
   * This subcomponent defines no helpers of its own. Every call it makes resolves against the
   * enclosing component.
   */
  private final class SelectFishpondDragFragmentSubcomponentImpl implements FragmentModule_SelectFishpondDragFragment.SelectFishpondDragFragmentSubcomponent {
    /**
     * The fragment is accepted only to match the factory signature. It is not stored, and inject()
     * receives the fragment again.
     */
    private SelectFishpondDragFragmentSubcomponentImpl(SelectFishpondDragFragment fragment) {

    }

    /**
     * Builds a new NeedAlertNotification per call from the prefs and the remote repository.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(SelectFishpondDragFragment selectFishpondDragFragment) {
      injectSelectFishpondDragFragment(selectFishpondDragFragment);
    }

    /**
     * This runs the same six BaseFragment injections as every other fragment, then adds the
     * fish-pond pick-list and selection use cases. The instance is returned only for chaining;
     * inject() ignores the return value.
     */
    private SelectFishpondDragFragment injectSelectFishpondDragFragment(
        SelectFishpondDragFragment instance) {
      // Injection runs from the top of the class hierarchy down: the DaggerFragment field first,
      // then the BaseFragment fields, then the fields declared on this fragment. This matches the
      // JSR-330 rule that superclass members are injected before subclass members. Keep new
      // subclass injections after the BaseFragment ones.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      SelectFishpondDragFragment_MembersInjector.injectGetFishpondPickList(instance, getGetFishpondPickList());
      SelectFishpondDragFragment_MembersInjector.injectSelectFishpond(instance, getSelectFishpond());
      return instance;
    }
  }

  /**
   * This receives the SelectFishpondDragFragment instance being injected and wraps it in a fresh
   * subcomponent. Each call creates a new subcomponent, so nothing is reused between two fragment
   * instances.
   */
  private final class SelectFishpondDragFragmentSubcomponentFactory
      implements FragmentModule_SelectFishpondDragFragment.SelectFishpondDragFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SelectFishpondDragFragment.SelectFishpondDragFragmentSubcomponent create(
        SelectFishpondDragFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists.
      // The constructor ignores its argument, so this check is the only place the fragment is
      // looked at during creation.
      Preconditions.checkNotNull(fragment);
      return new SelectFishpondDragFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ImagesViewerFragmentSubcomponentFactory
      implements FragmentModule_ImagesViewerFragment.ImagesViewerFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ImagesViewerFragment.ImagesViewerFragmentSubcomponent create(
        ImagesViewerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ImagesViewerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ImagesViewerFragmentSubcomponentImpl
      implements FragmentModule_ImagesViewerFragment.ImagesViewerFragmentSubcomponent {
    private ImagesViewerFragmentSubcomponentImpl(ImagesViewerFragment fragment) {

    }

    /**
     * Each call builds a new NeedAlertNotification, so every injected fragment gets its own
     * instance. The two things it wraps come from the component-wide providers, and whether those
     * are shared depends on how they were bound.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ImagesViewerFragment fragment) {
      injectImagesViewerFragment(fragment);
    }

    private ImagesViewerFragment injectImagesViewerFragment(ImagesViewerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class SimpleCaptureFragmentSubcomponentFactory
      implements FragmentModule_SimpleCaptureFragment.SimpleCaptureFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SimpleCaptureFragment.SimpleCaptureFragmentSubcomponent create(
        SimpleCaptureFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SimpleCaptureFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SimpleCaptureFragmentSubcomponentImpl
      implements FragmentModule_SimpleCaptureFragment.SimpleCaptureFragmentSubcomponent {
    private SimpleCaptureFragmentSubcomponentImpl(SimpleCaptureFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * This pairs the application Context with the fish classification client. Both come from
     * component-wide providers, while the DetectImage wrapper itself is new on every call.
     */
    private DetectImage getDetectImage() {
      return new DetectImage(provideContextProvider.get(), provideFishClassifyClientProvider.get());
    }

    @Override
    public void inject(SimpleCaptureFragment fragment) {
      injectSimpleCaptureFragment(fragment);
    }

    /**
     * This runs the base injections first, then the two capture-specific use cases: the frame
     * grabber and the image detector.
     */
    private SimpleCaptureFragment injectSimpleCaptureFragment(SimpleCaptureFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // GetCaptureFrame takes no dependencies, so it is built inline with no provider. Every
      // injection gets a fresh instance.
      SimpleCaptureFragment_MembersInjector.injectGetFrame(instance, new GetCaptureFrame());
      SimpleCaptureFragment_MembersInjector.injectDetectImage(instance, getDetectImage());
      return instance;
    }
  }

  private final class VideoRecordFragmentSubcomponentFactory
      implements FragmentModule_VideoRecordFragment.VideoRecordFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_VideoRecordFragment.VideoRecordFragmentSubcomponent create(
        VideoRecordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VideoRecordFragmentSubcomponentImpl(fragment);
    }
  }

  private final class VideoRecordFragmentSubcomponentImpl
      implements FragmentModule_VideoRecordFragment.VideoRecordFragmentSubcomponent {
    private VideoRecordFragmentSubcomponentImpl(VideoRecordFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(VideoRecordFragment fragment) {
      injectVideoRecordFragment(fragment);
    }

    /**
     * VideoRecordFragment receives its cache after the base fields, following the same
     * superclass-first order as the other fragments.
     */
    private VideoRecordFragment injectVideoRecordFragment(VideoRecordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      VideoRecordFragment_MembersInjector.injectCache(instance, getCache());
      return instance;
    }
  }

  private final class ReportSuccessFragmentSubcomponentFactory
      implements FragmentModule_ReportSuccessFragment.ReportSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ReportSuccessFragment.ReportSuccessFragmentSubcomponent create(
        ReportSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportSuccessFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReportSuccessFragmentSubcomponentImpl
      implements FragmentModule_ReportSuccessFragment.ReportSuccessFragmentSubcomponent {
    private ReportSuccessFragmentSubcomponentImpl(ReportSuccessFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ReportSuccessFragment fragment) {
      injectReportSuccessFragment(fragment);
    }

    /**
     * ReportSuccessFragment, ReportFragment and ImagesViewerFragment take only the BaseFragment
     * fields. Adding a field to one of these classes means adding an injector call here after the
     * base block.
     */
    private ReportSuccessFragment injectReportSuccessFragment(ReportSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class ReportFragmentSubcomponentFactory
      implements FragmentModule_ReportFragment.ReportFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ReportFragment.ReportFragmentSubcomponent create(ReportFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReportFragmentSubcomponentImpl
      implements FragmentModule_ReportFragment.ReportFragmentSubcomponent {
    private ReportFragmentSubcomponentImpl(ReportFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ReportFragment fragment) {
      injectReportFragment(fragment);
    }

    private ReportFragment injectReportFragment(ReportFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class ReportReasonFragmentSubcomponentFactory
      implements FragmentModule_ReportReasonFragment.ReportReasonFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ReportReasonFragment.ReportReasonFragmentSubcomponent create(
        ReportReasonFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportReasonFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ReportReasonFragmentSubcomponentImpl
      implements FragmentModule_ReportReasonFragment.ReportReasonFragmentSubcomponent {
    private ReportReasonFragmentSubcomponentImpl(ReportReasonFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * This is new per call. It needs only the remote repository, like the other single-argument
     * use cases in this file.
     */
    private GetReportReasonList getGetReportReasonList() {
      return new GetReportReasonList(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ReportReasonFragment fragment) {
      injectReportReasonFragment(fragment);
    }

    private ReportReasonFragment injectReportReasonFragment(ReportReasonFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      ReportReasonFragment_MembersInjector.injectGetReportReasonList(instance, getGetReportReasonList());
      return instance;
    }
  }

  private final class AddBankCardFragmentSubcomponentFactory
      implements FragmentModule_AddBankCardFragment.AddBankCardFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AddBankCardFragment.AddBankCardFragmentSubcomponent create(
        AddBankCardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddBankCardFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AddBankCardFragmentSubcomponentImpl
      implements FragmentModule_AddBankCardFragment.AddBankCardFragmentSubcomponent {
    private AddBankCardFragmentSubcomponentImpl(AddBankCardFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Each bank-card use case is built separately on each injection. Two AddBankCardFragment
     * instances never share a GetCaptcha, AddBankCard or CheckBankCard object.
     */
    private GetCaptcha getGetCaptcha() {
      return new GetCaptcha(provideRemoteRepositoryProvider.get());
    }

    private AddBankCard getAddBankCard() {
      return new AddBankCard(provideRemoteRepositoryProvider.get());
    }

    private CheckBankCard getCheckBankCard() {
      return new CheckBankCard(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(AddBankCardFragment fragment) {
      injectAddBankCardFragment(fragment);
    }

    /**
     * The three bank-card use cases are independent of each other, and each wraps the same remote
     * repository provider. Their order among themselves does not matter. They must still follow
     * the base injections.
     */
    private AddBankCardFragment injectAddBankCardFragment(AddBankCardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      AddBankCardFragment_MembersInjector.injectGetCaptcha(instance, getGetCaptcha());
      AddBankCardFragment_MembersInjector.injectAddBankCard(instance, getAddBankCard());
      AddBankCardFragment_MembersInjector.injectCheckBankCard(instance, getCheckBankCard());
      return instance;
    }
  }

  /**
   * This subcomponent has no factory or inject method here. Its helpers follow the same per-call
   * construction pattern as the others.
   */
  private final class ManageBankCardFragmentSubcomponentImpl
      implements FragmentModule_ManageBankCardFragmentInjector.ManageBankCardFragmentSubcomponent {
    private ManageBankCardFragmentSubcomponentImpl(ManageBankCardFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * This returns a new GetBankCardList built over the remote repository provider, in the same
     * way as the other list use cases.
     */
    private GetBankCardList getGetBankCardList() {
      return new GetBankCardList(provideRemoteRepositoryProvider.get());
    }

    private DeleteBankCard getDeleteBankCard() {
      // Builds a new use case on each call, wrapping the repository the provider returns at that
      // moment.
      return new DeleteBankCard(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ManageBankCardFragment manageBankCardFragment) {
      injectManageBankCardFragment(manageBankCardFragment);
    }

    private ManageBankCardFragment injectManageBankCardFragment(ManageBankCardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      ManageBankCardFragment_MembersInjector.injectGetBankCardList(instance, getGetBankCardList());
      // Two separate use cases are set: one lists the cards and one deletes a card.
      ManageBankCardFragment_MembersInjector.injectDeleteBankCard(instance, getDeleteBankCard());
      return instance;
    }
  }

  private final class ManageBankCardFragmentSubcomponentFactory
      implements FragmentModule_ManageBankCardFragmentInjector.ManageBankCardFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ManageBankCardFragmentInjector.ManageBankCardFragmentSubcomponent create(ManageBankCardFragment instance) {
      // Fails with a NullPointerException on a null fragment, so no subcomponent is ever built for
      // a missing instance. The same guard appears in every factory below.
      Preconditions.checkNotNull(instance);
      // The Impl constructor does not keep the fragment. The fields are filled on whatever
      // instance is later passed to inject.
      return new ManageBankCardFragmentSubcomponentImpl(instance);
    }
  }

  private final class SelectBankCardFragmentSubcomponentFactory
      implements FragmentModule_SelectBankCardFragmentInjector.SelectBankCardFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SelectBankCardFragmentInjector.SelectBankCardFragmentSubcomponent create(SelectBankCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelectBankCardFragmentSubcomponentImpl(instance);
    }
  }

  private final class CashOutFragmentSubcomponentFactory
      implements FragmentModule_CashOutFragmentInjector.CashOutFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CashOutFragmentInjector.CashOutFragmentSubcomponent create(CashOutFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CashOutFragmentSubcomponentImpl(instance);
    }
  }

  private final class IncomeDetailFragmentSubcomponentFactory
      implements FragmentModule_IncomeDetailFragmentInjector.IncomeDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_IncomeDetailFragmentInjector.IncomeDetailFragmentSubcomponent create(IncomeDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncomeDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class IncomeRecordFragmentSubcomponentFactory
      implements FragmentModule_IncomeRecordFragmentInjector.IncomeRecordFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_IncomeRecordFragmentInjector.IncomeRecordFragmentSubcomponent create(IncomeRecordFragment instance) {
      Preconditions.checkNotNull(instance);
      return new IncomeRecordFragmentSubcomponentImpl(instance);
    }
  }

  private final class AccountFragmentSubcomponentFactory
      implements FragmentModule_AccountFragmentInjector.AccountFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AccountFragmentInjector.AccountFragmentSubcomponent create(AccountFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AccountFragmentSubcomponentImpl(instance);
    }
  }

  private final class ExpressDetailFragmentSubcomponentFactory
      implements FragmentModule_ExpressDetailFragmentInjector.ExpressDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ExpressDetailFragmentInjector.ExpressDetailFragmentSubcomponent create(ExpressDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ExpressDetailFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Injects OrderDetailFragment: BaseFragment members first, then the order-detail use cases.
   */
  private final class OrderDetailFragmentSubcomponentImpl
      implements FragmentModule_OrderDetailFragmentInjector.OrderDetailFragmentSubcomponent {
    /**
     * The fragment argument is accepted but not stored. Only the instance later passed to inject()
     * receives fields.
     */
    private OrderDetailFragmentSubcomponentImpl(OrderDetailFragment orderDetailFragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      // Needs both the preferences and the remote repository. Every other use case here takes only
      // the repository.
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetOrderCancelReasonList getGetOrderCancelReasonList() {
      return new GetOrderCancelReasonList(provideRemoteRepositoryProvider.get());
    }

    private CancelOrder getCancelOrder() {
      return new CancelOrder(provideRemoteRepositoryProvider.get());
    }

    private RemoveOrder getRemoveOrder() {
      return new RemoveOrder(provideRemoteRepositoryProvider.get());
    }

    /**
     * A new GetPayInfo is built on every call, so two injected fragments never share a use-case
     * object. Both still wrap whatever the repository provider returns.
     */
    private GetPayInfo getGetPayInfo() {
      return new GetPayInfo(provideRemoteRepositoryProvider.get());
    }

    private CheckPayStatus getCheckPayStatus() {
      return new CheckPayStatus(provideRemoteRepositoryProvider.get());
    }

    /**
     * Public entry point. It delegates to the private method, which returns the instance so calls
     * can be chained.
     */
    @Override
    public void inject(OrderDetailFragment fragment) {
      injectOrderDetailFragment(fragment);
    }

    /**
     * Fields are set in class-hierarchy order: DaggerFragment's injector, then BaseFragment, then
     * OrderDetailFragment's own fields. A subclass field is therefore never set before its base
     * class fields.
     */
    private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // provideRemoteRepositoryProvider.get() runs once for this field and once for each use case
      // built below. Whether these are the same object depends on how the provider is bound.
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Everything from here on is specific to OrderDetailFragment. GetPayInfo and CheckPayStatus
      // are the two use cases built in this class; the others come from the enclosing component.
      OrderDetailFragment_MembersInjector.injectGetOrderDetail(instance, getGetOrderDetail());
      OrderDetailFragment_MembersInjector.injectGetOrderCancelReasonList(instance, getGetOrderCancelReasonList());
      OrderDetailFragment_MembersInjector.injectCancelOrder(instance, getCancelOrder());
      OrderDetailFragment_MembersInjector.injectRemoveOrder(instance, getRemoveOrder());
      OrderDetailFragment_MembersInjector.injectGetPayInfo(instance, getGetPayInfo());
      OrderDetailFragment_MembersInjector.injectCheckPayStatus(instance, getCheckPayStatus());
      return instance;
    }

  }

  private final class SelectBankCardFragmentSubcomponentImpl implements FragmentModule_SelectBankCardFragmentInjector.SelectBankCardFragmentSubcomponent {
    private SelectBankCardFragmentSubcomponentImpl(SelectBankCardFragment instance) {
    }

    /**
     * A fresh NeedAlertNotification is built per inject call, so two injected fragments never
     * share one through this method.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Not cached. Each call creates a new GetBankCardList around the current repository.
     */
    private GetBankCardList getGetBankCardList() {
      return new GetBankCardList(provideRemoteRepositoryProvider.get());
    }

    /**
     * Entry point used by the fragment's injector. The returned instance from the helper is
     * dropped because inject returns void.
     */
    @Override
    public void inject(SelectBankCardFragment selectBankCardFragment) {
      injectSelectBankCardFragment(selectBankCardFragment);
    }

    /**
     * Superclass members are set first: the DaggerFragment injector, then the BaseFragment fields,
     * then this fragment's own field. This follows Dagger's members-injection order. Each field is
     * set once per inject call, and leaving any line out leaves that field unset on the fragment.
     */
    private SelectBankCardFragment injectSelectBankCardFragment(SelectBankCardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      SelectBankCardFragment_MembersInjector.injectGetBankCardList(instance, getGetBankCardList());
      return instance;
    }
  }

  private final class CashOutFragmentSubcomponentImpl implements FragmentModule_CashOutFragmentInjector.CashOutFragmentSubcomponent {
    private CashOutFragmentSubcomponentImpl(CashOutFragment instance) {
    }

    /**
     * Per-subcomponent copy of the same construction used in the other fragments. A change to
     * NeedAlertNotification's constructor must be made in every one of them.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetAccount getGetAccount() {
      return new GetAccount(provideRemoteRepositoryProvider.get());
    }

    private GetCashCountList getGetCashCountList() {
      return new GetCashCountList(provideRemoteRepositoryProvider.get());
    }

    private GetCashOutStatement getGetCashOutStatement() {
      return new GetCashOutStatement(provideRemoteRepositoryProvider.get());
    }

    private GetAliPayAccount getGetAliPayAccount() {
      return new GetAliPayAccount(provideRemoteRepositoryProvider.get());
    }

    private ApplyCashOutByThird getApplyCashOutByThird() {
      return new ApplyCashOutByThird(provideRemoteRepositoryProvider.get());
    }

    private BindByMobile getBindByMobile() {
      return new BindByMobile(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(CashOutFragment cashOutFragment) {
      injectCashOutFragment(cashOutFragment);
    }

    /**
     * CashOutFragment receives the most use cases. Each getter is called exactly once here, so
     * each field gets its own new instance.
     */
    private CashOutFragment injectCashOutFragment(CashOutFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // GetAccount is also built for AccountFragment. The two fragments get separate instances
      // because each subcomponent constructs its own.
      CashOutFragment_MembersInjector.injectGetAccount(instance, getGetAccount());
      CashOutFragment_MembersInjector.injectGetCashCountList(instance, getGetCashCountList());
      CashOutFragment_MembersInjector.injectGetCashOutStatement(instance, getGetCashOutStatement());
      CashOutFragment_MembersInjector.injectGetAliPayAccount(instance, getGetAliPayAccount());
      // The field set by injectApplyCashOut takes an ApplyCashOutByThird. The setter name and the
      // type differ, so a search by either one will not find the other.
      CashOutFragment_MembersInjector.injectApplyCashOut(instance, getApplyCashOutByThird());
      // BindByMobile is injected alongside the cash-out use cases, so the fragment can reach it
      // without another injector.
      CashOutFragment_MembersInjector.injectBindByMobile(instance, getBindByMobile());
      return instance;
    }
  }

  private final class IncomeDetailFragmentSubcomponentImpl implements FragmentModule_IncomeDetailFragmentInjector.IncomeDetailFragmentSubcomponent {
    private IncomeDetailFragmentSubcomponentImpl(IncomeDetailFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * New GetIncomeDetail per call, wrapping the current repository.
     */
    private GetIncomeDetail getGetIncomeDetail() {
      return new GetIncomeDetail(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(IncomeDetailFragment incomeDetailFragment) {
      injectIncomeDetailFragment(incomeDetailFragment);
    }

    /**
     * Same base order as the other fragments, followed by the one IncomeDetail-specific field.
     */
    private IncomeDetailFragment injectIncomeDetailFragment(IncomeDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      IncomeDetailFragment_MembersInjector.injectGetIncomeDetail(instance, getGetIncomeDetail());
      return instance;
    }
  }

  private final class IncomeRecordFragmentSubcomponentImpl implements FragmentModule_IncomeRecordFragmentInjector.IncomeRecordFragmentSubcomponent {
    private IncomeRecordFragmentSubcomponentImpl(IncomeRecordFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(IncomeRecordFragment incomeRecordFragment) {
      injectIncomeRecordFragment(incomeRecordFragment);
    }

    /**
     * IncomeRecordFragment has no fields of its own. Only the DaggerFragment and BaseFragment
     * members are set.
     */
    private IncomeRecordFragment injectIncomeRecordFragment(IncomeRecordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class AccountFragmentSubcomponentImpl implements FragmentModule_AccountFragmentInjector.AccountFragmentSubcomponent {
    private AccountFragmentSubcomponentImpl(AccountFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetAccount getGetAccount() {
      return new GetAccount(provideRemoteRepositoryProvider.get());
    }

    /**
     * Paired with GetAccount below. AccountFragment receives both an account lookup and an income
     * statement.
     */
    private GetIncomeStatement getGetIncomeStatement() {
      return new GetIncomeStatement(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(AccountFragment accountFragment) {
      injectAccountFragment(accountFragment);
    }

    /**
     * Base members first, then the two AccountFragment fields. Both use cases share the repository
     * provider used for the base injectRemote field.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      AccountFragment_MembersInjector.injectGetAccount(instance, getGetAccount());
      AccountFragment_MembersInjector.injectGetIncomeStatement(instance, getGetIncomeStatement());
      return instance;
    }
  }

  private final class ExpressDetailFragmentSubcomponentImpl implements FragmentModule_ExpressDetailFragmentInjector.ExpressDetailFragmentSubcomponent {
    private ExpressDetailFragmentSubcomponentImpl(ExpressDetailFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * New GetExpressDetail per call. Only ExpressDetailFragment uses it.
     */
    private GetExpressDetail getGetExpressDetail() {
      return new GetExpressDetail(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ExpressDetailFragment expressDetailFragment) {
      injectExpressDetailFragment(expressDetailFragment);
    }

    /**
     * Same base sequence as the other fragments, then the express-detail use case last.
     */
    private ExpressDetailFragment injectExpressDetailFragment(ExpressDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      ExpressDetailFragment_MembersInjector.injectGetExpressDetail(instance, getGetExpressDetail());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per OrderDetailFragment being injected.
   */
  private final class OrderDetailFragmentSubcomponentFactory
      implements FragmentModule_OrderDetailFragmentInjector.OrderDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_OrderDetailFragmentInjector.OrderDetailFragmentSubcomponent create(OrderDetailFragment orderDetailFragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent or use case
      // is built.
      Preconditions.checkNotNull(orderDetailFragment);
      return new OrderDetailFragmentSubcomponentImpl(orderDetailFragment);
    }
  }

  /**
   * Injects OrderListFragment. It gets only the BaseFragment members and has no fields of its own.
   */
  private final class OrderListFragmentSubcomponentImpl
      implements FragmentModule_OrderListFragmentInjector.OrderListFragmentSubcomponent {

    private OrderListFragmentSubcomponentImpl(OrderListFragment orderListFragment) {}

    /**
     * NeedAlertNotification takes the preferences and the remote repository, in that argument
     * order. Every subcomponent below builds it the same way.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(OrderListFragment fragment) {
      injectOrderListFragment(fragment);
    }

    /**
     * Same base-class field order as the other subcomponents. Keep it in step if BaseFragment
     * gains or loses an injected field.
     */
    private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class OrderListFragmentSubcomponentFactory
      implements FragmentModule_OrderListFragmentInjector.OrderListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_OrderListFragmentInjector.OrderListFragmentSubcomponent create(OrderListFragment orderListFragment) {
      // A null fragment is rejected with NullPointerException before construction.
      Preconditions.checkNotNull(orderListFragment);
      return new OrderListFragmentSubcomponentImpl(orderListFragment);
    }
  }

  /**
   * Injects OrderSubmitSuccessFragment. As with OrderListFragment, only BaseFragment members are
   * set.
   */
  private final class OrderSubmitSuccessFragmentSubcomponentImpl
      implements FragmentModule_OrderSubmitSuccessFragmentInjector.OrderSubmitSuccessFragmentSubcomponent {

    private OrderSubmitSuccessFragmentSubcomponentImpl(OrderSubmitSuccessFragment orderSubmitSuccessFragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(OrderSubmitSuccessFragment fragment) {
      injectOrderSubmitSuccessFragment(fragment);
    }

    private OrderSubmitSuccessFragment injectOrderSubmitSuccessFragment(
        OrderSubmitSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class OrderSubmitSuccessFragmentSubcomponentFactory
      implements FragmentModule_OrderSubmitSuccessFragmentInjector.OrderSubmitSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_OrderSubmitSuccessFragmentInjector.OrderSubmitSuccessFragmentSubcomponent create(OrderSubmitSuccessFragment orderSubmitSuccessFragment) {
      Preconditions.checkNotNull(orderSubmitSuccessFragment);
      return new OrderSubmitSuccessFragmentSubcomponentImpl(orderSubmitSuccessFragment);
    }
  }

  /**
   * Injects AddAddressFragment. Besides the base members it receives the global interface and one
   * use case each for add, update and delete. All of them are new per injection.
   */
  private final class AddAddressFragmentSubcomponentImpl
      implements FragmentModule_AddAddressFragmentInjector.AddAddressFragmentSubcomponent {

    private AddAddressFragmentSubcomponentImpl(AddAddressFragment addAddressFragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Add, update and delete are separate objects built around the same repository provider.
     */
    private AddOrderAddress getAddOrderAddress() {
      return new AddOrderAddress(provideRemoteRepositoryProvider.get());
    }

    private UpdateOrderAddress getUpdateOrderAddress() {
      return new UpdateOrderAddress(provideRemoteRepositoryProvider.get());
    }

    private DeleteOrderAddress getDeleteOrderAddress() {
      return new DeleteOrderAddress(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(AddAddressFragment fragment) {
      injectAddAddressFragment(fragment);
    }

    /**
     * The base members come first. The GlobalInterface and address use cases follow, in the order
     * of AddAddressFragment's own injected fields.
     */
    private AddAddressFragment injectAddAddressFragment(AddAddressFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // GlobalInterface comes from a provider, not a new object, unlike the use cases below.
      AddAddressFragment_MembersInjector.injectGlobal(instance, provideGlobalInterfaceProvider.get());
      AddAddressFragment_MembersInjector.injectAddOrderAddress(instance, getAddOrderAddress());
      AddAddressFragment_MembersInjector.injectUpdateOrderAddress(instance, getUpdateOrderAddress());
      AddAddressFragment_MembersInjector.injectDeleteOrderAddress(instance, getDeleteOrderAddress());
      return instance;
    }
  }

  private final class AddAddressFragmentSubcomponentFactory
      implements FragmentModule_AddAddressFragmentInjector.AddAddressFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AddAddressFragmentInjector.AddAddressFragmentSubcomponent create(AddAddressFragment addAddressFragment) {
      Preconditions.checkNotNull(addAddressFragment);
      return new AddAddressFragmentSubcomponentImpl(addAddressFragment);
    }
  }

  /**
   * Injects AddressListFragment with the base members, the global interface and a fresh
   * GetOrderAddressList.
   */
  private final class AddressListFragmentSubcomponentImpl
      implements FragmentModule_AddressListFragmentInjector.AddressListFragmentSubcomponent {

    private AddressListFragmentSubcomponentImpl(AddressListFragment addressListFragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * This is a separate GetOrderAddressList from the ones built in the submit and goods
     * subcomponents. No state is shared between those screens through it.
     */
    private GetOrderAddressList getGetOrderAddressList() {
      return new GetOrderAddressList(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(AddressListFragment fragment) {
      injectAddressListFragment(fragment);
    }

    private AddressListFragment injectAddressListFragment(AddressListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      AddressListFragment_MembersInjector.injectGlobal(instance, provideGlobalInterfaceProvider.get());
      AddressListFragment_MembersInjector.injectGetOrderAddressList(instance, getGetOrderAddressList());
      return instance;
    }
  }

  private final class AddressListFragmentSubcomponentFactory
      implements FragmentModule_AddressListFragmentInjector.AddressListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AddressListFragmentInjector.AddressListFragmentSubcomponent create(AddressListFragment addressListFragment) {
      Preconditions.checkNotNull(addressListFragment);
      return new AddressListFragmentSubcomponentImpl(addressListFragment);
    }
  }

  /**
   * Injects OrderSubmitFragment. The interface it implements lives under
   * FragmentModule_OrderConfirmFragmentInjector, not an OrderSubmit-named module, so search by
   * that name when changing the binding.
   */
  private final class OrderSubmitFragmentSubcomponentImpl
      implements FragmentModule_OrderConfirmFragmentInjector.OrderSubmitFragmentSubcomponent {

    private OrderSubmitFragmentSubcomponentImpl(OrderSubmitFragment orderSubmitFragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetOrderAddressList getGetOrderAddressList() {
      return new GetOrderAddressList(provideRemoteRepositoryProvider.get());
    }

    /**
     * SubmitOrder, CheckPayStatus, FilterNotSupportGoodsList, GetCouponList and GetOrderFreight
     * are each rebuilt per injection, all around the remote repository.
     */
    private SubmitOrder getSubmitOrder() {
      return new SubmitOrder(provideRemoteRepositoryProvider.get());
    }

    private CheckPayStatus getCheckPayStatus() {
      return new CheckPayStatus(provideRemoteRepositoryProvider.get());
    }

    private FilterNotSupportGoodsList getFilterNotSupportGoodsList() {
      return new FilterNotSupportGoodsList(provideRemoteRepositoryProvider.get());
    }

    private GetCouponList getGetCouponList() {
      return new GetCouponList(provideRemoteRepositoryProvider.get());
    }

    private GetOrderFreight getGetOrderFreight() {
      return new GetOrderFreight(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(OrderSubmitFragment fragment) {
      injectOrderSubmitFragment(fragment);
    }

    /**
     * Base members first, then the submit-screen use cases. GlobalInterface is set last here,
     * whereas the address fragments set it first. Only the field values matter, not this position.
     */
    private OrderSubmitFragment injectOrderSubmitFragment(OrderSubmitFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      OrderSubmitFragment_MembersInjector.injectGetOrderAddressList(instance, getGetOrderAddressList());
      OrderSubmitFragment_MembersInjector.injectSubmitOrder(instance, getSubmitOrder());
      OrderSubmitFragment_MembersInjector.injectCheckPayStatus(instance, getCheckPayStatus());
      OrderSubmitFragment_MembersInjector.injectFilterNotSupportGoodsList(instance, getFilterNotSupportGoodsList());
      OrderSubmitFragment_MembersInjector.injectGetCouponList(instance, getGetCouponList());
      OrderSubmitFragment_MembersInjector.injectGetOrderFreight(instance, getGetOrderFreight());
      // The same GlobalInterface provider is used here as in the address subcomponents.
      OrderSubmitFragment_MembersInjector.injectGlobal(instance, provideGlobalInterfaceProvider.get());
      return instance;
    }
  }

  /**
   * Builds the OrderSubmitFragment subcomponent through the OrderConfirm-named factory interface.
   */
  private final class OrderSubmitFragmentSubcomponentFactory
      implements FragmentModule_OrderConfirmFragmentInjector.OrderSubmitFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_OrderConfirmFragmentInjector.OrderSubmitFragmentSubcomponent create(OrderSubmitFragment orderSubmitFragment) {
      // A null fragment is rejected with NullPointerException.
      Preconditions.checkNotNull(orderSubmitFragment);
      return new OrderSubmitFragmentSubcomponentImpl(orderSubmitFragment);
    }
  }

  /**
   * Holds builders for the goods-detail use cases. Each getter returns a new instance wrapping the
   * remote repository.
   *
     * Keeps no state. Every request is resolved either through the outer providers or by
     * constructing a new use case, so injecting the same fragment again replaces each field.
   */
  private final class GoodsDetailFragmentSubcomponentImpl
      implements FragmentModule_GoodsFragmentInjector.GoodsDetailFragmentSubcomponent {

        /**
         * The fragment argument is not stored. Nothing ties the instance given to create() to the
         * one later passed to inject(), and nothing checks that they match.
         */
        private GoodsDetailFragmentSubcomponentImpl(GoodsDetailFragment fragment) {

        }

    /**
     * Built with the same preferences and repository pairing as the other subcomponents.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetGoodsDetail getGetGoodsDetail() {
      return new GetGoodsDetail(provideRemoteRepositoryProvider.get());
    }

    private GetRecommendGoodsInDetail getGetRecommendGoodsInDetail() {
      return new GetRecommendGoodsInDetail(provideRemoteRepositoryProvider.get());
    }

    private BeginHaggling getBeginHaggling() {
      return new BeginHaggling(provideRemoteRepositoryProvider.get());
    }

    private BindByMobile getBindByMobile() {
      return new BindByMobile(provideRemoteRepositoryProvider.get());
    }

    private BeginLottery getBeginLottery() {
      return new BeginLottery(provideRemoteRepositoryProvider.get());
    }

    private CheckBuyGoodsCondition getCheckBuyGoodsCondition() {
      return new CheckBuyGoodsCondition(provideRemoteRepositoryProvider.get());
    }

    private AddToShoppingCart getAddToShoppingCart() {
      return new AddToShoppingCart(provideRemoteRepositoryProvider.get());
    }

    /**
     * This is a third independent GetOrderAddressList builder, alongside those in the address-list
     * and submit subcomponents.
     */
    private GetOrderAddressList getGetOrderAddressList() {
      return new GetOrderAddressList(provideRemoteRepositoryProvider.get());
    }

        /**
         * Builds a new use case on every call, so each injected fragment gets its own instance.
         * Only the RemoteRepository behind it comes from the shared provider.
         */
        private CheckSupportDistribution getCheckSupportDistribution() {
            return new CheckSupportDistribution(provideRemoteRepositoryProvider.get());
        }

        private GetGoodsStockState getGetGoodsStockState() {
            return new GetGoodsStockState(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(GoodsDetailFragment fragment) {
            injectGoodsDetailFragment(fragment);
        }

        /**
         * Returns the fragment it filled. inject() drops that return value, so the method is
         * called only for its side effects on the fields.
         */
        private GoodsDetailFragment injectGoodsDetailFragment(GoodsDetailFragment instance) {
            // Fields declared on the base classes are set before the ones the fragment declares.
            // New screen-specific fields go after the BaseFragment block, and the shared block
            // stays identical across screens.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            // From here on, only members declared on GoodsDetailFragment are set. Removing a line
            // leaves that field null without any error at this point.
            GoodsDetailFragment_MembersInjector.injectCache(instance, getCache());
            GoodsDetailFragment_MembersInjector.injectGetGoodsDetail(instance, getGetGoodsDetail());
            GoodsDetailFragment_MembersInjector.injectGetRecommendGoodsInDetail(instance, getGetRecommendGoodsInDetail());
            GoodsDetailFragment_MembersInjector.injectGetUserProfile(instance, getGetUserProfile());
            GoodsDetailFragment_MembersInjector.injectBeginHaggling(instance, getBeginHaggling());
            GoodsDetailFragment_MembersInjector.injectBindByMobile(instance, getBindByMobile());
            GoodsDetailFragment_MembersInjector.injectBeginLottery(instance, getBeginLottery());
            GoodsDetailFragment_MembersInjector.injectCheckBuyGoodsCondition(instance, getCheckBuyGoodsCondition());
            GoodsDetailFragment_MembersInjector.injectAddToShoppingCart(instance, getAddToShoppingCart());
            GoodsDetailFragment_MembersInjector.injectGetOrderAddressList(instance, getGetOrderAddressList());
            GoodsDetailFragment_MembersInjector.injectCheckSupportDistribution(instance, getCheckSupportDistribution());
            GoodsDetailFragment_MembersInjector.injectGetGoodsStockState(instance, getGetGoodsStockState());
            // The only fragment here that also receives GlobalInterface. It is taken from the
            // provider once per injection.
            GoodsDetailFragment_MembersInjector.injectGlobal(instance, provideGlobalInterfaceProvider.get());
            return instance;
        }

  }

    private final class GoodsDetailFragmentSubcomponentFactory
            implements FragmentModule_GoodsFragmentInjector.GoodsDetailFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_GoodsFragmentInjector.GoodsDetailFragmentSubcomponent create(GoodsDetailFragment fragment) {
            // A null fragment throws here, before any subcomponent is built, so inject never runs
            // for a null screen.
            Preconditions.checkNotNull(fragment);
            return new GoodsDetailFragmentSubcomponentImpl(fragment);
        }
    }

    private final class ExperienceFragmentSubcomponentFactory
            implements FragmentModule_ExperienceFragmentInjector.ExperienceFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ExperienceFragmentInjector.ExperienceFragmentSubcomponent create(ExperienceFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ExperienceFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Same shape as the goods screen, plus two use cases that each depend only on
     * RemoteRepository.
     */
    private final class ExperienceFragmentSubcomponentImpl
            implements FragmentModule_ExperienceFragmentInjector.ExperienceFragmentSubcomponent {

        private ExperienceFragmentSubcomponentImpl(ExperienceFragment fragment) {

        }

        /**
         * Needs both stored preferences and the remote repository. It is rebuilt for each
         * injection, so no alert state carries over from one fragment to the next through this
         * object.
         */
        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        private GetTaskCredits getGetTaskCredits() {
            return new GetTaskCredits(provideRemoteRepositoryProvider.get());
        }

        private SetFishExperienceList getSetFishExperienceList() {
            return new SetFishExperienceList(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(ExperienceFragment fragment) {
            injectExperienceFragment(fragment);
        }

        /**
         * Order matters only for readability and consistency. Each call sets one field, and no
         * call reads a field set by an earlier one.
         */
        private ExperienceFragment injectExperienceFragment(ExperienceFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            // These two use cases are fresh objects. Two ExperienceFragment instances never share
            // them, even when they share the repository.
            ExperienceFragment_MembersInjector.injectGetTaskCredits(instance, getGetTaskCredits());
            ExperienceFragment_MembersInjector.injectSetFishExperienceList(instance, getSetFishExperienceList());
            return instance;
        }
    }

    private final class IntegralDetailFragmentSubcomponentFactory
            implements FragmentModule_IntegralDetailFragmentInjector.IntegralDetailFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_IntegralDetailFragmentInjector.IntegralDetailFragmentSubcomponent create(IntegralDetailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new IntegralDetailFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * This screen declares no fields of its own, so its injection covers only the base-class
     * members.
     */
    private final class IntegralDetailFragmentSubcomponentImpl
            implements FragmentModule_IntegralDetailFragmentInjector.IntegralDetailFragmentSubcomponent {

        private IntegralDetailFragmentSubcomponentImpl(IntegralDetailFragment fragment) {

        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(IntegralDetailFragment fragment) {
            injectIntegralDetailFragment(fragment);
        }

        /**
         * Stops after the BaseFragment block. A field added to IntegralDetailFragment needs its
         * own line here, or it stays unset.
         */
        private IntegralDetailFragment injectIntegralDetailFragment(IntegralDetailFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            return instance;
        }
    }

    private final class TaskCenterFragmentSubcomponentFactory
            implements FragmentModule_TaskCenterFragmentInjector.TaskCenterFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_TaskCenterFragmentInjector.TaskCenterFragmentSubcomponent create(TaskCenterFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new TaskCenterFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Adds the task-claiming use cases on top of the shared base fields.
     */
    private final class TaskCenterFragmentSubcomponentImpl
            implements FragmentModule_TaskCenterFragmentInjector.TaskCenterFragmentSubcomponent {

        private TaskCenterFragmentSubcomponentImpl(TaskCenterFragment fragment) {

        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        /**
         * ClaimTask and ClaimCredits are separate objects, each built around the same repository
         * provider.
         */
        private ClaimTask getClaimTask() {
            return new ClaimTask(provideRemoteRepositoryProvider.get());
        }

        private ClaimCredits getClaimCredits() {
            return new ClaimCredits(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(TaskCenterFragment fragment) {
            injectTaskCenterFragment(fragment);
        }

        /**
         * The screen-specific setters run last, after the base-class fields, so the ordering rule
         * from the goods screen holds here too.
         */
        private TaskCenterFragment injectTaskCenterFragment(TaskCenterFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            TaskCenterFragment_MembersInjector.injectClaimTask(instance, getClaimTask());
            TaskCenterFragment_MembersInjector.injectClaimCredits(instance, getClaimCredits());
            return instance;
        }
    }

    private final class SendMessageFragmentSubcomponentFactory
            implements FragmentModule_SendMessageFragmentInjector.SendMessageFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_SendMessageFragmentInjector.SendMessageFragmentSubcomponent create(SendMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SendMessageFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Adds only the recent-contacts lookup to the base fields.
     */
    private final class SendMessageFragmentSubcomponentImpl
            implements FragmentModule_SendMessageFragmentInjector.SendMessageFragmentSubcomponent {

        private SendMessageFragmentSubcomponentImpl(SendMessageFragment fragment) {

        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        private GetRecentContacts getGetRecentContacts() {
            return new GetRecentContacts(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(SendMessageFragment fragment) {
            injectSendMessageFragment(fragment);
        }

        /**
         * One screen-specific field. The rest of the method matches the shared injection sequence.
         */
        private SendMessageFragment injectSendMessageFragment(SendMessageFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            SendMessageFragment_MembersInjector.injectGetRecentContacts(instance, getGetRecentContacts());
            return instance;
        }
    }

    private final class GroupQuestionsFragmentSubcomponentFactory
            implements FragmentModule_GroupQuestionsFragmentInjector.GroupQuestionsFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_GroupQuestionsFragmentInjector.GroupQuestionsFragmentSubcomponent create(GroupQuestionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new GroupQuestionsFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Adds only the group question list use case to the base fields.
     */
    private final class GroupQuestionsFragmentSubcomponentImpl
            implements FragmentModule_GroupQuestionsFragmentInjector.GroupQuestionsFragmentSubcomponent {

        private GroupQuestionsFragmentSubcomponentImpl(GroupQuestionsFragment fragment) {

        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        private GetGroupQuestionList getGetGroupQuestionList() {
            return new GetGroupQuestionList(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(GroupQuestionsFragment fragment) {
            injectGroupQuestionsFragment(fragment);
        }

        /**
         * Base-class fields first, then the single GroupQuestionsFragment field.
         */
        private GroupQuestionsFragment injectGroupQuestionsFragment(GroupQuestionsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            GroupQuestionsFragment_MembersInjector.injectGetGroupQuestionList(instance, getGetGroupQuestionList());
            return instance;
        }
    }

    private final class ChatGroupMembersFragmentSubcomponentFactory
            implements FragmentModule_ChatGroupMembersFragmentInjector.ChatGroupMembersFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ChatGroupMembersFragmentInjector.ChatGroupMembersFragmentSubcomponent create(ChatGroupMembersFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChatGroupMembersFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Adds two group-moderation use cases to the base fields.
     */
    private final class ChatGroupMembersFragmentSubcomponentImpl
            implements FragmentModule_ChatGroupMembersFragmentInjector.ChatGroupMembersFragmentSubcomponent {

        private ChatGroupMembersFragmentSubcomponentImpl(ChatGroupMembersFragment fragment) {

        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        private ForbiddenGroupMember getForbiddenGroupMember() {
            return new ForbiddenGroupMember(provideRemoteRepositoryProvider.get());
        }

        /**
         * Built separately from ForbiddenGroupMember, so the two actions never share an instance.
         */
        private RemoveFromChatGroup getRemoveFromChatGroup() {
            return new RemoveFromChatGroup(provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(ChatGroupMembersFragment fragment) {
            injectChatGroupMembersFragment(fragment);
        }

        /**
         * Base-class fields are set first, then the two ChatGroupMembersFragment fields, in the
         * same order as the other screens.
         */
        private ChatGroupMembersFragment injectChatGroupMembersFragment(ChatGroupMembersFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            // Both use cases are built during this call. A second inject of the same fragment
            // replaces them with new objects.
            ChatGroupMembersFragment_MembersInjector.injectForbiddenGroupMember(instance, getForbiddenGroupMember());
            ChatGroupMembersFragment_MembersInjector.injectRemoveFromChatGroup(instance, getRemoveFromChatGroup());
            return instance;
        }
    }

  private final class CommentFragmentSubcomponentFactory implements FragmentModule_CommentFragmentInjector.CommentFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CommentFragmentInjector.CommentFragmentSubcomponent create(CommentFragment instance) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new CommentFragmentSubcomponentImpl(instance);
    }
  }

  private final class CommentFragmentSubcomponentImpl implements FragmentModule_CommentFragmentInjector.CommentFragmentSubcomponent {
    /**
     * The fragment passed in is not stored. The subcomponent keeps no state, and inject() works
     * only on the fragment given to that call.
     */
    private CommentFragmentSubcomponentImpl(CommentFragment fragment) {

    }

    @Override
    public void inject(CommentFragment fragment) {
      injectCommentFragment(fragment);
    }

    /**
     * This uses the same construction as the helper of the same name in every other subcomponent
     * here. If its constructor changes, all of these copies must be updated together.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private Like getLike() {
      return new Like(provideRemoteRepositoryProvider.get());
    }

    private Attention getAttention() {
      return new Attention(provideRemoteRepositoryProvider.get());
    }

    /**
     * Unlike the other use cases here, this one is built on the comment repository, not the remote
     * one.
     */
    private GetCommentCount getGetCommentCount() {
      return new GetCommentCount(provideCommentRepositoryProvider.get());
    }

    /**
     * Superclass members go in first (DaggerFragment, then BaseFragment), then the CommentFragment
     * fields. Every other fragment injector follows the same order. The method returns the same
     * instance it received, and inject() ignores the result.
     */
    private CommentFragment injectCommentFragment(CommentFragment instance) {
      // This is the injector the fragment uses to inject its own children, so it is set first,
      // alongside the other base members.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // get() is called separately for each use of the remote repository, here and inside every
      // use case. The fragment and its use cases share one repository only if that binding returns
      // a single instance.
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      // A fresh NeedAlertNotification is built with new on every injection. Two fragments, or one
      // fragment injected twice, never share it.
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Like, Attention and GetCommentCount are also built with new per injection, so they hold no
      // state across fragments.
      CommentFragment_MembersInjector.injectLike(instance, getLike());
      CommentFragment_MembersInjector.injectAttention(instance, getAttention());
      CommentFragment_MembersInjector.injectGetCommentCount(instance, getGetCommentCount());
      return instance;
    }
  }

  private final class CommentInputFragmentSubcomponentFactory implements FragmentModule_CommentInputFragmentInjector.CommentInputFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CommentInputFragmentInjector.CommentInputFragmentSubcomponent create(CommentInputFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CommentInputFragmentSubcomponentImpl(instance);
    }
  }

  private final class CommentInputFragmentSubcomponentImpl implements FragmentModule_CommentInputFragmentInjector.CommentInputFragmentSubcomponent {
    private CommentInputFragmentSubcomponentImpl(CommentInputFragment fragment) {

    }

    @Override
    public void inject(CommentInputFragment fragment) {
      injectCommentInputFragment(fragment);
    }

    /**
     * This is a dialog fragment, so it takes the BaseDialogFragment members instead of the
     * BaseFragment ones. It receives no navigator, user action or NeedAlertNotification.
     */
    private CommentInputFragment injectCommentInputFragment(CommentInputFragment instance) {
      // Here the view model factory is set before the android injector, the reverse of the
      // BaseFragment paths. Each call only assigns a member on the instance.
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The remote repository and StillPrefs are handed straight to this fragment, not wrapped in
      // use cases.
      CommentInputFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      CommentInputFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
      return instance;
    }
  }

  private final class ChatFragmentSubcomponentFactory implements FragmentModule_ChatFragmentInjector.ChatFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ChatFragmentInjector.ChatFragmentSubcomponent create(ChatFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChatFragmentSubcomponentImpl(instance);
    }
  }

  private final class ChatFragmentSubcomponentImpl implements FragmentModule_ChatFragmentInjector.ChatFragmentSubcomponent {
    private ChatFragmentSubcomponentImpl(ChatFragment fragment) {

    }

    @Override
    public void inject(ChatFragment fragment) {
      injectChatFragment(fragment);
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetPrivateStatus getGetPrivateStatus() {
      return new GetPrivateStatus(provideRemoteRepositoryProvider.get());
    }

    /**
     * This path injects the BaseFragment members plus GetPrivateStatus, whose only dependency is
     * the remote repository.
     */
    private ChatFragment injectChatFragment(ChatFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      ChatFragment_MembersInjector.injectGetPrivateStatus(instance, getGetPrivateStatus());
      return instance;
    }
  }

  private final class ChatGroupFragmentSubcomponentFactory implements FragmentModule_ChatGroupFragmentInjector.ChatGroupFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ChatGroupFragmentInjector.ChatGroupFragmentSubcomponent create(ChatGroupFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChatGroupFragmentSubcomponentImpl(instance);
    }
  }

  private final class ChatGroupFragmentSubcomponentImpl implements FragmentModule_ChatGroupFragmentInjector.ChatGroupFragmentSubcomponent {
    private ChatGroupFragmentSubcomponentImpl(ChatGroupFragment fragment) {

    }

    @Override
    public void inject(ChatGroupFragment fragment) {
      injectChatGroupFragment(fragment);
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetChatGroupInfo getGetChatGroupInfo() {
      return new GetChatGroupInfo(provideRemoteRepositoryProvider.get());
    }

    private ForbiddenMessage getForbiddenMessage() {
      return new ForbiddenMessage(provideRemoteRepositoryProvider.get());
    }

    private GetGroupChatStatus getGetGroupChatStatus() {
      return new GetGroupChatStatus(provideRemoteRepositoryProvider.get());
    }

    private UpdateMsgRevokeStatus getUpdateMsgRevokeStatus() {
      return new UpdateMsgRevokeStatus(provideRemoteRepositoryProvider.get());
    }

    private GetQuestionMsgStatus getGetQuestionMsgStatus() {
      return new GetQuestionMsgStatus(provideRemoteRepositoryProvider.get());
    }

    /**
     * This path injects the BaseFragment members plus five group use cases. Each is newly built
     * around the remote repository.
     */
    private ChatGroupFragment injectChatGroupFragment(ChatGroupFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // The member is injected as getGroupInfo, but it takes a GetChatGroupInfo instance.
      ChatGroupFragment_MembersInjector.injectGetGroupInfo(instance, getGetChatGroupInfo());
      ChatGroupFragment_MembersInjector.injectForbiddenMessage(instance, getForbiddenMessage());
      ChatGroupFragment_MembersInjector.injectGetGroupChatStatus(instance, getGetGroupChatStatus());
      ChatGroupFragment_MembersInjector.injectUpdateMsgRevokeStatus(instance, getUpdateMsgRevokeStatus());
      ChatGroupFragment_MembersInjector.injectGetQuestionMsgStatus(instance, getGetQuestionMsgStatus());
      return instance;
    }
  }

  private final class ChatGroupDetailFragmentSubcomponentFactory implements FragmentModule_ChatGroupDetailFragmentInjector.ChatGroupDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ChatGroupDetailFragmentInjector.ChatGroupDetailFragmentSubcomponent create(ChatGroupDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChatGroupDetailFragmentSubcomponentImpl(instance);
    }
  }

  private final class ChatGroupDetailFragmentSubcomponentImpl implements FragmentModule_ChatGroupDetailFragmentInjector.ChatGroupDetailFragmentSubcomponent {
    private ChatGroupDetailFragmentSubcomponentImpl(ChatGroupDetailFragment fragment) {

    }

    @Override
    public void inject(ChatGroupDetailFragment fragment) {
      injectChatGroupDetailFragment(fragment);
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetChatGroupInfo getGetChatGroupInfo() {
      return new GetChatGroupInfo(provideRemoteRepositoryProvider.get());
    }

    private SetMessageReceiveOption getSetMessageReceiveOption() {
      return new SetMessageReceiveOption(provideRemoteRepositoryProvider.get());
    }

    private SetGroupShutUpType getSetGroupShutUpType() {
      return new SetGroupShutUpType(provideRemoteRepositoryProvider.get());
    }

    private ChatGroupDetailFragment injectChatGroupDetailFragment(ChatGroupDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // This path builds its own GetChatGroupInfo, separate from any instance held by
      // ChatGroupFragment.
      ChatGroupDetailFragment_MembersInjector.injectGetGroupInfo(instance, getGetChatGroupInfo());
      ChatGroupDetailFragment_MembersInjector.injectSetMessageReceiveOption(instance, getSetMessageReceiveOption());
      ChatGroupDetailFragment_MembersInjector.injectSetGroupShutUpType(instance, getSetGroupShutUpType());
      return instance;
    }
  }

  private final class ChatGroupNoticeFragmentSubcomponentFactory implements FragmentModule_ChatGroupNoticeFragmentInjector.ChatGroupNoticeFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ChatGroupNoticeFragmentInjector.ChatGroupNoticeFragmentSubcomponent create(ChatGroupNoticeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChatGroupNoticeFragmentSubcomponentImpl(instance);
    }
  }

  private final class ChatGroupNoticeFragmentSubcomponentImpl implements FragmentModule_ChatGroupNoticeFragmentInjector.ChatGroupNoticeFragmentSubcomponent {
    private ChatGroupNoticeFragmentSubcomponentImpl(ChatGroupNoticeFragment fragment) {

    }

    @Override
    public void inject(ChatGroupNoticeFragment fragment) {
      injectChatGroupNoticeFragment(fragment);
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * This fragment has no members of its own, so only the DaggerFragment and BaseFragment members
     * are set.
     */
    private ChatGroupNoticeFragment injectChatGroupNoticeFragment(ChatGroupNoticeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class EditGroupNoticeFragmentSubcomponentFactory implements FragmentModule_EditGroupNoticeFragmentInjector.EditGroupNoticeFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_EditGroupNoticeFragmentInjector.EditGroupNoticeFragmentSubcomponent create(EditGroupNoticeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EditGroupNoticeFragmentSubcomponentImpl(instance);
    }
  }

  private final class EditGroupNoticeFragmentSubcomponentImpl implements FragmentModule_EditGroupNoticeFragmentInjector.EditGroupNoticeFragmentSubcomponent {
    private EditGroupNoticeFragmentSubcomponentImpl(EditGroupNoticeFragment fragment) {

    }

    @Override
    public void inject(EditGroupNoticeFragment fragment) {
      injectEditGroupNoticeFragment(fragment);
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetGroupNoticeTemplate getGetGroupNoticeTemplate() {
      return new GetGroupNoticeTemplate(provideRemoteRepositoryProvider.get());
    }

    private SetGroupNotice getSetGroupNotice() {
      return new SetGroupNotice(provideRemoteRepositoryProvider.get());
    }

    /**
     * The notice template and the set-notice use case are separate instances, each built on its
     * own get() of the remote repository.
     */
    private EditGroupNoticeFragment injectEditGroupNoticeFragment(EditGroupNoticeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      EditGroupNoticeFragment_MembersInjector.injectGetGroupNoticeTemplate(instance, getGetGroupNoticeTemplate());
      EditGroupNoticeFragment_MembersInjector.injectSetGroupNotice(instance, getSetGroupNotice());
      return instance;
    }
  }

  /**
   * Injector for TopicFragment. Inner, non-static class, so it reads the outer providers directly
   * instead of holding copies of them.
   */
  private final class TopicFragmentSubcomponentImpl implements FragmentModule_TopicFragmentInjector.TopicFragmentSubcomponent {
    /**
     * The fragment passed at creation is not kept. The instance handed to inject is the one that
     * gets its fields set.
     */
    private TopicFragmentSubcomponentImpl(TopicFragment fragment) {


    }

    /**
     * Builds a new NeedAlertNotification on every call. Two injections never share one, even when
     * the providers return the same prefs and repository.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());	
    }

    /**
     * New per call; it depends only on the remote repository.
     */
    private BindByMobile getBindByMobile() {
      return new BindByMobile(provideRemoteRepositoryProvider.get());	
    }

    @Override
    public void inject(TopicFragment fragment) {
      injectTopicFragment(fragment);	
    }

    /**
     * Base-class fields are set before TopicFragment's own, so nothing set by TopicFragment's
     * injector runs against an unset base field. The fragment's remote and the one inside each use
     * case come from separate get() calls.
     */
    private TopicFragment injectTopicFragment(TopicFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      TopicFragment_MembersInjector.injectBindByMobile(instance, getBindByMobile());
      return instance;	
    }
  }

  /**
   * Factory for TopicFragment subcomponents. Each create call returns a new subcomponent.
   */
  private final class TopicFragmentSubcomponentFactory implements FragmentModule_TopicFragmentInjector.TopicFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_TopicFragmentInjector.TopicFragmentSubcomponent create(TopicFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new TopicFragmentSubcomponentImpl(fragment);	
    }
  }

  /**
   * Injector for LocationFragment. It sets only the base-class fields and adds no fields of its
   * own.
   */
  private final class LocationFragmentSubcomponentImpl implements FragmentModule_LocationFragmentInjector.LocationFragmentSubcomponent {
    private LocationFragmentSubcomponentImpl(LocationFragment fragment) {


    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());	
    }

    @Override
    public void inject(LocationFragment fragment) {
      injectLocationFragment(fragment);	
    }

    /**
     * Same order as the other injectors: the Android injector, then the base-class fields.
     */
    private LocationFragment injectLocationFragment(LocationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;	
    }
  }

  private final class LocationFragmentSubcomponentFactory implements FragmentModule_LocationFragmentInjector.LocationFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_LocationFragmentInjector.LocationFragmentSubcomponent create(LocationFragment fragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new LocationFragmentSubcomponentImpl(fragment);	
    }
  }

  /**
   * Injector for FishSubjectFragment. Beyond the base fields, it adds a GetFishSubject use case.
   */
  private final class FishSubjectFragmentSubcomponentImpl implements FragmentModule_FishSubjectFragmentInjector.FishSubjectFragmentSubcomponent {
    private FishSubjectFragmentSubcomponentImpl(FishSubjectFragment fragment) {


    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());	
    }

    /**
     * New per call, built on the remote repository.
     */
    private GetFishSubject getGetFishSubject() {
      return new GetFishSubject(provideRemoteRepositoryProvider.get());	
    }

    @Override
    public void inject(FishSubjectFragment fragment) {
      injectFishSubjectFragment(fragment);	
    }

    /**
     * The subclass field is set last, after every base-class field.
     */
    private FishSubjectFragment injectFishSubjectFragment(FishSubjectFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      FishSubjectFragment_MembersInjector.injectGetFishSubject(instance, getGetFishSubject());
      return instance;	
    }
  }

  private final class FishSubjectFragmentSubcomponentFactory implements FragmentModule_FishSubjectFragmentInjector.FishSubjectFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_FishSubjectFragmentInjector.FishSubjectFragmentSubcomponent create(FishSubjectFragment fragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new FishSubjectFragmentSubcomponentImpl(fragment);	
    }
  }

  /**
   * Injector for FishpondWikiFragment. It adds a browse record and two wiki use cases on top of
   * the base fields.
   */
  private final class FishpondWikiFragmentSubcomponentImpl implements FragmentModule_FishpondWikiFragmentInjector.FishpondWikiFragmentSubcomponent {
    private FishpondWikiFragmentSubcomponentImpl(FishpondWikiFragment fragment) {


    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());	
    }

    /**
     * New per call. The same applies to GetWikiByFishpondId below.
     */
    private GetFishWikiDetail getGetFishWikiDetail() {
      return new GetFishWikiDetail(provideRemoteRepositoryProvider.get());	
    }

    private GetWikiByFishpondId getGetWikiByFishpondId() {
      return new GetWikiByFishpondId(provideRemoteRepositoryProvider.get());	
    }

    @Override
    public void inject(FishpondWikiFragment fragment) {
      injectFishpondWikiFragment(fragment);	
    }

    /**
     * The three subclass fields follow the base ones. Of the three, only the browse record comes
     * from a provider; the two use cases are built here.
     */
    private FishpondWikiFragment injectFishpondWikiFragment(FishpondWikiFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      FishpondWikiFragment_MembersInjector.injectBrowseRecord(instance, provideBrowseRecordProvider.get());
      FishpondWikiFragment_MembersInjector.injectGetFishWikiDetail(instance, getGetFishWikiDetail());
      FishpondWikiFragment_MembersInjector.injectGetWikiByFishpondId(instance, getGetWikiByFishpondId());
      return instance;	
    }
  }

  private final class FishpondWikiFragmentSubcomponentFactory implements FragmentModule_FishpondWikiFragmentInjector.FishpondWikiFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_FishpondWikiFragmentInjector.FishpondWikiFragmentSubcomponent create(FishpondWikiFragment fragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new FishpondWikiFragmentSubcomponentImpl(fragment);	
    }
  }

  /**
   * Injector for MainWikiFragment. It sets only the base-class fields.
   */
  private final class MainWikiFragmentSubcomponentImpl implements FragmentModule_MainWikiFragmentInjector.MainWikiFragmentSubcomponent {
    private MainWikiFragmentSubcomponentImpl(MainWikiFragment fragment) {


    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());	
    }

    @Override
    public void inject(MainWikiFragment fragment) {
      injectMainWikiFragment(fragment);	
    }

    private MainWikiFragment injectMainWikiFragment(MainWikiFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;	
    }
  }

  private final class MainWikiFragmentSubcomponentFactory implements FragmentModule_MainWikiFragmentInjector.MainWikiFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_MainWikiFragmentInjector.MainWikiFragmentSubcomponent create(MainWikiFragment fragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new MainWikiFragmentSubcomponentImpl(fragment);	
    }
  }

  /**
   * Injector for AttentionPagesFragment. It sets only the base-class fields.
   */
  private final class AttentionPagesFragmentSubcomponentImpl implements FragmentModule_AttentionPagesFragmentInjector.AttentionPagesFragmentSubcomponent {
    private AttentionPagesFragmentSubcomponentImpl(AttentionPagesFragment fragment) {


    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());	
    }

    @Override
    public void inject(AttentionPagesFragment fragment) {
      injectAttentionPagesFragment(fragment);	
    }

    private AttentionPagesFragment injectAttentionPagesFragment(AttentionPagesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;	
    }
  }

  private final class AttentionPagesFragmentSubcomponentFactory implements FragmentModule_AttentionPagesFragmentInjector.AttentionPagesFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AttentionPagesFragmentInjector.AttentionPagesFragmentSubcomponent create(AttentionPagesFragment fragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new AttentionPagesFragmentSubcomponentImpl(fragment);	
    }
  }

  /**
   * Injector for ImagesPreviewFragment. It adds a DownloadFile on top of the base fields.
   */
  private final class ImagesPreviewFragmentSubcomponentImpl implements FragmentModule_ImagesPreviewFragmentInjector.ImagesPreviewFragmentSubcomponent {
    private ImagesPreviewFragmentSubcomponentImpl(ImagesPreviewFragment fragment) {


    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());	
    }

    @Override
    public void inject(ImagesPreviewFragment fragment) {
      injectImagesPreviewFragment(fragment);	
    }

    private ImagesPreviewFragment injectImagesPreviewFragment(ImagesPreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // DownloadFile takes no dependencies and is constructed directly, so each injected fragment
      // gets its own.
      ImagesPreviewFragment_MembersInjector.injectDownloadFile(instance, new DownloadFile());
      return instance;	
    }
  }

  private final class ImagesPreviewFragmentSubcomponentFactory implements FragmentModule_ImagesPreviewFragmentInjector.ImagesPreviewFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ImagesPreviewFragmentInjector.ImagesPreviewFragmentSubcomponent create(ImagesPreviewFragment fragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new ImagesPreviewFragmentSubcomponentImpl(fragment);	
    }
  }

  /**
   * Injector for VideoPreviewFragment. It mirrors the image preview injector, including its own
   * DownloadFile.
   */
  private final class VideoPreviewFragmentSubcomponentImpl implements FragmentModule_VideoPreviewFragmentInjector.VideoPreviewFragmentSubcomponent {
    private VideoPreviewFragmentSubcomponentImpl(VideoPreviewFragment fragment) {


    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());	
    }

    @Override
    public void inject(VideoPreviewFragment fragment) {
      injectVideoPreviewFragment(fragment);	
    }

    private VideoPreviewFragment injectVideoPreviewFragment(VideoPreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // DownloadFile takes no dependencies and is constructed directly, once per injection.
      VideoPreviewFragment_MembersInjector.injectDownloadFile(instance, new DownloadFile());
      return instance;	
    }
  }

  private final class VideoPreviewFragmentSubcomponentFactory implements FragmentModule_VideoPreviewFragmentInjector.VideoPreviewFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_VideoPreviewFragmentInjector.VideoPreviewFragmentSubcomponent create(VideoPreviewFragment fragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new VideoPreviewFragmentSubcomponentImpl(fragment);	
    }
  }

  /**
   * Injector for CropImageFragment. Its extra dependency is a SaveAvatar use case.
   *
   * Fills CropImageFragment with the common fields plus a SaveAvatar.
   */
  private final class CropImageFragmentSubcomponentImpl implements FragmentModule_CropImageFragmentInjector.CropImageFragmentSubcomponent {
    private CropImageFragmentSubcomponentImpl(CropImageFragment fragment) {


    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());	
    }

    /**
     * New per call. It combines an upload-file use case with the remote repository.
     */
    private SaveAvatar getSaveAvatar() {
      return new SaveAvatar(getUploadFile(), provideRemoteRepositoryProvider.get());	
    }

    @Override
    public void inject(CropImageFragment fragment) {
      injectCropImageFragment(fragment);	
    }

    // Uses the component-level NeedAlertNotification and SaveAvatar providers.
    private CropImageFragment injectCropImageFragment(CropImageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // SaveAvatar is the only fragment-specific field and is set last.
      CropImageFragment_MembersInjector.injectSaveAvatar(instance, getSaveAvatar());
      return instance;
    }
  }

  /**
   * Fills SimpleGalleryFragment with only the common fragment fields.
   */
  private final class SimpleGalleryFragmentSubcomponentImpl implements FragmentModule_SimpleGalleryFragmentInjector.SimpleGalleryFragmentSubcomponent {
    /**
     * The fragment argument is not stored. The subcomponent keeps no state of its own, so one
     * instance could inject several fragments of this type.
     */
    private SimpleGalleryFragmentSubcomponentImpl(SimpleGalleryFragment instance) {


    }

    @Override
    public void inject(SimpleGalleryFragment fragment) {
      // The returned instance is ignored because the fields are set on the caller's object in
      // place.
      injectSimpleGalleryFragment(fragment);
    }

    /**
     * The supertype's injector is set first, then the common fragment fields, following the class
     * hierarchy from the top down. Each value is fetched at injection time, so a provider that
     * yields new objects gives each fragment its own.
     */
    private SimpleGalleryFragment injectSimpleGalleryFragment(SimpleGalleryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }

    /**
     * Builds a new NeedAlertNotification on every call, so fragments never share one. Its
     * repository comes from a separate get(), and it is the same object the fragment received only
     * if that provider returns one instance.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }
  }

  /**
   * Fills DragGalleryFragment with only the common fragment fields.
   */
  private final class DragGalleryFragmentSubcomponentImpl implements FragmentModule_DragGalleryFragmentInjector.DragGalleryFragmentSubcomponent {
    private DragGalleryFragmentSubcomponentImpl(DragGalleryFragment instance) {


    }

    @Override
    public void inject(DragGalleryFragment fragment) {
      injectDragGalleryFragment(fragment);
    }

    /**
     * Same order as the other fragments: supertype injector, then common fields.
     */
    private DragGalleryFragment injectDragGalleryFragment(DragGalleryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }
  }

  /**
   * The factory creates a fresh subcomponent for each fragment passed in.
   */
  private final class DragGalleryFragmentSubcomponentFactory implements FragmentModule_DragGalleryFragmentInjector.DragGalleryFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_DragGalleryFragmentInjector.DragGalleryFragmentSubcomponent create(DragGalleryFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new DragGalleryFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Fills ChangeAvatarFragment with only the common fragment fields.
   */
  private final class ChangeAvatarFragmentSubcomponentImpl implements FragmentModule_ChangeAvatarFragmentInjector.ChangeAvatarFragmentSubcomponent {
    private ChangeAvatarFragmentSubcomponentImpl(ChangeAvatarFragment instance) {


    }

    @Override
    public void inject(ChangeAvatarFragment fragment) {
      injectChangeAvatarFragment(fragment);
    }

    private ChangeAvatarFragment injectChangeAvatarFragment(ChangeAvatarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }
  }

  private final class ChangeAvatarFragmentSubcomponentFactory implements FragmentModule_ChangeAvatarFragmentInjector.ChangeAvatarFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ChangeAvatarFragmentInjector.ChangeAvatarFragmentSubcomponent create(ChangeAvatarFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeAvatarFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Fills ItemListFragment with the common fields plus an InviteUser use case.
   */
  private final class ItemListFragmentSubcomponentImpl implements FragmentModule_ItemListFragmentInjector.ItemListFragmentSubcomponent {
    private ItemListFragmentSubcomponentImpl(ItemListFragment instance) {


    }

    @Override
    public void inject(ItemListFragment fragment) {
      injectItemListFragment(fragment);
    }

    private ItemListFragment injectItemListFragment(ItemListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Fragment-specific fields come after all common ones, so the common fields are already set
      // when this one is.
      ItemListFragment_MembersInjector.injectInviteUser(instance, getInviteUser());
      return instance;
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Each injection gets a new InviteUser wrapping the repository, which is fetched again for it.
     */
    private InviteUser getInviteUser() {
      return new InviteUser(provideRemoteRepositoryProvider.get());
    }
  }

  /**
   * Creates a subcomponent for ItemListFragment and rejects null.
   */
  private final class ItemListFragmentSubcomponentFactory implements FragmentModule_ItemListFragmentInjector.ItemListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ItemListFragmentInjector.ItemListFragmentSubcomponent create(ItemListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ItemListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Fills NewRankingFragment with the common fields plus two rule use cases, each built new per
   * injection.
   */
  private final class NewRankingFragmentSubcomponentImpl implements FragmentModule_RankingFragmentInjector.NewRankingFragmentSubcomponent {
    private NewRankingFragmentSubcomponentImpl(NewRankingFragment instance) {


    }

    @Override
    public void inject(NewRankingFragment fragment) {
      injectNewRankingFragment(fragment);
    }

    private NewRankingFragment injectNewRankingFragment(NewRankingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Both rule use cases wrap the same repository provider, but each calls get() on it
      // separately.
      NewRankingFragment_MembersInjector.injectGetActiveScoreRule(instance, getGetActiveScoreRule());
      NewRankingFragment_MembersInjector.injectGetCelebrityRankingRule(instance, getGetCelebrityRankingRule());
      return instance;
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetActiveScoreRule getGetActiveScoreRule() {
      return new GetActiveScoreRule(provideRemoteRepositoryProvider.get());
    }

    private GetCelebrityRankingRule getGetCelebrityRankingRule() {
      return new GetCelebrityRankingRule(provideRemoteRepositoryProvider.get());
    }
  }

  /**
   * Creates a subcomponent for NewRankingFragment and rejects null.
   */
  private final class NewRankingFragmentSubcomponentFactory implements FragmentModule_RankingFragmentInjector.NewRankingFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_RankingFragmentInjector.NewRankingFragmentSubcomponent create(NewRankingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NewRankingFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Fills AnnouncementFragment with the common fields, two new use cases, and a BrowseRecord from
   * the shared provider.
   */
  private final class AnnouncementFragmentSubcomponentImpl implements FragmentModule_AnnouncementFragmentInjector.AnnouncementFragmentSubcomponent {
    private AnnouncementFragmentSubcomponentImpl(AnnouncementFragment instance) {


    }

    @Override
    public void inject(AnnouncementFragment fragment) {
      injectAnnouncementFragment(fragment);
    }

    private AnnouncementFragment injectAnnouncementFragment(AnnouncementFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      AnnouncementFragment_MembersInjector.injectSupportFishpondAnnouncement(instance, getSupportFishpondAnnouncement());
      AnnouncementFragment_MembersInjector.injectGetAnnouncementDetail(instance, getGetAnnouncementDetail());
      // Unlike the use cases, BrowseRecord comes straight from the component provider. Whether
      // fragments share it depends on that provider.
      AnnouncementFragment_MembersInjector.injectBrowseRecord(instance, provideBrowseRecordProvider.get());
      return instance;
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private SupportFishpondAnnouncement getSupportFishpondAnnouncement() {
      return new SupportFishpondAnnouncement(provideRemoteRepositoryProvider.get());
    }

    private GetAnnouncementDetail getGetAnnouncementDetail() {
      return new GetAnnouncementDetail(provideRemoteRepositoryProvider.get());
    }
  }

  /**
   * Creates a subcomponent for AnnouncementFragment and rejects null.
   */
  private final class AnnouncementFragmentSubcomponentFactory implements FragmentModule_AnnouncementFragmentInjector.AnnouncementFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AnnouncementFragmentInjector.AnnouncementFragmentSubcomponent create(AnnouncementFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AnnouncementFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Fills ActivityFragment with the common fields, five use cases, and a BrowseRecord.
   */
  private final class ActivityFragmentSubcomponentImpl implements FragmentModule_ActivityFragmentInjector.ActivityFragmentSubcomponent {
    private ActivityFragmentSubcomponentImpl(ActivityFragment instance) {


    }

    @Override
    public void inject(ActivityFragment fragment) {
      injectActivityFragment(fragment);
    }

    private ActivityFragment injectActivityFragment(ActivityFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // The use cases are injected in a fixed order after the common fields. Each builder call
      // makes a new object, so changing the order does not change which objects are injected.
      ActivityFragment_MembersInjector.injectGetActivityDetail(instance, getGetActivityDetail());
      ActivityFragment_MembersInjector.injectLike(instance, getLike());
      ActivityFragment_MembersInjector.injectAttention(instance, getAttention());
      ActivityFragment_MembersInjector.injectRecordShare(instance, getRecordShare());
      // BrowseRecord is the only field here taken directly from a component provider; the rest are
      // built per injection.
      ActivityFragment_MembersInjector.injectBrowseRecord(instance, provideBrowseRecordProvider.get());
      ActivityFragment_MembersInjector.injectJoinFishpondActivity(instance, getJoinFishpondActivity());
      return instance;
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetActivityDetail getGetActivityDetail() {
      return new GetActivityDetail(provideRemoteRepositoryProvider.get());
    }

    private Like getLike() {
      return new Like(provideRemoteRepositoryProvider.get());
    }

    private Attention getAttention() {
      return new Attention(provideRemoteRepositoryProvider.get());
    }

    private JoinFishpondActivity getJoinFishpondActivity() {
      return new JoinFishpondActivity(provideRemoteRepositoryProvider.get());
    }
  }

  /**
   * Creates a subcomponent for ActivityFragment and rejects null.
   */
  private final class ActivityFragmentSubcomponentFactory implements FragmentModule_ActivityFragmentInjector.ActivityFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ActivityFragmentInjector.ActivityFragmentSubcomponent create(ActivityFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ActivityFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Creates a subcomponent for CropImageFragment and rejects null.
   */
  private final class CropImageFragmentSubcomponentFactory implements FragmentModule_CropImageFragmentInjector.CropImageFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CropImageFragmentInjector.CropImageFragmentSubcomponent create(CropImageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CropImageFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Creates the injector for one GalleryFragment. Each create call makes a new injector, so
   * nothing is shared between two gallery fragments except what the outer providers return.
   */
  private final class GalleryFragmentSubcomponentFactory
      implements FragmentModule_GalleryFragmentInjector.GalleryFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_GalleryFragmentInjector.GalleryFragmentSubcomponent create(
        GalleryFragment fragment) {
      // A null fragment fails here with a NullPointerException at creation time, not later inside
      // inject.
      Preconditions.checkNotNull(fragment);
      return new GalleryFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for GalleryFragment. It fills the base fragment members and then the gallery's own
   * SaveIndexImage.
   */
  private final class GalleryFragmentSubcomponentImpl
      implements FragmentModule_GalleryFragmentInjector.GalleryFragmentSubcomponent {
    /**
     * The fragment argument is not stored, so this injector keeps no reference to the fragment
     * once inject returns.
     */
    private GalleryFragmentSubcomponentImpl(GalleryFragment fragment) {}

    /**
     * Returns a new NeedAlertNotification on every call. Each injected fragment gets its own
     * instance, built from whatever the prefs and repository providers return at that moment.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Like the other use-case getters, this builds a fresh SaveIndexImage per call, so two gallery
     * fragments never share one.
     */
    private SaveIndexImage getSaveIndexImage() {
      return new SaveIndexImage(getUploadFile(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(GalleryFragment fragment) {
      injectGalleryFragment(fragment);
    }

    /**
     * Members are set in class order: the DaggerFragment injector first, then the BaseFragment
     * fields, then the gallery's own field. Keep new subclass fields after the base ones so a
     * subtype setter still runs last. Returns the same instance it was given.
     */
    private GalleryFragment injectGalleryFragment(GalleryFragment instance) {
      // The injector set here is what lets this fragment's children be injected. It goes in before
      // any other field.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      // Every fragment type in this component receives its own NeedAlertNotification through the
      // base-class setter, so a change to its constructor must be repeated in each injector.
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Only GalleryFragment receives SaveIndexImage. The other fragment types stop after the base
      // members.
      GalleryFragment_MembersInjector.injectSaveIndexImage(instance, getSaveIndexImage());
      return instance;
    }
  }

  private final class SimpleGalleryFragmentSubcomponentFactory
      implements FragmentModule_SimpleGalleryFragmentInjector.SimpleGalleryFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SimpleGalleryFragmentInjector.SimpleGalleryFragmentSubcomponent create(
        SimpleGalleryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SimpleGalleryFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ModifyPasswordFragmentSubcomponentFactory
      implements FragmentModule_ModifyPasswordFragmentInjector.ModifyPasswordFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ModifyPasswordFragmentInjector.ModifyPasswordFragmentSubcomponent create(
        ModifyPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ModifyPasswordFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for ModifyPasswordFragment. It sets only the base fragment members.
   */
  private final class ModifyPasswordFragmentSubcomponentImpl
      implements FragmentModule_ModifyPasswordFragmentInjector.ModifyPasswordFragmentSubcomponent {
    private ModifyPasswordFragmentSubcomponentImpl(ModifyPasswordFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ModifyPasswordFragment fragment) {
      injectModifyPasswordFragment(fragment);
    }

    /**
     * Same base order as the gallery injector, with no fragment-specific fields after it.
     */
    private ModifyPasswordFragment injectModifyPasswordFragment(ModifyPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class GetCaptchaFragmentSubcomponentFactory
      implements FragmentModule_GetCaptchaFragmentInjector.GetCaptchaFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_GetCaptchaFragmentInjector.GetCaptchaFragmentSubcomponent create(
        GetCaptchaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GetCaptchaFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for GetCaptchaFragment. It sets only the base fragment members.
   */
  private final class GetCaptchaFragmentSubcomponentImpl
      implements FragmentModule_GetCaptchaFragmentInjector.GetCaptchaFragmentSubcomponent {
    private GetCaptchaFragmentSubcomponentImpl(GetCaptchaFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(GetCaptchaFragment fragment) {
      injectGetCaptchaFragment(fragment);
    }

    private GetCaptchaFragment injectGetCaptchaFragment(GetCaptchaFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class PrivateSettingsFragmentSubcomponentFactory
      implements FragmentModule_PrivateSettingsFragmentInjector.PrivateSettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_PrivateSettingsFragmentInjector.PrivateSettingsFragmentSubcomponent create(
        PrivateSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PrivateSettingsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for PrivateSettingsFragment. It adds the two privacy use cases and direct access to
   * StillPrefs.
   */
  private final class PrivateSettingsFragmentSubcomponentImpl
      implements FragmentModule_PrivateSettingsFragmentInjector.PrivateSettingsFragmentSubcomponent {
    private PrivateSettingsFragmentSubcomponentImpl(PrivateSettingsFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private SetLikePrivate getSetLikePrivate() {
      return new SetLikePrivate(provideRemoteRepositoryProvider.get());
    }

    private SetAttentionPrivate getSetAttentionPrivate() {
      return new SetAttentionPrivate(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(PrivateSettingsFragment fragment) {
      injectPrivateSettingsFragment(fragment);
    }

    /**
     * The base members come first. Then SetLikePrivate, SetAttentionPrivate and StillPrefs are
     * set, in that order.
     */
    private PrivateSettingsFragment injectPrivateSettingsFragment(
        PrivateSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // SetLikePrivate and SetAttentionPrivate each wrap only the repository and are new per
      // injection.
      PrivateSettingsFragment_MembersInjector.injectSetLikePrivate(instance, getSetLikePrivate());
      PrivateSettingsFragment_MembersInjector.injectSetAttentionPrivate(instance, getSetAttentionPrivate());
      // The fragment also gets StillPrefs directly. This comes from the same provider used for its
      // NeedAlertNotification, so it is the same object only if that provider returns one.
      PrivateSettingsFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
      return instance;
    }
  }

  private final class AccountBindingFragmentSubcomponentFactory
      implements FragmentModule_AccountBindingFragmentInjector.AccountBindingFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AccountBindingFragmentInjector.AccountBindingFragmentSubcomponent create(
        AccountBindingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountBindingFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for AccountBindingFragment. It adds BindByMobile on top of the base members.
   */
  private final class AccountBindingFragmentSubcomponentImpl
      implements FragmentModule_AccountBindingFragmentInjector.AccountBindingFragmentSubcomponent {
    private AccountBindingFragmentSubcomponentImpl(AccountBindingFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private BindByMobile getBindByMobile() {
      return new BindByMobile(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(AccountBindingFragment fragment) {
      injectAccountBindingFragment(fragment);
    }

    private AccountBindingFragment injectAccountBindingFragment(AccountBindingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // BindByMobile is created fresh for each injected fragment, with only the repository as its
      // input.
      AccountBindingFragment_MembersInjector.injectBindByMobile(instance, getBindByMobile());
      return instance;
    }
  }

  private final class PushSettingsFragmentSubcomponentFactory
      implements FragmentModule_PushSettingsFragmentInjector.PushSettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_PushSettingsFragmentInjector.PushSettingsFragmentSubcomponent create(
        PushSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PushSettingsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for PushSettingsFragment. It adds the read and the update use case for push settings.
   */
  private final class PushSettingsFragmentSubcomponentImpl
      implements FragmentModule_PushSettingsFragmentInjector.PushSettingsFragmentSubcomponent {
    private PushSettingsFragmentSubcomponentImpl(PushSettingsFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetPushSettings getGetPushSettings() {
      return new GetPushSettings(provideRemoteRepositoryProvider.get());
    }

    private UpdatePushSettings getUpdatePushSettings() {
      return new UpdatePushSettings(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(PushSettingsFragment fragment) {
      injectPushSettingsFragment(fragment);
    }

    private PushSettingsFragment injectPushSettingsFragment(PushSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // GetPushSettings and UpdatePushSettings are separate objects, each built from the
      // repository provider on this call.
      PushSettingsFragment_MembersInjector.injectGetPushSettings(instance, getGetPushSettings());
      PushSettingsFragment_MembersInjector.injectUpdatePushSettings(instance, getUpdatePushSettings());
      return instance;
    }
  }

  private final class SubmitSuccessFragmentSubcomponentFactory
      implements FragmentModule_SubmitSuccessFragmentInjector.SubmitSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SubmitSuccessFragmentInjector.SubmitSuccessFragmentSubcomponent create(
        SubmitSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SubmitSuccessFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for SubmitSuccessFragment. It sets only the base fragment members.
   */
  private final class SubmitSuccessFragmentSubcomponentImpl
      implements FragmentModule_SubmitSuccessFragmentInjector.SubmitSuccessFragmentSubcomponent {
    private SubmitSuccessFragmentSubcomponentImpl(SubmitSuccessFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(SubmitSuccessFragment fragment) {
      injectSubmitSuccessFragment(fragment);
    }

    private SubmitSuccessFragment injectSubmitSuccessFragment(SubmitSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * Injector for FeedbackFragment. It sets only the base fragment members, in the same order as
   * the other injectors.
   */
  private final class FeedbackFragmentSubcomponentImpl
      implements FragmentModule_FeedbackFragmentInjector.FeedbackFragmentSubcomponent {
    private FeedbackFragmentSubcomponentImpl(FeedbackFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(FeedbackFragment fragment) {
      injectFeedbackFragment(fragment);
    }

    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * Each Factory follows the same rule: reject a null fragment, then return a fresh subcomponent
   * for that one fragment.
   */
  private final class FeedbackFragmentSubcomponentFactory
      implements FragmentModule_FeedbackFragmentInjector.FeedbackFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_FeedbackFragmentInjector.FeedbackFragmentSubcomponent create(
        FeedbackFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent exists.
      // Without this check it would surface later, inside inject.
      Preconditions.checkNotNull(fragment);
      return new FeedbackFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BindingMobileFragmentSubcomponentImpl
      implements FragmentModule_BindMobileFragmentInjector.BindingMobileFragmentSubcomponent {
    /**
     * The fragment is not stored. Everything this subcomponent hands out comes from the outer
     * providers or is built new on each call.
     */
    private BindingMobileFragmentSubcomponentImpl(BindingMobileFragment fragment) {}

    /**
     * A new NeedAlertNotification is made on every call, reading both providers at that moment.
     * Two fragments therefore never share one instance, though they may share the preferences and
     * repository objects behind it.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(
          provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Both area code use cases are built new for each injection, on top of the same repository
     * provider.
     */
    private GetAreaCodeList getGetAreaCodeList() {
      return new GetAreaCodeList(provideProvinceRepositoryProvider.get());
    }

    private GetCurrentAreaCode getGetCurrentAreaCode() {
      return new GetCurrentAreaCode(provideProvinceRepositoryProvider.get());
    }

    @Override
    public void inject(BindingMobileFragment fragment) {
      injectBindingMobileFragment(fragment);
    }

    /**
     * Members are set in class-hierarchy order: the DaggerFragment injector first, then the
     * BaseFragment members, then those declared by BindingMobileFragment. Keep new fields in the
     * matching group so a subclass member is never set before the base ones.
     */
    private BindingMobileFragment injectBindingMobileFragment(BindingMobileFragment instance) {
      // The dispatching injector lets this fragment act as the injector for its own child
      // fragments, so children resolve through this same component.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(
          instance, getNeedAlertNotification());
      BindingMobileFragment_MembersInjector.injectGetAreaCodeList(instance, getGetAreaCodeList());
      BindingMobileFragment_MembersInjector.injectGetCurrentAreaCode(
          instance, getGetCurrentAreaCode());
      // The fragment is filled in place. inject ignores this return value.
      return instance;
    }
  }

  private final class BindingMobileFragmentSubcomponentFactory
      implements FragmentModule_BindMobileFragmentInjector.BindingMobileFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindMobileFragmentInjector.BindingMobileFragmentSubcomponent create(
        BindingMobileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BindingMobileFragmentSubcomponentImpl(fragment);
    }
  }

  private final class EditFragmentSubcomponentImpl
      implements FragmentModule_EditFragmentInjector.EditFragmentSubcomponent {
    /**
     * EditFragment declares no members of its own, so only the DaggerFragment and BaseFragment
     * members are set.
     */
    private EditFragmentSubcomponentImpl(EditFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(
          provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(EditFragment fragment) {
      injectEditFragment(fragment);
    }

    private EditFragment injectEditFragment(EditFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(
          instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class EditFragmentSubcomponentFactory
      implements FragmentModule_EditFragmentInjector.EditFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_EditFragmentInjector.EditFragmentSubcomponent create(EditFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditFragmentSubcomponentImpl(fragment);
    }
  }

  private final class UserProfileFragmentSubcomponentImpl
      implements FragmentModule_UserProfileFragmentInjector.UserProfileFragmentSubcomponent {
    private UserProfileFragmentSubcomponentImpl(UserProfileFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(
          provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(UserProfileFragment fragment) {
      injectUserProfileFragment(fragment);
    }

    /**
     * Same base order as the other fragments. The LocationClient is added last because only
     * UserProfileFragment declares it.
     */
    private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(
          instance, getNeedAlertNotification());
      UserProfileFragment_MembersInjector.injectLocationClient(
          instance, provideLocationClientProvider.get());
      return instance;
    }
  }

  private final class UserProfileFragmentSubcomponentFactory
      implements FragmentModule_UserProfileFragmentInjector.UserProfileFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_UserProfileFragmentInjector.UserProfileFragmentSubcomponent create(
        UserProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UserProfileFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SettingsFragmentSubcomponentImpl
      implements FragmentModule_SettingsFragmentInjector.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {}

    /**
     * Each subcomponent keeps its own copy of this helper. Changing how NeedAlertNotification is
     * built means changing every copy.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(
          provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Logout is built new for each injected SettingsFragment. Any state it holds lasts only as
     * long as that fragment.
     */
    private Logout getLogout() {
      return new Logout(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    /**
     * SettingsFragment adds two members after the base set: a per-injection Logout and the shared
     * CommonJumper from the provider.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(
          instance, getNeedAlertNotification());
      SettingsFragment_MembersInjector.injectLogout(instance, getLogout());
      SettingsFragment_MembersInjector.injectJumper(instance, provideCommonJumperProvider.get());
      return instance;
    }
  }

  private final class SettingsFragmentSubcomponentFactory
      implements FragmentModule_SettingsFragmentInjector.SettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SettingsFragmentInjector.SettingsFragmentSubcomponent create(
        SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Like, Attention, DeleteAnswer, AdoptAnswer, GetAppendRewardList and Collect are all built on
   * the same remote repository provider. Each is created new when the fragment is injected.
   */
  private final class AnswerDetailFragmentSubcomponentImpl
      implements FragmentModule_AnswerDetailFragmentInjector.AnswerDetailFragmentSubcomponent {
    private AnswerDetailFragmentSubcomponentImpl(AnswerDetailFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(
          provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private Like getLike() {
      return new Like(provideRemoteRepositoryProvider.get());
    }

    private Attention getAttention() {
      return new Attention(provideRemoteRepositoryProvider.get());
    }

    /**
     * GetHotComments is composed from two other comment use cases. Each call builds all three
     * objects anew.
     */
    private GetHotComments getGetHotComments() {
      return new GetHotComments(getGetAuthorComments(), getGetComments());
    }

    private DeleteAnswer getDeleteAnswer() {
      return new DeleteAnswer(provideRemoteRepositoryProvider.get());
    }

    private AdoptAnswer getAdoptAnswer() {
      return new AdoptAnswer(provideRemoteRepositoryProvider.get());
    }

    private GetAppendRewardList getGetAppendRewardList() {
      return new GetAppendRewardList(provideRemoteRepositoryProvider.get());
    }

    private Collect getCollect() {
      return new Collect(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(AnswerDetailFragment fragment) {
      injectAnswerDetailFragment(fragment);
    }

    /**
     * Within one injection every getX call runs once, so each use case field holds its own
     * distinct object.
     */
    private AnswerDetailFragment injectAnswerDetailFragment(AnswerDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(
          instance, getNeedAlertNotification());
      AnswerDetailFragment_MembersInjector.injectLike(instance, getLike());
      AnswerDetailFragment_MembersInjector.injectAttention(instance, getAttention());
      AnswerDetailFragment_MembersInjector.injectGetHotComments(instance, getGetHotComments());
      // The share recorder comes from the outer component rather than this subcomponent.
      // QuestionDetailFragment draws it from the same place.
      AnswerDetailFragment_MembersInjector.injectRecordShare(
          instance, DaggerAppComponent.this.getRecordShare());
      AnswerDetailFragment_MembersInjector.injectDeleteAnswer(instance, getDeleteAnswer());
      AnswerDetailFragment_MembersInjector.injectAdoptAnswer(instance, getAdoptAnswer());
      AnswerDetailFragment_MembersInjector.injectGetAppendRewardList(
          instance, getGetAppendRewardList());
      AnswerDetailFragment_MembersInjector.injectCollect(instance, getCollect());
      return instance;
    }
  }

  private final class AnswerDetailFragmentSubcomponentFactory
      implements FragmentModule_AnswerDetailFragmentInjector.AnswerDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AnswerDetailFragmentInjector.AnswerDetailFragmentSubcomponent create(
        AnswerDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AnswerDetailFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Shares most use cases with the answer detail subcomponent, but builds its own copies. It adds
   * DeleteQuestion and InviteUser.
   */
  private final class QuestionDetailFragmentSubcomponentImpl
      implements FragmentModule_QuestionDetailFragmentInjector.QuestionDetailFragmentSubcomponent {
    private QuestionDetailFragmentSubcomponentImpl(QuestionDetailFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(
          provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private Like getLike() {
      return new Like(provideRemoteRepositoryProvider.get());
    }

    private Attention getAttention() {
      return new Attention(provideRemoteRepositoryProvider.get());
    }

    private DeleteQuestion getDeleteQuestion() {
      return new DeleteQuestion(provideRemoteRepositoryProvider.get());
    }

    private DeleteAnswer getDeleteAnswer() {
      return new DeleteAnswer(provideRemoteRepositoryProvider.get());
    }

    private GetAppendRewardList getGetAppendRewardList() {
      return new GetAppendRewardList(provideRemoteRepositoryProvider.get());
    }

    private InviteUser getInviteUser() {
      return new InviteUser(provideRemoteRepositoryProvider.get());
    }

    private AdoptAnswer getAdoptAnswer() {
      return new AdoptAnswer(provideRemoteRepositoryProvider.get());
    }

    private Collect getCollect() {
      return new Collect(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(QuestionDetailFragment fragment) {
      injectQuestionDetailFragment(fragment);
    }

    /**
     * The base members come first, then the question-specific ones. BrowseRecord and the share
     * recorder come from the outer component, while the rest are built per injection.
     */
    private QuestionDetailFragment injectQuestionDetailFragment(QuestionDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(
          instance, getNeedAlertNotification());
      QuestionDetailFragment_MembersInjector.injectLike(instance, getLike());
      QuestionDetailFragment_MembersInjector.injectAttention(instance, getAttention());
      QuestionDetailFragment_MembersInjector.injectDeleteQuestion(
          instance, getDeleteQuestion());
      QuestionDetailFragment_MembersInjector.injectDeleteAnswer(instance, getDeleteAnswer());
      QuestionDetailFragment_MembersInjector.injectRecordShare(
          instance, DaggerAppComponent.this.getRecordShare());
      // Only QuestionDetailFragment receives the BrowseRecord, taken from its provider at
      // injection time.
      QuestionDetailFragment_MembersInjector.injectBrowseRecord(
          instance, provideBrowseRecordProvider.get());
      QuestionDetailFragment_MembersInjector.injectGetAppendRewardList(
          instance, getGetAppendRewardList());
      QuestionDetailFragment_MembersInjector.injectInviteUser(instance, getInviteUser());
      QuestionDetailFragment_MembersInjector.injectAdoptAnswer(instance, getAdoptAnswer());
      QuestionDetailFragment_MembersInjector.injectCollect(instance, getCollect());
      return instance;
    }
  }

  /**
   * Like the other factories, this rejects a null fragment before building the subcomponent.
   */
  private final class QuestionDetailFragmentSubcomponentFactory
      implements FragmentModule_QuestionDetailFragmentInjector.QuestionDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_QuestionDetailFragmentInjector.QuestionDetailFragmentSubcomponent create(
        QuestionDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuestionDetailFragmentSubcomponentImpl(fragment);
    }
  }

    /**
     * Injects EvaluationDetailFragment. Its detail lookup and share recording come from the outer
     * component, and its Like comes from a local getter.
     */
  private final class EvaluationDetailFragmentSubcomponentImpl
      implements FragmentModule_EvaluationDetailFragmentInjector.EvaluationDetailFragmentSubcomponent {
    private EvaluationDetailFragmentSubcomponentImpl(EvaluationDetailFragment fragment) {}

        private Like getLike() {
            return new Like(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(EvaluationDetailFragment fragment) {
            injectEvaluationDetailFragment(fragment);
        }

        private EvaluationDetailFragment injectEvaluationDetailFragment(EvaluationDetailFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            // Share recording and the browse record use the same outer sources here as in
            // ProductionFragment. A change to either one affects both fragments.
            EvaluationDetailFragment_MembersInjector.injectGetEvaluationDetail(instance, DaggerAppComponent.this.getGetEvaluationDetail());
            EvaluationDetailFragment_MembersInjector.injectLike(instance, getLike());
            EvaluationDetailFragment_MembersInjector.injectRecordShare(instance, DaggerAppComponent.this.getRecordShare());
            EvaluationDetailFragment_MembersInjector.injectBrowseRecord(instance, DaggerAppComponent.this.provideBrowseRecordProvider.get());
            return instance;
        }
  }

    /**
     * Each factory only checks its argument and wraps it. The subcomponent constructors ignore the
     * fragment, so nothing keeps a reference to it after create returns.
     */
    private final class SearchFragmentSubcomponentFactory implements FragmentModule_SearchFragmentInjector.SearchFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_SearchFragmentInjector.SearchFragmentSubcomponent create(SearchFragment fragment) {
            // A null fragment throws a NullPointerException here, before any subcomponent is built
            // or any field is touched.
            Preconditions.checkNotNull(fragment);
            return new SearchFragmentSubcomponentImpl(fragment);
        }
    }

    private final class SearchResultFragmentSubcomponentFactory implements FragmentModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent create(SearchResultFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SearchResultFragmentSubcomponentImpl(fragment);
        }
    }

    private final class ProductionFragmentSubcomponentFactory implements FragmentModule_ProductionFragmentInjector.ProductionFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_ProductionFragmentInjector.ProductionFragmentSubcomponent create(ProductionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ProductionFragmentSubcomponentImpl(fragment);
        }
    }

    private final class PostListFragmentSubcomponentFactory implements FragmentModule_PostListFragmentInjector.PostListFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_PostListFragmentInjector.PostListFragmentSubcomponent create(PostListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PostListFragmentSubcomponentImpl(fragment);
        }
    }

    private final class EvaluationDetailFragmentSubcomponentFactory implements FragmentModule_EvaluationDetailFragmentInjector.EvaluationDetailFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_EvaluationDetailFragmentInjector.EvaluationDetailFragmentSubcomponent create(EvaluationDetailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EvaluationDetailFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Injects SearchResultFragment. The use cases built here belong to this one injection and are
     * not shared with other fragments or later injections.
     */
    private final class SearchResultFragmentSubcomponentImpl implements FragmentModule_SearchResultFragmentInjector.SearchResultFragmentSubcomponent {
        private SearchResultFragmentSubcomponentImpl(SearchResultFragment fragment) {
        }

        /**
         * Returns a new Like on every call. Two calls give two objects that share only what the
         * repository provider hands back.
         */
        private Like getLike() {
            return new Like(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private Attention getAttention() {
            return new Attention(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private GetTaskCredits getGetTaskCredits() {
            return new GetTaskCredits(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private JoinFishpond getJoinFishpond() {
            return new JoinFishpond(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        /**
         * Argument order is preferences first, then repository. Every subcomponent builds this
         * object the same way, so a change to the constructor must be made in each of them.
         */
        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private SetFishExperience getSetFishExperience() {
            return new SetFishExperience(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        /**
         * The fragment passed here is the one that gets filled. The instance given to create is
         * not used.
         */
        @Override
        public void inject(SearchResultFragment fragment) {
            injectSearchResultFragment(fragment);
        }

        /**
         * Sets the DaggerFragment injector first, then the BaseFragment members, then the subclass
         * members. All of them are set before inject returns, so the fragment should not read
         * these fields before its injection has run.
         */
        private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
            // Gets a separate NeedAlertNotification from the one any other fragment holds, because
            // the getter builds a new one per call.
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            SearchResultFragment_MembersInjector.injectLike(instance, getLike());
            SearchResultFragment_MembersInjector.injectAttention(instance, getAttention());
            SearchResultFragment_MembersInjector.injectJoinFishpond(instance, getJoinFishpond());
            SearchResultFragment_MembersInjector.injectGetTaskCredits(instance, getGetTaskCredits());
            // The fish-experience list use case comes from the outer component rather than from a
            // local getter, unlike its setter on the next line.
            SearchResultFragment_MembersInjector.injectGetFishExperienceList(instance, DaggerAppComponent.this.getGetFishExperienceList());
            SearchResultFragment_MembersInjector.injectSetFishExperience(instance, getSetFishExperience());
            return instance;
        }
    }

    /**
     * Injects ProductionFragment. This has the widest member set here: it mixes repository-backed
     * use cases, helpers with no arguments, and shared objects taken straight from providers.
     */
    private final class ProductionFragmentSubcomponentImpl implements FragmentModule_ProductionFragmentInjector.ProductionFragmentSubcomponent {
        private ProductionFragmentSubcomponentImpl(ProductionFragment fragment) {
        }

        private Like getLike() {
            return new Like(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private Collect getCollect() {
            return new Collect(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private Attention getAttention() {
            return new Attention(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private DeleteProduction getDeleteProduction() {
            return new DeleteProduction(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private GetProductionDetailByIds getGetProductionDetailByIds() {
            return new GetProductionDetailByIds(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private SetProductionPermission getSetProductionPermission() {
            return new SetProductionPermission(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private SetTopStatus getSetTopStatus() {
            return new SetTopStatus(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        /**
         * DownloadFiles wraps its own new DownloadFile. Neither takes the repository, so downloads
         * do not go through the repository provider.
         */
        private DownloadFiles getDownloadFiles() {
            return new DownloadFiles(new DownloadFile());
        }

        @Override
        public void inject(ProductionFragment fragment) {
            injectProductionFragment(fragment);
        }

        /**
         * Same base-then-subclass order as the other subcomponents. It ends with the screenshot
         * observer, which comes from a provider, while HandleScreenshot is a new object each time.
         */
        private ProductionFragment injectProductionFragment(ProductionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            ProductionFragment_MembersInjector.injectLike(instance, getLike());
            ProductionFragment_MembersInjector.injectDownloadFiles(instance, getDownloadFiles());
            ProductionFragment_MembersInjector.injectDeleteProduction(instance, getDeleteProduction());
            ProductionFragment_MembersInjector.injectAttention(instance, getAttention());
            ProductionFragment_MembersInjector.injectRecordShare(instance, DaggerAppComponent.this.getRecordShare());
            ProductionFragment_MembersInjector.injectBrowseRecord(instance, DaggerAppComponent.this.provideBrowseRecordProvider.get());
            ProductionFragment_MembersInjector.injectGetDetails(instance, getGetProductionDetailByIds());
            ProductionFragment_MembersInjector.injectSetPermission(instance, getSetProductionPermission());
            // HandleScreenshot and GenerateShareImage are built with no arguments. Each injection
            // gets its own instance, and no provider stands behind them.
            ProductionFragment_MembersInjector.injectHandleScreenshot(instance, new HandleScreenshot());
            ProductionFragment_MembersInjector.injectGenerateShareImage(instance, new GenerateShareImage());
            // Preferences are injected directly here and also sit inside NeedAlertNotification.
            // Both references come from separate get() calls on the same provider.
            ProductionFragment_MembersInjector.injectStill(instance, DaggerAppComponent.this.provideStillPrefsProvider.get());
            ProductionFragment_MembersInjector.injectSetTopStatus(instance, getSetTopStatus());
            ProductionFragment_MembersInjector.injectCollect(instance, getCollect());
            ProductionFragment_MembersInjector.injectScreenshotObserver(instance, DaggerAppComponent.this.provideScreenshotObserverProvider.get());
            return instance;
        }
    }

    /**
     * SearchFragment receives only the BaseFragment members. It has no fragment-specific use
     * cases.
     */
    private final class SearchFragmentSubcomponentImpl implements FragmentModule_SearchFragmentInjector.SearchFragmentSubcomponent {
        private SearchFragmentSubcomponentImpl(SearchFragment fragment) {
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(SearchFragment fragment) {
            injectSearchFragment(fragment);
        }

        private SearchFragment injectSearchFragment(SearchFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            return instance;
        }
    }

    /**
     * Builds the user-fragment use cases. Each getter returns a new instance backed by a get()
     * call on the repository provider.
     *
     * Subcomponent for OtherUserFragment. Each inject call fills the fragment's fields in place
     * and keeps no reference to it afterwards.
     */
    private final class OtherUserFragmentSubcomponentImpl implements FragmentModule_UserFragmentInjector.OtherUserFragmentSubcomponent {
        /**
         * The fragment passed at creation is not stored. The same instance reaches inject() again,
         * so the subcomponent holds no link to a fragment between calls.
         */
        private OtherUserFragmentSubcomponentImpl(OtherUserFragment fragment) {
        }

        private PullToBlacklist getPullToBlacklist() {
            return new PullToBlacklist(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private RemoveFromBlacklist getRemoveFromBlacklist() {
            return new RemoveFromBlacklist(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private RequestUpdate getRequestUpdate() {
            return new RequestUpdate(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private Attention getAttention() {
            return new Attention(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        /**
         * Forwards to the member injection for OtherUserFragment. All filling happens in that
         * method, not in this subcomponent.
         */
        @Override
        public void inject(OtherUserFragment fragment) {
            injectOtherUserFragment(fragment);
        }

        /**
         * Order is superclass first: the DaggerFragment injector, then the BaseFragment fields,
         * then the fields declared on OtherUserFragment. Keep new subclass fields after the base
         * ones so the base state is set before the subclass members are assigned.
         */
        private OtherUserFragment injectOtherUserFragment(OtherUserFragment instance) {
            // The android injector comes first because it belongs to the outermost supertype.
            // Child fragments resolve their own injectors through it.
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(
                    instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(
                    instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(
                    instance, provideUserActionProvider.get());
            // NeedAlertNotification is built fresh on every injection, so each fragment gets its
            // own instance rather than a shared one.
            BaseFragment_MembersInjector.injectNeedAlertNotification(
                    instance, getNeedAlertNotification());
            OtherUserFragment_MembersInjector.injectAttention(instance, getAttention());
            OtherUserFragment_MembersInjector.injectRequestUpdate(instance, getRequestUpdate());
            OtherUserFragment_MembersInjector.injectPullToBlacklist(instance, getPullToBlacklist());
            OtherUserFragment_MembersInjector.injectRemoveFromBlacklist(instance, getRemoveFromBlacklist());
            OtherUserFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
            // The return value is ignored by inject(). Returning the instance only lets the fill
            // be chained.
            return instance;
        }
    }

    /**
     * Injects PostListFragment: the base members plus like, follow-style attention, invite status
     * and delete.
     */
    private final class PostListFragmentSubcomponentImpl implements FragmentModule_PostListFragmentInjector.PostListFragmentSubcomponent {
        private PostListFragmentSubcomponentImpl(PostListFragment fragment) {
        }

        private Like getLike() {
            return new Like(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private DeleteProduction getDeleteProduction() {
            return new DeleteProduction(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private Attention getAttention() {
            return new Attention(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private UpdateQuestionsInviteStatus getUpdateQuestionsInviteStatus() {
            return new UpdateQuestionsInviteStatus(DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(DaggerAppComponent.this.provideStillPrefsProvider.get(), DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
        }

        @Override
        public void inject(PostListFragment fragment) {
            injectPostListFragment(fragment);
        }

        /**
         * Same order as in the other subcomponents. Base members first, then the four
         * PostListFragment members.
         */
        private PostListFragment injectPostListFragment(PostListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(instance, DaggerAppComponent.this.provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(instance, DaggerAppComponent.this.navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(instance, DaggerAppComponent.this.provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
            PostListFragment_MembersInjector.injectLike(instance, getLike());
            PostListFragment_MembersInjector.injectAttention(instance, getAttention());
            PostListFragment_MembersInjector.injectUpdateQuestionsInviteStatus(instance, getUpdateQuestionsInviteStatus());
            PostListFragment_MembersInjector.injectDeleteProduction(instance, getDeleteProduction());
            return instance;
        }
    }

    /**
     * Factory for OtherUserFragmentSubcomponent. It creates a new subcomponent for every fragment
     * instance that is injected.
     */
    private final class OtherUserFragmentSubcomponentFactory implements FragmentModule_UserFragmentInjector.OtherUserFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_UserFragmentInjector.OtherUserFragmentSubcomponent create(OtherUserFragment fragment) {
            // A null fragment fails here with a NullPointerException, before any subcomponent or
            // dependency is created.
            Preconditions.checkNotNull(fragment);
            return new OtherUserFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for InnerUserFragment. It fills the same base fields as the other fragments,
     * then the blacklist, attention and like-related use cases plus StillPrefs.
     */
    private final class InnerUserFragmentSubcomponentImpl implements FragmentModule_InnerUserFragmentInjector.InnerUserFragmentSubcomponent {
        private InnerUserFragmentSubcomponentImpl(InnerUserFragment fragment) {
        }

        @Override
        public void inject(InnerUserFragment fragment) {
            injectInnerUserFragment(fragment);
        }

        /**
         * Same order as the other fragments: the DaggerFragment injector, then the BaseFragment
         * fields, then the InnerUserFragment fields.
         */
        private InnerUserFragment injectInnerUserFragment(InnerUserFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(
                    instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(
                    instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(
                    instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(
                    instance, getNeedAlertNotification());
            InnerUserFragment_MembersInjector.injectAttention(instance, getAttention());
            InnerUserFragment_MembersInjector.injectCleanDisableLike(instance, getCleanDisableLike());
            InnerUserFragment_MembersInjector.injectPullToBlacklist(instance, getPullToBlacklist());
            InnerUserFragment_MembersInjector.injectRemoveFromBlacklist(instance, getRemoveFromBlacklist());
            // StillPrefs is passed in directly as well as inside NeedAlertNotification. The two
            // uses call the provider separately.
            InnerUserFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
            return instance;
        }

        /**
         * A new use case is made on each call from the prefs and repository providers. Nothing is
         * cached inside this subcomponent, so two injections never share it.
         */
        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        /**
         * Attention, PullToBlacklist and RemoveFromBlacklist each wrap only the remote repository
         * and are also rebuilt per call.
         */
        private Attention getAttention() {
            return new Attention(provideRemoteRepositoryProvider.get());
        }

        private PullToBlacklist getPullToBlacklist() {
            return new PullToBlacklist(provideRemoteRepositoryProvider.get());
        }

        private RemoveFromBlacklist getRemoveFromBlacklist() {
            return new RemoveFromBlacklist(provideRemoteRepositoryProvider.get());
        }
    }

    /**
     * A null fragment is rejected with a NullPointerException before the subcomponent exists.
     */
    private final class InnerUserFragmentSubcomponentFactory implements FragmentModule_InnerUserFragmentInjector.InnerUserFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_InnerUserFragmentInjector.InnerUserFragmentSubcomponent create(InnerUserFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new InnerUserFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for MessageListFragment: the base fields plus SetMessageRead.
     */
    private final class MessageListFragmentSubcomponentImpl implements FragmentModule_MessageListFragmentInjector.MessageListFragmentSubcomponent {
        private MessageListFragmentSubcomponentImpl(MessageListFragment fragment) {
        }

        @Override
        public void inject(MessageListFragment fragment) {
            injectMessageListFragment(fragment);
        }

        /**
         * Base fields go first, and SetMessageRead is set last as the only field of the subclass.
         */
        private MessageListFragment injectMessageListFragment(MessageListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(
                    instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(
                    instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(
                    instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(
                    instance, getNeedAlertNotification());
            MessageListFragment_MembersInjector.injectSetMessageRead(instance, getSetMessageRead());
            return instance;
        }

        /**
         * A new instance is built on every call, so MessageListFragment never shares it with other
         * fragments.
         */
        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        /**
         * Built from the remote repository alone and rebuilt for each injection.
         */
        private SetMessageRead getSetMessageRead() {
            return new SetMessageRead(provideRemoteRepositoryProvider.get());
        }
    }

    /**
     * Rejects a null fragment with a NullPointerException.
     */
    private final class MessageListFragmentSubcomponentFactory implements FragmentModule_MessageListFragmentInjector.MessageListFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_MessageListFragmentInjector.MessageListFragmentSubcomponent create(MessageListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MessageListFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for CommentAndAtFragment. It fills only the BaseFragment members and adds no
     * fields of its own.
     */
    private final class CommentAndAtFragmentSubcomponentImpl implements FragmentModule_CommentAndAtFragmentInjector.CommentAndAtFragmentSubcomponent {
        private CommentAndAtFragmentSubcomponentImpl(CommentAndAtFragment fragment) {
        }

        @Override
        public void inject(CommentAndAtFragment fragment) {
            injectCommentAndAtFragment(fragment);
        }

        /**
         * Only the supertype members are set here. Adding a field to CommentAndAtFragment needs a
         * matching step after the base ones.
         */
        private CommentAndAtFragment injectCommentAndAtFragment(CommentAndAtFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(
                    instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(
                    instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(
                    instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(
                    instance, getNeedAlertNotification());
            return instance;
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }
    }

    /**
     * Rejects a null fragment with a NullPointerException.
     */
    private final class CommentAndAtFragmentSubcomponentFactory implements FragmentModule_CommentAndAtFragmentInjector.CommentAndAtFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_CommentAndAtFragmentInjector.CommentAndAtFragmentSubcomponent create(CommentAndAtFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new CommentAndAtFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for MessageFragment. Like CommentAndAtFragment, it fills only the BaseFragment
     * members.
     */
    private final class MessageFragmentSubcomponentImpl implements FragmentModule_MessageFragmentInjector.MessageFragmentSubcomponent {
        private MessageFragmentSubcomponentImpl(MessageFragment fragment) {
        }

        @Override
        public void inject(MessageFragment fragment) {
            injectMessageFragment(fragment);
        }

        /**
         * Only the base fields are set. Any MessageFragment field added later goes after them.
         */
        private MessageFragment injectMessageFragment(MessageFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(
                    instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(
                    instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(
                    instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(
                    instance, getNeedAlertNotification());
            return instance;
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }
    }

    /**
     * Rejects a null fragment with a NullPointerException.
     */
    private final class MessageFragmentSubcomponentFactory implements FragmentModule_MessageFragmentInjector.MessageFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_MessageFragmentInjector.MessageFragmentSubcomponent create(MessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MessageFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for MainMessageFragment: the base fields plus the unread count, message list
     * and delete-contact use cases.
     */
    private final class MainMessageFragmentSubcomponentImpl implements FragmentModule_MainMessageFragmentInjector.MainMessageFragmentSubcomponent {
        private MainMessageFragmentSubcomponentImpl(MainMessageFragment fragment) {
        }

        @Override
        public void inject(MainMessageFragment fragment) {
            injectMainMessageFragment(fragment);
        }

        /**
         * The three subclass fields are set only after all BaseFragment fields, in the same
         * superclass-first order.
         */
        private MainMessageFragment injectMainMessageFragment(MainMessageFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(
                    instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(
                    instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(
                    instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(
                    instance, getNeedAlertNotification());
            MainMessageFragment_MembersInjector.injectGetModuleUnreadMsgCount(instance, getGetModuleUnreadMsgCount());
            MainMessageFragment_MembersInjector.injectGetMessageList(instance, getGetMessageList());
            MainMessageFragment_MembersInjector.injectDeleteContact(instance, getDeleteContact());
            return instance;
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }

        /**
         * Built from the remote repository and rebuilt for each injection.
         */
        private GetModuleUnreadMsgCount getGetModuleUnreadMsgCount() {
            return new GetModuleUnreadMsgCount(provideRemoteRepositoryProvider.get());
        }

        /**
         * Rebuilt per call, so each MainMessageFragment gets its own DeleteContact.
         */
        private DeleteContact getDeleteContact() {
            return new DeleteContact(provideRemoteRepositoryProvider.get());
        }
    }

    /**
     * Rejects a null fragment with a NullPointerException.
     */
    private final class MainMessageFragmentSubcomponentFactory implements FragmentModule_MainMessageFragmentInjector.MainMessageFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_MainMessageFragmentInjector.MainMessageFragmentSubcomponent create(MainMessageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MainMessageFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for SimplePublishAnswerFragment: the base fields plus a cache.
     */
    private final class SimplePublishAnswerFragmentSubcomponentImpl implements FragmentModule_SimplePublishAnswerFragmentInjector.SimplePublishAnswerFragmentSubcomponent {
        private SimplePublishAnswerFragmentSubcomponentImpl(SimplePublishAnswerFragment fragment) {
        }

        @Override
        public void inject(SimplePublishAnswerFragment fragment) {
            injectSimplePublishAnswerFragment(fragment);
        }

        /**
         * The cache is the only field of the subclass and is set after the base members.
         */
        private SimplePublishAnswerFragment injectSimplePublishAnswerFragment(SimplePublishAnswerFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(
                    instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(
                    instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(
                    instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(
                    instance, getNeedAlertNotification());
            SimplePublishAnswerFragment_MembersInjector.injectCache(instance, getCache());
            return instance;
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }
    }

    /**
     * Rejects a null fragment with a NullPointerException.
     */
    private final class SimplePublishAnswerFragmentSubcomponentFactory implements FragmentModule_SimplePublishAnswerFragmentInjector.SimplePublishAnswerFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_SimplePublishAnswerFragmentInjector.SimplePublishAnswerFragmentSubcomponent create(SimplePublishAnswerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SimplePublishAnswerFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for PublishAnswerFragment: the base fields plus a cache and StillPrefs.
     */
    private final class PublishAnswerFragmentSubcomponentImpl implements FragmentModule_PublishAnswerFragmentInjector.PublishAnswerFragmentSubcomponent {
        private PublishAnswerFragmentSubcomponentImpl(PublishAnswerFragment fragment) {
        }

        @Override
        public void inject(PublishAnswerFragment fragment) {
            injectPublishAnswerFragment(fragment);
        }

        /**
         * StillPrefs is set twice from the provider, once inside NeedAlertNotification and once
         * directly after the cache.
         */
        private PublishAnswerFragment injectPublishAnswerFragment(PublishAnswerFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            BaseFragment_MembersInjector.injectViewModelFactory(
                    instance, viewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectRemote(
                    instance, provideRemoteRepositoryProvider.get());
            BaseFragment_MembersInjector.injectNavigator(
                    instance, navigatorProvider.get());
            BaseFragment_MembersInjector.injectAction(
                    instance, provideUserActionProvider.get());
            BaseFragment_MembersInjector.injectNeedAlertNotification(
                    instance, getNeedAlertNotification());
            PublishAnswerFragment_MembersInjector.injectCache(instance, getCache());
            PublishAnswerFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
            return instance;
        }

        private NeedAlertNotification getNeedAlertNotification() {
            return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
        }
    }

    /**
     * Rejects a null fragment with a NullPointerException.
     */
    private final class PublishAnswerFragmentSubcomponentFactory implements FragmentModule_PublishAnswerFragmentInjector.PublishAnswerFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_PublishAnswerFragmentInjector.PublishAnswerFragmentSubcomponent create(PublishAnswerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PublishAnswerFragmentSubcomponentImpl(fragment);
        }
    }

  /**
   * Builds the injector for one PublishSuccessFragment. A new subcomponent is created on each
   * call, so nothing carries over between fragment instances.
   */
  private final class PublishSuccessFragmentSubcomponentFactory
      implements FragmentModule_PublishSuccessFragmentInjector.PublishSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_PublishSuccessFragmentInjector.PublishSuccessFragmentSubcomponent create(
        PublishSuccessFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new PublishSuccessFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects only the base-fragment members. The success screen declares nothing of its own to
   * inject.
   */
  private final class PublishSuccessFragmentSubcomponentImpl
      implements FragmentModule_PublishSuccessFragmentInjector.PublishSuccessFragmentSubcomponent {
    /**
     * The fragment is accepted but not stored, so the subcomponent holds no reference to it.
     */
    private PublishSuccessFragmentSubcomponentImpl(PublishSuccessFragment publishSuccessFragment) {}

    /**
     * Builds a new NeedAlertNotification on every call. Each injected fragment gets its own
     * instance, even though the prefs and repository inside it come from the shared providers.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(PublishSuccessFragment fragment) {
      injectPublishSuccessFragment(fragment);
    }

    /**
     * Fills members from the framework base class first, then BaseFragment, then the concrete
     * class. Keep this superclass-to-subclass order when adding members. Returns the same instance
     * it was given.
     */
    private PublishSuccessFragment injectPublishSuccessFragment(PublishSuccessFragment instance) {
      // The child injector lets fragments nested inside this one request injection in turn.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Every get() is called per injection, so the provider's own scope decides whether the
      // fragment receives a shared or fresh object.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class PublishFragmentSubcomponentFactory
      implements FragmentModule_PublishFragmentInjector.PublishFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_PublishFragmentInjector.PublishFragmentSubcomponent create(
        PublishFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PublishFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PublishFragmentSubcomponentImpl
      implements FragmentModule_PublishFragmentInjector.PublishFragmentSubcomponent {
    private PublishFragmentSubcomponentImpl(PublishFragment publishFragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetRewardList getGetRewardList() {
      return new GetRewardList(provideRemoteRepositoryProvider.get());
    }

    private SaveCraft getSaveCraft() {
      return new SaveCraft(providePublishCraftRepositoryProvider.get());
    }

    @Override
    public void inject(PublishFragment fragment) {
      injectPublishFragment(fragment);
    }

    /**
     * Same base-fragment sequence as the other fragments, followed by the publish-specific
     * members.
     */
    private PublishFragment injectPublishFragment(PublishFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Publish-specific members are set only after all BaseFragment members are in place.
      PublishFragment_MembersInjector.injectCache(instance, getCache());
      PublishFragment_MembersInjector.injectGetFishpondPickList(instance, getGetFishpondPickList());
      // The location client is taken straight from its provider rather than wrapped in a use case,
      // so whatever instance the provider returns is used as is.
      PublishFragment_MembersInjector.injectLocationClient(instance, provideLocationClientProvider.get());
      PublishFragment_MembersInjector.injectGetRewardList(instance, getGetRewardList());
      // SaveCraft writes through the craft repository, not the remote repository used by the other
      // use cases here.
      PublishFragment_MembersInjector.injectSaveCraft(instance, getSaveCraft());
      PublishFragment_MembersInjector.injectDeleteCrafts(instance, getDeleteCrafts());
      return instance;
    }
  }

  private final class SelectFishpondFragmentSubcomponentFactory
      implements FragmentModule_SelectFishpondFragmentInjector.SelectFishpondFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SelectFishpondFragmentInjector.SelectFishpondFragmentSubcomponent create(
        SelectFishpondFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectFishpondFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Like the success screen, this fragment receives only the base-fragment members.
   */
  private final class SelectFishpondFragmentSubcomponentImpl
      implements FragmentModule_SelectFishpondFragmentInjector.SelectFishpondFragmentSubcomponent {
    private SelectFishpondFragmentSubcomponentImpl(
        SelectFishpondFragment selectFishpondFragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(SelectFishpondFragment fragment) {
      injectSelectFishpondFragment(fragment);
    }

    private SelectFishpondFragment injectSelectFishpondFragment(SelectFishpondFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class FishpondFragmentSubcomponentFactory
      implements FragmentModule_FishpondFragmentInjector.FishpondFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_FishpondFragmentInjector.FishpondFragmentSubcomponent create(
        FishpondFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FishpondFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The fishpond screen gets the largest set of use cases. The pond actions (join, exit, task
   * credits, experience, chat group) each get their own instance built over the shared remote
   * repository.
   */
  private final class FishpondFragmentSubcomponentImpl
      implements FragmentModule_FishpondFragmentInjector.FishpondFragmentSubcomponent {
    private FishpondFragmentSubcomponentImpl(FishpondFragment fishpondFragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private JoinFishpond getJoinFishpond() {
      return new JoinFishpond(provideRemoteRepositoryProvider.get());
    }

    private ExitFishpond getExitFishpond() {
      return new ExitFishpond(provideRemoteRepositoryProvider.get());
    }

    private GetTaskCredits getGetTaskCredits() {
      return new GetTaskCredits(provideRemoteRepositoryProvider.get());
    }

    private SetFishExperience getSetFishExperience() {
      return new SetFishExperience(provideRemoteRepositoryProvider.get());
    }

    private ApplyChatGroup getApplyChatGroup() {
      return new ApplyChatGroup(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(FishpondFragment fragment) {
      injectFishpondFragment(fragment);
    }

    /**
     * Base members first, then seven fishpond use cases. Each one is built anew during this call.
     */
    private FishpondFragment injectFishpondFragment(FishpondFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Join and exit are separate objects even though both wrap the same remote repository, so
      // neither keeps state the other can see.
      FishpondFragment_MembersInjector.injectJoinFishpond(instance, getJoinFishpond());
      FishpondFragment_MembersInjector.injectExitFishpond(instance, getExitFishpond());
      FishpondFragment_MembersInjector.injectGetTaskCredits(instance, getGetTaskCredits());
      FishpondFragment_MembersInjector.injectGetFishExperienceList(instance, getGetFishExperienceList());
      FishpondFragment_MembersInjector.injectSetFishExperience(instance, getSetFishExperience());
      FishpondFragment_MembersInjector.injectApplyChatGroup(instance, getApplyChatGroup());
      FishpondFragment_MembersInjector.injectSelectFishpond(instance, getSelectFishpond());
      return instance;
    }
  }

  private final class SimpleLinkFragmentSubcomponentFactory
      implements FragmentModule_SimpleLinkFragmentInjector.SimpleLinkFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SimpleLinkFragmentInjector.SimpleLinkFragmentSubcomponent create(
        SimpleLinkFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SimpleLinkFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Shares its extra member, GetUserAgreement, with LinkFragment. The two subcomponents build it
   * in exactly the same way.
   */
  private final class SimpleLinkFragmentSubcomponentImpl
      implements FragmentModule_SimpleLinkFragmentInjector.SimpleLinkFragmentSubcomponent {
    private SimpleLinkFragmentSubcomponentImpl(SimpleLinkFragment simpleLinkFragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Builds a fresh GetUserAgreement for each injection.
     */
    private GetUserAgreement getGetUserAgreement() {
      return new GetUserAgreement(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(SimpleLinkFragment fragment) {
      injectSimpleLinkFragment(fragment);
    }

    private SimpleLinkFragment injectSimpleLinkFragment(SimpleLinkFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // This is the only member beyond the base set.
      SimpleLinkFragment_MembersInjector.injectGetUserAgreement(instance, getGetUserAgreement());
      return instance;
    }
  }

  private final class LinkFragmentSubcomponentFactory
      implements FragmentModule_LinkFragmentInjector.LinkFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_LinkFragmentInjector.LinkFragmentSubcomponent create(LinkFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LinkFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Mirrors SimpleLinkFragmentSubcomponentImpl. LinkFragment is a different type, so it needs its
   * own subcomponent.
   */
  private final class LinkFragmentSubcomponentImpl
      implements FragmentModule_LinkFragmentInjector.LinkFragmentSubcomponent {
    private LinkFragmentSubcomponentImpl(LinkFragment linkFragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Same construction as in SimpleLinkFragmentSubcomponentImpl. Change both together if the
     * dependencies of GetUserAgreement change.
     */
    private GetUserAgreement getGetUserAgreement() {
      return new GetUserAgreement(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(LinkFragment fragment) {
      injectLinkFragment(fragment);
    }

    private LinkFragment injectLinkFragment(LinkFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      LinkFragment_MembersInjector.injectGetUserAgreement(instance, getGetUserAgreement());
      return instance;
    }
  }

  private final class HomeFragmentSubcomponentFactory
      implements FragmentModule_HomeFragmentInjector.HomeFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_HomeFragmentInjector.HomeFragmentSubcomponent create(HomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The home screen gets StillPrefs directly, in addition to the copy held inside
   * NeedAlertNotification.
   */
  private final class HomeFragmentSubcomponentImpl
      implements FragmentModule_HomeFragmentInjector.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragment homeFragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * Base members first, then the preferences handle specific to the home screen.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Calls provideStillPrefsProvider a second time. The fragment receives the same object as
      // NeedAlertNotification only if that provider returns a shared instance.
      HomeFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
      return instance;
    }
  }

  /**
   * Unlike the other subcomponents, no factory for this one appears in this file. It is built
   * directly from its private constructor inside this component.
   *
   * Injects MainFragment. It fills the BaseFragment fields shared by all login-flow fragments,
   * then the main screen's own use cases.
   */
  private final class MainFragmentSubcomponentImpl
      implements FragmentModule_MainFragmentInjector.MainFragmentSubcomponent {
    /**
     * The fragment argument is not stored. All dependencies come from the outer component's
     * providers at inject time.
     *
     * The fragment is accepted but not stored.
     */
    private MainFragmentSubcomponentImpl(MainFragment instance) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Like the other helpers, each call builds a new AddContact from the current provider value.
     */
    private AddContact getAddContact() {
      return new AddContact(provideRemoteRepositoryProvider.get());
    }

    private GetGuide getGetGuide() {
      return new GetGuide(provideGuideRepositoryProvider.get());
    }

    private GetAllUnreadInfo getGetAllUnreadInfo() {
      return new GetAllUnreadInfo(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      // The fields go in supertype order: DaggerFragment first, then BaseFragment, then
      // MainFragment's own. Each call sets one field and none reads another, so the order only
      // matters for readability.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The remote repository provider is called here and again inside each use case helper below.
      // All of these share one RemoteRepository only if that provider returns the same instance
      // each time.
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      MainFragment_MembersInjector.injectCache(instance, getCache());
      MainFragment_MembersInjector.injectAddContact(instance, getAddContact());
      // StillPrefs is handed over directly rather than wrapped in a use case.
      MainFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
      MainFragment_MembersInjector.injectGetGuide(instance, getGetGuide());
      MainFragment_MembersInjector.injectGetAllUnreadInfo(instance, getGetAllUnreadInfo());
      MainFragment_MembersInjector.injectBindByMobile(instance, getBindByMobile());
      MainFragment_MembersInjector.injectGetPayOrdersCount(instance, getGetPayOrdersCount());
      MainFragment_MembersInjector.injectEnsureGlobalConfigs(instance, getEnsureGlobalConfigs());
      MainFragment_MembersInjector.injectGetShoppingCartCount(instance, getGetShoppingCartCount());
      return instance;
    }

    /**
     * Each of these helpers builds a new use case on every call, and nothing is cached in the
     * subcomponent. Two injections of the same fragment therefore get distinct use case objects.
     */
    private BindByMobile getBindByMobile() {
      return new BindByMobile(provideRemoteRepositoryProvider.get());
    }

    private GetPayOrdersCount getGetPayOrdersCount() {
      return new GetPayOrdersCount(provideRemoteRepositoryProvider.get());
    }

    private EnsureGlobalConfigs getEnsureGlobalConfigs() {
      return new EnsureGlobalConfigs(provideRemoteRepositoryProvider.get());
    }

    private GetShoppingCartCount getGetShoppingCartCount() {
      return new GetShoppingCartCount(provideRemoteRepositoryProvider.get());
    }
  }

  private final class MainFragmentSubcomponentFactory
      implements FragmentModule_MainFragmentInjector.MainFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_MainFragmentInjector.MainFragmentSubcomponent create(MainFragment instance) {
      // Rejects a null fragment with NullPointerException before a subcomponent is built. Later
      // injection never sees null from this path.
      Preconditions.checkNotNull(instance);
      return new MainFragmentSubcomponentImpl(instance);
    }
  }

  private final class InterestFragmentSubcomponentFactory
      implements FragmentModule_InterestFragmentInjector.InterestFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_InterestFragmentInjector.InterestFragmentSubcomponent create(InterestFragment instance) {
      Preconditions.checkNotNull(instance);
      return new InterestFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * InterestFragment receives only the BaseFragment fields and declares no fields of its own to
   * inject.
   */
  private final class InterestFragmentSubcomponentImpl
      implements FragmentModule_InterestFragmentInjector.InterestFragmentSubcomponent {
    /**
     * The instance is ignored, as in every subcomponent here.
     */
    private InterestFragmentSubcomponentImpl(InterestFragment instance) {

    }

    /**
     * The argument order is StillPrefs first, then RemoteRepository. Swapping the provider calls
     * would not compile, since the types differ.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(InterestFragment instance) {
      injectInterestFragment(instance);
    }

    /**
     * Returns the same instance it was given. inject discards the result.
     */
    private InterestFragment injectInterestFragment(InterestFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class ResetPasswordFragmentSubcomponentFactory
      implements FragmentModule_ResetPasswordFragmentInjector.ResetPasswordFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ResetPasswordFragmentInjector.ResetPasswordFragmentSubcomponent create(ResetPasswordFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ResetPasswordFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * ResetPasswordFragment receives only the BaseFragment fields.
   */
  private final class ResetPasswordFragmentSubcomponentImpl
      implements FragmentModule_ResetPasswordFragmentInjector.ResetPasswordFragmentSubcomponent {
    private ResetPasswordFragmentSubcomponentImpl(ResetPasswordFragment instance) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ResetPasswordFragment instance) {
      injectResetPasswordFragment(instance);
    }

    /**
     * This is the same five BaseFragment fields in the same order as the other fragments. A field
     * added to BaseFragment has to be added to every inject method in this class.
     */
    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class ResetSuccessFragmentSubcomponentFactory
      implements FragmentModule_ResetSuccessFragmentInjector.ResetSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ResetSuccessFragmentInjector.ResetSuccessFragmentSubcomponent create(ResetSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ResetSuccessFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * ResetSuccessFragment receives only the BaseFragment fields.
   */
  private final class ResetSuccessFragmentSubcomponentImpl
      implements FragmentModule_ResetSuccessFragmentInjector.ResetSuccessFragmentSubcomponent {
    private ResetSuccessFragmentSubcomponentImpl(ResetSuccessFragment instance) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ResetSuccessFragment instance) {
      injectResetSuccessFragment(instance);
    }

    private ResetSuccessFragment injectResetSuccessFragment(ResetSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class ForgotPasswordFragmentSubcomponentFactory
      implements FragmentModule_ForgotPasswordFragmentInjector.ForgotPasswordFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ForgotPasswordFragmentInjector.ForgotPasswordFragmentSubcomponent create(ForgotPasswordFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ForgotPasswordFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * ForgotPasswordFragment adds area-code lookups on top of the BaseFragment fields.
   */
  private final class ForgotPasswordFragmentSubcomponentImpl
      implements FragmentModule_ForgotPasswordFragmentInjector.ForgotPasswordFragmentSubcomponent {
    private ForgotPasswordFragmentSubcomponentImpl(ForgotPasswordFragment instance) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Both area-code use cases are built from the same CountryRepository provider. Each call
     * creates a new use case around whatever that provider returns.
     */
    private GetAreaCodeList getGetAreaCodeList() {
      return new GetAreaCodeList(provideProvinceRepositoryProvider.get());
    }

    private GetCurrentAreaCode getGetCurrentAreaCode() {
      return new GetCurrentAreaCode(provideProvinceRepositoryProvider.get());
    }

    @Override
    public void inject(ForgotPasswordFragment instance) {
      injectForgotPasswordFragment(instance);
    }

    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // The two area-code fields are set only after all BaseFragment fields are in place.
      ForgotPasswordFragment_MembersInjector.injectGetAreaCodeList(instance, getGetAreaCodeList());
      ForgotPasswordFragment_MembersInjector.injectGetCurrentAreaCode(instance, getGetCurrentAreaCode());
      return instance;
    }
  }

  private final class PasswordLoginFragmentSubcomponentFactory
      implements FragmentModule_PasswordLoginFragmentInjector.PasswordLoginFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_PasswordLoginFragmentInjector.PasswordLoginFragmentSubcomponent create(PasswordLoginFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PasswordLoginFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * PasswordLoginFragment adds StillPrefs and the two area-code use cases to the BaseFragment
   * fields.
   */
  private final class PasswordLoginFragmentSubcomponentImpl
      implements FragmentModule_PasswordLoginFragmentInjector.PasswordLoginFragmentSubcomponent {
    private PasswordLoginFragmentSubcomponentImpl(PasswordLoginFragment instance) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetAreaCodeList getGetAreaCodeList() {
      return new GetAreaCodeList(provideProvinceRepositoryProvider.get());
    }

    private GetCurrentAreaCode getGetCurrentAreaCode() {
      return new GetCurrentAreaCode(provideProvinceRepositoryProvider.get());
    }

    @Override
    public void inject(PasswordLoginFragment instance) {
      injectPasswordLoginFragment(instance);
    }

    private PasswordLoginFragment injectPasswordLoginFragment(PasswordLoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // This StillPrefs comes from the same provider as the one inside NeedAlertNotification
      // above. The two share an instance only if that provider returns one.
      PasswordLoginFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
      PasswordLoginFragment_MembersInjector.injectGetAreaCodeList(instance, getGetAreaCodeList());
      PasswordLoginFragment_MembersInjector.injectGetCurrentAreaCode(instance, getGetCurrentAreaCode());
      return instance;
    }
  }

  private final class MessageVerifyFragmentSubcomponentFactory
      implements FragmentModule_MessageVerifyFragmentInjector.MessageVerifyFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_MessageVerifyFragmentInjector.MessageVerifyFragmentSubcomponent create(MessageVerifyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MessageVerifyFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * MessageVerifyFragment receives only the BaseFragment fields.
   */
  private final class MessageVerifyFragmentSubcomponentImpl
      implements FragmentModule_MessageVerifyFragmentInjector.MessageVerifyFragmentSubcomponent {
    private MessageVerifyFragmentSubcomponentImpl(MessageVerifyFragment instance) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(MessageVerifyFragment instance) {
      injectMessageVerifyFragment(instance);
    }

    private MessageVerifyFragment injectMessageVerifyFragment(MessageVerifyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * PhoneLoginFragment uses the same helper set as the password login screen:
   * NeedAlertNotification plus both area-code use cases.
   */
  private final class PhoneLoginFragmentSubcomponentImpl
      implements FragmentModule_PhoneLoginFragmentInjector.PhoneLoginFragmentSubcomponent {
    /**
     * The fragment argument is not stored. The subcomponent keeps no state, and only the instance
     * passed to inject is filled.
     */
    private PhoneLoginFragmentSubcomponentImpl(PhoneLoginFragment fragment) {

    }

    /**
     * This takes the same StillPrefs-then-RemoteRepository arguments as the other fragments'
     * NeedAlertNotification.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * The area-code use cases are rebuilt on each call, so repeated injection never reuses a
     * previous GetAreaCodeList.
     */
    private GetAreaCodeList getGetAreaCodeList() {
      return new GetAreaCodeList(provideProvinceRepositoryProvider.get());
    }

    private GetCurrentAreaCode getGetCurrentAreaCode() {
      return new GetCurrentAreaCode(provideProvinceRepositoryProvider.get());
    }

    @Override
    public void inject(PhoneLoginFragment fragment) {
      // The returned reference is the same object and is discarded, because the fragment is filled
      // in place.
      injectPhoneLoginFragment(fragment);
    }

    /**
     * Base fragment members are set first, then those declared on PhoneLoginFragment. Each value
     * is fetched from its provider at this moment, not when the subcomponent was created.
     */
    private PhoneLoginFragment injectPhoneLoginFragment(PhoneLoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      PhoneLoginFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
      PhoneLoginFragment_MembersInjector.injectGetAreaCodeList(instance, getGetAreaCodeList());
      PhoneLoginFragment_MembersInjector.injectGetCurrentAreaCode(instance, getGetCurrentAreaCode());
      return instance;
    }
  }

  private final class PhoneLoginFragmentSubcomponentFactory
      implements FragmentModule_PhoneLoginFragmentInjector.PhoneLoginFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_PhoneLoginFragmentInjector.PhoneLoginFragmentSubcomponent create(PhoneLoginFragment fragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built,
      // so inject never receives null through this factory.
      Preconditions.checkNotNull(fragment);
      return new PhoneLoginFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LoginFragmentSubcomponentFactory
      implements FragmentModule_LoginFragmentInjector.LoginFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_LoginFragmentInjector.LoginFragmentSubcomponent create(LoginFragment fragment) {
      // Same null rule as the other factories: a NullPointerException is thrown and no
      // subcomponent is created.
      Preconditions.checkNotNull(fragment);
      return new LoginFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LoginFragmentSubcomponentImpl
      implements FragmentModule_LoginFragmentInjector.LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragment fragment) {

    }

    /**
     * A new NeedAlertNotification is built on every call, so each injected fragment gets its own
     * instance wrapping whatever the two providers return.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Both area-code use cases are built fresh per call over the same country repository provider.
     */
    private GetAreaCodeList getGetAreaCodeList() {
      return new GetAreaCodeList(provideProvinceRepositoryProvider.get());
    }

    private GetCurrentAreaCode getGetCurrentAreaCode() {
      return new GetCurrentAreaCode(provideProvinceRepositoryProvider.get());
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    /**
     * LoginFragment receives the same base members as PhoneLoginFragment, plus the Tencent and
     * WeChat clients.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      LoginFragment_MembersInjector.injectTencent(instance, provideTencentProvider.get());
      LoginFragment_MembersInjector.injectWxClient(instance, provideWxClientProvider.get());
      LoginFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
      LoginFragment_MembersInjector.injectGetAreaCodeList(instance, getGetAreaCodeList());
      LoginFragment_MembersInjector.injectGetCurrentAreaCode(instance, getGetCurrentAreaCode());
      return instance;
    }
  }

  private final class WXPayEntryActivitySubcomponentFactory
      implements ActivityModule_WxPayEntryActivity.WXPayEntryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_WxPayEntryActivity.WXPayEntryActivitySubcomponent create(WXPayEntryActivity activity) {
      // A null activity is rejected with a NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new WXPayEntryActivitySubcomponentImpl(activity);
    }
  }

  private final class WXPayEntryActivitySubcomponentImpl
      implements ActivityModule_WxPayEntryActivity.WXPayEntryActivitySubcomponent {
    private WXPayEntryActivitySubcomponentImpl(WXPayEntryActivity activity) {

    }

    /**
     * ReportCrash is constructed anew per injection from the context and Ding repository
     * providers. Each activity subcomponent below repeats this helper, so a change to
     * ReportCrash's constructor must be made in every copy.
     */
    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(WXPayEntryActivity activity) {
      injectWXPayEntryActivity(activity);
    }

    /**
     * WXPayEntryActivity gets only the base activity members and the WeChat client.
     */
    private WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      WXPayEntryActivity_MembersInjector.injectWxClient(instance, provideWxClientProvider.get());
      return instance;
    }
  }

  private final class WXEntryActivitySubcomponentFactory
      implements ActivityModule_WxEntryActivity.WXEntryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_WxEntryActivity.WXEntryActivitySubcomponent create(WXEntryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WXEntryActivitySubcomponentImpl(activity);
    }
  }

  private final class WXEntryActivitySubcomponentImpl
      implements ActivityModule_WxEntryActivity.WXEntryActivitySubcomponent {
    private WXEntryActivitySubcomponentImpl(WXEntryActivity activity) {

    }

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    /**
     * LoginByWX, BindAccount and RevokeCancel all wrap the remote repository provider. Each is a
     * new object on every call.
     */
    private LoginByWX getLoginByWX() {
      return new LoginByWX(provideRemoteRepositoryProvider.get());
    }

    private BindAccount getBindAccount() {
      return new BindAccount(provideRemoteRepositoryProvider.get());
    }

    private RevokeCancel getRevokeCancel() {
      return new RevokeCancel(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(WXEntryActivity activity) {
      injectWXEntryActivity(activity);
    }

    /**
     * Base activity members come first, then the WeChat client and the four account-related use
     * cases declared on WXEntryActivity.
     */
    private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      WXEntryActivity_MembersInjector.injectWxClient(instance, provideWxClientProvider.get());
      WXEntryActivity_MembersInjector.injectLoginByWX(instance, getLoginByWX());
      WXEntryActivity_MembersInjector.injectCheckFishpondSelected(instance, getCheckInterestFishpond());
      WXEntryActivity_MembersInjector.injectBindAccount(instance, getBindAccount());
      WXEntryActivity_MembersInjector.injectRevokeCancel(instance, getRevokeCancel());
      return instance;
    }
  }

  private final class SimpleLinkActivitySubcomponentFactory
      implements ActivityModule_SimpleLinkActivity.SimpleLinkActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SimpleLinkActivity.SimpleLinkActivitySubcomponent create(SimpleLinkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SimpleLinkActivitySubcomponentImpl(activity);
    }
  }

  private final class SimpleLinkActivitySubcomponentImpl
      implements ActivityModule_SimpleLinkActivity.SimpleLinkActivitySubcomponent {
    private SimpleLinkActivitySubcomponentImpl(SimpleLinkActivity activity) {

    }

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(SimpleLinkActivity activity) {
      injectSimpleLinkActivity(activity);
    }

    /**
     * SimpleLinkActivity receives only the Android injector and the base activity members.
     */
    private SimpleLinkActivity injectSimpleLinkActivity(SimpleLinkActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      return instance;
    }
  }

  private final class LinkActivitySubcomponentFactory
      implements ActivityModule_LinkActivity.LinkActivitySubcomponent.Factory {
    @Override
    public ActivityModule_LinkActivity.LinkActivitySubcomponent create(LinkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LinkActivitySubcomponentImpl(activity);
    }
  }

  private final class LinkActivitySubcomponentImpl implements ActivityModule_LinkActivity.LinkActivitySubcomponent {
    private LinkActivitySubcomponentImpl(LinkActivity activity) {

    }

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(LinkActivity activity) {
      injectLinkActivity(activity);
    }

    /**
     * LinkActivity is filled exactly like SimpleLinkActivity.
     */
    private LinkActivity injectLinkActivity(LinkActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      return instance;
    }
  }

  private final class TaskActivitySubcomponentFactory
      implements ActivityModule_TaskActivity.TaskActivitySubcomponent.Factory {
    @Override
    public ActivityModule_TaskActivity.TaskActivitySubcomponent create(TaskActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TaskActivitySubcomponentImpl(activity);
    }
  }

  private final class TaskActivitySubcomponentImpl implements ActivityModule_TaskActivity.TaskActivitySubcomponent {
    private TaskActivitySubcomponentImpl(TaskActivity activity) {

    }

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(TaskActivity activity) {
      injectTaskActivity(activity);
    }

    private TaskActivity injectTaskActivity(TaskActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      // TaskActivity is the only activity here that also receives the Navigator.
      TaskActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }
  }

  private final class PreviewActivitySubcomponentFactory
      implements ActivityModule_PreviewActivity.PreviewActivitySubcomponent.Factory {
    @Override
    public ActivityModule_PreviewActivity.PreviewActivitySubcomponent create(PreviewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PreviewActivitySubcomponentImpl(activity);
    }
  }

  private final class PreviewActivitySubcomponentImpl
      implements ActivityModule_PreviewActivity.PreviewActivitySubcomponent {
    private PreviewActivitySubcomponentImpl(PreviewActivity activity) {

    }

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(PreviewActivity activity) {
      injectPreviewActivity(activity);
    }

    /**
     * PreviewActivity receives only the Android injector and the base activity members.
     */
    private PreviewActivity injectPreviewActivity(PreviewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      return instance;
    }
  }

  private final class ErrorActivitySubcomponentFactory
      implements ActivityModule_ErrorActivity.ErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ErrorActivity.ErrorActivitySubcomponent create(ErrorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ErrorActivitySubcomponentImpl(activity);
    }
  }

  private final class ErrorActivitySubcomponentImpl implements ActivityModule_ErrorActivity.ErrorActivitySubcomponent {
    private ErrorActivitySubcomponentImpl(ErrorActivity activity) {

    }

    @Override
    public void inject(ErrorActivity activity) {
      injectErrorActivity(activity);
    }

    /**
     * ErrorActivity skips the BaseActivity members, so it has no remote repository or crash
     * reporter from here. Only the Android injector and the current-user lookup are set.
     */
    private ErrorActivity injectErrorActivity(ErrorActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ErrorActivity_MembersInjector.injectGetCurrentUser(instance, getGetCurrentUser());
      return instance;
    }
  }

  private final class SelectCoverActivitySubcomponentFactory
      implements ActivityModule_SelectCoverActivity.SelectCoverActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SelectCoverActivity.SelectCoverActivitySubcomponent create(SelectCoverActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectCoverActivitySubcomponentImpl(activity);
    }
  }

  private final class SelectCoverActivitySubcomponentImpl
      implements ActivityModule_SelectCoverActivity.SelectCoverActivitySubcomponent {
    private SelectCoverActivitySubcomponentImpl(SelectCoverActivity activity) {

    }

    @Override
    public void inject(SelectCoverActivity activity) {
      injectSelectCoverActivity(activity);
    }

    /**
     * SelectCoverActivity gets nothing beyond the Android injector.
     */
    private SelectCoverActivity injectSelectCoverActivity(SelectCoverActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class VideoTrimActivitySubcomponentImpl
      implements ActivityModule_VideoTrimActivity.VideoTrimActivitySubcomponent {
    private VideoTrimActivitySubcomponentImpl(VideoTrimActivity activity) {

    }

    /**
     * A fresh LoadFrame is wrapped on every call. Neither object comes from a provider, so each
     * injected VideoTrimActivity has its own pair.
     */
    private LoadFrameList getLoadFrameList() {
      return new LoadFrameList(new LoadFrame());
    }

    @Override
    public void inject(VideoTrimActivity activity) {
      injectVideoTrimActivity(activity);
    }

    private VideoTrimActivity injectVideoTrimActivity(VideoTrimActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The remote repository is set through VideoTrimActivity's own injector rather than
      // BaseActivity's, and no crash reporter is set.
      VideoTrimActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      VideoTrimActivity_MembersInjector.injectLoadFrameList(instance, getLoadFrameList());
      return instance;
    }
  }

  /**
   * Creates the MainActivity subcomponent. This is an inner class so the subcomponent can reach
   * the enclosing component's providers. The same pattern repeats for each activity factory below.
   */
  private final class MainActivitySubcomponentFactory
      implements ActivityModule_MainActivityInjector.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MainActivityInjector.MainActivitySubcomponent create(MainActivity instance) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built,
      // so inject never runs on a missing instance.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  private final class GalleryActivitySubcomponentFactory
      implements ActivityModule_GalleryActivityInjector.GalleryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_GalleryActivityInjector.GalleryActivitySubcomponent create(GalleryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GalleryActivitySubcomponentImpl(instance);
    }
  }

  private final class DragGalleryActivitySubcomponentFactory
      implements ActivityModule_DragGalleryActivityInjector.DragGalleryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_DragGalleryActivityInjector.DragGalleryActivitySubcomponent create(DragGalleryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DragGalleryActivitySubcomponentImpl(instance);
    }
  }

  private final class PublishActivitySubcomponentFactory
      implements ActivityModule_PublishActivityInjector.PublishActivitySubcomponent.Factory {
    @Override
    public ActivityModule_PublishActivityInjector.PublishActivitySubcomponent create(PublishActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PublishActivitySubcomponentImpl(instance);
    }
  }

  private final class PublishAnswerActivitySubcomponentFactory
      implements ActivityModule_PublishAnswerActivityInjector.PublishAnswerActivitySubcomponent.Factory {
    @Override
    public ActivityModule_PublishAnswerActivityInjector.PublishAnswerActivitySubcomponent create(PublishAnswerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PublishAnswerActivitySubcomponentImpl(instance);
    }
  }

  private final class VideoRecordActivitySubcomponentFactory
      implements ActivityModule_VideoRecordActivity.VideoRecordActivitySubcomponent.Factory {
    @Override
    public ActivityModule_VideoRecordActivity.VideoRecordActivitySubcomponent create(VideoRecordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VideoRecordActivitySubcomponentImpl(instance);
    }
  }

  private final class SimpleVideoRecordActivitySubcomponentFactory
      implements ActivityModule_SimpleVideoRecordActivity.SimpleVideoRecordActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SimpleVideoRecordActivity.SimpleVideoRecordActivitySubcomponent create(SimpleVideoRecordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SimpleVideoRecordActivitySubcomponentImpl(instance);
    }
  }

  private final class SimpleCaptureActivitySubcomponentFactory
      implements ActivityModule_SimpleCaptureActivity.SimpleCaptureActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SimpleCaptureActivity.SimpleCaptureActivitySubcomponent create(SimpleCaptureActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SimpleCaptureActivitySubcomponentImpl(instance);
    }
  }

  private final class VideoEditActivitySubcomponentFactory
      implements ActivityModule_VideoEditActivity.VideoEditActivitySubcomponent.Factory {
    @Override
    public ActivityModule_VideoEditActivity.VideoEditActivitySubcomponent create(VideoEditActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VideoEditActivitySubcomponentImpl(instance);
    }
  }

  private final class VideoTrimActivitySubcomponentFactory
      implements ActivityModule_VideoTrimActivity.VideoTrimActivitySubcomponent.Factory {
    @Override
    public ActivityModule_VideoTrimActivity.VideoTrimActivitySubcomponent create(VideoTrimActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VideoTrimActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-activity graph for MainActivity. The constructor keeps no reference to the activity, so
   * one subcomponent holds no state between inject calls.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_MainActivityInjector.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity instance) {}

    /**
     * A new ReportCrash is built on every call. Only the providers decide whether its Context and
     * DingRepository are shared with other consumers.
     */
    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    /**
     * Each use-case helper wraps the one remote repository from provideRemoteRepositoryProvider. A
     * new use-case object is made per call, and none is cached on this subcomponent.
     */
    private GetCaptcha getGetCaptcha() {
      return new GetCaptcha(provideRemoteRepositoryProvider.get());
    }

    private UpdateMobile getUpdateMobile() {
      return new UpdateMobile(provideRemoteRepositoryProvider.get());
    }

    private UpdatePassword getUpdatePassword() {
      return new UpdatePassword(provideRemoteRepositoryProvider.get());
    }

    private CheckCaptcha getCheckCaptcha() {
      return new CheckCaptcha(provideRemoteRepositoryProvider.get());
    }

    private BindAccount getBindAccount() {
      return new BindAccount(provideRemoteRepositoryProvider.get());
    }

    private UnbindAccount getUnbindAccount() {
      return new UnbindAccount(provideRemoteRepositoryProvider.get());
    }

    private IsNotificationOpened getIsNotificationOpened() {
      return new IsNotificationOpened(provideRemoteRepositoryProvider.get());
    }

    private RecoverBlacklist getRecoverBlacklist() {
      return new RecoverBlacklist(provideRemoteRepositoryProvider.get());
    }

    private GenerateMedalShareImage getGenerateMedalShareImage() {
      return new GenerateMedalShareImage(provideRemoteRepositoryProvider.get());
    }

    /**
     * RecordAdv and UploadAdvStatistics both take the remote repository and the ad statistics
     * repository, in that order. A change to either constructor has to be mirrored in both
     * helpers.
     */
    private RecordAdv getRecordAdv() {
      return new RecordAdv(provideRemoteRepositoryProvider.get(), provideAdvStatisticsRepositoryProvider.get());
    }

    private UploadAdvStatistics getUploadAdvStatistics() {
      return new UploadAdvStatistics(provideRemoteRepositoryProvider.get(), provideAdvStatisticsRepositoryProvider.get());
    }

    /**
     * Entry point used by the activity. It discards the instance that injectMainActivity returns,
     * because injection works by setting fields on the object passed in.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets every injected field of MainActivity, then returns the same instance. The base-class
     * members (the android injector, then the BaseActivity fields) go first, then MainActivity's
     * own. All fields are set before inject returns, so the activity must call inject before it
     * reads any of them.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // The android injector is set first on every activity in this component, so fragments or
      // other members it injects resolve through the same dispatching injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The remote repository here comes from the same provider that the use-case helpers below
      // wrap. Whether it is the same object depends only on that provider.
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      // The navigator, jumper and StillPrefs are also taken directly from app-level providers.
      // Only the use cases are built inside this subcomponent.
      MainActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      MainActivity_MembersInjector.injectGetCaptcha(instance, getGetCaptcha());
      MainActivity_MembersInjector.injectUpdateMobile(instance, getUpdateMobile());
      MainActivity_MembersInjector.injectUpdatePassword(instance, getUpdatePassword());
      MainActivity_MembersInjector.injectCheckCaptcha(instance, getCheckCaptcha());
      MainActivity_MembersInjector.injectBindAccount(instance, getBindAccount());
      MainActivity_MembersInjector.injectUnbindAccount(instance, getUnbindAccount());
      // The Tencent and IWXAPI clients come straight from app-level providers rather than from
      // per-activity helpers.
      MainActivity_MembersInjector.injectTencent(instance, provideTencentProvider.get());
      MainActivity_MembersInjector.injectIsNotificationOpened(instance, getIsNotificationOpened());
      MainActivity_MembersInjector.injectRecoverBlacklist(instance, getRecoverBlacklist());
      MainActivity_MembersInjector.injectWxClient(instance, provideWxClientProvider.get());
      MainActivity_MembersInjector.injectJumper(instance, provideCommonJumperProvider.get());
      MainActivity_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
      MainActivity_MembersInjector.injectGenerateMedalImage(instance, getGenerateMedalShareImage());
      MainActivity_MembersInjector.injectRecordAdv(instance, getRecordAdv());
      MainActivity_MembersInjector.injectUploadAdvStatistics(instance, getUploadAdvStatistics());
      return instance;
    }
  }

  /**
   * Gallery-style subcomponents set the base members plus a navigator. That covers DragGallery,
   * VideoRecord and SimpleCapture as well.
   */
  private final class GalleryActivitySubcomponentImpl
      implements ActivityModule_GalleryActivityInjector.GalleryActivitySubcomponent {
    private GalleryActivitySubcomponentImpl(GalleryActivity instance) {}

    /**
     * Duplicated in each subcomponent that injects BaseActivity. A change to the ReportCrash
     * constructor has to be applied to every copy.
     */
    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(GalleryActivity activity) {
      injectGalleryActivity(activity);
    }

    private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      GalleryActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }
  }

  private final class DragGalleryActivitySubcomponentImpl
      implements ActivityModule_DragGalleryActivityInjector.DragGalleryActivitySubcomponent {
    private DragGalleryActivitySubcomponentImpl(DragGalleryActivity instance) {}

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(DragGalleryActivity activity) {
      injectDragGalleryActivity(activity);
    }

    private DragGalleryActivity injectDragGalleryActivity(DragGalleryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      DragGalleryActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }
  }

  /**
   * Publish and PublishAnswer get only the base members: the android injector, remote and
   * reportCrash. Neither receives a navigator.
   */
  private final class PublishActivitySubcomponentImpl
      implements ActivityModule_PublishActivityInjector.PublishActivitySubcomponent {
    private PublishActivitySubcomponentImpl(PublishActivity instance) {}

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(PublishActivity activity) {
      injectPublishActivity(activity);
    }

    private PublishActivity injectPublishActivity(PublishActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      return instance;
    }
  }

  private final class PublishAnswerActivitySubcomponentImpl
      implements ActivityModule_PublishAnswerActivityInjector.PublishAnswerActivitySubcomponent {
    private PublishAnswerActivitySubcomponentImpl(PublishAnswerActivity instance) {}

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(PublishAnswerActivity activity) {
      injectPublishAnswerActivity(activity);
    }

    private PublishAnswerActivity injectPublishAnswerActivity(PublishAnswerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      return instance;
    }
  }

  private final class VideoRecordActivitySubcomponentImpl
      implements ActivityModule_VideoRecordActivity.VideoRecordActivitySubcomponent {
    private VideoRecordActivitySubcomponentImpl(VideoRecordActivity instance) {}

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(VideoRecordActivity activity) {
      injectVideoRecordActivity(activity);
    }

    private VideoRecordActivity injectVideoRecordActivity(VideoRecordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      VideoRecordActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }
  }

  private final class SimpleVideoRecordActivitySubcomponentImpl
      implements ActivityModule_SimpleVideoRecordActivity.SimpleVideoRecordActivitySubcomponent {
    private SimpleVideoRecordActivitySubcomponentImpl(SimpleVideoRecordActivity instance) {}

    @Override
    public void inject(SimpleVideoRecordActivity activity) {
      injectSimpleVideoRecordActivity(activity);
    }

    private SimpleVideoRecordActivity injectSimpleVideoRecordActivity(
        SimpleVideoRecordActivity instance) {
      // Only the android injector and the navigator are set for this activity. No BaseActivity
      // members (remote, reportCrash) are injected here, unlike the gallery, publish and capture
      // activities.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SimpleVideoRecordActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }
  }

  private final class SimpleCaptureActivitySubcomponentImpl
      implements ActivityModule_SimpleCaptureActivity.SimpleCaptureActivitySubcomponent {
    private SimpleCaptureActivitySubcomponentImpl(SimpleCaptureActivity instance) {}

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(SimpleCaptureActivity activity) {
      injectSimpleCaptureActivity(activity);
    }

    private SimpleCaptureActivity injectSimpleCaptureActivity(SimpleCaptureActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      SimpleCaptureActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }
  }

  private final class VideoEditActivitySubcomponentImpl
      implements ActivityModule_VideoEditActivity.VideoEditActivitySubcomponent {
    private VideoEditActivitySubcomponentImpl(VideoEditActivity instance) {}

    /**
     * Built per injection from the shared remote repository, like the MainActivity use cases.
     */
    private GetMusicListFromWeb getGetMusicListFromWeb() {
      return new GetMusicListFromWeb(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(VideoEditActivity activity) {
      injectVideoEditActivity(activity);
    }

    private VideoEditActivity injectVideoEditActivity(VideoEditActivity instance) {
      // As with SimpleVideoRecordActivity, the BaseActivity remote and reportCrash fields are not
      // injected. This activity gets the navigator, the music list use case and the cache only.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      VideoEditActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      VideoEditActivity_MembersInjector.injectGetMusicList(instance, getGetMusicListFromWeb());
      VideoEditActivity_MembersInjector.injectCache(instance, getCache());
      return instance;
    }
  }

  /**
   * A non-static inner class, so it can read the outer component's provider fields. It keeps a
   * reference to the enclosing DaggerAppComponent and shares its providers.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityModule_SplashActivityInjector.SplashActivitySubcomponent {
    /**
     * The activity passed in is neither stored nor bound, so nothing built in this subcomponent
     * can depend on the activity instance itself. The same holds for every subcomponent below.
     */
    private SplashActivitySubcomponentImpl(SplashActivity splashActivity) {
    }

    /**
     * Builds a new ReportCrash on every call rather than caching one, so each injected activity
     * gets its own instance. Whether the Context and DingRepository inside it are shared depends
     * on how those providers are scoped.
     */
    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    private GetUserAgreement getGetUserAgreement() {
      return new GetUserAgreement(provideRemoteRepositoryProvider.get());
    }

    private GetUpgradeInfo getGetUpgradeInfo() {
      return new GetUpgradeInfo(provideContextProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetAdvList getGetAdvList() {
      return new GetAdvList(provideRemoteRepositoryProvider.get());
    }

    /**
     * Each call builds fresh use cases, so injecting the same activity twice replaces its use-case
     * fields with new objects.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Fields are set in hierarchy order: the DaggerAppCompatActivity injector first, then
     * BaseActivity members, then this class's own. Keep that order when adding a binding, so
     * superclass fields are filled before subclass fields, as in every other subcomponent here.
     * The instance is returned for chaining, but inject discards it.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Gives the activity its AndroidInjector, through which fragments it hosts are injected from
      // the same graph.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      SplashActivity_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
      SplashActivity_MembersInjector.injectGetUserAgreement(instance, getGetUserAgreement());
      SplashActivity_MembersInjector.injectJumper(instance, provideCommonJumperProvider.get());
      SplashActivity_MembersInjector.injectGetUpgradeInfo(instance, getGetUpgradeInfo());
      SplashActivity_MembersInjector.injectGetAdvList(instance, getGetAdvList());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a new subcomponent per activity instance. The subcomponent holds no state beyond its
   * reference to the outer component, so creating one is cheap.
   */
  private final class SplashActivitySubcomponentFactory implements ActivityModule_SplashActivityInjector.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SplashActivityInjector.SplashActivitySubcomponent create(SplashActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent is built. The
      // same check guards every factory below.
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * SimpleSplashActivity takes a Navigator where SplashActivity takes a CommonJumper. It gets no
   * user-agreement or upgrade use cases.
   */
  private final class SimpleSplashActivitySubcomponentImpl implements ActivityModule_SimpleSplashActivityInjector.SimpleSplashActivitySubcomponent {
    private SimpleSplashActivitySubcomponentImpl(SimpleSplashActivity simpleSplashActivity) {
    }

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    private GetAdvList getGetAdvList() {
      return new GetAdvList(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(SimpleSplashActivity activity) {
      injectSimpleSplashActivity(activity);
    }

    private SimpleSplashActivity injectSimpleSplashActivity(SimpleSplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      SimpleSplashActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      SimpleSplashActivity_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
      SimpleSplashActivity_MembersInjector.injectGetAdvList(instance, getGetAdvList());
      SimpleSplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SimpleSplashActivitySubcomponentFactory implements ActivityModule_SimpleSplashActivityInjector.SimpleSplashActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SimpleSplashActivityInjector.SimpleSplashActivitySubcomponent create(
        SimpleSplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SimpleSplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Unlike the other two splash screens, SplashAdvActivity receives no ViewModelFactory. RecordAdv
   * is its only use case besides crash reporting.
   */
  private final class SplashAdvActivitySubcomponentImpl implements ActivityModule_SplashAdvActivityInjector.SplashAdvActivitySubcomponent {
    private SplashAdvActivitySubcomponentImpl(SplashAdvActivity splashAdvActivity) {
    }

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    private RecordAdv getRecordAdv() {
      // RecordAdv reads both the remote and the ad-statistics repositories, so it is the one use
      // case here needing provideAdvStatisticsRepositoryProvider.
      return new RecordAdv(provideRemoteRepositoryProvider.get(), provideAdvStatisticsRepositoryProvider.get());
    }

    @Override
    public void inject(SplashAdvActivity activity) {
      injectSplashAdvActivity(activity);
    }

    private SplashAdvActivity injectSplashAdvActivity(SplashAdvActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      SplashAdvActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      SplashAdvActivity_MembersInjector.injectRecordAdv(instance, getRecordAdv());
      SplashAdvActivity_MembersInjector.injectJumper(instance, provideCommonJumperProvider.get());
      return instance;
    }
  }

  private final class SplashAdvActivitySubcomponentFactory implements ActivityModule_SplashAdvActivityInjector.SplashAdvActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SplashAdvActivityInjector.SplashAdvActivitySubcomponent create(
        SplashAdvActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashAdvActivitySubcomponentImpl(activity);
    }
  }

  /**
   * LoginActivity gets every login route (password, captcha, QQ, WB) plus password update, captcha
   * check and RevokeCancel. Each of these use cases wraps the same RemoteRepository provider.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityModule_LoginActivityInjector.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity loginActivity) {
    }

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    private LoginByPassword getLoginByPassword() {
      return new LoginByPassword(provideRemoteRepositoryProvider.get());
    }

    private GetCaptcha getGetCaptcha() {
      return new GetCaptcha(provideRemoteRepositoryProvider.get());
    }

    private LoginByCaptcha getLoginByCaptcha() {
      return new LoginByCaptcha(provideRemoteRepositoryProvider.get());
    }

    private LoginByQQ getLoginByQQ() {
      return new LoginByQQ(provideRemoteRepositoryProvider.get());
    }

    private LoginByWB getLoginByWB() {
      return new LoginByWB(provideRemoteRepositoryProvider.get());
    }

    private UpdatePassword getUpdatePassword() {
      return new UpdatePassword(provideRemoteRepositoryProvider.get());
    }

    private CheckCaptcha getCheckCaptcha() {
      return new CheckCaptcha(provideRemoteRepositoryProvider.get());
    }

    private RevokeCancel getRevokeCancel() {
      return new RevokeCancel(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      LoginActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      LoginActivity_MembersInjector.injectLoginByPassword(instance, getLoginByPassword());
      LoginActivity_MembersInjector.injectGetCaptcha(instance, getGetCaptcha());
      LoginActivity_MembersInjector.injectLoginByCaptcha(instance, getLoginByCaptcha());
      LoginActivity_MembersInjector.injectLoginByQQ(instance, getLoginByQQ());
      LoginActivity_MembersInjector.injectLoginByWB(instance, getLoginByWB());
      // Unlike its neighbours, this value comes from getCheckInterestFishpond rather than from a
      // getter of this subcomponent. AuthLoginActivity receives it the same way.
      LoginActivity_MembersInjector.injectCheckFishpondSelected(instance, getCheckInterestFishpond());
      LoginActivity_MembersInjector.injectUpdatePassword(instance, getUpdatePassword());
      LoginActivity_MembersInjector.injectCheckCaptcha(instance, getCheckCaptcha());
      LoginActivity_MembersInjector.injectRevokeCancel(instance, getRevokeCancel());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentFactory implements ActivityModule_LoginActivityInjector.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityModule_LoginActivityInjector.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  /**
   * AuthLoginActivity is the only activity given the Tencent and IWXAPI clients, so those two
   * providers are read only when this subcomponent injects.
   */
  private final class AuthLoginActivitySubcomponentImpl implements ActivityModule_AuthLoginActivityInjector.AuthLoginActivitySubcomponent {
    private AuthLoginActivitySubcomponentImpl(AuthLoginActivity authLoginActivity) {
    }

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    private LoginByQQ getLoginByQQ() {
      return new LoginByQQ(provideRemoteRepositoryProvider.get());
    }

    private LoginByWB getLoginByWB() {
      return new LoginByWB(provideRemoteRepositoryProvider.get());
    }

    private LoginByMobile getLoginByMobile() {
      return new LoginByMobile(provideRemoteRepositoryProvider.get());
    }

    private RevokeCancel getRevokeCancel() {
      return new RevokeCancel(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(AuthLoginActivity activity) {
      injectAuthLoginActivity(activity);
    }

    private AuthLoginActivity injectAuthLoginActivity(AuthLoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      AuthLoginActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      AuthLoginActivity_MembersInjector.injectLoginByQQ(instance, getLoginByQQ());
      AuthLoginActivity_MembersInjector.injectLoginByWB(instance, getLoginByWB());
      AuthLoginActivity_MembersInjector.injectCheckFishpondSelected(instance, getCheckInterestFishpond());
      AuthLoginActivity_MembersInjector.injectTencent(instance, provideTencentProvider.get());
      AuthLoginActivity_MembersInjector.injectLoginByMobile(instance, getLoginByMobile());
      AuthLoginActivity_MembersInjector.injectWxClient(instance, provideWxClientProvider.get());
      AuthLoginActivity_MembersInjector.injectRevokeCancel(instance, getRevokeCancel());
      return instance;
    }
  }

  private final class AuthLoginActivitySubcomponentFactory implements ActivityModule_AuthLoginActivityInjector.AuthLoginActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AuthLoginActivityInjector.AuthLoginActivitySubcomponent create(
        AuthLoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AuthLoginActivitySubcomponentImpl(activity);
    }
  }

  /**
   * InterestActivity receives only the Android injector and the BaseActivity members. No bindings
   * of its own are set here.
   */
  private final class InterestActivitySubcomponentImpl implements ActivityModule_InterestActivityInjector.InterestActivitySubcomponent {
    private InterestActivitySubcomponentImpl(InterestActivity interestActivity) {
    }

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(InterestActivity activity) {
      injectInterestActivity(activity);
    }

    private InterestActivity injectInterestActivity(InterestActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      return instance;
    }
  }

  private final class InterestActivitySubcomponentFactory implements ActivityModule_InterestActivityInjector.InterestActivitySubcomponent.Factory {
    @Override
    public ActivityModule_InterestActivityInjector.InterestActivitySubcomponent create(
        InterestActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InterestActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Static because it needs no outer instance. It is the only way shown to construct the
   * component, and it takes an AppModule.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent appComponentInjector(AppModule appModule) {
      // A null AppModule fails here with NullPointerException instead of later inside the
      // component constructor.
      Preconditions.checkNotNull(appModule);
      return new DaggerAppComponent(appModule);
    }
  }
}
