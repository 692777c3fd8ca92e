package com.gallavio.core.di.application;
import com.gallavio.core.di.fragment.FragmentModule_ActivityFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_AnnouncementFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ChangeAvatarFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_CropImageFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_DragGalleryFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ItemListFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_RankingFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SimpleGalleryFragmentInjector;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.BrowseRecord;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.Attention;
import com.gallavio.features.domain.usecase.GetActiveScoreRule;
import com.gallavio.features.domain.usecase.GetActivityDetail;
import com.gallavio.features.domain.usecase.GetAnnouncementDetail;
import com.gallavio.features.domain.usecase.GetCelebrityRankingRule;
import com.gallavio.features.domain.usecase.InviteUser;
import com.gallavio.features.domain.usecase.JoinFishpondActivity;
import com.gallavio.features.domain.usecase.Like;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SupportFishpondAnnouncement;
import com.gallavio.features.presentation.activity.ActivityFragment;
import com.gallavio.features.presentation.activity.ActivityFragment_MembersInjector;
import com.gallavio.features.presentation.announcement.AnnouncementFragment;
import com.gallavio.features.presentation.announcement.AnnouncementFragment_MembersInjector;
import com.gallavio.features.presentation.crop.CropImageFragment;
import com.gallavio.features.presentation.crop.CropImageFragment_MembersInjector;
import com.gallavio.features.presentation.gallery.DragGalleryFragment;
import com.gallavio.features.presentation.gallery.SimpleGalleryFragment;
import com.gallavio.features.presentation.itemlist.ItemListFragment;
import com.gallavio.features.presentation.itemlist.ItemListFragment_MembersInjector;
import com.gallavio.features.presentation.ranking.NewRankingFragment;
import com.gallavio.features.presentation.ranking.NewRankingFragment_MembersInjector;
import com.gallavio.features.presentation.user.ChangeAvatarFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that fills the fields of each supported fragment. Every inner subcomponent reads
 * the provider fields below through the enclosing instance, so they are shared by all fragments
 * injected from one component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The provider fields are not final. Each must hold a provider before any fragment is injected;
   * a null field makes every inject call throw NullPointerException on its get().
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<UserAction> provideUserActionProvider;

  private Provider<BrowseRecord> provideBrowseRecordProvider;

  private Provider<StillPrefs> provideStillPrefsProvider;

  /**
   * Fills SimpleGalleryFragment with only the common fragment fields.
   */
  private final class SimpleGalleryFragmentSubcomponentImpl implements FragmentModule_SimpleGalleryFragmentInjector.SimpleGalleryFragmentSubcomponent {
    /**
     * The fragment argument is not stored. The subcomponent keeps no state of its own, so one
     * instance could inject several fragments of this type.
     */
    private SimpleGalleryFragmentSubcomponentImpl(SimpleGalleryFragment instance) {


    }

    @Override
    public void inject(SimpleGalleryFragment fragment) {
      // The returned instance is ignored because the fields are set on the caller's object in
      // place.
      injectSimpleGalleryFragment(fragment);
    }

    /**
     * The supertype's injector is set first, then the common fragment fields, following the class
     * hierarchy from the top down. Each value is fetched at injection time, so a provider that
     * yields new objects gives each fragment its own.
     */
    private SimpleGalleryFragment injectSimpleGalleryFragment(SimpleGalleryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }

    /**
     * Builds a new NeedAlertNotification on every call, so fragments never share one. Its
     * repository comes from a separate get(), and it is the same object the fragment received only
     * if that provider returns one instance.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }
  }

  /**
   * Fills DragGalleryFragment with only the common fragment fields.
   */
  private final class DragGalleryFragmentSubcomponentImpl implements FragmentModule_DragGalleryFragmentInjector.DragGalleryFragmentSubcomponent {
    private DragGalleryFragmentSubcomponentImpl(DragGalleryFragment instance) {


    }

    @Override
    public void inject(DragGalleryFragment fragment) {
      injectDragGalleryFragment(fragment);
    }

    /**
     * Same order as the other fragments: supertype injector, then common fields.
     */
    private DragGalleryFragment injectDragGalleryFragment(DragGalleryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }
  }

  /**
   * The factory creates a fresh subcomponent for each fragment passed in.
   */
  private final class DragGalleryFragmentSubcomponentFactory implements FragmentModule_DragGalleryFragmentInjector.DragGalleryFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_DragGalleryFragmentInjector.DragGalleryFragmentSubcomponent create(DragGalleryFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new DragGalleryFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Fills ChangeAvatarFragment with only the common fragment fields.
   */
  private final class ChangeAvatarFragmentSubcomponentImpl implements FragmentModule_ChangeAvatarFragmentInjector.ChangeAvatarFragmentSubcomponent {
    private ChangeAvatarFragmentSubcomponentImpl(ChangeAvatarFragment instance) {


    }

    @Override
    public void inject(ChangeAvatarFragment fragment) {
      injectChangeAvatarFragment(fragment);
    }

    private ChangeAvatarFragment injectChangeAvatarFragment(ChangeAvatarFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }
  }

  private final class ChangeAvatarFragmentSubcomponentFactory implements FragmentModule_ChangeAvatarFragmentInjector.ChangeAvatarFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ChangeAvatarFragmentInjector.ChangeAvatarFragmentSubcomponent create(ChangeAvatarFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeAvatarFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Fills ItemListFragment with the common fields plus an InviteUser use case.
   */
  private final class ItemListFragmentSubcomponentImpl implements FragmentModule_ItemListFragmentInjector.ItemListFragmentSubcomponent {
    private ItemListFragmentSubcomponentImpl(ItemListFragment instance) {


    }

    @Override
    public void inject(ItemListFragment fragment) {
      injectItemListFragment(fragment);
    }

    private ItemListFragment injectItemListFragment(ItemListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Fragment-specific fields come after all common ones, so the common fields are already set
      // when this one is.
      ItemListFragment_MembersInjector.injectInviteUser(instance, getInviteUser());
      return instance;
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Each injection gets a new InviteUser wrapping the repository, which is fetched again for it.
     */
    private InviteUser getInviteUser() {
      return new InviteUser(provideRemoteRepositoryProvider.get());
    }
  }

  /**
   * Creates a subcomponent for ItemListFragment and rejects null.
   */
  private final class ItemListFragmentSubcomponentFactory implements FragmentModule_ItemListFragmentInjector.ItemListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ItemListFragmentInjector.ItemListFragmentSubcomponent create(ItemListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ItemListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Fills NewRankingFragment with the common fields plus two rule use cases, each built new per
   * injection.
   */
  private final class NewRankingFragmentSubcomponentImpl implements FragmentModule_RankingFragmentInjector.NewRankingFragmentSubcomponent {
    private NewRankingFragmentSubcomponentImpl(NewRankingFragment instance) {


    }

    @Override
    public void inject(NewRankingFragment fragment) {
      injectNewRankingFragment(fragment);
    }

    private NewRankingFragment injectNewRankingFragment(NewRankingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Both rule use cases wrap the same repository provider, but each calls get() on it
      // separately.
      NewRankingFragment_MembersInjector.injectGetActiveScoreRule(instance, getGetActiveScoreRule());
      NewRankingFragment_MembersInjector.injectGetCelebrityRankingRule(instance, getGetCelebrityRankingRule());
      return instance;
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetActiveScoreRule getGetActiveScoreRule() {
      return new GetActiveScoreRule(provideRemoteRepositoryProvider.get());
    }

    private GetCelebrityRankingRule getGetCelebrityRankingRule() {
      return new GetCelebrityRankingRule(provideRemoteRepositoryProvider.get());
    }
  }

  /**
   * Creates a subcomponent for NewRankingFragment and rejects null.
   */
  private final class NewRankingFragmentSubcomponentFactory implements FragmentModule_RankingFragmentInjector.NewRankingFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_RankingFragmentInjector.NewRankingFragmentSubcomponent create(NewRankingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NewRankingFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Fills AnnouncementFragment with the common fields, two new use cases, and a BrowseRecord from
   * the shared provider.
   */
  private final class AnnouncementFragmentSubcomponentImpl implements FragmentModule_AnnouncementFragmentInjector.AnnouncementFragmentSubcomponent {
    private AnnouncementFragmentSubcomponentImpl(AnnouncementFragment instance) {


    }

    @Override
    public void inject(AnnouncementFragment fragment) {
      injectAnnouncementFragment(fragment);
    }

    private AnnouncementFragment injectAnnouncementFragment(AnnouncementFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      AnnouncementFragment_MembersInjector.injectSupportFishpondAnnouncement(instance, getSupportFishpondAnnouncement());
      AnnouncementFragment_MembersInjector.injectGetAnnouncementDetail(instance, getGetAnnouncementDetail());
      // Unlike the use cases, BrowseRecord comes straight from the component provider. Whether
      // fragments share it depends on that provider.
      AnnouncementFragment_MembersInjector.injectBrowseRecord(instance, provideBrowseRecordProvider.get());
      return instance;
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private SupportFishpondAnnouncement getSupportFishpondAnnouncement() {
      return new SupportFishpondAnnouncement(provideRemoteRepositoryProvider.get());
    }

    private GetAnnouncementDetail getGetAnnouncementDetail() {
      return new GetAnnouncementDetail(provideRemoteRepositoryProvider.get());
    }
  }

  /**
   * Creates a subcomponent for AnnouncementFragment and rejects null.
   */
  private final class AnnouncementFragmentSubcomponentFactory implements FragmentModule_AnnouncementFragmentInjector.AnnouncementFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AnnouncementFragmentInjector.AnnouncementFragmentSubcomponent create(AnnouncementFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AnnouncementFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Fills ActivityFragment with the common fields, five use cases, and a BrowseRecord.
   */
  private final class ActivityFragmentSubcomponentImpl implements FragmentModule_ActivityFragmentInjector.ActivityFragmentSubcomponent {
    private ActivityFragmentSubcomponentImpl(ActivityFragment instance) {


    }

    @Override
    public void inject(ActivityFragment fragment) {
      injectActivityFragment(fragment);
    }

    private ActivityFragment injectActivityFragment(ActivityFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // The use cases are injected in a fixed order after the common fields. Each builder call
      // makes a new object, so changing the order does not change which objects are injected.
      ActivityFragment_MembersInjector.injectGetActivityDetail(instance, getGetActivityDetail());
      ActivityFragment_MembersInjector.injectLike(instance, getLike());
      ActivityFragment_MembersInjector.injectAttention(instance, getAttention());
      ActivityFragment_MembersInjector.injectRecordShare(instance, getRecordShare());
      // BrowseRecord is the only field here taken directly from a component provider; the rest are
      // built per injection.
      ActivityFragment_MembersInjector.injectBrowseRecord(instance, provideBrowseRecordProvider.get());
      ActivityFragment_MembersInjector.injectJoinFishpondActivity(instance, getJoinFishpondActivity());
      return instance;
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetActivityDetail getGetActivityDetail() {
      return new GetActivityDetail(provideRemoteRepositoryProvider.get());
    }

    private Like getLike() {
      return new Like(provideRemoteRepositoryProvider.get());
    }

    private Attention getAttention() {
      return new Attention(provideRemoteRepositoryProvider.get());
    }

    private JoinFishpondActivity getJoinFishpondActivity() {
      return new JoinFishpondActivity(provideRemoteRepositoryProvider.get());
    }
  }

  /**
   * Creates a subcomponent for ActivityFragment and rejects null.
   */
  private final class ActivityFragmentSubcomponentFactory implements FragmentModule_ActivityFragmentInjector.ActivityFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ActivityFragmentInjector.ActivityFragmentSubcomponent create(ActivityFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ActivityFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Fills CropImageFragment with the common fields plus a SaveAvatar.
   */
  private final class CropImageFragmentSubcomponentImpl implements FragmentModule_CropImageFragmentInjector.CropImageFragmentSubcomponent {
    private CropImageFragmentSubcomponentImpl(CropImageFragment instance) {


    }

    @Override
    public void inject(CropImageFragment fragment) {
      injectCropImageFragment(fragment);
    }

    // Uses the component-level NeedAlertNotification and SaveAvatar providers.
    private CropImageFragment injectCropImageFragment(CropImageFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // SaveAvatar is the only fragment-specific field and is set last.
      CropImageFragment_MembersInjector.injectSaveAvatar(instance, getSaveAvatar());
      return instance;
    }
  }

  /**
   * Creates a subcomponent for CropImageFragment and rejects null.
   */
  private final class CropImageFragmentSubcomponentFactory implements FragmentModule_CropImageFragmentInjector.CropImageFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CropImageFragmentInjector.CropImageFragmentSubcomponent create(CropImageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CropImageFragmentSubcomponentImpl(fragment);
    }
  }
}
