/*
 * Fills the map that ViewModelFactory receives. Each @IntoMap binding below adds one entry: the
 * key is the class named in @ViewModelKey, and the value is a provider for the bound type. The
 * first binding exposes ViewModelFactory as the ViewModelProvider.Factory. Dagger checks the
 * entries when it builds the graph, so two bindings with the same key fail the build instead of
 * overriding each other. A view model left out of this module reaches ViewModelFactory.create only
 * through its subtype scan, which throws when no key matches.
 */
package com.gallavio.core.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gallavio.features.presentation.account.IncomeRecordViewModel
import com.gallavio.features.presentation.aftersale.AfterSaleViewModel
import com.gallavio.features.presentation.answer.PublishAnswerViewModel
import com.gallavio.features.presentation.answer.simple.SimplePublishAnswerViewModel
import com.gallavio.features.presentation.chat.GroupMembersSearchViewModel
import com.gallavio.features.presentation.comment.CommentViewModel
import com.gallavio.features.presentation.comment.input.CommentInputViewModel
import com.gallavio.features.presentation.craft.CraftBoxViewModel
import com.gallavio.features.presentation.edit.EditViewModel
import com.gallavio.features.presentation.evaluation.EvaluationViewModel
import com.gallavio.features.presentation.feedback.FeedbackViewModel
import com.gallavio.features.presentation.fishpond.FishpondViewModel
import com.gallavio.features.presentation.fishpond.select.SelectFishpondViewModel
import com.gallavio.features.presentation.gallery.GalleryViewModel
import com.gallavio.features.presentation.goodslist.GoodsListViewModel
import com.gallavio.features.presentation.home.HomeViewModel
import com.gallavio.features.presentation.innerlist.InnerListViewModel
import com.gallavio.features.presentation.interest.InterestViewModel
import com.gallavio.features.presentation.interest.experience.ExperienceViewModel
import com.gallavio.features.presentation.itemlist.ItemListViewModel
import com.gallavio.features.presentation.location.LocationViewModel
import com.gallavio.features.presentation.main.MainViewModel
import com.gallavio.features.presentation.market.MarketDetailViewModel
import com.gallavio.features.presentation.market.search.result.MarketSearchResultViewModel
import com.gallavio.features.presentation.market.spike.SpikeGoodsListViewModel
import com.gallavio.features.presentation.message.MessagesViewModel
import com.gallavio.features.presentation.message.send.SendMessageViewModel
import com.gallavio.features.presentation.order.OrderListViewModel
import com.gallavio.features.presentation.post.PostListViewModel
import com.gallavio.features.presentation.production.ProductionViewModel
import com.gallavio.features.presentation.publish.PublishViewModel
import com.gallavio.features.presentation.question.QuestionDetailViewModel
import com.gallavio.features.presentation.question.answer.AnswerDetailViewModel
import com.gallavio.features.presentation.ranking.RankingViewModel
import com.gallavio.features.presentation.report.ReportViewModel
import com.gallavio.features.presentation.search.SearchViewModel
import com.gallavio.features.presentation.searchresult.SearchResultViewModel
import com.gallavio.features.presentation.splash.SplashViewModel
import com.gallavio.features.presentation.task.TaskCenterViewModel
import com.gallavio.features.presentation.tools.history.ToolsHistoryViewModel
import com.gallavio.features.presentation.topic.TopicViewModel
import com.gallavio.features.presentation.user.UserViewModel
import com.gallavio.features.presentation.wiki.MainWikiViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Binds the [ViewModelFactory] and each view model it creates, keyed by the view model class.
 */
@Module
abstract class ViewModelModule {
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Trace: get(SplashViewModel::class.java) reaches create, which hits this key exactly and
     * calls its provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel

