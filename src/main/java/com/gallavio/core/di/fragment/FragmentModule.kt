/*
 * Registers the app's fragment classes with dagger.android so each can have its @Inject members
 * filled at runtime. For each abstract method annotated with ContributesAndroidInjector, Dagger
 * generates two things at compile time: a subcomponent for the returned fragment type, and a map
 * entry from that class to the subcomponent's factory. At runtime the dispatching injector looks
 * up the fragment's exact class in that map, builds a new subcomponent and injects the fragment
 * from it. The module has no effect until a component includes it alongside the dagger.android
 * module that declares that map.
 */
package com.gallavio.core.di.fragment

import com.gallavio.features.presentation.account.AccountFragment
import com.gallavio.features.presentation.account.AddBankCardFragment
import com.gallavio.features.presentation.account.CashOutFragment
import com.gallavio.features.presentation.account.IncomeDetailFragment
import com.gallavio.features.presentation.account.IncomeRecordFragment
import com.gallavio.features.presentation.account.ManageBankCardFragment
import com.gallavio.features.presentation.account.SelectBankCardFragment
import com.gallavio.features.presentation.activity.ActivityFragment
import com.gallavio.features.presentation.aftersale.AfterSaleDetailFragment
import com.gallavio.features.presentation.aftersale.AfterSaleSubmitFragment
import com.gallavio.features.presentation.aftersale.AfterSaleTypeSelectFragment
import com.gallavio.features.presentation.announcement.AnnouncementFragment
import com.gallavio.features.presentation.answer.PublishAnswerFragment
import com.gallavio.features.presentation.answer.simple.SimplePublishAnswerFragment
import com.gallavio.features.presentation.ask.AskTicketFragment
import com.gallavio.features.presentation.attention.AttentionPagesFragment
import com.gallavio.features.presentation.auth.CreatorAuthFragment
import com.gallavio.features.presentation.auth.CreatorAuthResultFragment
import com.gallavio.features.presentation.auth.RealNameAuthFragment
import com.gallavio.features.presentation.auth.RealNameAuthResultFragment
import com.gallavio.features.presentation.blacklist.BlacklistFragment
import com.gallavio.features.presentation.blacklist.PrivateSettingsAlertFragment
import com.gallavio.features.presentation.chat.ChatFragment
import com.gallavio.features.presentation.chat.ChatGroupDetailFragment
import com.gallavio.features.presentation.chat.ChatGroupFragment
import com.gallavio.features.presentation.chat.ChatGroupMembersFragment
import com.gallavio.features.presentation.chat.ChatGroupNoticeFragment
import com.gallavio.features.presentation.chat.EditGroupNoticeFragment
import com.gallavio.features.presentation.chat.GroupQuestionsFragment
import com.gallavio.features.presentation.collection.CollectionDetailFragment
import com.gallavio.features.presentation.collection.DragCollectionFragment
import com.gallavio.features.presentation.collection.SelectCollectionFragment
import com.gallavio.features.presentation.comment.CommentFragment
import com.gallavio.features.presentation.comment.input.CommentInputFragment
import com.gallavio.features.presentation.common.ChosenWeeklyFragment
import com.gallavio.features.presentation.coupon.CouponListFragment
import com.gallavio.features.presentation.craft.CraftBoxFragment
import com.gallavio.features.presentation.crop.CropImageFragment
import com.gallavio.features.presentation.detect.DetectBaikeFragment
import com.gallavio.features.presentation.edit.EditFragment
import com.gallavio.features.presentation.evaluation.EvaluationDetailFragment
import com.gallavio.features.presentation.exhibition.ExhibitionDetailFragment
import com.gallavio.features.presentation.exhibition.ProductionListFragment
import com.gallavio.features.presentation.feedback.FeedbackFragment
import com.gallavio.features.presentation.feedback.SubmitSuccessFragment
import com.gallavio.features.presentation.fishpond.FishpondFragment
import com.gallavio.features.presentation.fishpond.select.SelectFishpondDragFragment
import com.gallavio.features.presentation.fishpond.select.SelectFishpondFragment
import com.gallavio.features.presentation.fishpond.wiki.FishSubjectEditFragment
import com.gallavio.features.presentation.fishpond.wiki.FishSubjectFragment
import com.gallavio.features.presentation.fishpond.wiki.FishpondWikiEditFragment
import com.gallavio.features.presentation.fishpond.wiki.FishpondWikiFragment
import com.gallavio.features.presentation.fishpond.wiki.audit.WikiAuditDetailFragment
import com.gallavio.features.presentation.fishpond.wiki.audit.WikiAuditListFragment
import com.gallavio.features.presentation.fishpond.wiki.audit.WikiVersionListFragment
import com.gallavio.features.presentation.gallery.DragGalleryFragment
import com.gallavio.features.presentation.gallery.GalleryFragment
import com.gallavio.features.presentation.gallery.SimpleGalleryFragment
import com.gallavio.features.presentation.goods.GoodsDetailFragment
import com.gallavio.features.presentation.goodslist.GoodsListFragment
import com.gallavio.features.presentation.haggle.HaggleDetailFragment
import com.gallavio.features.presentation.haggle.HaggleGoodsListFragment
import com.gallavio.features.presentation.haggle.HaggleRewardsFragment
import com.gallavio.features.presentation.home.HomeFragment
import com.gallavio.features.presentation.innerlist.InnerListFragment
import com.gallavio.features.presentation.interest.InterestFragment
import com.gallavio.features.presentation.interest.experience.ExperienceFragment
import com.gallavio.features.presentation.invitation.InvitationFragment
import com.gallavio.features.presentation.itemlist.ItemListFragment
import com.gallavio.features.presentation.level.UserLevelFragment
import com.gallavio.features.presentation.link.LinkFragment
import com.gallavio.features.presentation.link.SimpleLinkFragment
import com.gallavio.features.presentation.location.LocationFragment
import com.gallavio.features.presentation.login.ForgotPasswordFragment
import com.gallavio.features.presentation.login.LoginFragment
import com.gallavio.features.presentation.login.MessageVerifyFragment
import com.gallavio.features.presentation.login.PasswordLoginFragment
import com.gallavio.features.presentation.login.PhoneLoginFragment
import com.gallavio.features.presentation.login.ResetPasswordFragment
import com.gallavio.features.presentation.login.ResetSuccessFragment
import com.gallavio.features.presentation.lottery.LotteryDetailFragment
import com.gallavio.features.presentation.main.MainFragment
import com.gallavio.features.presentation.market.MarketDetailFragment
import com.gallavio.features.presentation.market.cart.ShoppingCartFragment
import com.gallavio.features.presentation.market.choose.ChooseProductFragment
import com.gallavio.features.presentation.market.reservation.ReservationPanicBuyingFragment
import com.gallavio.features.presentation.market.search.MarketSearchFragment
import com.gallavio.features.presentation.market.search.result.MarketSearchResultFragment
import com.gallavio.features.presentation.market.spike.SpikeGoodsListFragment
import com.gallavio.features.presentation.market.spike.SpikeGoodsPagesFragment
import com.gallavio.features.presentation.medal.MedalDetailFragment
import com.gallavio.features.presentation.medal.MedalListFragment
import com.gallavio.features.presentation.medal.MedalOwnerListFragment
import com.gallavio.features.presentation.message.CommentAndAtFragment
import com.gallavio.features.presentation.message.MainMessageFragment
import com.gallavio.features.presentation.message.MessageFragment
import com.gallavio.features.presentation.message.MessageListFragment
import com.gallavio.features.presentation.message.UpdateRequestListFragment
import com.gallavio.features.presentation.message.send.SendMessageFragment
import com.gallavio.features.presentation.newbie.NewbieBenefitsFragment
import com.gallavio.features.presentation.order.AddAddressFragment
import com.gallavio.features.presentation.order.AddressListFragment
import com.gallavio.features.presentation.order.ExpressDetailFragment
import com.gallavio.features.presentation.order.OrderDetailFragment
import com.gallavio.features.presentation.order.OrderGroupFragment
import com.gallavio.features.presentation.order.OrderListFragment
import com.gallavio.features.presentation.order.OrderListPagesFragment
import com.gallavio.features.presentation.order.OrderSubmitFragment
import com.gallavio.features.presentation.order.OrderSubmitSuccessFragment
import com.gallavio.features.presentation.post.PostListFragment
import com.gallavio.features.presentation.preview.ImagesPreviewFragment
import com.gallavio.features.presentation.preview.ImagesViewerFragment
import com.gallavio.features.presentation.preview.VideoPreviewFragment
import com.gallavio.features.presentation.production.ProductionAppealFragment
import com.gallavio.features.presentation.production.ProductionFragment
import com.gallavio.features.presentation.publish.PublishFragment
import com.gallavio.features.presentation.publish.PublishSuccessFragment
import com.gallavio.features.presentation.question.QuestionDetailFragment
import com.gallavio.features.presentation.question.answer.AnswerDetailFragment
import com.gallavio.features.presentation.ranking.NewRankingFragment
import com.gallavio.features.presentation.report.ReportFragment
import com.gallavio.features.presentation.report.ReportReasonFragment
import com.gallavio.features.presentation.report.ReportSuccessFragment
import com.gallavio.features.presentation.search.SearchFragment
import com.gallavio.features.presentation.searchresult.SearchResultFragment
import com.gallavio.features.presentation.settings.AccountBindingFragment
import com.gallavio.features.presentation.settings.BindingMobileFragment
import com.gallavio.features.presentation.settings.GetCaptchaFragment
import com.gallavio.features.presentation.settings.ModifyPasswordFragment
import com.gallavio.features.presentation.settings.PrivateSettingsFragment
import com.gallavio.features.presentation.settings.PushSettingsFragment
import com.gallavio.features.presentation.settings.RealNameFragment
import com.gallavio.features.presentation.settings.SettingsFragment
import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment1
import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment2
import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment3
import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment4
import com.gallavio.features.presentation.settings.cancel.CancelAccountSuccessFragment
import com.gallavio.features.presentation.signin.EditTipsFragment
import com.gallavio.features.presentation.signin.SignInFragment
import com.gallavio.features.presentation.task.TaskCenterFragment
import com.gallavio.features.presentation.task.integral.IntegralDetailFragment
import com.gallavio.features.presentation.tools.ResultGlassThicknessFragment
import com.gallavio.features.presentation.tools.ResultLightingWattageFragment
import com.gallavio.features.presentation.tools.ResultSalinityFragment
import com.gallavio.features.presentation.tools.ResultWaterBodyFragment
import com.gallavio.features.presentation.tools.ToolsFragment
import com.gallavio.features.presentation.tools.ToolsGlassThicknessFragment
import com.gallavio.features.presentation.tools.ToolsLightingWattageFragment
import com.gallavio.features.presentation.tools.ToolsSalinityFragment
import com.gallavio.features.presentation.tools.ToolsWaterBodyFragment
import com.gallavio.features.presentation.tools.history.ToolsHistoryFragment
import com.gallavio.features.presentation.topic.HotTopicListFragment
import com.gallavio.features.presentation.topic.TopicFragment
import com.gallavio.features.presentation.user.ChangeAvatarFragment
import com.gallavio.features.presentation.user.InnerUserFragment
import com.gallavio.features.presentation.user.OtherUserFragment
import com.gallavio.features.presentation.user.UserProfileFragment
import com.gallavio.features.presentation.video.CropDetectFragment
import com.gallavio.features.presentation.video.SimpleCaptureFragment
import com.gallavio.features.presentation.video.VideoRecordFragment
import com.gallavio.features.presentation.wiki.MainWikiFragment

