package com.gallavio.core.di.application;
import com.gallavio.core.di.fragment.FragmentModule_CouponListFragment;
import com.gallavio.core.di.fragment.FragmentModule_ExhibitionDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_FishSubjectEditFragment;
import com.gallavio.core.di.fragment.FragmentModule_FishpondWikiEditFragment;
import com.gallavio.core.di.fragment.FragmentModule_HotTopicListFragment;
import com.gallavio.core.di.fragment.FragmentModule_InnerListFragment;
import com.gallavio.core.di.fragment.FragmentModule_NewbieBenefitsFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ProductionListFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_WikiVersionListFragment;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetNewbieBenefitsInfo;
import com.gallavio.features.domain.usecase.GetTopicByName;
import com.gallavio.features.domain.usecase.Like;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SubmitWiki;
import com.gallavio.features.domain.usecase.UploadDocumentImages;
import com.gallavio.features.presentation.coupon.CouponListFragment;
import com.gallavio.features.presentation.exhibition.ExhibitionDetailFragment;
import com.gallavio.features.presentation.exhibition.ProductionListFragment;
import com.gallavio.features.presentation.exhibition.ProductionListFragment_MembersInjector;
import com.gallavio.features.presentation.fishpond.wiki.FishSubjectEditFragment;
import com.gallavio.features.presentation.fishpond.wiki.FishSubjectEditFragment_MembersInjector;
import com.gallavio.features.presentation.fishpond.wiki.FishpondWikiEditFragment;
import com.gallavio.features.presentation.fishpond.wiki.FishpondWikiEditFragment_MembersInjector;
import com.gallavio.features.presentation.fishpond.wiki.audit.WikiVersionListFragment;
import com.gallavio.features.presentation.innerlist.InnerListFragment;
import com.gallavio.features.presentation.newbie.NewbieBenefitsFragment;
import com.gallavio.features.presentation.newbie.NewbieBenefitsFragment_MembersInjector;
import com.gallavio.features.presentation.topic.HotTopicListFragment;
import com.gallavio.features.presentation.topic.HotTopicListFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The application component that owns the providers shared by every fragment. Each inner
 * Factory/SubcomponentImpl pair serves one fragment type, and every fragment receives the same
 * BaseFragment members from these providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The enclosing component reads these providers at inject time, not when a subcomponent is
   * built. They must all be assigned before any fragment is injected, or the first get() throws
   * NullPointerException.
   */
  private Provider<Navigator> navigatorProvider;
  private Provider<RemoteRepository> provideRemoteRepositoryProvider;
  private Provider<StillPrefs> provideStillPrefsProvider;
  private Provider<UserAction> provideUserActionProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class WikiVersionListFragmentSubcomponentFactory implements FragmentModule_WikiVersionListFragment.WikiVersionListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_WikiVersionListFragment.WikiVersionListFragmentSubcomponent create(
        WikiVersionListFragment instance) {
      // A null fragment fails here with NullPointerException, before any subcomponent is created.
      // The subcomponent itself never sees null.
      Preconditions.checkNotNull(instance);
      return new WikiVersionListFragmentSubcomponentImpl(instance);
    }
  }

  private final class WikiVersionListFragmentSubcomponentImpl implements FragmentModule_WikiVersionListFragment.WikiVersionListFragmentSubcomponent {
    /**
     * The fragment passed in is not kept. The instance that gets injected is the one handed to
     * inject(), not this one.
     */
    private WikiVersionListFragmentSubcomponentImpl(WikiVersionListFragment instance) {
    }

    /**
     * Each call builds a new NeedAlertNotification, so every injected fragment gets its own
     * instance. It is never shared between fragments or cached by this subcomponent.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(WikiVersionListFragment fragment) {
      injectWikiVersionListFragment(fragment);
    }

    /**
     * Order matters: DaggerFragment's injector goes in first, then the BaseFragment members, then
     * the members specific to this fragment. Every field is set before inject returns, so the
     * fragment must not read them any earlier.
     */
    private WikiVersionListFragment injectWikiVersionListFragment(WikiVersionListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      // NeedAlertNotification takes the StillPrefs and RemoteRepository providers in that order.
      // Swapping the constructor arguments would break the build, not change behaviour at run
      // time.
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class InnerListFragmentSubcomponentFactory implements FragmentModule_InnerListFragment.InnerListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_InnerListFragment.InnerListFragmentSubcomponent create(
        InnerListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new InnerListFragmentSubcomponentImpl(instance);
    }
  }

  private final class InnerListFragmentSubcomponentImpl implements FragmentModule_InnerListFragment.InnerListFragmentSubcomponent {
    private InnerListFragmentSubcomponentImpl(InnerListFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(InnerListFragment fragment) {
      injectInnerListFragment(fragment);
    }

    private InnerListFragment injectInnerListFragment(InnerListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class FishSubjectEditFragmentSubcomponentFactory implements FragmentModule_FishSubjectEditFragment.FishSubjectEditFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_FishSubjectEditFragment.FishSubjectEditFragmentSubcomponent create(
        FishSubjectEditFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FishSubjectEditFragmentSubcomponentImpl(instance);
    }
  }

  private final class FishSubjectEditFragmentSubcomponentImpl implements FragmentModule_FishSubjectEditFragment.FishSubjectEditFragmentSubcomponent {
    private FishSubjectEditFragmentSubcomponentImpl(FishSubjectEditFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Wraps whatever getUploadFile() returns, so a change to that method also changes the uploader
     * the fragment gets.
     */
    private UploadDocumentImages getUploadDocumentImages() {
      return new UploadDocumentImages(getUploadFile());
    }

    /**
     * A fresh SubmitWiki is built for each injection. FishpondWikiEditFragmentSubcomponentImpl has
     * its own copy of this method, so a change to how SubmitWiki is built must be made in both
     * places.
     */
    private SubmitWiki getSubmitWiki() {
      return new SubmitWiki(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(FishSubjectEditFragment fragment) {
      injectFishSubjectEditFragment(fragment);
    }

    /**
     * getUploadFile() is called twice here, once inside getUploadDocumentImages() and once for
     * injectUploadFile. Whether the fragment and its UploadDocumentImages end up holding the same
     * object depends on getUploadFile(), not on this method.
     */
    private FishSubjectEditFragment injectFishSubjectEditFragment(FishSubjectEditFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // These three members are set only after the BaseFragment members. If a setter reads a base
      // member, that member is already in place.
      FishSubjectEditFragment_MembersInjector.injectUploadDocumentImages(instance, getUploadDocumentImages());
      FishSubjectEditFragment_MembersInjector.injectUploadFile(instance, getUploadFile());
      FishSubjectEditFragment_MembersInjector.injectSubmitWiki(instance, getSubmitWiki());
      return instance;
    }
  }

  private final class HotTopicListFragmentSubcomponentFactory implements FragmentModule_HotTopicListFragment.HotTopicListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_HotTopicListFragment.HotTopicListFragmentSubcomponent create(
        HotTopicListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new HotTopicListFragmentSubcomponentImpl(instance);
    }
  }

  private final class HotTopicListFragmentSubcomponentImpl implements FragmentModule_HotTopicListFragment.HotTopicListFragmentSubcomponent {
    private HotTopicListFragmentSubcomponentImpl(HotTopicListFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(HotTopicListFragment fragment) {
      injectHotTopicListFragment(fragment);
    }

    private HotTopicListFragment injectHotTopicListFragment(HotTopicListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // getGetHotTopicList() belongs to the enclosing component, not to this subcomponent, so its
      // wiring is shared with any other caller of that method.
      HotTopicListFragment_MembersInjector.injectGetHotTopicList(instance, getGetHotTopicList());
      return instance;
    }
  }

  private final class CouponListFragmentSubcomponentFactory implements FragmentModule_CouponListFragment.CouponListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CouponListFragment.CouponListFragmentSubcomponent create(
        CouponListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CouponListFragmentSubcomponentImpl(instance);
    }
  }

  private final class CouponListFragmentSubcomponentImpl implements FragmentModule_CouponListFragment.CouponListFragmentSubcomponent {
    private CouponListFragmentSubcomponentImpl(CouponListFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(CouponListFragment fragment) {
      injectCouponListFragment(fragment);
    }

    /**
     * CouponListFragment receives only the BaseFragment members. The same holds for
     * InnerListFragment and WikiVersionListFragment.
     */
    private CouponListFragment injectCouponListFragment(CouponListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class FishpondWikiEditFragmentSubcomponentFactory implements FragmentModule_FishpondWikiEditFragment.FishpondWikiEditFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_FishpondWikiEditFragment.FishpondWikiEditFragmentSubcomponent create(
        FishpondWikiEditFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FishpondWikiEditFragmentSubcomponentImpl(instance);
    }
  }

  private final class FishpondWikiEditFragmentSubcomponentImpl implements FragmentModule_FishpondWikiEditFragment.FishpondWikiEditFragmentSubcomponent {
    private FishpondWikiEditFragmentSubcomponentImpl(FishpondWikiEditFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private SubmitWiki getSubmitWiki() {
      return new SubmitWiki(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(FishpondWikiEditFragment fragment) {
      injectFishpondWikiEditFragment(fragment);
    }

    private FishpondWikiEditFragment injectFishpondWikiEditFragment(FishpondWikiEditFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // SubmitWiki is the only member beyond the BaseFragment set, and it is injected last.
      FishpondWikiEditFragment_MembersInjector.injectSubmitWiki(instance, getSubmitWiki());
      return instance;
    }
  }

  private final class NewbieBenefitsFragmentSubcomponentFactory implements FragmentModule_NewbieBenefitsFragmentInjector.NewbieBenefitsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_NewbieBenefitsFragmentInjector.NewbieBenefitsFragmentSubcomponent create(
        NewbieBenefitsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NewbieBenefitsFragmentSubcomponentImpl(instance);
    }
  }

  private final class NewbieBenefitsFragmentSubcomponentImpl implements FragmentModule_NewbieBenefitsFragmentInjector.NewbieBenefitsFragmentSubcomponent {
    private NewbieBenefitsFragmentSubcomponentImpl(NewbieBenefitsFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Built from the repository alone, with a new instance on each call.
     */
    private GetNewbieBenefitsInfo getGetNewbieBenefitsInfo() {
      return new GetNewbieBenefitsInfo(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(NewbieBenefitsFragment fragment) {
      injectNewbieBenefitsFragment(fragment);
    }

    private NewbieBenefitsFragment injectNewbieBenefitsFragment(NewbieBenefitsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // GetNewbieBenefitsInfo is the only member beyond the BaseFragment set.
      NewbieBenefitsFragment_MembersInjector.injectGetNewbieBenefitsInfo(instance, getGetNewbieBenefitsInfo());
      return instance;
    }
  }

  private final class ProductionListFragmentSubcomponentFactory implements FragmentModule_ProductionListFragmentInjector.ProductionListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProductionListFragmentInjector.ProductionListFragmentSubcomponent create(
        ProductionListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ProductionListFragmentSubcomponentImpl(instance);
    }
  }

  private final class ProductionListFragmentSubcomponentImpl implements FragmentModule_ProductionListFragmentInjector.ProductionListFragmentSubcomponent {
    private ProductionListFragmentSubcomponentImpl(ProductionListFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * A new Like is created for every ProductionListFragment injection, using the repository
     * provider's current result.
     */
    private Like getLike() {
      return new Like(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ProductionListFragment fragment) {
      injectProductionListFragment(fragment);
    }

    private ProductionListFragment injectProductionListFragment(ProductionListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Like is the only member beyond the BaseFragment set, and it is injected last.
      ProductionListFragment_MembersInjector.injectLike(instance, getLike());
      return instance;
    }
  }

  /**
   * This subcomponent has no factory or inject method. Its two helpers each build a new use case
   * on every call and share no state.
   */
  private final class ExhibitionDetailFragmentSubcomponentImpl implements FragmentModule_ExhibitionDetailFragmentInjector.ExhibitionDetailFragmentSubcomponent {
    private ExhibitionDetailFragmentSubcomponentImpl(ExhibitionDetailFragment instance) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * GetTopicByName depends only on the RemoteRepository provider.
     */
    private GetTopicByName getGetTopicByName() {
      return new GetTopicByName(provideRemoteRepositoryProvider.get());
    }
  }
}
