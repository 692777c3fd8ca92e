package com.gallavio.core.di.application;

import com.baidu.location.LocationClient;
import com.gallavio.core.di.fragment.FragmentModule_FishpondFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_HomeFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_LinkFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_MainFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PublishFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PublishSuccessFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SelectFishpondFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SimpleLinkFragmentInjector;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.GuideRepository;
import com.gallavio.features.data.PublishCraftRepository;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.AddContact;
import com.gallavio.features.domain.usecase.ApplyChatGroup;
import com.gallavio.features.domain.usecase.ExitFishpond;
import com.gallavio.features.domain.usecase.GetAllUnreadInfo;
import com.gallavio.features.domain.usecase.GetGuide;
import com.gallavio.features.domain.usecase.GetRewardList;
import com.gallavio.features.domain.usecase.GetTaskCredits;
import com.gallavio.features.domain.usecase.GetUserAgreement;
import com.gallavio.features.domain.usecase.JoinFishpond;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SaveCraft;
import com.gallavio.features.domain.usecase.SetFishExperience;
import com.gallavio.features.presentation.fishpond.FishpondFragment;
import com.gallavio.features.presentation.fishpond.FishpondFragment_MembersInjector;
import com.gallavio.features.presentation.fishpond.select.SelectFishpondFragment;
import com.gallavio.features.presentation.home.HomeFragment;
import com.gallavio.features.presentation.home.HomeFragment_MembersInjector;
import com.gallavio.features.presentation.link.LinkFragment;
import com.gallavio.features.presentation.link.LinkFragment_MembersInjector;
import com.gallavio.features.presentation.link.SimpleLinkFragment;
import com.gallavio.features.presentation.link.SimpleLinkFragment_MembersInjector;
import com.gallavio.features.presentation.main.MainFragment;
import com.gallavio.features.presentation.publish.PublishFragment;
import com.gallavio.features.presentation.publish.PublishFragment_MembersInjector;
import com.gallavio.features.presentation.publish.PublishSuccessFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that hands out per-fragment subcomponents. Each subcomponent reads the shared
 * providers held here, so whatever scope a provider has applies across every fragment it injects.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Set once when the component is built and only read afterwards. The inner classes reach these
   * fields through the enclosing instance.
   */
  private Provider<Navigator> navigatorProvider;

  private Provider<GuideRepository> provideGuideRepositoryProvider;

  private Provider<LocationClient> provideLocationClientProvider;

  private Provider<PublishCraftRepository> providePublishCraftRepositoryProvider;

  private Provider<StillPrefs> provideStillPrefsProvider;

  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<UserAction> provideUserActionProvider;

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
   */
  private final class MainFragmentSubcomponentImpl
      implements FragmentModule_MainFragmentInjector.MainFragmentSubcomponent {
    /**
     * The fragment is accepted but not stored.
     */
    private MainFragmentSubcomponentImpl(MainFragment mainFragment) {}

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

    /**
     * Sets only the base-fragment members. None of the three use-case helpers above are passed to
     * MainFragment in this method.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }
}
