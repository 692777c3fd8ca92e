package com.gallavio.core.di.application;
import com.gallavio.core.di.fragment.FragmentModule_CreatorAuthResultFragment;
import com.gallavio.core.di.fragment.FragmentModule_HaggleDetailFragment;
import com.gallavio.core.di.fragment.FragmentModule_HaggleGoodsListFragment;
import com.gallavio.core.di.fragment.FragmentModule_HaggleRewardsFragment;
import com.gallavio.core.di.fragment.FragmentModule_MedalDetailFragment;
import com.gallavio.core.di.fragment.FragmentModule_MedalListFragment;
import com.gallavio.core.di.fragment.FragmentModule_MedalOwnerListFragment;
import com.gallavio.core.di.fragment.FragmentModule_UserLevelFragment;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.BeginHaggling;
import com.gallavio.features.domain.usecase.BindByMobile;
import com.gallavio.features.domain.usecase.GenerateMedalShareImage;
import com.gallavio.features.domain.usecase.GetHaggleConfig;
import com.gallavio.features.domain.usecase.GetHaggleDetail;
import com.gallavio.features.domain.usecase.GetHaggleGoodsList;
import com.gallavio.features.domain.usecase.GetHaggleRecordList;
import com.gallavio.features.domain.usecase.GetMedalDetail;
import com.gallavio.features.domain.usecase.GetMedalList;
import com.gallavio.features.domain.usecase.GetUserLevelInfo;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.presentation.auth.CreatorAuthResultFragment;
import com.gallavio.features.presentation.haggle.HaggleDetailFragment;
import com.gallavio.features.presentation.haggle.HaggleDetailFragment_MembersInjector;
import com.gallavio.features.presentation.haggle.HaggleGoodsListFragment;
import com.gallavio.features.presentation.haggle.HaggleGoodsListFragment_MembersInjector;
import com.gallavio.features.presentation.haggle.HaggleRewardsFragment;
import com.gallavio.features.presentation.level.UserLevelFragment;
import com.gallavio.features.presentation.level.UserLevelFragment_MembersInjector;
import com.gallavio.features.presentation.medal.MedalDetailFragment;
import com.gallavio.features.presentation.medal.MedalDetailFragment_MembersInjector;
import com.gallavio.features.presentation.medal.MedalListFragment;
import com.gallavio.features.presentation.medal.MedalListFragment_MembersInjector;
import com.gallavio.features.presentation.medal.MedalOwnerListFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph behind AppComponent. The fragment subcomponents are inner classes, so they
 * read the five shared providers below instead of holding copies of their own.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are read each time a fragment is injected, not when a subcomponent is created.
   * All five must be set before any subcomponent's inject call runs, or injection fails on a null
   * provider.
   */
  private Provider<Navigator> navigatorProvider;
  private Provider<UserAction> provideUserActionProvider;
  private Provider<StillPrefs> provideStillPrefsProvider;
  private Provider<RemoteRepository> provideRemoteRepositoryProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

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
}