import dagger.android.ContributesAndroidInjector

/**
 * Declared abstract because it holds only binding declarations: Dagger reads the annotations and
 * never creates an instance of the class. No entry lists extra modules or a scope annotation. Each
 * generated subcomponent therefore has only the bindings of the component that includes this
 * module. A fragment that needs a binding not found there needs either a modules argument on its
 * own annotation or a new binding in that parent component.
 */
@dagger.Module
abstract class FragmentModule {
    /**
     * Dagger keys the entry by the return type. The method name only names the generated classes;
     * for example, this method produces a FragmentModule_MainFragmentInjector class holding the
     * subcomponent. Renaming a method changes the generated code but not which fragment is
     * injected. Every method here takes no parameters and returns one concrete class, which the
     * annotation requires.
     */
    @ContributesAndroidInjector
    abstract fun mainFragmentInjector(): MainFragment

    /**
     * Each injection builds a fresh subcomponent. Two HomeFragment instances therefore receive
     * separate copies of any unscoped dependency, while anything scoped in the parent component is
     * the same object for both.
     */
    @ContributesAndroidInjector
    abstract fun homeFragmentInjector(): HomeFragment

    /**
     * The lookup matches the fragment's runtime class exactly and does not walk superclasses. A
     * subclass of MessageFragment has no entry here, and injecting it fails with an
     * IllegalArgumentException until it gets its own method.
     */
    @ContributesAndroidInjector
    abstract fun messageFragmentInjector(): MessageFragment

