/*
 * Fills the injectable fields of a SelectFishpondDragFragment that already exists, because the
 * fragment is not built through a constructor that takes these values. The eight providers are
 * captured once, when the injector is built. Each injectMembers call then asks every provider for
 * a value and writes it into the fragment: inherited fields first, and last the two use-case
 * fields this fragment declares. The static inject helpers let a caller set one of those fields
 * with a value it already holds.
 */
package com.gallavio.features.presentation.fishpond.select;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetFishpondPickList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SelectFishpond;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SelectFishpondDragFragment_MembersInjector implements MembersInjector<SelectFishpondDragFragment> {
  /**
   * Supplies the DispatchingAndroidInjector stored in the fragment's DaggerFragment part; the next
   * five providers feed the values handed to BaseFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetFishpondPickList> getFishpondPickListProvider;

  private final Provider<SelectFishpond> selectFishpondProvider;

  /**
   * Only keeps the providers and calls no get() here, so nothing is resolved until injectMembers;
   * a null provider fails there with a NullPointerException, not at construction.
   */
  public SelectFishpondDragFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetFishpondPickList> getFishpondPickListProvider,
      Provider<SelectFishpond> selectFishpondProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getFishpondPickListProvider = getFishpondPickListProvider;
    this.selectFishpondProvider = selectFishpondProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the interface type, so
   * callers depend only on MembersInjector.
   */
  public static MembersInjector<SelectFishpondDragFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetFishpondPickList> getFishpondPickListProvider,
      Provider<SelectFishpond> selectFishpondProvider) {
    return new SelectFishpondDragFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        remoteProvider,
        navigatorProvider,
        actionProvider,
        needAlertNotificationProvider,
        getFishpondPickListProvider,
        selectFishpondProvider);
  }

  /**
   * Each call fetches a value from every provider again, so whether two fragments share an object
   * depends on each provider's binding, not on this class. Superclass fields are set before
   * subclass fields, following the class hierarchy down from DaggerFragment.
   */
  @Override
  public void injectMembers(SelectFishpondDragFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectGetFishpondPickList(instance, getFishpondPickListProvider.get());
    injectSelectFishpond(instance, selectFishpondProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be visible within this package; a null
   * argument is stored as is, with no check.
   */
  public static void injectGetFishpondPickList(
      SelectFishpondDragFragment instance, GetFishpondPickList getFishpondPickList) {
    instance.getFishpondPickList = getFishpondPickList;
  }

  public static void injectSelectFishpond(
      SelectFishpondDragFragment instance, SelectFishpond selectFishpond) {
    instance.selectFishpond = selectFishpond;
  }
}
