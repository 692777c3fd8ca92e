/*
 * Fills the dependency fields of an ExperienceFragment from eight Providers held since
 * construction. Callers get an injector through create or the constructor, then call injectMembers
 * on each fragment instance. It asks every Provider for one value and hands it to the injector of
 * the class that declares the field. The Android injector comes first, then the five BaseFragment
 * fields, and last the two fields declared on ExperienceFragment, which the static helpers at the
 * end of the class assign.
 */
package com.gallavio.features.presentation.interest.experience;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetTaskCredits;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SetFishExperienceList;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ExperienceFragment_MembersInjector implements MembersInjector<ExperienceFragment> {
  /**
   * Every Provider field is final and set once in the constructor; no get() call happens until
   * injectMembers, so building the injector resolves no dependency.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetTaskCredits> getTaskCreditsProvider;

  private final Provider<SetFishExperienceList> setFishExperienceListProvider;

  /**
   * Stores the Providers without null checks, so a null Provider only fails later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public ExperienceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetTaskCredits> getTaskCreditsProvider,
      Provider<SetFishExperienceList> setFishExperienceListProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getTaskCreditsProvider = getTaskCreditsProvider;
    this.setFishExperienceListProvider = setFishExperienceListProvider;
  }

  /**
   * Forwards to the constructor and returns the object typed as MembersInjector, so callers see
   * only injectMembers.
   */
  public static MembersInjector<ExperienceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetTaskCredits> getTaskCreditsProvider,
      Provider<SetFishExperienceList> setFishExperienceListProvider) {
    return new ExperienceFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getTaskCreditsProvider, setFishExperienceListProvider);
  }

  /**
   * Inherited fields are filled before the fragment's own. Each call draws a fresh get() from
   * every Provider, so whether two fragments share an instance depends on each Provider's binding,
   * not on this class. If a get() throws partway, the fields already assigned stay set and the
   * rest stay unset.
   */
  @Override
  public void injectMembers(ExperienceFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // The fragment's own fields go through the public static helpers, which callers that already
    // hold a value can also use without a Provider.
    injectGetTaskCredits(instance, getTaskCreditsProvider.get());
    injectSetFishExperienceList(instance, setFishExperienceListProvider.get());
  }

  /**
   * Assigns the field directly, which needs getTaskCredits to be visible from this package; there
   * is no null check, so a null argument leaves the field null.
   */
  public static void injectGetTaskCredits(ExperienceFragment instance,
      GetTaskCredits getTaskCredits) {
    instance.getTaskCredits = getTaskCredits;
  }

  /**
   * Same direct, unchecked assignment as injectGetTaskCredits, here for setFishExperienceList.
   */
  public static void injectSetFishExperienceList(ExperienceFragment instance,
      SetFishExperienceList setFishExperienceList) {
    instance.setFishExperienceList = setFishExperienceList;
  }
}
