/*
 * Fills the injectable fields of a ReservationPanicBuyingFragment from nine providers. The
 * constructor or create only stores the providers. Each injectMembers call then asks every
 * provider for one value and writes it into the given fragment. Six of those values go to fields
 * inherited from the Dagger fragment and base fragment classes, through those classes' own static
 * helpers. The last three go straight into the fragment's own fields through the static inject
 * methods below.
 */
package com.gallavio.features.presentation.market.reservation;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.BrowseRecord;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetReservationPanicBuying;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SubmitReservation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ReservationPanicBuyingFragment_MembersInjector implements MembersInjector<ReservationPanicBuyingFragment> {
  /**
   * Providers are held rather than resolved values, so nothing is fetched until injectMembers
   * runs, and every injection calls get() again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  private final Provider<GetReservationPanicBuying> getReservationPanicBuyingProvider;

  private final Provider<SubmitReservation> submitReservationProvider;

  private final Provider<BrowseRecord> browseRecordProvider;

  /**
   * Only stores the nine providers; none of them is called here.
   */
  public ReservationPanicBuyingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetReservationPanicBuying> getReservationPanicBuyingProvider,
      Provider<SubmitReservation> submitReservationProvider,
      Provider<BrowseRecord> browseRecordProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getReservationPanicBuyingProvider = getReservationPanicBuyingProvider;
    this.submitReservationProvider = submitReservationProvider;
    this.browseRecordProvider = browseRecordProvider;
  }

  /**
   * Static shortcut that passes the nine providers to the constructor in the same order.
   */
  public static MembersInjector<ReservationPanicBuyingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetReservationPanicBuying> getReservationPanicBuyingProvider,
      Provider<SubmitReservation> submitReservationProvider,
      Provider<BrowseRecord> browseRecordProvider) {
    return new ReservationPanicBuyingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getReservationPanicBuyingProvider, submitReservationProvider, browseRecordProvider);
  }

  @Override
  public void injectMembers(ReservationPanicBuyingFragment instance) {
    // The inherited fields are set first: the Dagger fragment's android injector, then the base
    // fragment's five fields. If any get() throws, every field after it stays unset and the
    // fragment is left partly injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // The fragment's own three fields come last. A null instance makes these direct field writes
    // throw a NullPointerException.
    injectGetReservationPanicBuying(instance, getReservationPanicBuyingProvider.get());
    injectSubmitReservation(instance, submitReservationProvider.get());
    injectBrowseRecord(instance, browseRecordProvider.get());
  }

  /**
   * Public and static, so code can set this single field without building the whole injector. The
   * direct write needs the fragment's field to be non-private, with the fragment in this package.
   */
  public static void injectGetReservationPanicBuying(ReservationPanicBuyingFragment instance,
      GetReservationPanicBuying getReservationPanicBuying) {
    instance.getReservationPanicBuying = getReservationPanicBuying;
  }

  /**
   * Same direct field write as above, for the submit use case; the value is stored as given, with
   * no null check.
   */
  public static void injectSubmitReservation(ReservationPanicBuyingFragment instance,
      SubmitReservation submitReservation) {
    instance.submitReservation = submitReservation;
  }

  /**
   * Same direct field write, for the browse record; calling it again simply overwrites the earlier
   * value.
   */
  public static void injectBrowseRecord(ReservationPanicBuyingFragment instance,
      BrowseRecord browseRecord) {
    instance.browseRecord = browseRecord;
  }
}
