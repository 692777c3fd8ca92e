/*
 * Sets the injectable fields of a RankingFragment from eight Providers captured when the injector
 * is built. The constructor and create only store the Providers. Each injectMembers call fetches
 * one value per Provider and writes it into the fragment in a fixed sequence: the Android
 * injector, then the five members handled by BaseFragment_MembersInjector, then GetActiveScoreRule
 * and GetCelebrityRankingRule. The two static inject methods each write a single field and are
 * what injectMembers calls for those two. Only the Providers are held, so one injector can be
 * reused across fragments.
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

public final class RankingFragment_MembersInjector implements MembersInjector<RankingFragment> {
  /**
   * Each Provider is asked again on every injectMembers call; any sharing between fragments comes
   * from the Provider's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetActiveScoreRule> getActiveScoreRuleProvider;

  private final Provider<GetCelebrityRankingRule> getCelebrityRankingRuleProvider;

  public RankingFragment_MembersInjector(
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
   * Forwards to the constructor in the same order; because every parameter type is distinct,
   * swapped arguments do not compile.
   */
  public static MembersInjector<RankingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetActiveScoreRule> getActiveScoreRuleProvider,
      Provider<GetCelebrityRankingRule> getCelebrityRankingRuleProvider) {
    return new RankingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getActiveScoreRuleProvider, getCelebrityRankingRuleProvider);
  }

  @Override
  public void injectMembers(RankingFragment instance) {
    // The Android injector goes in before the base-fragment members, and this fragment's own rules
    // go in last. A Provider that throws halts the sequence and leaves later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Only these two fields belong to this fragment itself; the earlier ones are written through
    // the Android and base-fragment injectors.
    injectGetActiveScoreRule(instance, getActiveScoreRuleProvider.get());
    injectGetCelebrityRankingRule(instance, getCelebrityRankingRuleProvider.get());
  }

  /**
   * A direct field write, which needs package access to the field; null is stored without a check.
   */
  public static void injectGetActiveScoreRule(RankingFragment instance,
      GetActiveScoreRule getActiveScoreRule) {
    instance.getActiveScoreRule = getActiveScoreRule;
  }

  public static void injectGetCelebrityRankingRule(RankingFragment instance,
      GetCelebrityRankingRule getCelebrityRankingRule) {
    instance.getCelebrityRankingRule = getCelebrityRankingRule;
  }
}
