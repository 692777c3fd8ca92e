/*
 * Fills the injectable fields of a MainActivity from nineteen providers kept in final fields.
 * injectMembers takes one value from each provider per call, in a fixed order. It first sets the
 * Android injector through the DaggerAppCompatActivity injector, then the remote repository and
 * crash reporter through BaseActivity's injector, then the sixteen fields declared on MainActivity
 * itself through the static setters below. These activity-level dependencies include account and
 * captcha use cases, the Tencent and WeChat SDK objects, a jumper, StillPrefs and advertising
 * statistics. No state is shared between calls apart from the providers themselves.
 */
package com.gallavio.features.presentation.main;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.core.utils.CommonJumper;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.domain.usecase.BindAccount;
import com.gallavio.features.domain.usecase.CheckCaptcha;
import com.gallavio.features.domain.usecase.GenerateMedalShareImage;
import com.gallavio.features.domain.usecase.GetCaptcha;
import com.gallavio.features.domain.usecase.IsNotificationOpened;
import com.gallavio.features.domain.usecase.RecordAdv;
import com.gallavio.features.domain.usecase.RecoverBlacklist;
import com.gallavio.features.domain.usecase.ReportCrash;
import com.gallavio.features.domain.usecase.UnbindAccount;
import com.gallavio.features.domain.usecase.UpdateMobile;
import com.gallavio.features.domain.usecase.UpdatePassword;
import com.gallavio.features.domain.usecase.UploadAdvStatistics;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Feeds the one field set through the DaggerAppCompatActivity injector; every other provider
   * here feeds BaseActivity or MainActivity fields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<ReportCrash> reportCrashProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GetCaptcha> getCaptchaProvider;

  private final Provider<UpdateMobile> updateMobileProvider;

  private final Provider<UpdatePassword> updatePasswordProvider;

  private final Provider<CheckCaptcha> checkCaptchaProvider;

  private final Provider<BindAccount> bindAccountProvider;

  private final Provider<UnbindAccount> unbindAccountProvider;

  /**
   * Supplies the Tencent SDK entry object, which is stored on the activity like any other
   * dependency, with no setup done here.
   */
  private final Provider<Tencent> tencentProvider;

  private final Provider<IsNotificationOpened> isNotificationOpenedProvider;

  private final Provider<RecoverBlacklist> recoverBlacklistProvider;

  /**
   * Supplies the WeChat API object; the activity field it fills is named wxClient rather than
   * after its IWXAPI type.
   */
  private final Provider<IWXAPI> wxClientProvider;

  private final Provider<CommonJumper> jumperProvider;

  private final Provider<StillPrefs> stillProvider;

  private final Provider<GenerateMedalShareImage> generateMedalImageProvider;

  private final Provider<RecordAdv> recordAdvProvider;

  private final Provider<UploadAdvStatistics> uploadAdvStatisticsProvider;

  /**
   * Stores all nineteen providers in parameter order and calls none of them, so a provider that
   * would fail only fails later, inside injectMembers.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<ReportCrash> reportCrashProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GetCaptcha> getCaptchaProvider,
      Provider<UpdateMobile> updateMobileProvider,
      Provider<UpdatePassword> updatePasswordProvider,
      Provider<CheckCaptcha> checkCaptchaProvider,
      Provider<BindAccount> bindAccountProvider,
      Provider<UnbindAccount> unbindAccountProvider,
      Provider<Tencent> tencentProvider,
      Provider<IsNotificationOpened> isNotificationOpenedProvider,
      Provider<RecoverBlacklist> recoverBlacklistProvider,
      Provider<IWXAPI> wxClientProvider,
      Provider<CommonJumper> jumperProvider,
      Provider<StillPrefs> stillProvider,
      Provider<GenerateMedalShareImage> generateMedalImageProvider,
      Provider<RecordAdv> recordAdvProvider,
      Provider<UploadAdvStatistics> uploadAdvStatisticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.reportCrashProvider = reportCrashProvider;
    this.navigatorProvider = navigatorProvider;
    this.getCaptchaProvider = getCaptchaProvider;
    this.updateMobileProvider = updateMobileProvider;
    this.updatePasswordProvider = updatePasswordProvider;
    this.checkCaptchaProvider = checkCaptchaProvider;
    this.bindAccountProvider = bindAccountProvider;
    this.unbindAccountProvider = unbindAccountProvider;
    this.tencentProvider = tencentProvider;
    this.isNotificationOpenedProvider = isNotificationOpenedProvider;
    this.recoverBlacklistProvider = recoverBlacklistProvider;
    this.wxClientProvider = wxClientProvider;
    this.jumperProvider = jumperProvider;
    this.stillProvider = stillProvider;
    this.generateMedalImageProvider = generateMedalImageProvider;
    this.recordAdvProvider = recordAdvProvider;
    this.uploadAdvStatisticsProvider = uploadAdvStatisticsProvider;
  }

  /**
   * Static entry point returning the interface type, taking the same nineteen providers in the
   * same order as the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<ReportCrash> reportCrashProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GetCaptcha> getCaptchaProvider,
      Provider<UpdateMobile> updateMobileProvider,
      Provider<UpdatePassword> updatePasswordProvider,
      Provider<CheckCaptcha> checkCaptchaProvider,
      Provider<BindAccount> bindAccountProvider,
      Provider<UnbindAccount> unbindAccountProvider,
      Provider<Tencent> tencentProvider,
      Provider<IsNotificationOpened> isNotificationOpenedProvider,
      Provider<RecoverBlacklist> recoverBlacklistProvider,
      Provider<IWXAPI> wxClientProvider,
      Provider<CommonJumper> jumperProvider,
      Provider<StillPrefs> stillProvider,
      Provider<GenerateMedalShareImage> generateMedalImageProvider,
      Provider<RecordAdv> recordAdvProvider,
      Provider<UploadAdvStatistics> uploadAdvStatisticsProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, remoteProvider, reportCrashProvider, navigatorProvider, getCaptchaProvider, updateMobileProvider, updatePasswordProvider, checkCaptchaProvider, bindAccountProvider, unbindAccountProvider, tencentProvider, isNotificationOpenedProvider, recoverBlacklistProvider, wxClientProvider, jumperProvider, stillProvider, generateMedalImageProvider, recordAdvProvider, uploadAdvStatisticsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields go in hierarchy order: the DaggerAppCompatActivity level first, then BaseActivity,
    // then MainActivity. If any get() throws, the fields after it stay unset for this activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Only two fields go through BaseActivity's injector here; unlike in the fragment injectors,
    // the navigator is set by this class's own injectNavigator.
    BaseActivity_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseActivity_MembersInjector.injectReportCrash(instance, reportCrashProvider.get());
    // From here on every field is declared on MainActivity itself and is set through the public
    // static setters in this class.
    injectNavigator(instance, navigatorProvider.get());
    injectGetCaptcha(instance, getCaptchaProvider.get());
    injectUpdateMobile(instance, updateMobileProvider.get());
    injectUpdatePassword(instance, updatePasswordProvider.get());
    injectCheckCaptcha(instance, checkCaptchaProvider.get());
    injectBindAccount(instance, bindAccountProvider.get());
    injectUnbindAccount(instance, unbindAccountProvider.get());
    // The Tencent and WeChat objects are injected like use cases; whether get() returns a shared
    // or a fresh object depends on how each binding is scoped, which this class does not decide.
    injectTencent(instance, tencentProvider.get());
    injectIsNotificationOpened(instance, isNotificationOpenedProvider.get());
    injectRecoverBlacklist(instance, recoverBlacklistProvider.get());
    injectWxClient(instance, wxClientProvider.get());
    injectJumper(instance, jumperProvider.get());
    // StillPrefs is also injected into MainFragment by that fragment's own injector; whether both
    // receive one shared instance depends on the binding's scope, not on this code.
    injectStill(instance, stillProvider.get());
    injectGenerateMedalImage(instance, generateMedalImageProvider.get());
    injectRecordAdv(instance, recordAdvProvider.get());
    // Last assignment; once this returns, all nineteen fields hold the values the providers
    // returned during this call.
    injectUploadAdvStatistics(instance, uploadAdvStatisticsProvider.get());
  }

  /**
   * Each static setter is public, so one field can be set without building the whole injector. It
   * writes the field directly, which requires that field to be visible from this package, and it
   * stores the value as given with no null check.
   */
  public static void injectNavigator(MainActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectGetCaptcha(MainActivity instance, GetCaptcha getCaptcha) {
    instance.getCaptcha = getCaptcha;
  }

  public static void injectUpdateMobile(MainActivity instance, UpdateMobile updateMobile) {
    instance.updateMobile = updateMobile;
  }

  public static void injectUpdatePassword(MainActivity instance, UpdatePassword updatePassword) {
    instance.updatePassword = updatePassword;
  }

  public static void injectCheckCaptcha(MainActivity instance, CheckCaptcha checkCaptcha) {
    instance.checkCaptcha = checkCaptcha;
  }

  public static void injectBindAccount(MainActivity instance, BindAccount bindAccount) {
    instance.bindAccount = bindAccount;
  }

  public static void injectUnbindAccount(MainActivity instance, UnbindAccount unbindAccount) {
    instance.unbindAccount = unbindAccount;
  }

  /**
   * Stores the Tencent object unchanged; it is neither configured nor checked here.
   */
  public static void injectTencent(MainActivity instance, Tencent tencent) {
    instance.tencent = tencent;
  }

  public static void injectIsNotificationOpened(MainActivity instance,
      IsNotificationOpened isNotificationOpened) {
    instance.isNotificationOpened = isNotificationOpened;
  }

  public static void injectRecoverBlacklist(MainActivity instance,
      RecoverBlacklist recoverBlacklist) {
    instance.recoverBlacklist = recoverBlacklist;
  }

  /**
   * The parameter and field are named wxClient while the type is IWXAPI; the provider field
   * follows the field name, not the type.
   */
  public static void injectWxClient(MainActivity instance, IWXAPI wxClient) {
    instance.wxClient = wxClient;
  }

  public static void injectJumper(MainActivity instance, CommonJumper jumper) {
    instance.jumper = jumper;
  }

  /**
   * Same pattern as MainFragment's injectStill, but this overload targets MainActivity, so the two
   * share no code.
   */
  public static void injectStill(MainActivity instance, StillPrefs still) {
    instance.still = still;
  }

  public static void injectGenerateMedalImage(MainActivity instance,
      GenerateMedalShareImage generateMedalImage) {
    instance.generateMedalImage = generateMedalImage;
  }

  public static void injectRecordAdv(MainActivity instance, RecordAdv recordAdv) {
    instance.recordAdv = recordAdv;
  }

  public static void injectUploadAdvStatistics(MainActivity instance,
      UploadAdvStatistics uploadAdvStatistics) {
    // Final setter; like the others, it overwrites whatever the field held before, so calling
    // injectMembers twice replaces every dependency.
    instance.uploadAdvStatistics = uploadAdvStatistics;
  }
}
