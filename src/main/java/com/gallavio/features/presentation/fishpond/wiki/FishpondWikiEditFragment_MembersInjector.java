/*
 * Fills the fields of an existing FishpondWikiEditFragment from seven providers held since
 * construction. On each injectMembers call every provider is asked once. The values are set from
 * the top of the class hierarchy down: the DaggerFragment injector, the five BaseFragment fields,
 * then the SubmitWiki field this fragment declares. injectSubmitWiki sets that last field on its
 * own for a caller holding the value.
 */
package com.gallavio.features.presentation.fishpond.wiki;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SubmitWiki;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FishpondWikiEditFragment_MembersInjector implements MembersInjector<FishpondWikiEditFragment> {
  /**
   * Feeds the DispatchingAndroidInjector of the DaggerFragment part; the following five providers
   * feed inherited BaseFragment fields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * Feeds the one field FishpondWikiEditFragment declares itself.
   */
  private final Provider<SubmitWiki> submitWikiProvider;

  /**
   * Keeps the providers without calling them; resolution, and any failure from a null provider,
   * happen in injectMembers.
   */
  public FishpondWikiEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<SubmitWiki> submitWikiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.submitWikiProvider = submitWikiProvider;
  }

  /**
   * Static equivalent of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<FishpondWikiEditFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<SubmitWiki> submitWikiProvider) {
    return new FishpondWikiEditFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        remoteProvider,
        navigatorProvider,
        actionProvider,
        needAlertNotificationProvider,
        submitWikiProvider);
  }

  /**
   * Providers are called afresh on each invocation, so injecting the same fragment twice
   * overwrites every field with new provider results.
   */
  @Override
  public void injectMembers(FishpondWikiEditFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectSubmitWiki(instance, submitWikiProvider.get());
  }

  /**
   * Direct field write, so the field must be visible within this package; null is stored with no
   * check. It shares its name with the FishSubjectEditFragment helper but takes this fragment
   * type.
   */
  public static void injectSubmitWiki(FishpondWikiEditFragment instance, SubmitWiki submitWiki) {
    instance.submitWiki = submitWiki;
  }
}
