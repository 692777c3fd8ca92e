/*
 * Injects a FishpondFragment with the six dependencies shared by its base classes plus seven use
 * cases held by the fragment itself. The constructor and create only record thirteen providers.
 * The injectMembers method then reads each provider once, in declaration order. It hands the first
 * value to the DaggerFragment helper and the next five to the BaseFragment helpers. The last seven
 * go to this class's own static helpers, which assign the fragment's fields directly. Adding a
 * dependency therefore means adding a field, a constructor and create parameter, a line in
 * injectMembers and a helper, all in matching positions.
 */
package com.gallavio.features.presentation.fishpond;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.ApplyChatGroup;
import com.gallavio.features.domain.usecase.ExitFishpond;
import com.gallavio.features.domain.usecase.GetFishExperienceList;
import com.gallavio.features.domain.usecase.GetTaskCredits;
import com.gallavio.features.domain.usecase.JoinFishpond;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SelectFishpond;
import com.gallavio.features.domain.usecase.SetFishExperience;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FishpondFragment_MembersInjector implements MembersInjector<FishpondFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * The seven providers from this one down supply fields declared on FishpondFragment rather than
   * on the base fragment types.
   */
  private final Provider<JoinFishpond> joinFishpondProvider;

  private final Provider<ExitFishpond> exitFishpondProvider;

  private final Provider<GetTaskCredits> getTaskCreditsProvider;

  private final Provider<GetFishExperienceList> getFishExperienceListProvider;

  private final Provider<SetFishExperience> setFishExperienceProvider;

  private final Provider<ApplyChatGroup> applyChatGroupProvider;

  private final Provider<SelectFishpond> selectFishpondProvider;

  /**
   * Parameter order must match create and the order its callers use, because every provider type
   * is distinct but positional. Swapping two Provider arguments of different types would not
   * compile, but reordering the fields here would silently change nothing at runtime.
   */
  public FishpondFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<JoinFishpond> joinFishpondProvider,
      Provider<ExitFishpond> exitFishpondProvider,
      Provider<GetTaskCredits> getTaskCreditsProvider,
      Provider<GetFishExperienceList> getFishExperienceListProvider,
      Provider<SetFishExperience> setFishExperienceProvider,
      Provider<ApplyChatGroup> applyChatGroupProvider,
      Provider<SelectFishpond> selectFishpondProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.joinFishpondProvider = joinFishpondProvider;
    this.exitFishpondProvider = exitFishpondProvider;
    this.getTaskCreditsProvider = getTaskCreditsProvider;
    this.getFishExperienceListProvider = getFishExperienceListProvider;
    this.setFishExperienceProvider = setFishExperienceProvider;
    this.applyChatGroupProvider = applyChatGroupProvider;
    this.selectFishpondProvider = selectFishpondProvider;
  }

  /**
   * Same thirteen providers in the same order as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<FishpondFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider,
      Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<JoinFishpond> joinFishpondProvider,
      Provider<ExitFishpond> exitFishpondProvider,
      Provider<GetTaskCredits> getTaskCreditsProvider,
      Provider<GetFishExperienceList> getFishExperienceListProvider,
      Provider<SetFishExperience> setFishExperienceProvider,
      Provider<ApplyChatGroup> applyChatGroupProvider,
      Provider<SelectFishpond> selectFishpondProvider) {
    return new FishpondFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, joinFishpondProvider, exitFishpondProvider, getTaskCreditsProvider, getFishExperienceListProvider, setFishExperienceProvider, applyChatGroupProvider, selectFishpondProvider);
  }

  /**
   * Each call fetches a fresh value from all thirteen providers; whether those are shared
   * instances depends on their bindings. Inherited fields are filled before the fragment's own, so
   * by the time joinFishpond is set the base fields are already present.
   */
  @Override
  public void injectMembers(FishpondFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // From here on, values go through this class's own helpers instead of the base injectors, in
    // the same order as the provider fields.
    injectJoinFishpond(instance, joinFishpondProvider.get());
    injectExitFishpond(instance, exitFishpondProvider.get());
    injectGetTaskCredits(instance, getTaskCreditsProvider.get());
    injectGetFishExperienceList(instance, getFishExperienceListProvider.get());
    injectSetFishExperience(instance, setFishExperienceProvider.get());
    injectApplyChatGroup(instance, applyChatGroupProvider.get());
    injectSelectFishpond(instance, selectFishpondProvider.get());
  }

  /**
   * Public static so that an injector for a subclass of FishpondFragment can reuse it. The direct
   * assignment requires the field to be non-final and visible from this package.
   */
  public static void injectJoinFishpond(FishpondFragment instance, JoinFishpond joinFishpond) {
    instance.joinFishpond = joinFishpond;
  }

  /**
   * Like the other helpers, it performs a plain field write with no check, so passing null leaves
   * the field null.
   */
  public static void injectExitFishpond(FishpondFragment instance, ExitFishpond exitFishpond) {
    instance.exitFishpond = exitFishpond;
  }

  /**
   * Assigns the credits use case directly to the fragment's field.
   */
  public static void injectGetTaskCredits(FishpondFragment instance,
      GetTaskCredits getTaskCredits) {
    instance.getTaskCredits = getTaskCredits;
  }

  /**
   * Assigns the experience-list use case directly. The read and write experience use cases are
   * held as two separate fields.
   */
  public static void injectGetFishExperienceList(FishpondFragment instance,
      GetFishExperienceList getFishExperienceList) {
    instance.getFishExperienceList = getFishExperienceList;
  }

  /**
   * Assigns the experience-setting use case, independently of the list use case set just before
   * it.
   */
  public static void injectSetFishExperience(FishpondFragment instance,
      SetFishExperience setFishExperience) {
    instance.setFishExperience = setFishExperience;
  }

  /**
   * Assigns the chat-group use case directly to the fragment.
   */
  public static void injectApplyChatGroup(FishpondFragment instance,
      ApplyChatGroup applyChatGroup) {
    instance.applyChatGroup = applyChatGroup;
  }

  /**
   * Last helper, matching the final provider read in injectMembers.
   */
  public static void injectSelectFishpond(FishpondFragment instance,
      SelectFishpond selectFishpond) {
    instance.selectFishpond = selectFishpond;
  }
}