    /**
     * Declaring a second method that returns ChatFragment produces two map bindings with the same
     * class key. Dagger rejects duplicate keys at compile time, so check the list before adding an
     * entry for a type that may already be registered.
     */
    @ContributesAndroidInjector
    abstract fun chatFragmentInjector(): ChatFragment

    @ContributesAndroidInjector
    abstract fun accountFragmentInjector(): AccountFragment

    /**
     * Method order carries no meaning because the runtime lookup is a map keyed by class. The
     * login-package entries are spread over the list (this one, then PasswordLoginFragment,
     * PhoneLoginFragment, MessageVerifyFragment and ResetPasswordFragment below, and
     * ResetSuccessFragment much later), and each still appears exactly once.
     */
    @ContributesAndroidInjector
    abstract fun loginFragmentInjector(): LoginFragment

    /**
     * Deleting an entry still compiles, because nothing else refers to the generated subcomponent.
     * The removed fragment then fails at runtime the first time injection is requested for it, so
     * a removal is only safe once that fragment no longer asks to be injected.
     */
    @ContributesAndroidInjector
    abstract fun forgotPasswordFragmentInjector(): ForgotPasswordFragment

    /**
     * The chat group screens (edit notice, group, detail, notice, members and questions) each get
     * an independent subcomponent. They share only what the parent component provides. State meant
     * to persist across these screens must therefore be bound, and scoped, in that parent.
     */
    @ContributesAndroidInjector
    abstract fun editGroupNoticeFragmentInjector(): EditGroupNoticeFragment

