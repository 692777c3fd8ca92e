/*
 * Supplies a SearchResultFragment with twelve dependencies: the six that the base-fragment
 * injectors set and six use cases written by this class. The constructor and create only store
 * Providers. injectMembers resolves them one at a time. It first hands the Android injector and
 * base fields to the static setters of DaggerFragment_MembersInjector and
 * BaseFragment_MembersInjector, then writes the six remaining fields through this class's own
 * static inject methods. Those methods assign straight to fields of the instance, so the fields
 * must stay visible to this package and keep their names and types.
 */
package com.gallavio.features.presentation.searchresult;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.Attention;
import com.gallavio.features.domain.usecase.GetFishExperienceList;
import com.gallavio.features.domain.usecase.GetTaskCredits;
import com.gallavio.features.domain.usecase.JoinFishpond;
import com.gallavio.features.domain.usecase.Like;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SetFishExperience;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Implements the dagger MembersInjector contract for one fragment type; an instance holds no state
 * besides its twelve providers and can inject any number of fragments.
 */
public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * From here on, the providers feed fields set through this class's own setters below rather than
   * through the base-class injectors.
   */
  private final Provider<Like> likeProvider;

  private final Provider<Attention> attentionProvider;

  private final Provider<JoinFishpond> joinFishpondProvider;

  private final Provider<GetTaskCredits> getTaskCreditsProvider;

  private final Provider<GetFishExperienceList> getFishExperienceListProvider;

  private final Provider<SetFishExperience> setFishExperienceProvider;

  /**
   * Parameters are positional: the first six mirror the base-fragment injectors and the last six
   * the fragment-level fields, and create passes them through in the same order.
   */
  public SearchResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<Like> likeProvider,
      Provider<Attention> attentionProvider,
      Provider<JoinFishpond> joinFishpondProvider,
      Provider<GetTaskCredits> getTaskCreditsProvider,
      Provider<GetFishExperienceList> getFishExperienceListProvider,
      Provider<SetFishExperience> setFishExperienceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.likeProvider = likeProvider;
    this.attentionProvider = attentionProvider;
    this.joinFishpondProvider = joinFishpondProvider;
    this.getTaskCreditsProvider = getTaskCreditsProvider;
    this.getFishExperienceListProvider = getFishExperienceListProvider;
    this.setFishExperienceProvider = setFishExperienceProvider;
  }

  /**
   * Same order and types as the constructor; with twelve providers of distinct types, a misordered
   * call fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<SearchResultFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<Like> likeProvider,
      Provider<Attention> attentionProvider,
      Provider<JoinFishpond> joinFishpondProvider,
      Provider<GetTaskCredits> getTaskCreditsProvider,
      Provider<GetFishExperienceList> getFishExperienceListProvider,
      Provider<SetFishExperience> setFishExperienceProvider) {
    return new SearchResultFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        remoteProvider,
        navigatorProvider,
        actionProvider,
        needAlertNotificationProvider,
        likeProvider,
        attentionProvider,
        joinFishpondProvider,
        getTaskCreditsProvider,
        getFishExperienceListProvider,
        setFishExperienceProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    // Base-class members are filled before the fragment's own, and each value is fetched just
    // before its setter runs, so a failing provider leaves every later field unset by this call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    // needAlertNotification closes the shared part; the six lines below set the fragment-level use
    // cases.
    BaseFragment_MembersInjector.injectNeedAlertNotification(
        instance, needAlertNotificationProvider.get());
    // Each of these inject methods is a plain field write with no null check, so whatever a
    // provider returns, null included, is stored as is.
    injectLike(instance, likeProvider.get());
    injectAttention(instance, attentionProvider.get());
    injectJoinFishpond(instance, joinFishpondProvider.get());
    injectGetTaskCredits(instance, getTaskCreditsProvider.get());
    injectGetFishExperienceList(instance, getFishExperienceListProvider.get());
    // setFishExperience is written last, so it is the field most likely to be left unset if an
    // earlier provider fails.
    injectSetFishExperience(instance, setFishExperienceProvider.get());
  }

  /**
   * Being public and static, this setter can be called without an injector instance; it overwrites
   * any value already in the field.
   */
  public static void injectLike(SearchResultFragment instance, Like like) {
    instance.like = like;
  }

  public static void injectAttention(SearchResultFragment instance, Attention attention) {
    instance.attention = attention;
  }

  /**
   * Like the other setters here, this needs the field to be reachable from this package; making it
   * private would break compilation of this class.
   */
  public static void injectJoinFishpond(SearchResultFragment instance, JoinFishpond joinFishpond) {
    instance.joinFishpond = joinFishpond;
  }

  public static void injectGetTaskCredits(SearchResultFragment instance, GetTaskCredits getTaskCredits) {
    instance.getTaskCredits = getTaskCredits;
  }

  /**
   * Sets only the experience-list use case and touches no other field of the fragment.
   */
  public static void injectGetFishExperienceList(SearchResultFragment instance,
                                                 GetFishExperienceList getFishExperienceList) {
    instance.getFishExperienceList = getFishExperienceList;
  }

  public static void injectSetFishExperience(SearchResultFragment instance,
                                             SetFishExperience setFishExperience) {
    instance.setFishExperience = setFishExperience;
  }
}
