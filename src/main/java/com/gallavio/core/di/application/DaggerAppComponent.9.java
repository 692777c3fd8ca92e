package com.gallavio.core.di.application;

import androidx.lifecycle.ViewModel;
import com.gallavio.core.di.viewmodel.ViewModelFactory_Factory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.navigation.Navigator_Factory;
import com.gallavio.core.platform.NetworkHandler;
import com.gallavio.core.utils.ShareHandler_Factory;
import com.gallavio.features.data.AdvStatisticsRepository;
import com.gallavio.features.data.AdvStatisticsRepository_Database_Factory;
import com.gallavio.features.data.BrowseRecord;
import com.gallavio.features.data.BrowseRecord_Impl_Factory;
import com.gallavio.features.data.CommonDao;
import com.gallavio.features.data.CountryRepository;
import com.gallavio.features.data.CountryRepository_Network_Factory;
import com.gallavio.features.data.GuideRepository;
import com.gallavio.features.data.GuideRepository_File_Factory;
import com.gallavio.features.data.RecordRepository_Network_Factory;
import com.gallavio.features.data.ToolsHistoryRepository;
import com.gallavio.features.data.ToolsHistoryRepository_Database_Factory;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.data.UserAction_Impl_Factory;
import com.gallavio.features.domain.usecase.ApplyAfterSale;
import com.gallavio.features.domain.usecase.ApplyAfterSale_Factory;
import com.gallavio.features.domain.usecase.DeleteCrafts;
import com.gallavio.features.domain.usecase.DeleteCrafts_Factory;
import com.gallavio.features.domain.usecase.DeleteToolsRecords;
import com.gallavio.features.domain.usecase.DeleteToolsRecords_Factory;
import com.gallavio.features.domain.usecase.Feedback;
import com.gallavio.features.domain.usecase.Feedback_Factory;
import com.gallavio.features.domain.usecase.GetAfterSaleReasonList;
import com.gallavio.features.domain.usecase.GetAfterSaleReasonList_Factory;
import com.gallavio.features.domain.usecase.GetAllCrafts;
import com.gallavio.features.domain.usecase.GetAllCrafts_Factory;
import com.gallavio.features.domain.usecase.GetChatGroupMembers;
import com.gallavio.features.domain.usecase.GetChatGroupMembers_Factory;
import com.gallavio.features.domain.usecase.GetClassifyGoodsList;
import com.gallavio.features.domain.usecase.GetClassifyGoodsList_Factory;
import com.gallavio.features.domain.usecase.GetCompleteTaskCount;
import com.gallavio.features.domain.usecase.GetCompleteTaskCount_Factory;
import com.gallavio.features.domain.usecase.GetCoupon;
import com.gallavio.features.domain.usecase.GetCoupon_Factory;
import com.gallavio.features.domain.usecase.GetCreditGoodsList;
import com.gallavio.features.domain.usecase.GetCreditGoodsList_Factory;
import com.gallavio.features.domain.usecase.GetEvaluationDetail;
import com.gallavio.features.domain.usecase.GetEvaluationDetail_Factory;
import com.gallavio.features.domain.usecase.GetFeedbackTypes;
import com.gallavio.features.domain.usecase.GetFeedbackTypes_Factory;
import com.gallavio.features.domain.usecase.GetFishExperienceList;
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
import com.gallavio.features.domain.usecase.GetOrderDetail;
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
import com.gallavio.features.presentation.aftersale.AfterSaleViewModel;
import com.gallavio.features.presentation.aftersale.AfterSaleViewModel_Factory;
import com.gallavio.features.presentation.answer.PublishAnswerViewModel;
import com.gallavio.features.presentation.answer.simple.SimplePublishAnswerViewModel;
import com.gallavio.features.presentation.chat.GroupMembersSearchViewModel;
import com.gallavio.features.presentation.chat.GroupMembersSearchViewModel_Factory;
import com.gallavio.features.presentation.comment.CommentViewModel;
import com.gallavio.features.presentation.comment.input.CommentInputViewModel;
import com.gallavio.features.presentation.craft.CraftBoxViewModel;
import com.gallavio.features.presentation.craft.CraftBoxViewModel_Factory;
import com.gallavio.features.presentation.edit.EditViewModel;
import com.gallavio.features.presentation.evaluation.EvaluationViewModel;
import com.gallavio.features.presentation.evaluation.EvaluationViewModel_Factory;
import com.gallavio.features.presentation.feedback.FeedbackViewModel;
import com.gallavio.features.presentation.feedback.FeedbackViewModel_Factory;
import com.gallavio.features.presentation.fishpond.FishpondViewModel;
import com.gallavio.features.presentation.fishpond.select.SelectFishpondViewModel;
import com.gallavio.features.presentation.gallery.GalleryViewModel;
import com.gallavio.features.presentation.goodslist.GoodsListViewModel;
import com.gallavio.features.presentation.goodslist.GoodsListViewModel_Factory;
import com.gallavio.features.presentation.home.HomeViewModel;
import com.gallavio.features.presentation.home.HomeViewModel_Factory;
import com.gallavio.features.presentation.innerlist.InnerListViewModel;
import com.gallavio.features.presentation.innerlist.InnerListViewModel_Factory;
import com.gallavio.features.presentation.interest.InterestViewModel;
import com.gallavio.features.presentation.interest.experience.ExperienceViewModel;
import com.gallavio.features.presentation.interest.experience.ExperienceViewModel_Factory;
import com.gallavio.features.presentation.itemlist.ItemListViewModel;
import com.gallavio.features.presentation.location.LocationViewModel;
import com.gallavio.features.presentation.location.LocationViewModel_Factory;
import com.gallavio.features.presentation.main.MainViewModel;
import com.gallavio.features.presentation.main.MainViewModel_Factory;
import com.gallavio.features.presentation.market.MarketDetailViewModel;
import com.gallavio.features.presentation.market.MarketDetailViewModel_Factory;
import com.gallavio.features.presentation.market.search.result.MarketSearchResultViewModel;
import com.gallavio.features.presentation.market.search.result.MarketSearchResultViewModel_Factory;
import com.gallavio.features.presentation.market.spike.SpikeGoodsListViewModel;
import com.gallavio.features.presentation.market.spike.SpikeGoodsListViewModel_Factory;
import com.gallavio.features.presentation.message.MessagesViewModel;
import com.gallavio.features.presentation.message.send.SendMessageViewModel;
import com.gallavio.features.presentation.order.OrderListViewModel;
import com.gallavio.features.presentation.order.OrderListViewModel_Factory;
import com.gallavio.features.presentation.post.PostListViewModel;
import com.gallavio.features.presentation.production.ProductionViewModel;
import com.gallavio.features.presentation.production.ProductionViewModel_Factory;
import com.gallavio.features.presentation.publish.PublishViewModel;
import com.gallavio.features.presentation.question.QuestionDetailViewModel;
import com.gallavio.features.presentation.question.answer.AnswerDetailViewModel;
import com.gallavio.features.presentation.ranking.RankingViewModel;
import com.gallavio.features.presentation.ranking.RankingViewModel_Factory;
import com.gallavio.features.presentation.report.ReportViewModel;
import com.gallavio.features.presentation.report.ReportViewModel_Factory;
import com.gallavio.features.presentation.search.SearchViewModel;
import com.gallavio.features.presentation.searchresult.SearchResultViewModel;
import com.gallavio.features.presentation.splash.SplashViewModel;
import com.gallavio.features.presentation.task.TaskCenterViewModel;
import com.gallavio.features.presentation.task.TaskCenterViewModel_Factory;
import com.gallavio.features.presentation.tools.history.ToolsHistoryViewModel;
import com.gallavio.features.presentation.tools.history.ToolsHistoryViewModel_Factory;
import com.gallavio.features.presentation.topic.TopicViewModel;
import com.gallavio.features.presentation.topic.TopicViewModel_Factory;
import com.gallavio.features.presentation.user.UserViewModel;
import com.gallavio.features.presentation.wiki.MainWikiViewModel;
import com.gallavio.features.presentation.wiki.MainWikiViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the application object graph. Each field is a provider, and the initialize steps assign
 * them in dependency order: a factory receives the current value of each provider field it is
 * given, so a field assigned later is never seen by a factory created earlier.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AfterSaleViewModel> afterSaleViewModelProvider;

    private Provider<AnswerDetailViewModel> answerDetailViewModelProvider;

    private Provider<ApplyAfterSale> applyAfterSaleProvider;

    private Provider<CommentInputViewModel> commentInputViewModelProvider;

    private Provider<CommentViewModel> commentViewModelProvider;

    private Provider<CraftBoxViewModel> craftBoxViewModelProvider;

    /**
     * Built from implProvider3 and not wrapped in DoubleCheck. It is read only through
     * provideToolsHistoryRepositoryProvider, which caches its result, so that path builds it at
     * most once.
     */
    private Provider<ToolsHistoryRepository.Database> databaseProvider3;

    private Provider<AdvStatisticsRepository.Database> databaseProvider4;

    private Provider<DeleteCrafts> deleteCraftsProvider;

    private Provider<DeleteToolsRecords> deleteToolsRecordsProvider;

    private Provider<EditViewModel> editViewModelProvider;

    private Provider<EvaluationViewModel> evaluationViewModelProvider;

    private Provider<ExperienceViewModel> experienceViewModelProvider;

    private Provider<Feedback> feedbackProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<GuideRepository.File> fileProvider;

    private Provider<FishpondViewModel> fishpondViewModelProvider;

    private Provider<GalleryViewModel> galleryViewModelProvider;

    private Provider<GetAfterSaleReasonList> getAfterSaleReasonListProvider;

    private Provider<GetAllCrafts> getAllCraftsProvider;

    private Provider<GetChatGroupMembers> getChatGroupMembersProvider;

    private Provider<GetClassifyGoodsList> getClassifyGoodsListProvider;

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

    /**
     * Shared by both ToolsHistoryRepository.Database and AdvStatisticsRepository.Database. It must
     * be assigned before initialize4 runs, because both database factories read it there.
     */
    private Provider<CommonDao.Impl> implProvider3;

    private Provider<UserAction.Impl> implProvider4;

    private Provider<BrowseRecord.Impl> implProvider5;

    private Provider<IncomeRecordViewModel> incomeRecordViewModelProvider;

    private Provider<InitTaskCenter> initTaskCenterProvider;

    private Provider<InnerListViewModel> innerListViewModelProvider;

    private Provider<InterestViewModel> interestViewModelProvider;

    private Provider<ItemListViewModel> itemListViewModelProvider;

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

    private Provider<MessagesViewModel> messagesViewModelProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<NetworkHandler> networkHandlerProvider;

    private Provider<CountryRepository.Network> networkProvider4;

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
}
