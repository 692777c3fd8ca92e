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

/**
 * Application component. Holds the provider fields for the subcomponent factories,
 * use cases and view models wired into the application.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every field here is private, non-final and has no initializer, so each starts as null and must
   * be assigned inside this class before its get() is called. Calling get() on one that was never
   * assigned throws NullPointerException. The Provider type alone does not say whether repeated
   * get() calls return the same object, so callers cannot count on identity across calls.
   */
  private Provider<Cache> cacheProvider;

  /**
   * The four database providers are told apart only by their declared types. Each nested type is
   * called Database, so the field names take a number suffix that follows declaration order. Any
   * rename or reorder must keep each field paired with its SearchRecordRepository,
   * PublishCraftRepository, ToolsHistoryRepository or AdvStatisticsRepository type.
   */
  private Provider<SearchRecordRepository.Database> databaseProvider;

  private Provider<PublishCraftRepository.Database> databaseProvider2;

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
   */
  private Provider<ActivityModule_ErrorActivity.ErrorActivitySubcomponent.Factory> errorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AuthLoginActivityInjector.AuthLoginActivitySubcomponent.Factory> authLoginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_GalleryActivityInjector.GalleryActivitySubcomponent.Factory> galleryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_DragGalleryActivityInjector.DragGalleryActivitySubcomponent.Factory> dragGalleryActivitySubcomponentFactoryProvider;

  /**
   * The numbers 1 to 4 are part of the type names, so these are four separate factories and not
   * interchangeable. Each field must stay matched to the module with the same number.
   */
  private Provider<FragmentModule_CancelAccountFragment1.CancelAccountFragment1Subcomponent.Factory> cancelAccountFragment1SubcomponentFactoryProvider;

  private Provider<FragmentModule_CancelAccountFragment2.CancelAccountFragment2Subcomponent.Factory> cancelAccountFragment2SubcomponentFactoryProvider;

  private Provider<FragmentModule_CancelAccountFragment3.CancelAccountFragment3Subcomponent.Factory> cancelAccountFragment3SubcomponentFactoryProvider;

  private Provider<FragmentModule_CancelAccountFragment4.CancelAccountFragment4Subcomponent.Factory> cancelAccountFragment4SubcomponentFactoryProvider;

  private Provider<FragmentModule_CancelAccountSuccessFragment.CancelAccountSuccessFragmentSubcomponent.Factory> cancelAccountSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_GetCaptchaFragmentInjector.GetCaptchaFragmentSubcomponent.Factory> getCaptchaFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AccountBindingFragmentInjector.AccountBindingFragmentSubcomponent.Factory> accountBindingFragmentSubcomponentFactoryProvider;

  /**
   * The module is BindMobileFragmentInjector but its subcomponent is
   * BindingMobileFragmentSubcomponent, and this field takes the subcomponent's spelling. A search
   * for "bindMobile" will not find it.
   */
  private Provider<FragmentModule_BindMobileFragmentInjector.BindingMobileFragmentSubcomponent.Factory> bindingMobileFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ActivityFragmentInjector.ActivityFragmentSubcomponent.Factory> activityFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AttentionPagesFragmentInjector.AttentionPagesFragmentSubcomponent.Factory> attentionPagesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ExhibitionDetailFragmentInjector.ExhibitionDetailFragmentSubcomponent.Factory> exhibitionDetailFragmentSubcomponentFactoryProvider;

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

  private Provider<FragmentModule_AddBankCardFragment.AddBankCardFragmentSubcomponent.Factory> addBankCardFragmentSubcomponentFactoryProvider;

  /**
   * Each view model field's type is fixed at its declaration. A provider assigned here must yield
   * that exact declared type or a subtype of it.
   */
  private Provider<CraftBoxViewModel> craftBoxViewModelProvider;

  private Provider<GalleryViewModel> galleryViewModelProvider;

  private Provider<AfterSaleViewModel> afterSaleViewModelProvider;

  private Provider<FragmentModule_FeedbackFragmentInjector.FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CashOutFragmentInjector.CashOutFragmentSubcomponent.Factory> cashOutFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AccountFragmentInjector.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

  /**
   * This yields the Feedback use case. It only shares a name prefix with the fragment factory and
   * the view model provider declared nearby.
   */
  private Provider<Feedback> feedbackProvider;

  private Provider<FeedbackViewModel> feedbackViewModelProvider;

  private Provider<FragmentModule_EditTipsFragment.EditTipsFragmentSubcomponent.Factory> editTipsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_EditFragmentInjector.EditFragmentSubcomponent.Factory> editFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AddressListFragmentInjector.AddressListFragmentSubcomponent.Factory> addressListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AddAddressFragmentInjector.AddAddressFragmentSubcomponent.Factory> addAddressFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CollectionDetailFragment.CollectionDetailFragmentSubcomponent.Factory> collectionDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BlacklistFragment.BlacklistFragmentSubcomponent.Factory> blacklistFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AfterSaleDetailFragment.AfterSaleDetailFragmentSubcomponent.Factory> afterSaleDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AfterSaleTypeSelectFragment.AfterSaleTypeSelectFragmentSubcomponent.Factory> afterSaleTypeSelectFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AfterSaleSubmitFragment.AfterSaleSubmitFragmentSubcomponent.Factory> afterSaleSubmitFragmentSubcomponentFactoryProvider;

  private Provider<ApplyAfterSale> applyAfterSaleProvider;

  private Provider<GetAfterSaleReasonList> getAfterSaleReasonListProvider;

  private Provider<FragmentModule_ChooseProductFragment.ChooseProductFragmentSubcomponent.Factory> chooseProductFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ChosenWeeklyFragment.ChosenWeeklyFragmentSubcomponent.Factory> chosenWeeklyFragmentSubcomponentFactoryProvider;

  private Provider<GetCollection> getCollectionProvider;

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

  private Provider<FragmentModule_AnswerDetailFragmentInjector.AnswerDetailFragmentSubcomponent.Factory> answerDetailFragmentSubcomponentFactoryProvider;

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

  private Provider<FragmentModule_ChatGroupFragmentInjector.ChatGroupFragmentSubcomponent.Factory> chatGroupFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ChatFragmentInjector.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  private Provider<GetAttentionContactList> getAttentionContactListProvider;

  private Provider<GetAtUserList> getAtUserListProvider;

  private Provider<GetChatGroupMembers> getChatGroupMembersProvider;

  private Provider<CheckInterestFishpond> checkInterestFishpondProvider;

  private Provider<FragmentModule_ChatGroupDetailFragmentInjector.ChatGroupDetailFragmentSubcomponent.Factory> chatGroupDetailFragmentSubcomponentFactoryProvider;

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
}
