package com.gallavio.core.di.application;

import android.content.Context;
import com.gallavio.core.di.fragment.FragmentModule_AccountFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_AddBankCardFragment;
import com.gallavio.core.di.fragment.FragmentModule_AfterSaleDetailFragment;
import com.gallavio.core.di.fragment.FragmentModule_AfterSaleSubmitFragment;
import com.gallavio.core.di.fragment.FragmentModule_AfterSaleTypeSelectFragment;
import com.gallavio.core.di.fragment.FragmentModule_AskTicketFragment;
import com.gallavio.core.di.fragment.FragmentModule_BlacklistAlertFragment;
import com.gallavio.core.di.fragment.FragmentModule_BlacklistFragment;
import com.gallavio.core.di.fragment.FragmentModule_CancelAccountFragment1;
import com.gallavio.core.di.fragment.FragmentModule_CancelAccountFragment2;
import com.gallavio.core.di.fragment.FragmentModule_CancelAccountFragment3;
import com.gallavio.core.di.fragment.FragmentModule_CancelAccountFragment4;
import com.gallavio.core.di.fragment.FragmentModule_CancelAccountSuccessFragment;
import com.gallavio.core.di.fragment.FragmentModule_CashOutFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ChooseProductFragment;
import com.gallavio.core.di.fragment.FragmentModule_ChosenWeeklyFragment;
import com.gallavio.core.di.fragment.FragmentModule_CollectionDetailFragment;
import com.gallavio.core.di.fragment.FragmentModule_CouponListFragment;
import com.gallavio.core.di.fragment.FragmentModule_CraftBoxFragment;
import com.gallavio.core.di.fragment.FragmentModule_CreatorAuthFragment;
import com.gallavio.core.di.fragment.FragmentModule_CreatorAuthResultFragment;
import com.gallavio.core.di.fragment.FragmentModule_CropDetectFragment;
import com.gallavio.core.di.fragment.FragmentModule_DetectBaikeFragment;
import com.gallavio.core.di.fragment.FragmentModule_DragCollectionFragment;
import com.gallavio.core.di.fragment.FragmentModule_EditTipsFragment;
import com.gallavio.core.di.fragment.FragmentModule_ExhibitionDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ExpressDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_FishSubjectEditFragment;
import com.gallavio.core.di.fragment.FragmentModule_FishpondWikiEditFragment;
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
import com.gallavio.core.di.fragment.FragmentModule_OrderListPagesFragment;
import com.gallavio.core.di.fragment.FragmentModule_OrderSubmitSuccessFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ProductionAppealFragment;
import com.gallavio.core.di.fragment.FragmentModule_ProductionListFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_RealNameAuthFragment;
import com.gallavio.core.di.fragment.FragmentModule_RealNameAuthResultFragment;
import com.gallavio.core.di.fragment.FragmentModule_RealNameFragment;
import com.gallavio.core.di.fragment.FragmentModule_ReportFragment;
import com.gallavio.core.di.fragment.FragmentModule_ReportReasonFragment;
import com.gallavio.core.di.fragment.FragmentModule_ReportSuccessFragment;
import com.gallavio.core.di.fragment.FragmentModule_ReservationPanicBuyingFragment;
import com.gallavio.core.di.fragment.FragmentModule_ResultGlassThicknessFragment;
import com.gallavio.core.di.fragment.FragmentModule_ResultLightingWattageFragment;
import com.gallavio.core.di.fragment.FragmentModule_ResultSalinityFragment;
import com.gallavio.core.di.fragment.FragmentModule_ResultWaterBodyFragment;
import com.gallavio.core.di.fragment.FragmentModule_SelectBankCardFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SelectCollectionFragment;
import com.gallavio.core.di.fragment.FragmentModule_SelectFishpondDragFragment;
import com.gallavio.core.di.fragment.FragmentModule_ShoppingCartFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SignInFragment;
import com.gallavio.core.di.fragment.FragmentModule_SimpleCaptureFragment;
import com.gallavio.core.di.fragment.FragmentModule_SpikeGoodsListFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SpikeGoodsPagesFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ToolsFragment;
import com.gallavio.core.di.fragment.FragmentModule_ToolsGlassThicknessFragment;
import com.gallavio.core.di.fragment.FragmentModule_ToolsHistoryFragment;
import com.gallavio.core.di.fragment.FragmentModule_ToolsLightingWattageFragment;
import com.gallavio.core.di.fragment.FragmentModule_ToolsSalinityFragment;
import com.gallavio.core.di.fragment.FragmentModule_ToolsWaterBodyFragment;
import com.gallavio.core.di.fragment.FragmentModule_UpdateRequestListFragment;
import com.gallavio.core.di.fragment.FragmentModule_UserLevelFragment;
import com.gallavio.core.di.fragment.FragmentModule_VideoRecordFragment;
import com.gallavio.core.di.fragment.FragmentModule_WikiAuditDetailFragment;
import com.gallavio.core.di.fragment.FragmentModule_WikiAuditListFragment;
import com.gallavio.core.di.fragment.FragmentModule_WikiVersionListFragment;
import com.gallavio.core.platform.Cache;
import com.gallavio.core.platform.Cache_Factory;
import com.gallavio.core.platform.NetworkHandler_Factory;
import com.gallavio.core.utils.CommonJumper_Impl_Factory;
import com.gallavio.features.data.DingRepository_Network_Factory;
import com.gallavio.features.data.GlobalInterface_Impl_Factory;
import com.gallavio.features.data.RemoteRepository_Network_Factory;
import com.gallavio.features.domain.usecase.GetMarketAddress;
import com.gallavio.features.domain.usecase.GetMarketAddress_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Component for the whole application graph. It keeps one Provider per binding. Bindings wrapped
 * in DoubleCheck create their instance once per component. Unwrapped bindings build a new object
 * on every get(). Every field stays null until initialize2 has run, so nothing may be injected
 * before that.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Once initialize2 has run, this holds a DoubleCheck wrapper. The module's context method
   * therefore runs at most once per component, and every consumer gets the same Context.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() creates a new Cache. Separate Cache instances share
   * only the single Context they are built from.
   */
  private Provider<Cache> cacheProvider;

  /**
   * Unscoped: each get() builds a new GetMarketAddress. Every one of them wraps the same cached
   * remote repository.
   */
  private Provider<GetMarketAddress> getMarketAddressProvider;

  /**
   * These fields hold one factory provider per fragment subcomponent. Each get() returns a newly
   * built factory and none is cached. The declaration order is unrelated to the assignment order
   * in initialize2, and neither order matters.
   */
  private Provider<FragmentModule_AccountFragmentInjector.AccountFragmentSubcomponent.Factory>
      accountFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AddBankCardFragment.AddBankCardFragmentSubcomponent.Factory>
      addBankCardFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AfterSaleDetailFragment.AfterSaleDetailFragmentSubcomponent.Factory>
      afterSaleDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AfterSaleSubmitFragment.AfterSaleSubmitFragmentSubcomponent.Factory>
      afterSaleSubmitFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AfterSaleTypeSelectFragment.AfterSaleTypeSelectFragmentSubcomponent.Factory>
      afterSaleTypeSelectFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_AskTicketFragment.AskTicketFragmentSubcomponent.Factory>
      askTicketFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BlacklistFragment.BlacklistFragmentSubcomponent.Factory>
      blacklistFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CancelAccountFragment1.CancelAccountFragment1Subcomponent.Factory>
      cancelAccountFragment1SubcomponentFactoryProvider;

  private Provider<FragmentModule_CancelAccountFragment2.CancelAccountFragment2Subcomponent.Factory>
      cancelAccountFragment2SubcomponentFactoryProvider;

  private Provider<FragmentModule_CancelAccountFragment3.CancelAccountFragment3Subcomponent.Factory>
      cancelAccountFragment3SubcomponentFactoryProvider;

  private Provider<FragmentModule_CancelAccountFragment4.CancelAccountFragment4Subcomponent.Factory>
      cancelAccountFragment4SubcomponentFactoryProvider;

  private Provider<FragmentModule_CancelAccountSuccessFragment.CancelAccountSuccessFragmentSubcomponent.Factory>
      cancelAccountSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CashOutFragmentInjector.CashOutFragmentSubcomponent.Factory>
      cashOutFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ChooseProductFragment.ChooseProductFragmentSubcomponent.Factory>
      chooseProductFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ChosenWeeklyFragment.ChosenWeeklyFragmentSubcomponent.Factory>
      chosenWeeklyFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CollectionDetailFragment.CollectionDetailFragmentSubcomponent.Factory>
      collectionDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CouponListFragment.CouponListFragmentSubcomponent.Factory>
      couponListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CraftBoxFragment.CraftBoxFragmentSubcomponent.Factory>
      craftBoxFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CreatorAuthFragment.CreatorAuthFragmentSubcomponent.Factory>
      creatorAuthFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CreatorAuthResultFragment.CreatorAuthResultFragmentSubcomponent.Factory>
      creatorAuthResultFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_CropDetectFragment.CropDetectFragmentSubcomponent.Factory>
      cropDetectFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_DetectBaikeFragment.DetectBaikeFragmentSubcomponent.Factory>
      detectBaikeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_DragCollectionFragment.DragCollectionFragmentSubcomponent.Factory>
      dragCollectionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_EditTipsFragment.EditTipsFragmentSubcomponent.Factory>
      editTipsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ExhibitionDetailFragmentInjector.ExhibitionDetailFragmentSubcomponent.Factory>
      exhibitionDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ExpressDetailFragmentInjector.ExpressDetailFragmentSubcomponent.Factory>
      expressDetailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_FishSubjectEditFragment.FishSubjectEditFragmentSubcomponent.Factory>
      fishSubjectEditFragmentSubcomponentFactoryProvider;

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
}
