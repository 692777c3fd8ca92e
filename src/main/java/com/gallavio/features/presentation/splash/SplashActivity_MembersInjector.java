/*
 * Fills the dependency fields of a SplashActivity from nine providers. injectMembers sets the
 * inherited Android injector, remote repository and crash reporter through the base-class
 * injectors. It then assigns six fields of SplashActivity itself through static setters:
 * StillPrefs, GetUserAgreement, CommonJumper, GetUpgradeInfo, GetAdvList and the view-model
 * factory. Unlike SimpleSplashActivity, no Navigator is injected here. A CommonJumper is supplied
 * instead, along with the agreement and upgrade use cases.
 */
package com.gallavio.features.presentation.splash;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.platform.BaseActivity_MembersInjector;
import com.gallavio.core.utils.CommonJumper;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.domain.usecase.GetAdvList;
import com.gallavio.features.domain.usecase.GetUpgradeInfo;
import com.gallavio.features.domain.usecase.GetUserAgreement;
import com.gallavio.features.domain.usecase.ReportCrash;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<ReportCrash> reportCrashProvider;

  private final Provider<StillPrefs> stillProvider;

  private final Provider<GetUserAgreement> getUserAgreementProvider;

  private final Provider<CommonJumper> jumperProvider;

  private final Provider<GetUpgradeInfo> getUpgradeInfoProvider;

  private final Provider<GetAdvList> getAdvListProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The constructor only keeps the providers, and none of them is queried until injectMembers
   * runs.
   */
  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider,
      Provider<StillPrefs> stillProvider, Provider<GetUserAgreement> getUserAgreementProvider,
      Provider<CommonJumper> jumperProvider, Provider<GetUpgradeInfo> getUpgradeInfoProvider,
      Provider<GetAdvList> getAdvListProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.remoteProvider = remoteProvider;
    this.reportCrashProvider = reportCrashProvider;
    this.stillProvider = stillProvider;
    this.getUserAgreementProvider = getUserAgreementProvider;
    this.jumperProvider = jumperProvider;
    this.getUpgradeInfoProvider = getUpgradeInfoProvider;
    this.getAdvListProvider = getAdvListProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * All nine parameter types differ, so the compiler rejects a call that swaps two of them. Any
   * new dependency has to be added in the same position to the constructor, to create and to
   * injectMembers.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RemoteRepository> remoteProvider, Provider<ReportCrash> reportCrashProvider,
      Provider<StillPrefs> stillProvider, Provider<GetUserAgreement> getUserAgreementProvider,
      Provider<CommonJumper> jumperProvider, Provider<GetUpgradeInfo> getUpgradeInfoProvider,
      Provider<GetAdvList> getAdvListProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, remoteProvider, reportCrashProvider, stillProvider, getUserAgreementProvider, jumperProvider, getUpgradeInfoProvider, getAdvListProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseActivity_MembersInjector.injectReportCrash(instance, reportCrashProvider.get());
    injectStill(instance, stillProvider.get());
    injectGetUserAgreement(instance, getUserAgreementProvider.get());
    injectJumper(instance, jumperProvider.get());
    injectGetUpgradeInfo(instance, getUpgradeInfoProvider.get());
    injectGetAdvList(instance, getAdvListProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each setter writes one field with no null check and no other side effect, so any of them may
   * be used alone to replace a single member.
   */
  public static void injectStill(SplashActivity instance, StillPrefs still) {
    instance.still = still;
  }

  public static void injectGetUserAgreement(SplashActivity instance,
      GetUserAgreement getUserAgreement) {
    instance.getUserAgreement = getUserAgreement;
  }

  /**
   * The CommonJumper is stored in the field jumper. This activity gets no Navigator, so that field
   * is its only injected collaborator of this kind.
   */
  public static void injectJumper(SplashActivity instance, CommonJumper jumper) {
    instance.jumper = jumper;
  }

  public static void injectGetUpgradeInfo(SplashActivity instance,
      GetUpgradeInfo getUpgradeInfo) {
    instance.getUpgradeInfo = getUpgradeInfo;
  }

  public static void injectGetAdvList(SplashActivity instance, GetAdvList getAdvList) {
    instance.getAdvList = getAdvList;
  }

  /**
   * This writes SplashActivity's own viewModelFactory, not a base-class field, so the BaseActivity
   * injector plays no part in it.
   */
  public static void injectViewModelFactory(SplashActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