    @ContributesAndroidInjector
    abstract fun chatGroupFragmentInjector(): ChatGroupFragment

    @ContributesAndroidInjector
    abstract fun chatGroupDetailFragmentInjector(): ChatGroupDetailFragment

    @ContributesAndroidInjector
    abstract fun chatGroupNoticeFragmentInjector(): ChatGroupNoticeFragment

    @ContributesAndroidInjector
    abstract fun chatGroupMembersFragmentInjector(): ChatGroupMembersFragment

    @ContributesAndroidInjector
    abstract fun groupQuestionsFragmentInjector(): GroupQuestionsFragment

    @ContributesAndroidInjector
    abstract fun messageListFragmentInjector(): MessageListFragment

    @ContributesAndroidInjector
    abstract fun commentAndAtFragmentInjector(): CommentAndAtFragment

    /**
     * PasswordLoginFragment and PhoneLoginFragment need separate entries even though LoginFragment
     * is registered above. The injector never falls back to a package or to a shared base class
     * when a class is missing.
     */
    @ContributesAndroidInjector
    abstract fun passwordLoginFragmentInjector(): PasswordLoginFragment

    @ContributesAndroidInjector
    abstract fun phoneLoginFragmentInjector(): PhoneLoginFragment

    @ContributesAndroidInjector
    abstract fun messageVerifyFragmentInjector(): MessageVerifyFragment

    @ContributesAndroidInjector
    abstract fun resetPasswordFragmentInjector(): ResetPasswordFragment

    /**
     * The method name says user but the key is OtherUserFragment. InnerUserFragment and
     * UserProfileFragment are covered only by their own methods further down; this one does not
     * inject them.
     */
    @ContributesAndroidInjector
    abstract fun userFragmentInjector(): OtherUserFragment

    /**
     * This method and many later ones omit the Injector suffix. Dagger ignores the difference
     * apart from generated class names, so either naming style works for new entries.
     */
    @ContributesAndroidInjector
    abstract fun imagesViewerFragment(): ImagesViewerFragment

    @ContributesAndroidInjector
    abstract fun videoPreviewFragmentInjector(): VideoPreviewFragment

    @ContributesAndroidInjector
    abstract fun imagesPreviewFragmentInjector(): ImagesPreviewFragment

    @ContributesAndroidInjector
    abstract fun commentInputFragmentInjector(): CommentInputFragment

    /**
     * Each of the two auth flows gets an input entry and a result entry. A result fragment shown
     * after its input fragment gets its own subcomponent and does not reuse any unscoped object
     * injected into the input fragment.
     */
    @ContributesAndroidInjector
    abstract fun creatorAuthFragment(): CreatorAuthFragment

    @ContributesAndroidInjector
    abstract fun creatorAuthResultFragment(): CreatorAuthResultFragment

    @ContributesAndroidInjector
    abstract fun realNameAuthFragment(): RealNameAuthFragment

    @ContributesAndroidInjector
    abstract fun realNameAuthResultFragment(): RealNameAuthResultFragment


    /**
     * FeedbackFragment and SubmitSuccessFragment are injected independently, like every other pair
     * in this list. A value that must reach the success screen has to travel by arguments or
     * through a binding scoped in the parent component.
     */
    @ContributesAndroidInjector
    abstract fun feedbackFragmentInjector(): FeedbackFragment

    @ContributesAndroidInjector
    abstract fun submitSuccessFragmentInjector(): SubmitSuccessFragment

    @ContributesAndroidInjector
    abstract fun interestFragmentInjector(): InterestFragment

    @ContributesAndroidInjector
    abstract fun experienceFragmentInjector(): ExperienceFragment

    /**
     * The entry is keyed by NewRankingFragment. Any other ranking fragment class would need its
     * own method, because this name matches nothing by itself.
     */
    @ContributesAndroidInjector
    abstract fun rankingFragmentInjector(): NewRankingFragment

