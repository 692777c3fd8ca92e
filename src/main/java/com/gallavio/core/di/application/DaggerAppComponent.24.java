package com.gallavio.core.di.application;

import com.gallavio.core.di.fragment.FragmentModule_AttentionPagesFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_CropImageFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_FishSubjectFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_FishpondWikiFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ImagesPreviewFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_LocationFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_MainWikiFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_TopicFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_VideoPreviewFragmentInjector;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.BrowseRecord;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.BindByMobile;
import com.gallavio.features.domain.usecase.DownloadFile;
import com.gallavio.features.domain.usecase.GetFishSubject;
import com.gallavio.features.domain.usecase.GetFishWikiDetail;
import com.gallavio.features.domain.usecase.GetWikiByFishpondId;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SaveAvatar;
import com.gallavio.features.presentation.attention.AttentionPagesFragment;
import com.gallavio.features.presentation.crop.CropImageFragment;
import com.gallavio.features.presentation.fishpond.wiki.FishSubjectFragment;
import com.gallavio.features.presentation.fishpond.wiki.FishSubjectFragment_MembersInjector;
import com.gallavio.features.presentation.fishpond.wiki.FishpondWikiFragment;
import com.gallavio.features.presentation.fishpond.wiki.FishpondWikiFragment_MembersInjector;
import com.gallavio.features.presentation.location.LocationFragment;
import com.gallavio.features.presentation.preview.ImagesPreviewFragment;
import com.gallavio.features.presentation.preview.ImagesPreviewFragment_MembersInjector;
import com.gallavio.features.presentation.preview.VideoPreviewFragment;
import com.gallavio.features.presentation.preview.VideoPreviewFragment_MembersInjector;
import com.gallavio.features.presentation.topic.TopicFragment;
import com.gallavio.features.presentation.topic.TopicFragment_MembersInjector;
import com.gallavio.features.presentation.wiki.MainWikiFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component that builds one subcomponent per fragment type. Each subcomponent fills the
 * fragment's fields from the providers below when inject is called.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final and are read only when a fragment is injected. They must
   * be assigned before any inject call, or the get() calls below throw a NullPointerException.
   */
  private Provider<UserAction> provideUserActionProvider;

  private Provider<StillPrefs> provideStillPrefsProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<BrowseRecord> provideBrowseRecordProvider;

  /**
   * Injector for TopicFragment. Inner, non-static class, so it reads the outer providers directly
   * instead of holding copies of them.
   */
  private final class TopicFragmentSubcomponentImpl implements FragmentModule_TopicFragmentInjector.TopicFragmentSubcomponent {
    /**
     * The fragment passed at creation is not kept. The instance handed to inject is the one that
     * gets its fields set.
     */
    private TopicFragmentSubcomponentImpl(TopicFragment fragment) {


    }

    /**
     * Builds a new NeedAlertNotification on every call. Two injections never share one, even when
     * the providers return the same prefs and repository.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());	
    }

    /**
     * New per call; it depends only on the remote repository.
     */
    private BindByMobile getBindByMobile() {
      return new BindByMobile(provideRemoteRepositoryProvider.get());	
    }

    @Override
    public void inject(TopicFragment fragment) {
      injectTopicFragment(fragment);	
    }

    /**
     * Base-class fields are set before TopicFragment's own, so nothing set by TopicFragment's
     * injector runs against an unset base field. The fragment's remote and the one inside each use
     * case come from separate get() calls.
     */
    private TopicFragment injectTopicFragment(TopicFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      TopicFragment_MembersInjector.injectBindByMobile(instance, getBindByMobile());
      return instance;	
    }
  }

  /**
   * Factory for TopicFragment subcomponents. Each create call returns a new subcomponent.
   */
  private final class TopicFragmentSubcomponentFactory implements FragmentModule_TopicFragmentInjector.TopicFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_TopicFragmentInjector.TopicFragmentSubcomponent create(TopicFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new TopicFragmentSubcomponentImpl(fragment);	
    }
  }

  /**
   * Injector for LocationFragment. It sets only the base-class fields and adds no fields of its
   * own.
   */
  private final class LocationFragmentSubcomponentImpl implements FragmentModule_LocationFragmentInjector.LocationFragmentSubcomponent {
    private LocationFragmentSubcomponentImpl(LocationFragment fragment) {


    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());	
    }

    @Override
    public void inject(LocationFragment fragment) {
      injectLocationFragment(fragment);	
    }

    /**
     * Same order as the other injectors: the Android injector, then the base-class fields.
     */
    private LocationFragment injectLocationFragment(LocationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;	
    }
  }

  private final class LocationFragmentSubcomponentFactory implements FragmentModule_LocationFragmentInjector.LocationFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_LocationFragmentInjector.LocationFragmentSubcomponent create(LocationFragment fragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new LocationFragmentSubcomponentImpl(fragment);	
    }
  }

  /**
   * Injector for FishSubjectFragment. Beyond the base fields, it adds a GetFishSubject use case.
   */
  private final class FishSubjectFragmentSubcomponentImpl implements FragmentModule_FishSubjectFragmentInjector.FishSubjectFragmentSubcomponent {
    private FishSubjectFragmentSubcomponentImpl(FishSubjectFragment fragment) {


    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());	
    }

    /**
     * New per call, built on the remote repository.
     */
    private GetFishSubject getGetFishSubject() {
      return new GetFishSubject(provideRemoteRepositoryProvider.get());	
    }

    @Override
    public void inject(FishSubjectFragment fragment) {
      injectFishSubjectFragment(fragment);	
    }

    /**
     * The subclass field is set last, after every base-class field.
     */
    private FishSubjectFragment injectFishSubjectFragment(FishSubjectFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      FishSubjectFragment_MembersInjector.injectGetFishSubject(instance, getGetFishSubject());
      return instance;	
    }
  }

  private final class FishSubjectFragmentSubcomponentFactory implements FragmentModule_FishSubjectFragmentInjector.FishSubjectFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_FishSubjectFragmentInjector.FishSubjectFragmentSubcomponent create(FishSubjectFragment fragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new FishSubjectFragmentSubcomponentImpl(fragment);	
    }
  }

  /**
   * Injector for FishpondWikiFragment. It adds a browse record and two wiki use cases on top of
   * the base fields.
   */
  private final class FishpondWikiFragmentSubcomponentImpl implements FragmentModule_FishpondWikiFragmentInjector.FishpondWikiFragmentSubcomponent {
    private FishpondWikiFragmentSubcomponentImpl(FishpondWikiFragment fragment) {


    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());	
    }

    /**
     * New per call. The same applies to GetWikiByFishpondId below.
     */
    private GetFishWikiDetail getGetFishWikiDetail() {
      return new GetFishWikiDetail(provideRemoteRepositoryProvider.get());	
    }

    private GetWikiByFishpondId getGetWikiByFishpondId() {
      return new GetWikiByFishpondId(provideRemoteRepositoryProvider.get());	
    }

    @Override
    public void inject(FishpondWikiFragment fragment) {
      injectFishpondWikiFragment(fragment);	
    }

    /**
     * The three subclass fields follow the base ones. Of the three, only the browse record comes
     * from a provider; the two use cases are built here.
     */
    private FishpondWikiFragment injectFishpondWikiFragment(FishpondWikiFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      FishpondWikiFragment_MembersInjector.injectBrowseRecord(instance, provideBrowseRecordProvider.get());
      FishpondWikiFragment_MembersInjector.injectGetFishWikiDetail(instance, getGetFishWikiDetail());
      FishpondWikiFragment_MembersInjector.injectGetWikiByFishpondId(instance, getGetWikiByFishpondId());
      return instance;	
    }
  }

  private final class FishpondWikiFragmentSubcomponentFactory implements FragmentModule_FishpondWikiFragmentInjector.FishpondWikiFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_FishpondWikiFragmentInjector.FishpondWikiFragmentSubcomponent create(FishpondWikiFragment fragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new FishpondWikiFragmentSubcomponentImpl(fragment);	
    }
  }

  /**
   * Injector for MainWikiFragment. It sets only the base-class fields.
   */
  private final class MainWikiFragmentSubcomponentImpl implements FragmentModule_MainWikiFragmentInjector.MainWikiFragmentSubcomponent {
    private MainWikiFragmentSubcomponentImpl(MainWikiFragment fragment) {


    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());	
    }

    @Override
    public void inject(MainWikiFragment fragment) {
      injectMainWikiFragment(fragment);	
    }

    private MainWikiFragment injectMainWikiFragment(MainWikiFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;	
    }
  }

  private final class MainWikiFragmentSubcomponentFactory implements FragmentModule_MainWikiFragmentInjector.MainWikiFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_MainWikiFragmentInjector.MainWikiFragmentSubcomponent create(MainWikiFragment fragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new MainWikiFragmentSubcomponentImpl(fragment);	
    }
  }

  /**
   * Injector for AttentionPagesFragment. It sets only the base-class fields.
   */
  private final class AttentionPagesFragmentSubcomponentImpl implements FragmentModule_AttentionPagesFragmentInjector.AttentionPagesFragmentSubcomponent {
    private AttentionPagesFragmentSubcomponentImpl(AttentionPagesFragment fragment) {


    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());	
    }

    @Override
    public void inject(AttentionPagesFragment fragment) {
      injectAttentionPagesFragment(fragment);	
    }

    private AttentionPagesFragment injectAttentionPagesFragment(AttentionPagesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;	
    }
  }

  private final class AttentionPagesFragmentSubcomponentFactory implements FragmentModule_AttentionPagesFragmentInjector.AttentionPagesFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AttentionPagesFragmentInjector.AttentionPagesFragmentSubcomponent create(AttentionPagesFragment fragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new AttentionPagesFragmentSubcomponentImpl(fragment);	
    }
  }

  /**
   * Injector for ImagesPreviewFragment. It adds a DownloadFile on top of the base fields.
   */
  private final class ImagesPreviewFragmentSubcomponentImpl implements FragmentModule_ImagesPreviewFragmentInjector.ImagesPreviewFragmentSubcomponent {
    private ImagesPreviewFragmentSubcomponentImpl(ImagesPreviewFragment fragment) {


    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());	
    }

    @Override
    public void inject(ImagesPreviewFragment fragment) {
      injectImagesPreviewFragment(fragment);	
    }

    private ImagesPreviewFragment injectImagesPreviewFragment(ImagesPreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // DownloadFile takes no dependencies and is constructed directly, so each injected fragment
      // gets its own.
      ImagesPreviewFragment_MembersInjector.injectDownloadFile(instance, new DownloadFile());
      return instance;	
    }
  }

  private final class ImagesPreviewFragmentSubcomponentFactory implements FragmentModule_ImagesPreviewFragmentInjector.ImagesPreviewFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ImagesPreviewFragmentInjector.ImagesPreviewFragmentSubcomponent create(ImagesPreviewFragment fragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new ImagesPreviewFragmentSubcomponentImpl(fragment);	
    }
  }

  /**
   * Injector for VideoPreviewFragment. It mirrors the image preview injector, including its own
   * DownloadFile.
   */
  private final class VideoPreviewFragmentSubcomponentImpl implements FragmentModule_VideoPreviewFragmentInjector.VideoPreviewFragmentSubcomponent {
    private VideoPreviewFragmentSubcomponentImpl(VideoPreviewFragment fragment) {


    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());	
    }

    @Override
    public void inject(VideoPreviewFragment fragment) {
      injectVideoPreviewFragment(fragment);	
    }

    private VideoPreviewFragment injectVideoPreviewFragment(VideoPreviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // DownloadFile takes no dependencies and is constructed directly, once per injection.
      VideoPreviewFragment_MembersInjector.injectDownloadFile(instance, new DownloadFile());
      return instance;	
    }
  }

  private final class VideoPreviewFragmentSubcomponentFactory implements FragmentModule_VideoPreviewFragmentInjector.VideoPreviewFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_VideoPreviewFragmentInjector.VideoPreviewFragmentSubcomponent create(VideoPreviewFragment fragment) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new VideoPreviewFragmentSubcomponentImpl(fragment);	
    }
  }

  /**
   * Injector for CropImageFragment. Its extra dependency is a SaveAvatar use case.
   */
  private final class CropImageFragmentSubcomponentImpl implements FragmentModule_CropImageFragmentInjector.CropImageFragmentSubcomponent {
    private CropImageFragmentSubcomponentImpl(CropImageFragment fragment) {


    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());	
    }

    /**
     * New per call. It combines an upload-file use case with the remote repository.
     */
    private SaveAvatar getSaveAvatar() {
      return new SaveAvatar(getUploadFile(), provideRemoteRepositoryProvider.get());	
    }

    @Override
    public void inject(CropImageFragment fragment) {
      injectCropImageFragment(fragment);	
    }
  }
}
