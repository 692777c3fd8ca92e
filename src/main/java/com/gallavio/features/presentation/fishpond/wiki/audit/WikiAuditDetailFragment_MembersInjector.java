/*
 * Fills the dependency fields of a WikiAuditDetailFragment through Dagger's MembersInjector
 * contract. It keeps nine providers and reads none of them until injectMembers is called. Each
 * call writes, in order, the DaggerFragment android injector, the five BaseFragment fields, and
 * then the still, getWikiAuditDetail and auditWiki fields of the fragment itself. Static setters
 * for those last three fields can be used on their own.
 */
package com.gallavio.features.presentation.fishpond.wiki.audit;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.AuditWiki;
import com.gallavio.features.domain.usecase.GetWikiAuditDetail;
import com.gallavio.features.domain.usecase.NeedAlertNotification;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WikiAuditDetailFragment_MembersInjector implements MembersInjector<WikiAuditDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * This provider and the next two supply fields declared on WikiAuditDetailFragment, not on
   * BaseFragment.
   */
  private final Provider<StillPrefs> stillProvider;

  private final Provider<GetWikiAuditDetail> getWikiAuditDetailProvider;

  private final Provider<AuditWiki> auditWikiProvider;

  /**
   * Keeps the providers without validation, so a null one surfaces as a NullPointerException only
   * during injectMembers.
   */
  public WikiAuditDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<StillPrefs> stillProvider, Provider<GetWikiAuditDetail> getWikiAuditDetailProvider,
      Provider<AuditWiki> auditWikiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.stillProvider = stillProvider;
    this.getWikiAuditDetailProvider = getWikiAuditDetailProvider;
    this.auditWikiProvider = auditWikiProvider;
  }

  /**
   * Wraps the constructor and returns the interface type.
   */
  public static MembersInjector<WikiAuditDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<StillPrefs> stillProvider, Provider<GetWikiAuditDetail> getWikiAuditDetailProvider,
      Provider<AuditWiki> auditWikiProvider) {
    return new WikiAuditDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, stillProvider, getWikiAuditDetailProvider, auditWikiProvider);
  }

  @Override
  public void injectMembers(WikiAuditDetailFragment instance) {
    // Base-class members are set before subclass ones. A provider that throws stops the sequence
    // and leaves every later field untouched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // Delegates to the static setters, keeping one write path for the fragment's own fields.
    injectStill(instance, stillProvider.get());
    injectGetWikiAuditDetail(instance, getWikiAuditDetailProvider.get());
    injectAuditWiki(instance, auditWikiProvider.get());
  }

  /**
   * Writes the field directly, so still must remain accessible from this package. The instance
   * must be non-null, but a null value is stored as is.
   */
  public static void injectStill(WikiAuditDetailFragment instance, StillPrefs still) {
    instance.still = still;
  }

  public static void injectGetWikiAuditDetail(WikiAuditDetailFragment instance,
      GetWikiAuditDetail getWikiAuditDetail) {
    instance.getWikiAuditDetail = getWikiAuditDetail;
  }

  /**
   * Like the other setters, this overwrites any value already in auditWiki without checking it.
   */
  public static void injectAuditWiki(WikiAuditDetailFragment instance, AuditWiki auditWiki) {
    instance.auditWiki = auditWiki;
  }
}