    @ContributesAndroidInjector
    abstract fun userProfileFragmentInjector(): UserProfileFragment

    @ContributesAndroidInjector
    abstract fun searchFragmentInjector(): SearchFragment

    @ContributesAndroidInjector
    abstract fun searchResultFragmentInjector(): SearchResultFragment

    @ContributesAndroidInjector
    abstract fun editFragmentInjector(): EditFragment

    /**
     * The three wiki audit screens, like every other entry here, pass no modules. Any repository
     * or view model factory they inject must therefore already be bound in the component that
     * includes this module.
     */
    @ContributesAndroidInjector
    abstract fun wikiAuditListFragment(): WikiAuditListFragment

    @ContributesAndroidInjector
    abstract fun wikiAuditDetailFragment(): WikiAuditDetailFragment

    @ContributesAndroidInjector
    abstract fun wikiVersionListFragment(): WikiVersionListFragment

    @ContributesAndroidInjector
    abstract fun itemListFragmentInjector(): ItemListFragment

    /**
     * SimpleCaptureFragment, VideoRecordFragment and CropDetectFragment share a package but have
     * separate entries far apart in this list, since position in the list has no effect.
     */
    @ContributesAndroidInjector
    abstract fun simpleCaptureFragment(): SimpleCaptureFragment

    @ContributesAndroidInjector
    abstract fun cropImageFragmentInjector(): CropImageFragment

    @ContributesAndroidInjector
    abstract fun commentFragmentInjector(): CommentFragment

    @ContributesAndroidInjector
    abstract fun topicFragmentInjector(): TopicFragment

    @ContributesAndroidInjector
    abstract fun addressListFragmentInjector(): AddressListFragment

    @ContributesAndroidInjector
    abstract fun addAddressFragmentInjector(): AddAddressFragment

    @ContributesAndroidInjector
    abstract fun locationFragmentInjector(): LocationFragment

    @ContributesAndroidInjector
    abstract fun modifyPasswordFragmentInjector(): ModifyPasswordFragment

    @ContributesAndroidInjector
    abstract fun linkFragmentInjector(): LinkFragment

    @ContributesAndroidInjector
    abstract fun questionDetailFragmentInjector(): QuestionDetailFragment

    @ContributesAndroidInjector
    abstract fun simpleGalleryFragmentInjector(): SimpleGalleryFragment

    @ContributesAndroidInjector
    abstract fun announcementFragmentInjector(): AnnouncementFragment

    /**
     * The method is named for goods, but the key is GoodsDetailFragment. GoodsListFragment is
     * registered by goodsListFragment further down.
     */
    @ContributesAndroidInjector
    abstract fun goodsFragmentInjector(): GoodsDetailFragment

    @ContributesAndroidInjector
    abstract fun evaluationDetailFragmentInjector(): EvaluationDetailFragment

    /**
     * The fishpond screens are split into a main fragment, two selection fragments and, below, the
     * subject and wiki fragments with their edit counterparts. Each class has exactly one entry,
     * and a drag variant is not covered by its non-drag sibling.
     */
    @ContributesAndroidInjector
    abstract fun fishpondFragmentInjector(): FishpondFragment

    @ContributesAndroidInjector
    abstract fun selectFishpondFragmentInjector(): SelectFishpondFragment

    @ContributesAndroidInjector
    abstract fun selectFishpondDragFragment(): SelectFishpondDragFragment

    @ContributesAndroidInjector
    abstract fun expressDetailFragmentInjector(): ExpressDetailFragment

    @ContributesAndroidInjector
    abstract fun galleryFragmentInjector(): GalleryFragment

    @ContributesAndroidInjector
    abstract fun shoppingCartFragmentInjector(): ShoppingCartFragment

    @ContributesAndroidInjector
    abstract fun privateSettingsFragmentInjector(): PrivateSettingsFragment

    @ContributesAndroidInjector
    abstract fun blacklistFragment(): BlacklistFragment

    @ContributesAndroidInjector
    abstract fun answerDetailFragmentInjector(): AnswerDetailFragment

    @ContributesAndroidInjector
    abstract fun pushSettingsFragmentInjector(): PushSettingsFragment

    /**
     * OrderGroupFragment, OrderListFragment and OrderListPagesFragment are injected separately. A
     * pager and the pages it hosts do not share a subcomponent, so objects they must share have to
     * come from the parent component's scope.
     */
    @ContributesAndroidInjector
    abstract fun orderGroupFragment(): OrderGroupFragment

    @ContributesAndroidInjector
    abstract fun orderListFragmentInjector(): OrderListFragment

