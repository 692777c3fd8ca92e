/*
 * Fills an AfterSaleDetailFragment's dependency fields from ten providers stored at construction
 * or through create. Each injectMembers call requests one value from every provider. It writes the
 * android injector and the shared base-fragment values first, through the parent types' helpers,
 * and then the four after-sale fields, through the static setters below. Those setters can also be
 * called alone to replace a single field without touching the rest.
 */
package com.gallavio.features.presentation.aftersale;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.CancelAfterSaleApply;
import com.gallavio.features.domain.usecase.GetAfterSaleDetail;
import com.gallavio.features.domain.usecase.GetExpressCompanyList;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SubmitExpressInfo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no per-fragment state, so a single instance can inject many fragments. Each fragment
 * receives whatever its providers return at the moment of injection.
 */
public final class AfterSaleDetailFragment_MembersInjector implements MembersInjector<AfterSaleDetailFragment> {
  /**
   * Feeds the parent type's android-injection field, which is the first value written on each
   * fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * This provider and the three after it serve fields declared on AfterSaleDetailFragment itself.
   * The two lines above them, and the four before those, serve parent-type fields.
   */
  private final Provider<GetAfterSaleDetail> getAfterSaleDetailProvider;

  private final Provider<GetExpressCompanyList> getExpressCompanyListProvider;

  private final Provider<CancelAfterSaleApply> cancelAfterSaleApplyProvider;

  private final Provider<SubmitExpressInfo> submitExpressInfoProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider surfaces
   * only when injectMembers asks it for a value.
   */
  public AfterSaleDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetAfterSaleDetail> getAfterSaleDetailProvider,
      Provider<GetExpressCompanyList> getExpressCompanyListProvider,
      Provider<CancelAfterSaleApply> cancelAfterSaleApplyProvider,
      Provider<SubmitExpressInfo> submitExpressInfoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getAfterSaleDetailProvider = getAfterSaleDetailProvider;
    this.getExpressCompanyListProvider = getExpressCompanyListProvider;
    this.cancelAfterSaleApplyProvider = cancelAfterSaleApplyProvider;
    this.submitExpressInfoProvider = submitExpressInfoProvider;
  }

  /**
   * Forwards its arguments unchanged and in the same order to the constructor, exposing the result
   * through the MembersInjector interface.
   */
  public static MembersInjector<AfterSaleDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetAfterSaleDetail> getAfterSaleDetailProvider,
      Provider<GetExpressCompanyList> getExpressCompanyListProvider,
      Provider<CancelAfterSaleApply> cancelAfterSaleApplyProvider,
      Provider<SubmitExpressInfo> submitExpressInfoProvider) {
    return new AfterSaleDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getAfterSaleDetailProvider, getExpressCompanyListProvider, cancelAfterSaleApplyProvider, submitExpressInfoProvider);
  }

  @Override
  public void injectMembers(AfterSaleDetailFragment instance) {
    // Parent-type fields are filled before the fragment's own, in a fixed order: the android
    // injector, then the view-model factory, remote, navigator, action and alert-notification
    // values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // The fragment's own four fields follow. Each provider is asked exactly once here, so repeated
    // injections ask again every time.
    injectGetAfterSaleDetail(instance, getAfterSaleDetailProvider.get());
    injectGetExpressCompanyList(instance, getExpressCompanyListProvider.get());
    injectCancelAfterSaleApply(instance, cancelAfterSaleApplyProvider.get());
    injectSubmitExpressInfo(instance, submitExpressInfoProvider.get());
  }

  /**
   * Writes straight into the fragment's field with no null checks. A null instance throws
   * NullPointerException, a null value is stored unchanged, and the field must be reachable from
   * this package.
   */
  public static void injectGetAfterSaleDetail(AfterSaleDetailFragment instance,
      GetAfterSaleDetail getAfterSaleDetail) {
    instance.getAfterSaleDetail = getAfterSaleDetail;
  }

  /**
   * Same direct assignment as the setter above, and it affects only this one field.
   */
  public static void injectGetExpressCompanyList(AfterSaleDetailFragment instance,
      GetExpressCompanyList getExpressCompanyList) {
    instance.getExpressCompanyList = getExpressCompanyList;
  }

  /**
   * Same direct assignment, and it affects only this one field.
   */
  public static void injectCancelAfterSaleApply(AfterSaleDetailFragment instance,
      CancelAfterSaleApply cancelAfterSaleApply) {
    instance.cancelAfterSaleApply = cancelAfterSaleApply;
  }

  /**
   * Last setter run by injectMembers, so after a full injection this field is the final one
   * written.
   */
  public static void injectSubmitExpressInfo(AfterSaleDetailFragment instance,
      SubmitExpressInfo submitExpressInfo) {
    instance.submitExpressInfo = submitExpressInfo;
  }
}
