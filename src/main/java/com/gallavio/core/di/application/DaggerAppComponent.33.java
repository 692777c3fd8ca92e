package com.gallavio.core.di.application;

import android.content.Context;
import com.gallavio.core.di.activity.ActivityModule_DragGalleryActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_GalleryActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_MainActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_PublishActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_PublishAnswerActivityInjector;
import com.gallavio.core.di.activity.ActivityModule_SimpleCaptureActivity;
import com.gallavio.core.di.activity.ActivityModule_SimpleVideoRecordActivity;
import com.gallavio.core.di.activity.ActivityModule_VideoEditActivity;
import com.gallavio.core.di.activity.ActivityModule_VideoRecordActivity;
import com.gallavio.core.di.activity.ActivityModule_VideoTrimActivity;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.core.utils.CommonJumper;
import com.gallavio.features.data.AdvStatisticsRepository;
import com.gallavio.features.data.DingRepository;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.domain.usecase.BindAccount;
import com.gallavio.features.domain.usecase.CheckCaptcha;
import com.gallavio.features.domain.usecase.GenerateMedalShareImage;
import com.gallavio.features.domain.usecase.GetCaptcha;
import com.gallavio.features.domain.usecase.GetMusicListFromWeb;
import com.gallavio.features.domain.usecase.IsNotificationOpened;
import com.gallavio.features.domain.usecase.RecordAdv;
import com.gallavio.features.domain.usecase.RecoverBlacklist;
import com.gallavio.features.domain.usecase.ReportCrash;
import com.gallavio.features.domain.usecase.UnbindAccount;
import com.gallavio.features.domain.usecase.UpdateMobile;
import com.gallavio.features.domain.usecase.UpdatePassword;
import com.gallavio.features.domain.usecase.UploadAdvStatistics;
import com.gallavio.features.presentation.answer.PublishAnswerActivity;
import com.gallavio.features.presentation.gallery.DragGalleryActivity;
import com.gallavio.features.presentation.gallery.DragGalleryActivity_MembersInjector;
import com.gallavio.features.presentation.gallery.GalleryActivity;
import com.gallavio.features.presentation.gallery.GalleryActivity_MembersInjector;
import com.gallavio.features.presentation.main.MainActivity;
import com.gallavio.features.presentation.main.MainActivity_MembersInjector;
import com.gallavio.features.presentation.publish.PublishActivity;
import com.gallavio.features.presentation.video.SimpleCaptureActivity;
import com.gallavio.features.presentation.video.SimpleCaptureActivity_MembersInjector;
import com.gallavio.features.presentation.video.SimpleVideoRecordActivity;
import com.gallavio.features.presentation.video.SimpleVideoRecordActivity_MembersInjector;
import com.gallavio.features.presentation.video.VideoEditActivity;
import com.gallavio.features.presentation.video.VideoEditActivity_MembersInjector;
import com.gallavio.features.presentation.video.VideoRecordActivity;
import com.gallavio.features.presentation.video.VideoRecordActivity_MembersInjector;
import com.gallavio.features.presentation.video.VideoTrimActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The application-level component. It holds one Provider per app-wide dependency and has one
 * factory/subcomponent pair per injectable activity. Every subcomponent reads these same provider
 * fields, so all activities draw app-wide objects from one source.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<DingRepository> provideDingRepositoryProvider;

  private Provider<AdvStatisticsRepository> provideAdvStatisticsRepositoryProvider;

  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<CommonJumper> provideCommonJumperProvider;

  private Provider<StillPrefs> provideStillPrefsProvider;

  private Provider<Tencent> provideTencentProvider;

  private Provider<IWXAPI> provideWxClientProvider;

  /**
   * Creates the MainActivity subcomponent. This is an inner class so the subcomponent can reach
   * the enclosing component's providers. The same pattern repeats for each activity factory below.
   */
  private final class MainActivitySubcomponentFactory
      implements ActivityModule_MainActivityInjector.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MainActivityInjector.MainActivitySubcomponent create(MainActivity instance) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built,
      // so inject never runs on a missing instance.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  private final class GalleryActivitySubcomponentFactory
      implements ActivityModule_GalleryActivityInjector.GalleryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_GalleryActivityInjector.GalleryActivitySubcomponent create(GalleryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new GalleryActivitySubcomponentImpl(instance);
    }
  }

  private final class DragGalleryActivitySubcomponentFactory
      implements ActivityModule_DragGalleryActivityInjector.DragGalleryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_DragGalleryActivityInjector.DragGalleryActivitySubcomponent create(DragGalleryActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DragGalleryActivitySubcomponentImpl(instance);
    }
  }

  private final class PublishActivitySubcomponentFactory
      implements ActivityModule_PublishActivityInjector.PublishActivitySubcomponent.Factory {
    @Override
    public ActivityModule_PublishActivityInjector.PublishActivitySubcomponent create(PublishActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PublishActivitySubcomponentImpl(instance);
    }
  }

  private final class PublishAnswerActivitySubcomponentFactory
      implements ActivityModule_PublishAnswerActivityInjector.PublishAnswerActivitySubcomponent.Factory {
    @Override
    public ActivityModule_PublishAnswerActivityInjector.PublishAnswerActivitySubcomponent create(PublishAnswerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PublishAnswerActivitySubcomponentImpl(instance);
    }
  }

  private final class VideoRecordActivitySubcomponentFactory
      implements ActivityModule_VideoRecordActivity.VideoRecordActivitySubcomponent.Factory {
    @Override
    public ActivityModule_VideoRecordActivity.VideoRecordActivitySubcomponent create(VideoRecordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VideoRecordActivitySubcomponentImpl(instance);
    }
  }

  private final class SimpleVideoRecordActivitySubcomponentFactory
      implements ActivityModule_SimpleVideoRecordActivity.SimpleVideoRecordActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SimpleVideoRecordActivity.SimpleVideoRecordActivitySubcomponent create(SimpleVideoRecordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SimpleVideoRecordActivitySubcomponentImpl(instance);
    }
  }

  private final class SimpleCaptureActivitySubcomponentFactory
      implements ActivityModule_SimpleCaptureActivity.SimpleCaptureActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SimpleCaptureActivity.SimpleCaptureActivitySubcomponent create(SimpleCaptureActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SimpleCaptureActivitySubcomponentImpl(instance);
    }
  }

  private final class VideoEditActivitySubcomponentFactory
      implements ActivityModule_VideoEditActivity.VideoEditActivitySubcomponent.Factory {
    @Override
    public ActivityModule_VideoEditActivity.VideoEditActivitySubcomponent create(VideoEditActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VideoEditActivitySubcomponentImpl(instance);
    }
  }

  private final class VideoTrimActivitySubcomponentFactory
      implements ActivityModule_VideoTrimActivity.VideoTrimActivitySubcomponent.Factory {
    @Override
    public ActivityModule_VideoTrimActivity.VideoTrimActivitySubcomponent create(VideoTrimActivity instance) {
      Preconditions.checkNotNull(instance);
      return new VideoTrimActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-activity graph for MainActivity. The constructor keeps no reference to the activity, so
   * one subcomponent holds no state between inject calls.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_MainActivityInjector.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity instance) {}

    /**
     * A new ReportCrash is built on every call. Only the providers decide whether its Context and
     * DingRepository are shared with other consumers.
     */
    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    /**
     * Each use-case helper wraps the one remote repository from provideRemoteRepositoryProvider. A
     * new use-case object is made per call, and none is cached on this subcomponent.
     */
    private GetCaptcha getGetCaptcha() {
      return new GetCaptcha(provideRemoteRepositoryProvider.get());
    }

    private UpdateMobile getUpdateMobile() {
      return new UpdateMobile(provideRemoteRepositoryProvider.get());
    }

    private UpdatePassword getUpdatePassword() {
      return new UpdatePassword(provideRemoteRepositoryProvider.get());
    }

    private CheckCaptcha getCheckCaptcha() {
      return new CheckCaptcha(provideRemoteRepositoryProvider.get());
    }

    private BindAccount getBindAccount() {
      return new BindAccount(provideRemoteRepositoryProvider.get());
    }

    private UnbindAccount getUnbindAccount() {
      return new UnbindAccount(provideRemoteRepositoryProvider.get());
    }

    private IsNotificationOpened getIsNotificationOpened() {
      return new IsNotificationOpened(provideRemoteRepositoryProvider.get());
    }

    private RecoverBlacklist getRecoverBlacklist() {
      return new RecoverBlacklist(provideRemoteRepositoryProvider.get());
    }

    private GenerateMedalShareImage getGenerateMedalShareImage() {
      return new GenerateMedalShareImage(provideRemoteRepositoryProvider.get());
    }

    /**
     * RecordAdv and UploadAdvStatistics both take the remote repository and the ad statistics
     * repository, in that order. A change to either constructor has to be mirrored in both
     * helpers.
     */
    private RecordAdv getRecordAdv() {
      return new RecordAdv(provideRemoteRepositoryProvider.get(), provideAdvStatisticsRepositoryProvider.get());
    }

    private UploadAdvStatistics getUploadAdvStatistics() {
      return new UploadAdvStatistics(provideRemoteRepositoryProvider.get(), provideAdvStatisticsRepositoryProvider.get());
    }

    /**
     * Entry point used by the activity. It discards the instance that injectMainActivity returns,
     * because injection works by setting fields on the object passed in.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets every injected field of MainActivity, then returns the same instance. The base-class
     * members (the android injector, then the BaseActivity fields) go first, then MainActivity's
     * own. All fields are set before inject returns, so the activity must call inject before it
     * reads any of them.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // The android injector is set first on every activity in this component, so fragments or
      // other members it injects resolve through the same dispatching injector.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The remote repository here comes from the same provider that the use-case helpers below
      // wrap. Whether it is the same object depends only on that provider.
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      // The navigator, jumper and StillPrefs are also taken directly from app-level providers.
      // Only the use cases are built inside this subcomponent.
      MainActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      MainActivity_MembersInjector.injectGetCaptcha(instance, getGetCaptcha());
      MainActivity_MembersInjector.injectUpdateMobile(instance, getUpdateMobile());
      MainActivity_MembersInjector.injectUpdatePassword(instance, getUpdatePassword());
      MainActivity_MembersInjector.injectCheckCaptcha(instance, getCheckCaptcha());
      MainActivity_MembersInjector.injectBindAccount(instance, getBindAccount());
      MainActivity_MembersInjector.injectUnbindAccount(instance, getUnbindAccount());
      // The Tencent and IWXAPI clients come straight from app-level providers rather than from
      // per-activity helpers.
      MainActivity_MembersInjector.injectTencent(instance, provideTencentProvider.get());
      MainActivity_MembersInjector.injectIsNotificationOpened(instance, getIsNotificationOpened());
      MainActivity_MembersInjector.injectRecoverBlacklist(instance, getRecoverBlacklist());
      MainActivity_MembersInjector.injectWxClient(instance, provideWxClientProvider.get());
      MainActivity_MembersInjector.injectJumper(instance, provideCommonJumperProvider.get());
      MainActivity_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
      MainActivity_MembersInjector.injectGenerateMedalImage(instance, getGenerateMedalShareImage());
      MainActivity_MembersInjector.injectRecordAdv(instance, getRecordAdv());
      MainActivity_MembersInjector.injectUploadAdvStatistics(instance, getUploadAdvStatistics());
      return instance;
    }
  }

  /**
   * Gallery-style subcomponents set the base members plus a navigator. That covers DragGallery,
   * VideoRecord and SimpleCapture as well.
   */
  private final class GalleryActivitySubcomponentImpl
      implements ActivityModule_GalleryActivityInjector.GalleryActivitySubcomponent {
    private GalleryActivitySubcomponentImpl(GalleryActivity instance) {}

    /**
     * Duplicated in each subcomponent that injects BaseActivity. A change to the ReportCrash
     * constructor has to be applied to every copy.
     */
    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(GalleryActivity activity) {
      injectGalleryActivity(activity);
    }

    private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      GalleryActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }
  }

  private final class DragGalleryActivitySubcomponentImpl
      implements ActivityModule_DragGalleryActivityInjector.DragGalleryActivitySubcomponent {
    private DragGalleryActivitySubcomponentImpl(DragGalleryActivity instance) {}

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(DragGalleryActivity activity) {
      injectDragGalleryActivity(activity);
    }

    private DragGalleryActivity injectDragGalleryActivity(DragGalleryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      DragGalleryActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }
  }

  /**
   * Publish and PublishAnswer get only the base members: the android injector, remote and
   * reportCrash. Neither receives a navigator.
   */
  private final class PublishActivitySubcomponentImpl
      implements ActivityModule_PublishActivityInjector.PublishActivitySubcomponent {
    private PublishActivitySubcomponentImpl(PublishActivity instance) {}

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(PublishActivity activity) {
      injectPublishActivity(activity);
    }

    private PublishActivity injectPublishActivity(PublishActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      return instance;
    }
  }

  private final class PublishAnswerActivitySubcomponentImpl
      implements ActivityModule_PublishAnswerActivityInjector.PublishAnswerActivitySubcomponent {
    private PublishAnswerActivitySubcomponentImpl(PublishAnswerActivity instance) {}

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(PublishAnswerActivity activity) {
      injectPublishAnswerActivity(activity);
    }

    private PublishAnswerActivity injectPublishAnswerActivity(PublishAnswerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      return instance;
    }
  }

  private final class VideoRecordActivitySubcomponentImpl
      implements ActivityModule_VideoRecordActivity.VideoRecordActivitySubcomponent {
    private VideoRecordActivitySubcomponentImpl(VideoRecordActivity instance) {}

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(VideoRecordActivity activity) {
      injectVideoRecordActivity(activity);
    }

    private VideoRecordActivity injectVideoRecordActivity(VideoRecordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      VideoRecordActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }
  }

  private final class SimpleVideoRecordActivitySubcomponentImpl
      implements ActivityModule_SimpleVideoRecordActivity.SimpleVideoRecordActivitySubcomponent {
    private SimpleVideoRecordActivitySubcomponentImpl(SimpleVideoRecordActivity instance) {}

    @Override
    public void inject(SimpleVideoRecordActivity activity) {
      injectSimpleVideoRecordActivity(activity);
    }

    private SimpleVideoRecordActivity injectSimpleVideoRecordActivity(
        SimpleVideoRecordActivity instance) {
      // Only the android injector and the navigator are set for this activity. No BaseActivity
      // members (remote, reportCrash) are injected here, unlike the gallery, publish and capture
      // activities.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SimpleVideoRecordActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }
  }

  private final class SimpleCaptureActivitySubcomponentImpl
      implements ActivityModule_SimpleCaptureActivity.SimpleCaptureActivitySubcomponent {
    private SimpleCaptureActivitySubcomponentImpl(SimpleCaptureActivity instance) {}

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(SimpleCaptureActivity activity) {
      injectSimpleCaptureActivity(activity);
    }

    private SimpleCaptureActivity injectSimpleCaptureActivity(SimpleCaptureActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      SimpleCaptureActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }
  }

  private final class VideoEditActivitySubcomponentImpl
      implements ActivityModule_VideoEditActivity.VideoEditActivitySubcomponent {
    private VideoEditActivitySubcomponentImpl(VideoEditActivity instance) {}

    /**
     * Built per injection from the shared remote repository, like the MainActivity use cases.
     */
    private GetMusicListFromWeb getGetMusicListFromWeb() {
      return new GetMusicListFromWeb(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(VideoEditActivity activity) {
      injectVideoEditActivity(activity);
    }

    private VideoEditActivity injectVideoEditActivity(VideoEditActivity instance) {
      // As with SimpleVideoRecordActivity, the BaseActivity remote and reportCrash fields are not
      // injected. This activity gets the navigator, the music list use case and the cache only.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      VideoEditActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      VideoEditActivity_MembersInjector.injectGetMusicList(instance, getGetMusicListFromWeb());
      VideoEditActivity_MembersInjector.injectCache(instance, getCache());
      return instance;
    }
  }
}