    @ContributesAndroidInjector
    abstract fun orderListPagesFragment(): OrderListPagesFragment

    @ContributesAndroidInjector
    abstract fun orderDetailFragmentInjector(): OrderDetailFragment

    /**
     * The name says confirm, but the class injected is OrderSubmitFragment.
     * OrderSubmitSuccessFragment, on the next entry, is a distinct class with its own key.
     */
    @ContributesAndroidInjector
    abstract fun orderConfirmFragmentInjector(): OrderSubmitFragment

    @ContributesAndroidInjector
    abstract fun orderSubmitSuccessFragmentInjector(): OrderSubmitSuccessFragment

    @ContributesAndroidInjector
    abstract fun chooseProductFragment(): ChooseProductFragment

    @ContributesAndroidInjector
    abstract fun exhibitionDetailFragmentInjector(): ExhibitionDetailFragment

    @ContributesAndroidInjector
    abstract fun fishSubjectFragmentInjector(): FishSubjectFragment

    @ContributesAndroidInjector
    internal abstract fun fishSubjectEditFragment(): FishSubjectEditFragment

    @ContributesAndroidInjector
    abstract fun fishpondWikiFragmentInjector(): FishpondWikiFragment

    @ContributesAndroidInjector
    abstract fun fishpondWikiEditFragment(): FishpondWikiEditFragment

    @ContributesAndroidInjector
    abstract fun productionListFragmentInjector(): ProductionListFragment

    @ContributesAndroidInjector
    abstract fun productionFragmentInjector(): ProductionFragment

    @ContributesAndroidInjector
    abstract fun productionAppealFragment(): ProductionAppealFragment

    /**
     * PublishFragment and PublishSuccessFragment follow the same input-then-result pairing as the
     * feedback and auth screens. The success fragment gets nothing from the publish fragment's
     * subcomponent.
     */
    @ContributesAndroidInjector
    abstract fun publishFragmentInjector(): PublishFragment

    @ContributesAndroidInjector
    abstract fun publishSuccessFragmentInjector(): PublishSuccessFragment

    @ContributesAndroidInjector
    abstract fun attentionPagesFragmentInjector(): AttentionPagesFragment

    @ContributesAndroidInjector
    abstract fun mainWikiFragmentInjector(): MainWikiFragment

    /**
     * SpikeGoodsPagesFragment and the SpikeGoodsListFragment pages are registered independently.
     * Each page instance gets a new subcomponent of its own, so unscoped objects differ between
     * pages and between the pager and its pages.
     */
    @ContributesAndroidInjector
    abstract fun spikeGoodsListFragmentInjector(): SpikeGoodsListFragment

    @ContributesAndroidInjector
    abstract fun spikeGoodsPagesFragmentInjector(): SpikeGoodsPagesFragment

    @ContributesAndroidInjector
    abstract fun activityFragmentInjector(): ActivityFragment

    @ContributesAndroidInjector
    abstract fun bindMobileFragmentInjector(): BindingMobileFragment

    @ContributesAndroidInjector
    abstract fun resetSuccessFragmentInjector(): ResetSuccessFragment

    @ContributesAndroidInjector
    abstract fun changeAvatarFragmentInjector(): ChangeAvatarFragment

    @ContributesAndroidInjector
    abstract fun innerUserFragmentInjector(): InnerUserFragment

    @ContributesAndroidInjector
    abstract fun simpleLinkFragmentInjector(): SimpleLinkFragment

    /**
     * IncomeRecordFragment is listed here, while IncomeDetailFragment, CashOutFragment and the
     * bank card fragments from the same account package are registered near the end. Grouping by
     * package is not required.
     */
    @ContributesAndroidInjector
    abstract fun incomeRecordFragmentInjector(): IncomeRecordFragment

    @ContributesAndroidInjector
    abstract fun accountBindingFragmentInjector(): AccountBindingFragment

    @ContributesAndroidInjector
    abstract fun simplePublishAnswerFragmentInjector(): SimplePublishAnswerFragment

    @ContributesAndroidInjector
    abstract fun taskCenterFragmentInjector(): TaskCenterFragment

    @ContributesAndroidInjector
    abstract fun getCaptchaFragmentInjector(): GetCaptchaFragment

    @ContributesAndroidInjector
    abstract fun publishAnswerFragmentInjector(): PublishAnswerFragment

    /**
     * SettingsFragment has its own entry. The settings sub-screens such as push, private, binding,
     * captcha, real name and the cancel-account steps do not inherit it, and each is registered
     * separately.
     */
    @ContributesAndroidInjector
    abstract fun settingsFragmentInjector(): SettingsFragment

