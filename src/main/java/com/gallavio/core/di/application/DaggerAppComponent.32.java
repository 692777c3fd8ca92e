package com.gallavio.core.di.application;

import android.content.Context;
import com.gallavio.core.di.activity.ActivityModule_ErrorActivity;
import com.gallavio.core.di.activity.ActivityModule_LinkActivity;
import com.gallavio.core.di.activity.ActivityModule_PreviewActivity;
import com.gallavio.core.di.activity.ActivityModule_SelectCoverActivity;
import com.gallavio.core.di.activity.ActivityModule_SimpleLinkActivity;
import com.gallavio.core.di.activity.ActivityModule_TaskActivity;
import com.gallavio.core.di.activity.ActivityModule_VideoTrimActivity;
import com.gallavio.core.di.activity.ActivityModule_WxEntryActivity;
import com.gallavio.core.di.activity.ActivityModule_WxPayEntryActivity;
import com.gallavio.core.di.fragment.FragmentModule_LoginFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PhoneLoginFragmentInjector;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.CountryRepository;
import com.gallavio.features.data.DingRepository;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.BindAccount;
import com.gallavio.features.domain.usecase.GetAreaCodeList;
import com.gallavio.features.domain.usecase.GetCurrentAreaCode;
import com.gallavio.features.domain.usecase.LoadFrame;
import com.gallavio.features.domain.usecase.LoadFrameList;
import com.gallavio.features.domain.usecase.LoginByWX;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.ReportCrash;
import com.gallavio.features.domain.usecase.RevokeCancel;
import com.gallavio.features.presentation.error.ErrorActivity;
import com.gallavio.features.presentation.error.ErrorActivity_MembersInjector;
import com.gallavio.features.presentation.link.LinkActivity;
import com.gallavio.features.presentation.link.SimpleLinkActivity;
import com.gallavio.features.presentation.login.LoginFragment;
import com.gallavio.features.presentation.login.LoginFragment_MembersInjector;
import com.gallavio.features.presentation.login.PhoneLoginFragment;
import com.gallavio.features.presentation.login.PhoneLoginFragment_MembersInjector;
import com.gallavio.features.presentation.preview.PreviewActivity;
import com.gallavio.features.presentation.task.TaskActivity;
import com.gallavio.features.presentation.task.TaskActivity_MembersInjector;
import com.gallavio.features.presentation.video.SelectCoverActivity;
import com.gallavio.features.presentation.video.VideoTrimActivity;
import com.gallavio.features.presentation.video.VideoTrimActivity_MembersInjector;
import com.gallavio.wxapi.WXEntryActivity;
import com.gallavio.wxapi.WXEntryActivity_MembersInjector;
import com.gallavio.wxapi.WXPayEntryActivity;
import com.gallavio.wxapi.WXPayEntryActivity_MembersInjector;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the application-wide providers and one factory and implementation pair
 * per activity or fragment. The inner classes are non-static, so every subcomponent reads the same
 * provider fields of this instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are shared by all subcomponents below. Whether get() hands back one shared
   * object or a new one each time is decided by each provider, not by the callers here.
   */
  private Provider<DingRepository> provideDingRepositoryProvider;

  private Provider<Context> provideContextProvider;

  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<UserAction> provideUserActionProvider;

  private Provider<StillPrefs> provideStillPrefsProvider;

  /**
   * Despite the Province name, this supplies the CountryRepository that both area-code use cases
   * read from.
   */
  private Provider<CountryRepository> provideProvinceRepositoryProvider;

  private Provider<Tencent> provideTencentProvider;

  private Provider<IWXAPI> provideWxClientProvider;

  private final class PhoneLoginFragmentSubcomponentFactory
      implements FragmentModule_PhoneLoginFragmentInjector.PhoneLoginFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_PhoneLoginFragmentInjector.PhoneLoginFragmentSubcomponent create(PhoneLoginFragment fragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built,
      // so inject never receives null through this factory.
      Preconditions.checkNotNull(fragment);
      return new PhoneLoginFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PhoneLoginFragmentSubcomponentImpl
      implements FragmentModule_PhoneLoginFragmentInjector.PhoneLoginFragmentSubcomponent {
    /**
     * The fragment argument is not stored. The subcomponent keeps no state, and only the instance
     * passed to inject is filled.
     */
    private PhoneLoginFragmentSubcomponentImpl(PhoneLoginFragment fragment) {

    }

    @Override
    public void inject(PhoneLoginFragment fragment) {
      // The returned reference is the same object and is discarded, because the fragment is filled
      // in place.
      injectPhoneLoginFragment(fragment);
    }

    /**
     * Base fragment members are set first, then those declared on PhoneLoginFragment. Each value
     * is fetched from its provider at this moment, not when the subcomponent was created.
     */
    private PhoneLoginFragment injectPhoneLoginFragment(PhoneLoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      PhoneLoginFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
      PhoneLoginFragment_MembersInjector.injectGetAreaCodeList(instance, getGetAreaCodeList());
      PhoneLoginFragment_MembersInjector.injectGetCurrentAreaCode(instance, getGetCurrentAreaCode());
      return instance;
    }
  }

  private final class LoginFragmentSubcomponentFactory
      implements FragmentModule_LoginFragmentInjector.LoginFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_LoginFragmentInjector.LoginFragmentSubcomponent create(LoginFragment fragment) {
      // Same null rule as the other factories: a NullPointerException is thrown and no
      // subcomponent is created.
      Preconditions.checkNotNull(fragment);
      return new LoginFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LoginFragmentSubcomponentImpl
      implements FragmentModule_LoginFragmentInjector.LoginFragmentSubcomponent {
    private LoginFragmentSubcomponentImpl(LoginFragment fragment) {

    }

    /**
     * A new NeedAlertNotification is built on every call, so each injected fragment gets its own
     * instance wrapping whatever the two providers return.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Both area-code use cases are built fresh per call over the same country repository provider.
     */
    private GetAreaCodeList getGetAreaCodeList() {
      return new GetAreaCodeList(provideProvinceRepositoryProvider.get());
    }

    private GetCurrentAreaCode getGetCurrentAreaCode() {
      return new GetCurrentAreaCode(provideProvinceRepositoryProvider.get());
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    /**
     * LoginFragment receives the same base members as PhoneLoginFragment, plus the Tencent and
     * WeChat clients.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      LoginFragment_MembersInjector.injectTencent(instance, provideTencentProvider.get());
      LoginFragment_MembersInjector.injectWxClient(instance, provideWxClientProvider.get());
      LoginFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
      LoginFragment_MembersInjector.injectGetAreaCodeList(instance, getGetAreaCodeList());
      LoginFragment_MembersInjector.injectGetCurrentAreaCode(instance, getGetCurrentAreaCode());
      return instance;
    }
  }

  private final class WXPayEntryActivitySubcomponentFactory
      implements ActivityModule_WxPayEntryActivity.WXPayEntryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_WxPayEntryActivity.WXPayEntryActivitySubcomponent create(WXPayEntryActivity activity) {
      // A null activity is rejected with a NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new WXPayEntryActivitySubcomponentImpl(activity);
    }
  }

  private final class WXPayEntryActivitySubcomponentImpl
      implements ActivityModule_WxPayEntryActivity.WXPayEntryActivitySubcomponent {
    private WXPayEntryActivitySubcomponentImpl(WXPayEntryActivity activity) {

    }

    /**
     * ReportCrash is constructed anew per injection from the context and Ding repository
     * providers. Each activity subcomponent below repeats this helper, so a change to
     * ReportCrash's constructor must be made in every copy.
     */
    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(WXPayEntryActivity activity) {
      injectWXPayEntryActivity(activity);
    }

    /**
     * WXPayEntryActivity gets only the base activity members and the WeChat client.
     */
    private WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      WXPayEntryActivity_MembersInjector.injectWxClient(instance, provideWxClientProvider.get());
      return instance;
    }
  }

  private final class WXEntryActivitySubcomponentFactory
      implements ActivityModule_WxEntryActivity.WXEntryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_WxEntryActivity.WXEntryActivitySubcomponent create(WXEntryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WXEntryActivitySubcomponentImpl(activity);
    }
  }

  private final class WXEntryActivitySubcomponentImpl
      implements ActivityModule_WxEntryActivity.WXEntryActivitySubcomponent {
    private WXEntryActivitySubcomponentImpl(WXEntryActivity activity) {

    }

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    /**
     * LoginByWX, BindAccount and RevokeCancel all wrap the remote repository provider. Each is a
     * new object on every call.
     */
    private LoginByWX getLoginByWX() {
      return new LoginByWX(provideRemoteRepositoryProvider.get());
    }

    private BindAccount getBindAccount() {
      return new BindAccount(provideRemoteRepositoryProvider.get());
    }

    private RevokeCancel getRevokeCancel() {
      return new RevokeCancel(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(WXEntryActivity activity) {
      injectWXEntryActivity(activity);
    }

    /**
     * Base activity members come first, then the WeChat client and the four account-related use
     * cases declared on WXEntryActivity.
     */
    private WXEntryActivity injectWXEntryActivity(WXEntryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      WXEntryActivity_MembersInjector.injectWxClient(instance, provideWxClientProvider.get());
      WXEntryActivity_MembersInjector.injectLoginByWX(instance, getLoginByWX());
      WXEntryActivity_MembersInjector.injectCheckFishpondSelected(instance, getCheckInterestFishpond());
      WXEntryActivity_MembersInjector.injectBindAccount(instance, getBindAccount());
      WXEntryActivity_MembersInjector.injectRevokeCancel(instance, getRevokeCancel());
      return instance;
    }
  }

  private final class SimpleLinkActivitySubcomponentFactory
      implements ActivityModule_SimpleLinkActivity.SimpleLinkActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SimpleLinkActivity.SimpleLinkActivitySubcomponent create(SimpleLinkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SimpleLinkActivitySubcomponentImpl(activity);
    }
  }

  private final class SimpleLinkActivitySubcomponentImpl
      implements ActivityModule_SimpleLinkActivity.SimpleLinkActivitySubcomponent {
    private SimpleLinkActivitySubcomponentImpl(SimpleLinkActivity activity) {

    }

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(SimpleLinkActivity activity) {
      injectSimpleLinkActivity(activity);
    }

    /**
     * SimpleLinkActivity receives only the Android injector and the base activity members.
     */
    private SimpleLinkActivity injectSimpleLinkActivity(SimpleLinkActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      return instance;
    }
  }

  private final class LinkActivitySubcomponentFactory
      implements ActivityModule_LinkActivity.LinkActivitySubcomponent.Factory {
    @Override
    public ActivityModule_LinkActivity.LinkActivitySubcomponent create(LinkActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LinkActivitySubcomponentImpl(activity);
    }
  }

  private final class LinkActivitySubcomponentImpl implements ActivityModule_LinkActivity.LinkActivitySubcomponent {
    private LinkActivitySubcomponentImpl(LinkActivity activity) {

    }

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(LinkActivity activity) {
      injectLinkActivity(activity);
    }

    /**
     * LinkActivity is filled exactly like SimpleLinkActivity.
     */
    private LinkActivity injectLinkActivity(LinkActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      return instance;
    }
  }

  private final class TaskActivitySubcomponentFactory
      implements ActivityModule_TaskActivity.TaskActivitySubcomponent.Factory {
    @Override
    public ActivityModule_TaskActivity.TaskActivitySubcomponent create(TaskActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TaskActivitySubcomponentImpl(activity);
    }
  }

  private final class TaskActivitySubcomponentImpl implements ActivityModule_TaskActivity.TaskActivitySubcomponent {
    private TaskActivitySubcomponentImpl(TaskActivity activity) {

    }

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(TaskActivity activity) {
      injectTaskActivity(activity);
    }

    private TaskActivity injectTaskActivity(TaskActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      // TaskActivity is the only activity here that also receives the Navigator.
      TaskActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }
  }

  private final class PreviewActivitySubcomponentFactory
      implements ActivityModule_PreviewActivity.PreviewActivitySubcomponent.Factory {
    @Override
    public ActivityModule_PreviewActivity.PreviewActivitySubcomponent create(PreviewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PreviewActivitySubcomponentImpl(activity);
    }
  }

  private final class PreviewActivitySubcomponentImpl
      implements ActivityModule_PreviewActivity.PreviewActivitySubcomponent {
    private PreviewActivitySubcomponentImpl(PreviewActivity activity) {

    }

    private ReportCrash getReportCrash() {
      return new ReportCrash(provideContextProvider.get(), provideDingRepositoryProvider.get());
    }

    @Override
    public void inject(PreviewActivity activity) {
      injectPreviewActivity(activity);
    }

    /**
     * PreviewActivity receives only the Android injector and the base activity members.
     */
    private PreviewActivity injectPreviewActivity(PreviewActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseActivity_MembersInjector.injectReportCrash(instance, getReportCrash());
      return instance;
    }
  }

  private final class ErrorActivitySubcomponentFactory
      implements ActivityModule_ErrorActivity.ErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ErrorActivity.ErrorActivitySubcomponent create(ErrorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ErrorActivitySubcomponentImpl(activity);
    }
  }

  private final class ErrorActivitySubcomponentImpl implements ActivityModule_ErrorActivity.ErrorActivitySubcomponent {
    private ErrorActivitySubcomponentImpl(ErrorActivity activity) {

    }

    @Override
    public void inject(ErrorActivity activity) {
      injectErrorActivity(activity);
    }

    /**
     * ErrorActivity skips the BaseActivity members, so it has no remote repository or crash
     * reporter from here. Only the Android injector and the current-user lookup are set.
     */
    private ErrorActivity injectErrorActivity(ErrorActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ErrorActivity_MembersInjector.injectGetCurrentUser(instance, getGetCurrentUser());
      return instance;
    }
  }

  private final class SelectCoverActivitySubcomponentFactory
      implements ActivityModule_SelectCoverActivity.SelectCoverActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SelectCoverActivity.SelectCoverActivitySubcomponent create(SelectCoverActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelectCoverActivitySubcomponentImpl(activity);
    }
  }

  private final class SelectCoverActivitySubcomponentImpl
      implements ActivityModule_SelectCoverActivity.SelectCoverActivitySubcomponent {
    private SelectCoverActivitySubcomponentImpl(SelectCoverActivity activity) {

    }

    @Override
    public void inject(SelectCoverActivity activity) {
      injectSelectCoverActivity(activity);
    }

    /**
     * SelectCoverActivity gets nothing beyond the Android injector.
     */
    private SelectCoverActivity injectSelectCoverActivity(SelectCoverActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class VideoTrimActivitySubcomponentImpl
      implements ActivityModule_VideoTrimActivity.VideoTrimActivitySubcomponent {
    private VideoTrimActivitySubcomponentImpl(VideoTrimActivity activity) {

    }

    /**
     * A fresh LoadFrame is wrapped on every call. Neither object comes from a provider, so each
     * injected VideoTrimActivity has its own pair.
     */
    private LoadFrameList getLoadFrameList() {
      return new LoadFrameList(new LoadFrame());
    }

    @Override
    public void inject(VideoTrimActivity activity) {
      injectVideoTrimActivity(activity);
    }

    private VideoTrimActivity injectVideoTrimActivity(VideoTrimActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The remote repository is set through VideoTrimActivity's own injector rather than
      // BaseActivity's, and no crash reporter is set.
      VideoTrimActivity_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      VideoTrimActivity_MembersInjector.injectLoadFrameList(instance, getLoadFrameList());
      return instance;
    }
  }
}
