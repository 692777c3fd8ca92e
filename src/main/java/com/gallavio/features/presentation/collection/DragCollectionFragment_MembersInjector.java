/*
 * Fills in the dependencies of an already-built DragCollectionFragment from eight providers kept
 * since construction. injectMembers first sets the inherited fields through the helpers for the
 * dagger-android fragment base and for BaseFragment. It then writes the fragment's two collection
 * use cases with this class's static setters. The providers are only stored until injectMembers
 * runs, and each run calls get() on every one of them again.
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

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DragCollectionFragment_MembersInjector implements MembersInjector<DragCollectionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * These two providers back fields declared on DragCollectionFragment itself, while the six above
   * back inherited fields.
   */
  private final Provider<GetCollection> getCollectionProvider;

  private final Provider<GetCollectionItemList> getCollectionItemListProvider;

  /**
   * Keeps each provider unresolved; the parameter order must line up with the positional call in
   * create.
   */
  public DragCollectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetCollection> getCollectionProvider,
      Provider<GetCollectionItemList> getCollectionItemListProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getCollectionProvider = getCollectionProvider;
    this.getCollectionItemListProvider = getCollectionItemListProvider;
  }

  /**
   * Static entry point that forwards all eight providers unchanged to the constructor.
   */
  public static MembersInjector<DragCollectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetCollection> getCollectionProvider,
      Provider<GetCollectionItemList> getCollectionItemListProvider) {
    return new DragCollectionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getCollectionProvider, getCollectionItemListProvider);
  }

  /**
   * Resolves the providers one after another in a fixed sequence; if any get() throws, the fields
   * already written keep their values and the rest are skipped.
   */
  @Override
  public void injectMembers(DragCollectionFragment instance) {
    // Base-class fields come before subclass fields, following the JSR-330 rule that supertype
    // members are injected first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetCollection(instance, getCollectionProvider.get());
    injectGetCollectionItemList(instance, getCollectionItemListProvider.get());
  }

  /**
   * Writes straight into the fragment's package-visible field; nothing here rejects a null value.
   */
  public static void injectGetCollection(DragCollectionFragment instance,
      GetCollection getCollection) {
    instance.getCollection = getCollection;
  }

  /**
   * Same direct write for the item-list use case, callable without an injector instance because it
   * is static.
   */
  public static void injectGetCollectionItemList(DragCollectionFragment instance,
      GetCollectionItemList getCollectionItemList) {
    instance.getCollectionItemList = getCollectionItemList;
  }
}