    /**
     * DragGalleryFragment, GalleryFragment and SimpleGalleryFragment are three distinct keys.
     * Because matching is by exact class, one gallery entry never stands in for another even if
     * the classes are related by inheritance.
     */
    @ContributesAndroidInjector
    abstract fun dragGalleryFragmentInjector(): DragGalleryFragment

    @ContributesAndroidInjector
    abstract fun dragCollectionFragment(): DragCollectionFragment

    @ContributesAndroidInjector
    abstract fun collectionDetailFragment(): CollectionDetailFragment

    @ContributesAndroidInjector
    abstract fun selectCollectionFragment(): SelectCollectionFragment

    @ContributesAndroidInjector
    abstract fun integralDetailFragmentInjector(): IntegralDetailFragment

    @ContributesAndroidInjector
    abstract fun editTipsFragment(): EditTipsFragment

    @ContributesAndroidInjector
    abstract fun signInFragment(): SignInFragment

    /**
     * The tools screens come as four input and result pairs plus a hub and a history screen.
     * Adding a calculator means adding a method for both its input class and its result class,
     * otherwise the one left out fails when injected.
     */
    @ContributesAndroidInjector
    abstract fun toolsFragment(): ToolsFragment

    @ContributesAndroidInjector
    abstract fun toolsHistoryFragment(): ToolsHistoryFragment

    @ContributesAndroidInjector
    abstract fun toolsLightingWattageFragment(): ToolsLightingWattageFragment

    @ContributesAndroidInjector
    abstract fun toolsWaterBodyFragment(): ToolsWaterBodyFragment

    @ContributesAndroidInjector
    abstract fun toolsSalinityFragment(): ToolsSalinityFragment

    @ContributesAndroidInjector
    abstract fun toolsGlassThicknessFragment(): ToolsGlassThicknessFragment

    @ContributesAndroidInjector
    abstract fun detectBaikeFragment(): DetectBaikeFragment

    /**
     * The result fragments are registered after DetectBaikeFragment rather than next to their
     * inputs. Placement is cosmetic, and only the one-entry-per-class rule matters.
     */
    @ContributesAndroidInjector
    abstract fun resultLightingWattageFragment(): ResultLightingWattageFragment

    @ContributesAndroidInjector
    abstract fun resultWaterBodyFragment(): ResultWaterBodyFragment

    @ContributesAndroidInjector
    abstract fun resultSalinityFragment(): ResultSalinityFragment

    @ContributesAndroidInjector
    abstract fun resultGlassThicknessFragment(): ResultGlassThicknessFragment

    @ContributesAndroidInjector
    abstract fun craftBoxFragment(): CraftBoxFragment

    /**
     * HaggleDetailFragment and HaggleGoodsListFragment are registered here, while
     * HaggleRewardsFragment appears further down. All three stay independent subcomponents under
     * the same parent.
     */
    @ContributesAndroidInjector
    abstract fun haggleDetailFragment(): HaggleDetailFragment

    @ContributesAndroidInjector
    abstract fun haggleGoodsListFragment(): HaggleGoodsListFragment

    @ContributesAndroidInjector
    abstract fun goodsListFragment(): GoodsListFragment

    @ContributesAndroidInjector
    abstract fun lotteryDetailFragment(): LotteryDetailFragment

    @ContributesAndroidInjector
    abstract fun marketDetailFragment(): MarketDetailFragment

    /**
     * AddBankCardFragment, SelectBankCardFragment and ManageBankCardFragment each need an entry. A
     * selection screen that returns a card to a caller gets no shared injected state from that
     * caller through this module.
     */
    @ContributesAndroidInjector
    abstract fun addBankCardFragment(): AddBankCardFragment

    @ContributesAndroidInjector
    abstract fun selectBankCardFragmentInjector(): SelectBankCardFragment

    @ContributesAndroidInjector
    abstract fun manageBankCardFragmentInjector(): ManageBankCardFragment

    @ContributesAndroidInjector
    abstract fun chosenWeeklyFragment(): ChosenWeeklyFragment

    @ContributesAndroidInjector
    abstract fun incomeDetailFragmentInjector(): IncomeDetailFragment

    @ContributesAndroidInjector
    abstract fun cashOutFragmentInjector(): CashOutFragment

    /**
     * MarketSearchFragment and MarketSearchResultFragment are separate from SearchFragment and
     * SearchResultFragment above. Being in different packages, they are different classes and
     * different map keys.
     */
    @ContributesAndroidInjector
    abstract fun marketSearchFragmentInjector(): MarketSearchFragment

    @ContributesAndroidInjector
    abstract fun marketSearchResultFragmentInjector(): MarketSearchResultFragment

