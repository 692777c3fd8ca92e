package com.gallavio.core.di.application;

import com.gallavio.core.di.fragment.FragmentModule_CancelAccountFragment1;
import com.gallavio.core.di.fragment.FragmentModule_CancelAccountFragment2;
import com.gallavio.core.di.fragment.FragmentModule_CollectionDetailFragment;
import com.gallavio.core.di.fragment.FragmentModule_DragCollectionFragment;
import com.gallavio.core.di.fragment.FragmentModule_ProductionAppealFragment;
import com.gallavio.core.di.fragment.FragmentModule_ResultLightingWattageFragment;
import com.gallavio.core.di.fragment.FragmentModule_SelectCollectionFragment;
import com.gallavio.core.di.fragment.FragmentModule_ToolsLightingWattageFragment;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.ToolsHistoryRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetCancelConditionList;
import com.gallavio.features.domain.usecase.GetCollectionItemList;
import com.gallavio.features.domain.usecase.GetCollectionList;
import com.gallavio.features.domain.usecase.JoinToCollection;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.ProductionAppeal;
import com.gallavio.features.domain.usecase.RemoveFromCollection;
import com.gallavio.features.domain.usecase.SaveToolsRecord;
import com.gallavio.features.presentation.collection.CollectionDetailFragment;
import com.gallavio.features.presentation.collection.CollectionDetailFragment_MembersInjector;
import com.gallavio.features.presentation.collection.DragCollectionFragment;
import com.gallavio.features.presentation.collection.DragCollectionFragment_MembersInjector;
import com.gallavio.features.presentation.collection.SelectCollectionFragment;
import com.gallavio.features.presentation.collection.SelectCollectionFragment_MembersInjector;
import com.gallavio.features.presentation.production.ProductionAppealFragment;
import com.gallavio.features.presentation.production.ProductionAppealFragment_MembersInjector;
import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment1;
import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment1_MembersInjector;
import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment2;
import com.gallavio.features.presentation.tools.ResultLightingWattageFragment;
import com.gallavio.features.presentation.tools.ToolsLightingWattageFragment;
import com.gallavio.features.presentation.tools.ToolsLightingWattageFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that builds one subcomponent per fragment type. Each subcomponent's inject fills
 * the fragment's fields from the providers held here.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The provider fields are not final and are read only when a fragment is injected. They must all
   * be assigned before the first inject call, or that call fails with a NullPointerException.
   */
  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  private Provider<StillPrefs> provideStillPrefsProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<UserAction> provideUserActionProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<ToolsHistoryRepository> provideToolsHistoryRepositoryProvider;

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
   * Only the base fields are injected for this fragment; it has no fragment-specific members.
   */
  private final class CancelAccountFragment2SubcomponentImpl implements FragmentModule_CancelAccountFragment2.CancelAccountFragment2Subcomponent {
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
}
