/*
 * Fills the injectable fields of a SpikeGoodsPagesFragment from seven providers. The constructor
 * or create stores them, and each injectMembers call fetches one value from every provider. The
 * first six values go to inherited fields: the Dagger fragment's android injector and five base
 * fragment fields. The seventh, an activity-list use case, goes into the fragment's own field
 * through injectGetSpikeActivityList.
 */
package com.gallavio.features.presentation.market.spike;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetSpikeActivityList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SpikeGoodsPagesFragment_MembersInjector implements MembersInjector<SpikeGoodsPagesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * The only provider here whose value goes into a field declared by this fragment rather than by
   * a superclass.
   */
  private final Provider<GetSpikeActivityList> getSpikeActivityListProvider;

  /**
   * Stores the seven providers; none is called until injectMembers.
   */
  public SpikeGoodsPagesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetSpikeActivityList> getSpikeActivityListProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getSpikeActivityListProvider = getSpikeActivityListProvider;
  }

  /**
   * Static shortcut that forwards the seven providers to the constructor in the same order.
   */
  public static MembersInjector<SpikeGoodsPagesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetSpikeActivityList> getSpikeActivityListProvider) {
    return new SpikeGoodsPagesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getSpikeActivityListProvider);
  }

  @Override
  public void injectMembers(SpikeGoodsPagesFragment instance) {
    // The inherited fields are filled first, from the Dagger fragment down to the base fragment.
    // If any get() throws, the rest, including the fragment's own field, stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // The fragment's own field is set last, so by then every inherited field already holds its
    // value.
    injectGetSpikeActivityList(instance, getSpikeActivityListProvider.get());
  }

  /**
   * Public and static, so this one field can be set without building the injector. The direct
   * write needs the fragment's field to be non-private, and a null instance throws a
   * NullPointerException.
   */
  public static void injectGetSpikeActivityList(SpikeGoodsPagesFragment instance,
      GetSpikeActivityList getSpikeActivityList) {
    instance.getSpikeActivityList = getSpikeActivityList;
  }
}