    /**
     * The three medal entries cover a list, a detail and an owner list screen. If one of them is
     * later turned into a subclass of another, it still keeps its own method, because lookup never
     * checks superclasses.
     */
    @ContributesAndroidInjector
    abstract fun medalListFragment(): MedalListFragment

    @ContributesAndroidInjector
    abstract fun medalDetailFragment(): MedalDetailFragment

    @ContributesAndroidInjector
    abstract fun medalOwnerListFragment(): MedalOwnerListFragment

    @ContributesAndroidInjector
    abstract fun hotTopicListFragment(): HotTopicListFragment

    @ContributesAndroidInjector
    abstract fun newbieBenefitsFragmentInjector(): NewbieBenefitsFragment

    @ContributesAndroidInjector
    abstract fun couponListFragment(): CouponListFragment

    @ContributesAndroidInjector
    abstract fun haggleRewardsFragment(): HaggleRewardsFragment

    @ContributesAndroidInjector
    abstract fun updateRequestListFragment(): UpdateRequestListFragment

    /**
     * SendMessageFragment and MainMessageFragment complete the message-package entries begun with
     * MessageFragment, MessageListFragment, CommentAndAtFragment and UpdateRequestListFragment.
     * Each of the six appears exactly once.
     */
    @ContributesAndroidInjector
    abstract fun sendMessageFragmentInjector(): SendMessageFragment

    @ContributesAndroidInjector
    abstract fun mainMessageFragmentInjector(): MainMessageFragment

    @ContributesAndroidInjector
    abstract fun userLevelFragment(): UserLevelFragment

    @ContributesAndroidInjector
    abstract fun invitationFragment(): InvitationFragment

    @ContributesAndroidInjector
    abstract fun reservationPanicBuyingFragment(): ReservationPanicBuyingFragment

    /**
     * The three after-sale screens are registered as a consecutive group. A value chosen on the
     * type selection screen reaches the submit screen only through whatever the screens pass
     * between themselves, not through injection.
     */
    @ContributesAndroidInjector
    abstract fun afterSaleTypeSelectFragment(): AfterSaleTypeSelectFragment

    @ContributesAndroidInjector
    abstract fun afterSaleSubmitFragment(): AfterSaleSubmitFragment

    @ContributesAndroidInjector
    abstract fun afterSaleDetailFragment(): AfterSaleDetailFragment

    @ContributesAndroidInjector
    abstract fun innerListFragment(): InnerListFragment

    @ContributesAndroidInjector
    abstract fun askTicketFragment(): AskTicketFragment

    @ContributesAndroidInjector
    abstract fun realNameFragment(): RealNameFragment

    @ContributesAndroidInjector
    abstract fun videoRecordFragment(): VideoRecordFragment

    @ContributesAndroidInjector
    abstract fun cropDetectFragment(): CropDetectFragment

    /**
     * ReportFragment, ReportReasonFragment and ReportSuccessFragment are registered together. Each
     * still gets its own subcomponent, so nothing injected into one is visible to the others
     * unless the parent component scopes it.
     */
    @ContributesAndroidInjector
    abstract fun reportFragment(): ReportFragment

    @ContributesAndroidInjector
    abstract fun reportReasonFragment(): ReportReasonFragment

    @ContributesAndroidInjector
    abstract fun reportSuccessFragment(): ReportSuccessFragment

    @ContributesAndroidInjector
    abstract fun postListFragmentInjector(): PostListFragment

    /**
     * The name says blacklist alert, but the key is PrivateSettingsAlertFragment from the
     * blacklist package. BlacklistFragment itself is registered by the blacklistFragment method
     * above.
     */
    @ContributesAndroidInjector
    abstract fun blacklistAlertFragment(): PrivateSettingsAlertFragment

    /**
     * The numbered cancel-account classes are four distinct types plus a success screen. Each one
     * must keep its own entry, and adding a fifth step means adding a fifth method in the same
     * form.
     */
    @ContributesAndroidInjector
    abstract fun cancelAccountFragment1(): CancelAccountFragment1

    @ContributesAndroidInjector
    abstract fun cancelAccountFragment2(): CancelAccountFragment2

    @ContributesAndroidInjector
    abstract fun cancelAccountFragment3(): CancelAccountFragment3

    @ContributesAndroidInjector
    abstract fun cancelAccountFragment4(): CancelAccountFragment4

    /**
     * This is the last entry. New fragments can be added anywhere in the class, provided the
     * return type is not already listed and the method keeps the annotation, stays abstract and
     * takes no parameters.
     */
    @ContributesAndroidInjector
    abstract fun cancelAccountSuccessFragment(): CancelAccountSuccessFragment
}
