/*
 * Fills in the dependencies of an already-built SelectCollectionFragment from eight providers held
 * since construction. injectMembers sets the inherited fields first, through the dagger-android
 * base helper and the BaseFragment helper. It then sets the two fields this fragment declares: the
 * collection-list lookup and the join use case. Nothing is fetched until injectMembers runs, and
 * each run calls get() on every provider anew.
 */
package com.gallavio.features.presentation.collection;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetCollectionList;
import com.gallavio.features.domain.usecase.JoinToCollection;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SelectCollectionFragment_MembersInjector implements MembersInjector<SelectCollectionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * Unlike the other two collection fragments, this one receives the collection-list and join use
   * cases instead of the single-collection ones.
   */
  private final Provider<GetCollectionList> getCollectionListProvider;

  private final Provider<JoinToCollection> joinToCollectionProvider;

  /**
   * Stores the providers by position without resolving them; create must pass them in this same
   * order.
   */
  public SelectCollectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetCollectionList> getCollectionListProvider,
      Provider<JoinToCollection> joinToCollectionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getCollectionListProvider = getCollectionListProvider;
    this.joinToCollectionProvider = joinToCollectionProvider;
  }

  /**
   * Forwards its eight arguments to the constructor and exposes the result through the
   * MembersInjector interface.
   */
  public static MembersInjector<SelectCollectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetCollectionList> getCollectionListProvider,
      Provider<JoinToCollection> joinToCollectionProvider) {
    return new SelectCollectionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getCollectionListProvider, joinToCollectionProvider);
  }

  /**
   * Fetches from the providers in a fixed order; an exception from one get() leaves earlier fields
   * populated and later ones unset.
   */
  @Override
  public void injectMembers(SelectCollectionFragment instance) {
    // Inherited members are injected before this fragment's own, matching the JSR-330 order of
    // supertype before subtype.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetCollectionList(instance, getCollectionListProvider.get());
    injectJoinToCollection(instance, joinToCollectionProvider.get());
  }

  /**
   * Direct assignment to a package-visible field of the fragment, with the argument stored exactly
   * as given, null included.
   */
  public static void injectGetCollectionList(SelectCollectionFragment instance,
      GetCollectionList getCollectionList) {
    instance.getCollectionList = getCollectionList;
  }

  /**
   * Same static direct assignment, for the join use case.
   */
  public static void injectJoinToCollection(SelectCollectionFragment instance,
      JoinToCollection joinToCollection) {
    instance.joinToCollection = joinToCollection;
  }
}
