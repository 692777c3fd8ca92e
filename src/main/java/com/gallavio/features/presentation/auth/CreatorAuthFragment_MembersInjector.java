/*
 * Sets the dependency fields of a CreatorAuthFragment from eight Providers kept since
 * construction. A caller gets an injector through create or the constructor and then calls
 * injectMembers on each fragment. That call takes one value from every provider and passes it
 * first to the DaggerFragment helper, then to the five BaseFragment helpers, and last to the two
 * static setters here. Those setters also let code that already holds a value, rather than a
 * provider, set one field directly.
 */
package com.gallavio.features.presentation.auth;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.AuthCreator;
import com.gallavio.features.domain.usecase.GetCreatorAuthConditionList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CreatorAuthFragment_MembersInjector implements MembersInjector<CreatorAuthFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<AuthCreator> authCreatorProvider;

  private final Provider<GetCreatorAuthConditionList> getCreatorAuthConditionListProvider;

  /**
   * Keeps the providers without checking them; a null one shows up only as a NullPointerException
   * when injectMembers calls get on it.
   */
  public CreatorAuthFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<AuthCreator> authCreatorProvider,
      Provider<GetCreatorAuthConditionList> getCreatorAuthConditionListProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.authCreatorProvider = authCreatorProvider;
    this.getCreatorAuthConditionListProvider = getCreatorAuthConditionListProvider;
  }

  /**
   * Static factory typed as the interface. Its arguments pass to the constructor in the same
   * order, and because each Provider has its own type argument, swapping two would not compile.
   */
  public static MembersInjector<CreatorAuthFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<AuthCreator> authCreatorProvider,
      Provider<GetCreatorAuthConditionList> getCreatorAuthConditionListProvider) {
    return new CreatorAuthFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, authCreatorProvider, getCreatorAuthConditionListProvider);
  }

  /**
   * Runs get on every provider on each call, so whether two fragments share a value or receive
   * fresh ones depends on the providers' bindings, not on this class.
   */
  @Override
  public void injectMembers(CreatorAuthFragment instance) {
    // Passing the instance to the DaggerFragment and BaseFragment helpers compiles only if the
    // fragment type is a subtype of what they accept. The fields those helpers handle are filled
    // before the fragment's own two.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectAuthCreator(instance, authCreatorProvider.get());
    injectGetCreatorAuthConditionList(instance, getCreatorAuthConditionListProvider.get());
  }

  /**
   * A plain field write with no null check, so a null authCreator is stored as given; the field
   * must be reachable from this package for the assignment to compile.
   */
  public static void injectAuthCreator(CreatorAuthFragment instance, AuthCreator authCreator) {
    instance.authCreator = authCreator;
  }

  public static void injectGetCreatorAuthConditionList(CreatorAuthFragment instance,
      GetCreatorAuthConditionList getCreatorAuthConditionList) {
    instance.getCreatorAuthConditionList = getCreatorAuthConditionList;
  }
}
