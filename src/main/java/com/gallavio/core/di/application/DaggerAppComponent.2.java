package com.gallavio.core.di.application;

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
import com.gallavio.features.data.AdvStatisticsRepository;
import com.gallavio.features.data.BrowseRecord;
import com.gallavio.features.data.CommentRepository;
import com.gallavio.features.data.CommonDatabase;
import com.gallavio.features.data.CountryRepository;
import com.gallavio.features.data.DingRepository;
import com.gallavio.features.data.GlobalInterface;
import com.gallavio.features.data.GlobalPrefs;
import com.gallavio.features.data.GuideRepository;
import com.gallavio.features.data.PublishCraftRepository;
import com.gallavio.features.data.RecordRepository;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.SearchRecordRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.ToolsHistoryRepository;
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

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Application-level implementation of AppComponent. Every dependency sits behind a
 * javax.inject.Provider, so a consumer gets an instance by calling get() when it needs one, not
 * when the component is built. Whether get() returns a shared object or a fresh one depends on the
 * binding behind each provider, not on these fields. None of the fields is final or set at
 * declaration, so each must be assigned before the first get() on it. A field still unset when
 * first used fails with a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {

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

  /**
   * Supplies an android.content.Context. Whatever lifetime that Context has, any object built from
   * this provider and kept for longer keeps it reachable.
   */
  private Provider<Context> provideContextProvider;

  private Provider<CommonDatabase> provideDatabaseProvider;

  private Provider<DingRepository> provideDingRepositoryProvider;

  private Provider<GlobalInterface> provideGlobalInterfaceProvider;

  private Provider<GlobalPrefs> provideGlobalPrefsProvider;

  private Provider<GuideRepository> provideGuideRepositoryProvider;

  private Provider<ImagesLoader> provideImagesLoaderProvider;

  private Provider<RecordRepository> provideRecordRepositoryProvider;

  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  /**
   * Retrofit instance. In that library, HTTP API interfaces come from Retrofit.create().
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<StillPrefs> provideStillPrefsProvider;

  /**
   * QQ SDK entry point from Tencent. It sits beside the WeChat client below, and each has its own
   * provider.
   */
  private Provider<Tencent> provideTencentProvider;

  private Provider<ToolsHistoryRepository> provideToolsHistoryRepositoryProvider;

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

}
