/*
 * Fills the injectable fields of a NewRankingFragment from eight Providers supplied at
 * construction. The constructor, or create, stores the Providers. Each injectMembers call then
 * asks every Provider for a value with get and writes it into the fragment: first the Android
 * injector, then the five members handled by BaseFragment_MembersInjector, then the two rule use
 * cases this fragment adds. The two static inject methods each set one field, and injectMembers
 * reuses them. No state is kept besides the Providers, so one injector can serve any number of
 * fragments.
 */
package com.gallavio.features.presentation.ranking;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetActiveScoreRule;
import com.gallavio.features.domain.usecase.GetCelebrityRankingRule;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NewRankingFragment_MembersInjector implements MembersInjector<NewRankingFragment> {
  /**
   * Providers are consulted again on every injectMembers call, so whether two fragments share a
   * value depends on how each Provider is scoped, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetActiveScoreRule> getActiveScoreRuleProvider;

  private final Provider<GetCelebrityRankingRule> getCelebrityRankingRuleProvider;

  public NewRankingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetActiveScoreRule> getActiveScoreRuleProvider,
      Provider<GetCelebrityRankingRule> getCelebrityRankingRuleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getActiveScoreRuleProvider = getActiveScoreRuleProvider;
    this.getCelebrityRankingRuleProvider = getCelebrityRankingRuleProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order; all eight Provider types
   * differ, so a mix-up fails to compile rather than injecting the wrong object.
   */
  public static MembersInjector<NewRankingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetActiveScoreRule> getActiveScoreRuleProvider,
      Provider<GetCelebrityRankingRule> getCelebrityRankingRuleProvider) {
    return new NewRankingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getActiveScoreRuleProvider, getCelebrityRankingRuleProvider);
  }

  @Override
  public void injectMembers(NewRankingFragment instance) {
    // Order matters: the Android injector is set first, then the base-fragment members, then this
    // fragment's own fields. If a Provider throws, the fields after it stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // These two use cases are the only members here that are not handled by the base-fragment or
    // Android injectors.
    injectGetActiveScoreRule(instance, getActiveScoreRuleProvider.get());
    injectGetCelebrityRankingRule(instance, getCelebrityRankingRuleProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; a null argument is
   * stored as given.
   */
  public static void injectGetActiveScoreRule(NewRankingFragment instance,
      GetActiveScoreRule getActiveScoreRule) {
    instance.getActiveScoreRule = getActiveScoreRule;
  }

  public static void injectGetCelebrityRankingRule(NewRankingFragment instance,
      GetCelebrityRankingRule getCelebrityRankingRule) {
    instance.getCelebrityRankingRule = getCelebrityRankingRule;
  }
}
