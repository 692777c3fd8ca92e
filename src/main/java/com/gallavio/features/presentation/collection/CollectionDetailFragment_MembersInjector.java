/*
 * Fills in the dependencies of an already-built CollectionDetailFragment from nine providers held
 * since construction. injectMembers first sets the fields the fragment inherits, handing them to
 * the helpers for the dagger-android fragment base and for BaseFragment. It then sets the
 * fragment's three collection use cases through this class's own static setters. The constructor
 * and create only store the providers, so nothing is resolved until injectMembers runs, and every
 * call to it invokes get() on each provider again.
 */
package com.gallavio.features.presentation.collection;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetCollection;
import com.gallavio.features.domain.usecase.GetCollectionItemList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.RemoveFromCollection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CollectionDetailFragment_MembersInjector implements MembersInjector<CollectionDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * The last three providers feed fields declared on CollectionDetailFragment itself; the first
   * six feed fields it inherits.
   */
  private final Provider<GetCollection> getCollectionProvider;

  private final Provider<GetCollectionItemList> getCollectionItemListProvider;

  private final Provider<RemoveFromCollection> removeFromCollectionProvider;

  /**
   * Arguments are stored by position, so their order and types must match what create forwards.
   */
  public CollectionDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetCollection> getCollectionProvider,
      Provider<GetCollectionItemList> getCollectionItemListProvider,
      Provider<RemoveFromCollection> removeFromCollectionProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getCollectionProvider = getCollectionProvider;
    this.getCollectionItemListProvider = getCollectionItemListProvider;
    this.removeFromCollectionProvider = removeFromCollectionProvider;
  }

  /**
   * Passes its arguments straight to the constructor and returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CollectionDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetCollection> getCollectionProvider,
      Provider<GetCollectionItemList> getCollectionItemListProvider,
      Provider<RemoveFromCollection> removeFromCollectionProvider) {
    return new CollectionDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getCollectionProvider, getCollectionItemListProvider, removeFromCollectionProvider);
  }

  /**
   * Calls get() on all nine providers in a fixed order, so a provider that throws stops injection
   * part way: fields set before it stay set and later ones stay untouched.
   */
  @Override
  public void injectMembers(CollectionDetailFragment instance) {
    // Supertype members are injected before subtype members, as JSR-330 requires: the
    // dagger-android base first, then the five BaseFragment fields, then this fragment's own
    // fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetCollection(instance, getCollectionProvider.get());
    injectGetCollectionItemList(instance, getCollectionItemListProvider.get());
    injectRemoveFromCollection(instance, removeFromCollectionProvider.get());
  }

  /**
   * Assigns the field directly with no null check, which only compiles because the fragment's
   * field is visible inside this package; a null argument is stored as is.
   */
  public static void injectGetCollection(CollectionDetailFragment instance,
      GetCollection getCollection) {
    instance.getCollection = getCollection;
  }

  /**
   * Same direct assignment as above, for the item-list use case.
   */
  public static void injectGetCollectionItemList(CollectionDetailFragment instance,
      GetCollectionItemList getCollectionItemList) {
    instance.getCollectionItemList = getCollectionItemList;
  }

  /**
   * Same direct assignment, for the removal use case; these setters are static, so they can be
   * called without an injector instance.
   */
  public static void injectRemoveFromCollection(CollectionDetailFragment instance,
      RemoveFromCollection removeFromCollection) {
    instance.removeFromCollection = removeFromCollection;
  }
}
