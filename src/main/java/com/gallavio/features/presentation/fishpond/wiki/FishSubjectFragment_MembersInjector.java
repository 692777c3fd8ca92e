/*
 * Fills the fields of an existing FishSubjectFragment using seven providers kept from
 * construction. injectMembers draws one value from each provider per call and sets them in
 * hierarchy order: the DaggerFragment injector, then five inherited BaseFragment fields, then the
 * single GetFishSubject field the fragment declares. injectGetFishSubject can also set that field
 * on its own with a value the caller already has.
 */
package com.gallavio.features.presentation.fishpond.wiki;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetFishSubject;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FishSubjectFragment_MembersInjector implements MembersInjector<FishSubjectFragment> {
  /**
   * Feeds the DispatchingAndroidInjector of the DaggerFragment part; the next five providers feed
   * the inherited BaseFragment fields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * The only provider for a field declared on FishSubjectFragment itself.
   */
  private final Provider<GetFishSubject> getFishSubjectProvider;

  /**
   * Stores the providers without calling them, so a null one shows up as a NullPointerException
   * only during injectMembers.
   */
  public FishSubjectFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetFishSubject> getFishSubjectProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getFishSubjectProvider = getFishSubjectProvider;
  }

  /**
   * Static form of the constructor, typed as MembersInjector.
   */
  public static MembersInjector<FishSubjectFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetFishSubject> getFishSubjectProvider) {
    return new FishSubjectFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        remoteProvider,
        navigatorProvider,
        actionProvider,
        needAlertNotificationProvider,
        getFishSubjectProvider);
  }

  /**
   * Every get() runs on each call, so reinjection replaces the fields with the providers' current
   * values rather than reusing earlier ones.
   */
  @Override
  public void injectMembers(FishSubjectFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Set last, after every inherited field has been filled.
    injectGetFishSubject(instance, getFishSubjectProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be visible within this package; a null value
   * is stored unchecked.
   */
  public static void injectGetFishSubject(
      FishSubjectFragment instance, GetFishSubject getFishSubject) {
    instance.getFishSubject = getFishSubject;
  }
}