    /**
     * Dagger must be able to construct InterestViewModel in this graph, or the component fails to
     * compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InterestViewModel::class)
    abstract fun bindInterestViewModel(viewModel: InterestViewModel): ViewModel

    /**
     * Keyed by FishpondViewModel, so the exact lookup in create matches it before any subtype
     * scan.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FishpondViewModel::class)
    abstract fun bindFishpondViewModel(viewModel: FishpondViewModel): ViewModel

    /**
     * A separate entry from FishpondViewModel; each key resolves only its own provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectFishpondViewModel::class)
    abstract fun bindSelectFishpondViewModel(viewModel: SelectFishpondViewModel): ViewModel

    /**
     * The value is a provider, so PublishViewModel is built only when create asks for it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PublishViewModel::class)
    abstract fun bindPublishViewModel(viewModel: PublishViewModel): ViewModel

    /**
     * Because this key exists, create returns PublishAnswerViewModel's provider without reaching
     * the subtype scan.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PublishAnswerViewModel::class)
    abstract fun bindPublishAnswerViewModel(viewModel: PublishAnswerViewModel): ViewModel

    /**
     * A distinct entry; a request for SimplePublishAnswerViewModel resolves here by exact key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SimplePublishAnswerViewModel::class)
    abstract fun bindSimplePublishAnswerViewModel(viewModel: SimplePublishAnswerViewModel): ViewModel

    /**
     * The ViewModel return type makes the entry fit the map's Provider<ViewModel> value type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MessagesViewModel::class)
    abstract fun bindMessagesViewModel(viewModel: MessagesViewModel): ViewModel

    /**
     * Adds SendMessageViewModel's entry; the parameter is the concrete type that Dagger
     * constructs.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SendMessageViewModel::class)
    abstract fun bindSendMessageViewModel(viewModel: SendMessageViewModel): ViewModel

    /**
     * Whether repeated provider calls share one UserViewModel depends on that type's own scope,
     * not on this map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UserViewModel::class)
    abstract fun bindUserViewModel(viewModel: UserViewModel): ViewModel

    /**
     * The key and the parameter both name SearchViewModel; if they differed, a caller would
     * receive another class's instance and fail at the unchecked cast in create.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    abstract fun bindSearchViewModel(viewModel: SearchViewModel): ViewModel

    /**
     * Registers SearchResultViewModel apart from SearchViewModel; on exact lookup, neither key
     * stands in for the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchResultViewModel::class)
    abstract fun bindSearchResultViewModel(viewModel: SearchResultViewModel): ViewModel

    /**
     * The entry for PostListViewModel, resolved lazily through its provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PostListViewModel::class)
    abstract fun bindPostListViewModel(viewModel: PostListViewModel): ViewModel

    /**
     * All of QuestionDetailViewModel's dependencies must be available in the graph where this
     * module is installed.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QuestionDetailViewModel::class)
    abstract fun bindQuestionDetailViewModel(viewModel: QuestionDetailViewModel): ViewModel

    /**
     * The entry for AnswerDetailViewModel; adding or removing an entry changes only the map, not
     * ViewModelFactory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AnswerDetailViewModel::class)
    abstract fun bindAnswerDetailViewModel(viewModel: AnswerDetailViewModel): ViewModel

    /**
     * The CommentViewModel entry; its construction waits until a request arrives through the
     * factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommentViewModel::class)
    abstract fun bindCommentViewModel(viewModel: CommentViewModel): ViewModel

    /**
     * CommentInputViewModel gets its own key, separate from CommentViewModel's.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommentInputViewModel::class)
    abstract fun bindCommentInputViewModel(viewModel: CommentInputViewModel): ViewModel

    /**
     * The entry for GalleryViewModel; the order of bindings here has no effect on the exact
     * lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GalleryViewModel::class)
    abstract fun bindGalleryViewModel(viewModel: GalleryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditViewModel::class)
    abstract fun bindEditViewModel(viewModel: EditViewModel): ViewModel

    /**
     * The ItemListViewModel entry, found by its exact class in create.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ItemListViewModel::class)
    abstract fun bindItemListViewModel(viewModel: ItemListViewModel): ViewModel

    /**
     * The RankingViewModel entry; the subtype scan can also return it when a supertype is
     * requested and it is the first match in iteration order.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RankingViewModel::class)
    abstract fun bindRankingViewModel(viewModel: RankingViewModel): ViewModel

    /**
     * The FeedbackViewModel entry, built on demand by its provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FeedbackViewModel::class)
    abstract fun bindFeedbackViewModel(viewModel: FeedbackViewModel): ViewModel

    /**
     * The MainWikiViewModel entry; the binding method is never called, because Dagger only reads
     * its signature.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainWikiViewModel::class)
    abstract fun bindMainWikiViewModel(viewModel: MainWikiViewModel): ViewModel

    /**
     * The ProductionViewModel entry, keyed by its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProductionViewModel::class)
    abstract fun bindProductionViewModel(viewModel: ProductionViewModel): ViewModel

    /**
     * The EvaluationViewModel entry, resolved through the same factory as every other key here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EvaluationViewModel::class)
    abstract fun bindEvaluationViewModel(viewModel: EvaluationViewModel): ViewModel

    /**
     * The MainViewModel entry, distinct from MainWikiViewModel's key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel

    /**
     * Trace: get(HomeViewModel::class.java) looks up creators[HomeViewModel], finds this entry,
     * and its provider returns a HomeViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    /**
     * The LocationViewModel entry; its provider runs synchronously on the thread that calls
     * create.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LocationViewModel::class)
    abstract fun bindLocationViewModel(viewModel: LocationViewModel): ViewModel

    /**
     * The TopicViewModel entry, matched by exact key in create.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TopicViewModel::class)
    abstract fun bindTopicViewModel(viewModel: TopicViewModel): ViewModel

    /**
     * The ExperienceViewModel entry, with its own key separate from InterestViewModel's.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExperienceViewModel::class)
    abstract fun bindExperienceViewModel(viewModel: ExperienceViewModel): ViewModel

    /**
     * The TaskCenterViewModel entry; its dependencies must be bound in the installing component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TaskCenterViewModel::class)
    abstract fun bindTaskCenterViewModel(viewModel: TaskCenterViewModel): ViewModel

    /**
     * The OrderListViewModel entry, built through its provider only when requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderListViewModel::class)
    abstract fun bindOrderListViewModel(viewModel: OrderListViewModel): ViewModel

    /**
     * The IncomeRecordViewModel entry, keyed by its exact class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IncomeRecordViewModel::class)
    abstract fun bindIncomeRecordViewModel(viewModel: IncomeRecordViewModel): ViewModel

    /**
     * The ReportViewModel entry; without it, a request for ReportViewModel would fall to the
     * subtype scan.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReportViewModel::class)
    abstract fun bindReportViewModel(viewModel: ReportViewModel): ViewModel

    /**
     * The CraftBoxViewModel entry, resolved by exact lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CraftBoxViewModel::class)
    abstract fun bindCraftBoxViewModel(viewModel: CraftBoxViewModel): ViewModel

    /**
     * The ToolsHistoryViewModel entry, created lazily by its provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ToolsHistoryViewModel::class)
    abstract fun bindToolsHistoryViewModel(viewModel: ToolsHistoryViewModel): ViewModel

    /**
     * The GroupMembersSearchViewModel entry, keyed by its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GroupMembersSearchViewModel::class)
    abstract fun bindGroupMembersSearchViewModel(viewModel: GroupMembersSearchViewModel): ViewModel

    /**
     * Declared internal, but it still contributes an entry to the same map as the others.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AfterSaleViewModel::class)
    internal abstract fun bindAfterSaleViewModel(viewModel: AfterSaleViewModel): ViewModel

    /**
     * The GoodsListViewModel entry, separate from SpikeGoodsListViewModel's key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GoodsListViewModel::class)
    abstract fun bindGoodsListViewModel(viewModel: GoodsListViewModel): ViewModel

    /**
     * The SpikeGoodsListViewModel entry, matched by exact class in create.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SpikeGoodsListViewModel::class)
    abstract fun bindSpikeGoodsListViewModel(viewModel: SpikeGoodsListViewModel): ViewModel

    /**
     * The MarketDetailViewModel entry, built when the factory is asked for it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MarketDetailViewModel::class)
    abstract fun bindMarketDetailViewModel(viewModel: MarketDetailViewModel): ViewModel

    /**
     * The MarketSearchResultViewModel entry, distinct from SearchResultViewModel's key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MarketSearchResultViewModel::class)
    abstract fun bindMarketSearchResultViewModel(viewModel: MarketSearchResultViewModel): ViewModel

    /**
     * The InnerListViewModel entry, the last one in the map; order carries no meaning for lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InnerListViewModel::class)
    abstract fun bindInnerListViewModel(viewModel: InnerListViewModel): ViewModel
}
