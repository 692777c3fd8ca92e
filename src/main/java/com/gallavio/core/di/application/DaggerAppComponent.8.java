package com.gallavio.core.di.application;

import android.content.Context;
import com.gallavio.core.utils.CommonJumper;
import com.gallavio.core.utils.ImagesLoader;
import com.gallavio.core.utils.OssHelper;
import com.gallavio.features.data.CommentRepository;
import com.gallavio.features.data.CommentRepository_Network_Factory;
import com.gallavio.features.data.CommonDao;
import com.gallavio.features.data.CommonDao_Impl_Factory;
import com.gallavio.features.data.CommonDatabase;
import com.gallavio.features.data.GlobalInterface;
import com.gallavio.features.data.PublishCraftRepository;
import com.gallavio.features.data.PublishCraftRepository_Database_Factory;
import com.gallavio.features.data.SearchRecordRepository;
import com.gallavio.features.data.SearchRecordRepository_Database_Factory;
import com.gallavio.features.domain.usecase.AddTopic;
import com.gallavio.features.domain.usecase.AddTopic_Factory;
import com.gallavio.features.domain.usecase.AppendReward;
import com.gallavio.features.domain.usecase.AppendReward_Factory;
import com.gallavio.features.domain.usecase.CheckInterestFishpond;
import com.gallavio.features.domain.usecase.CheckInterestFishpond_Factory;
import com.gallavio.features.domain.usecase.CheckTopic;
import com.gallavio.features.domain.usecase.CheckTopic_Factory;
import com.gallavio.features.domain.usecase.CleanDisableLike;
import com.gallavio.features.domain.usecase.CleanDisableLike_Factory;
import com.gallavio.features.domain.usecase.ClearSearchRecords;
import com.gallavio.features.domain.usecase.ClearSearchRecords_Factory;
import com.gallavio.features.domain.usecase.DeleteComment;
import com.gallavio.features.domain.usecase.DeleteComment_Factory;
import com.gallavio.features.domain.usecase.Edit;
import com.gallavio.features.domain.usecase.EditAnswer;
import com.gallavio.features.domain.usecase.EditAnswer_Factory;
import com.gallavio.features.domain.usecase.EditProduction;
import com.gallavio.features.domain.usecase.EditProduction_Factory;
import com.gallavio.features.domain.usecase.EditQuestion;
import com.gallavio.features.domain.usecase.EditQuestion_Factory;
import com.gallavio.features.domain.usecase.EditRichAnswer;
import com.gallavio.features.domain.usecase.EditRichAnswer_Factory;
import com.gallavio.features.domain.usecase.Edit_Factory;
import com.gallavio.features.domain.usecase.GetAnswerById;
import com.gallavio.features.domain.usecase.GetAnswerById_Factory;
import com.gallavio.features.domain.usecase.GetAnswerByMsgSeq;
import com.gallavio.features.domain.usecase.GetAnswerByMsgSeq_Factory;
import com.gallavio.features.domain.usecase.GetAnswerList;
import com.gallavio.features.domain.usecase.GetAnswerList_Factory;
import com.gallavio.features.domain.usecase.GetAtUserList;
import com.gallavio.features.domain.usecase.GetAtUserList_Factory;
import com.gallavio.features.domain.usecase.GetAttentionContactList;
import com.gallavio.features.domain.usecase.GetAttentionContactList_Factory;
import com.gallavio.features.domain.usecase.GetAuthorComments;
import com.gallavio.features.domain.usecase.GetAuthorComments_Factory;
import com.gallavio.features.domain.usecase.GetCelebrityRanking;
import com.gallavio.features.domain.usecase.GetCelebrityRanking_Factory;
import com.gallavio.features.domain.usecase.GetChatGroupList;
import com.gallavio.features.domain.usecase.GetChatGroupList_Factory;
import com.gallavio.features.domain.usecase.GetCleanLikeCount;
import com.gallavio.features.domain.usecase.GetCleanLikeCount_Factory;
import com.gallavio.features.domain.usecase.GetCollection;
import com.gallavio.features.domain.usecase.GetCollection_Factory;
import com.gallavio.features.domain.usecase.GetComment;
import com.gallavio.features.domain.usecase.GetComment_Factory;
import com.gallavio.features.domain.usecase.GetComments;
import com.gallavio.features.domain.usecase.GetComments_Factory;
import com.gallavio.features.domain.usecase.GetCraftsCount;
import com.gallavio.features.domain.usecase.GetCraftsCount_Factory;
import com.gallavio.features.domain.usecase.GetCurrentUser;
import com.gallavio.features.domain.usecase.GetCurrentUser_Factory;
import com.gallavio.features.domain.usecase.GetFishpondDetail;
import com.gallavio.features.domain.usecase.GetFishpondDetail_Factory;
import com.gallavio.features.domain.usecase.GetFishpondInterested;
import com.gallavio.features.domain.usecase.GetFishpondInterested_Factory;
import com.gallavio.features.domain.usecase.GetFishpondList;
import com.gallavio.features.domain.usecase.GetFishpondList_Factory;
import com.gallavio.features.domain.usecase.GetFishpondModuleList;
import com.gallavio.features.domain.usecase.GetFishpondModuleList_Factory;
import com.gallavio.features.domain.usecase.GetFishpondPickList;
import com.gallavio.features.domain.usecase.GetFishpondPickList_Factory;
import com.gallavio.features.domain.usecase.GetHighQualityAnswers;
import com.gallavio.features.domain.usecase.GetHighQualityAnswers_Factory;
import com.gallavio.features.domain.usecase.GetHotTopicList;
import com.gallavio.features.domain.usecase.GetHotTopicList_Factory;
import com.gallavio.features.domain.usecase.GetInviteList;
import com.gallavio.features.domain.usecase.GetInviteList_Factory;
import com.gallavio.features.domain.usecase.GetItemList;
import com.gallavio.features.domain.usecase.GetItemList_Factory;
import com.gallavio.features.domain.usecase.GetMedias;
import com.gallavio.features.domain.usecase.GetMedias_Factory;
import com.gallavio.features.domain.usecase.GetMessageList;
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
import com.gallavio.features.domain.usecase.GetUserProfile;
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
import com.gallavio.features.presentation.comment.CommentViewModel;
import com.gallavio.features.presentation.comment.CommentViewModel_Factory;
import com.gallavio.features.presentation.comment.input.CommentInputViewModel;
import com.gallavio.features.presentation.comment.input.CommentInputViewModel_Factory;
import com.gallavio.features.presentation.edit.EditViewModel;
import com.gallavio.features.presentation.edit.EditViewModel_Factory;
import com.gallavio.features.presentation.fishpond.FishpondViewModel;
import com.gallavio.features.presentation.fishpond.FishpondViewModel_Factory;
import com.gallavio.features.presentation.fishpond.select.SelectFishpondViewModel_Factory;
import com.gallavio.features.presentation.gallery.GalleryViewModel;
import com.gallavio.features.presentation.gallery.GalleryViewModel_Factory;
import com.gallavio.features.presentation.interest.InterestViewModel;
import com.gallavio.features.presentation.interest.InterestViewModel_Factory;
import com.gallavio.features.presentation.itemlist.ItemListViewModel;
import com.gallavio.features.presentation.itemlist.ItemListViewModel_Factory;
import com.gallavio.features.presentation.message.MessagesViewModel;
import com.gallavio.features.presentation.message.MessagesViewModel_Factory;
import com.gallavio.features.presentation.message.send.SendMessageViewModel_Factory;
import com.gallavio.features.presentation.post.PostListViewModel;
import com.gallavio.features.presentation.post.PostListViewModel_Factory;
import com.gallavio.features.presentation.publish.PublishViewModel_Factory;
import com.gallavio.features.presentation.question.QuestionDetailViewModel_Factory;
import com.gallavio.features.presentation.question.answer.AnswerDetailViewModel;
import com.gallavio.features.presentation.question.answer.AnswerDetailViewModel_Factory;
import com.gallavio.features.presentation.search.SearchViewModel_Factory;
import com.gallavio.features.presentation.searchresult.SearchResultViewModel_Factory;
import com.gallavio.features.presentation.splash.SplashViewModel_Factory;
import com.gallavio.features.presentation.user.UserViewModel_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one Provider per binding and builds the object graph lazily. Nothing here creates an
 * instance until a Provider's get() is called, and only the DoubleCheck-wrapped providers keep the
 * instance they create.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private Provider<AddTopic> addTopicProvider;

  private Provider<AnswerDetailViewModel> answerDetailViewModelProvider;

  private Provider<AppendReward> appendRewardProvider;

  private Provider<CheckInterestFishpond> checkInterestFishpondProvider;

  private Provider<CheckTopic> checkTopicProvider;

  private Provider<CleanDisableLike> cleanDisableLikeProvider;

  private Provider<ClearSearchRecords> clearSearchRecordsProvider;

  private Provider<CommentInputViewModel> commentInputViewModelProvider;

  private Provider<CommentViewModel> commentViewModelProvider;

  // Nested Database types share a simple name across SearchRecordRepository and
  // PublishCraftRepository, so this field and databaseProvider2 are told apart only by the numeric
  // suffix.
  private Provider<SearchRecordRepository.Database> databaseProvider;

  // Fully qualified because SearchRecordRepository.Database is already imported under the same
  // simple name.
  private Provider<com.gallavio.features.data.PublishCraftRepository.Database> databaseProvider2;

  private Provider<DeleteComment> deleteCommentProvider;

  private Provider<EditAnswer> editAnswerProvider;

  private Provider<EditProduction> editProductionProvider;

  private Provider<Edit> editProvider;

  private Provider<EditQuestion> editQuestionProvider;

  private Provider<EditRichAnswer> editRichAnswerProvider;

  private Provider<EditViewModel> editViewModelProvider;

  private Provider<FishpondViewModel> fishpondViewModelProvider;

  private Provider<GalleryViewModel> galleryViewModelProvider;

  private Provider<GetAnswerById> getAnswerByIdProvider;

  private Provider<GetAnswerByMsgSeq> getAnswerByMsgSeqProvider;

  private Provider<GetAnswerList> getAnswerListProvider;

  private Provider<GetAtUserList> getAtUserListProvider;

  private Provider<GetAttentionContactList> getAttentionContactListProvider;

  private Provider<GetAuthorComments> getAuthorCommentsProvider;

  private Provider<GetCelebrityRanking> getCelebrityRankingProvider;

  private Provider<GetChatGroupList> getChatGroupListProvider;

  private Provider<GetCleanLikeCount> getCleanLikeCountProvider;

  private Provider<GetCollection> getCollectionProvider;

  private Provider<GetComment> getCommentProvider;

  private Provider<GetComments> getCommentsProvider;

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
  private Provider<CommonDao.Impl> implProvider3;

  private Provider<InterestViewModel> interestViewModelProvider;

  private Provider<ItemListViewModel> itemListViewModelProvider;

  private Provider<MessagesViewModel> messagesViewModelProvider;

  // The suffix keeps this field apart from other Network providers. Only its type ties it to
  // CommentRepository.
  private Provider<com.gallavio.features.data.CommentRepository.Network> networkProvider3;

  private Provider<PostListViewModel> postListViewModelProvider;

  // Scoped through DoubleCheck, so every comment use case shares one CommentRepository instance
  // for the life of this component.
  private Provider<CommentRepository> provideCommentRepositoryProvider;

  private Provider<CommonJumper> provideCommonJumperProvider;

  // The one database instance for this component. Both local repositories reach it through
  // implProvider3.
  private Provider<CommonDatabase> provideDatabaseProvider;

  private Provider<GlobalInterface> provideGlobalInterfaceProvider;

  private Provider<OssHelper> provideOssHelperProvider;

  // Read by initialize3 but never assigned in it, so it must be set before initialize3 runs, or
  // UploadFile captures null.
  private Provider<Context> provideContextProvider;

  private Provider<ImagesLoader> provideImagesLoaderProvider;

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
}
