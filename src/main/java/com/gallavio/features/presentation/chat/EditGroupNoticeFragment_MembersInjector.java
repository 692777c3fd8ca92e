/*
 * Fills the dependency fields of an already constructed EditGroupNoticeFragment from eight stored
 * providers. The constructor and create just hold the providers; injectMembers fetches one value
 * from each per call, sends six to the DaggerFragment and BaseFragment injector helpers, and
 * assigns the GetGroupNoticeTemplate and SetGroupNotice use cases through this class's own static
 * setters. The fragment's own fields are therefore written after the ones handled by the helpers.
 */
package com.gallavio.features.presentation.chat;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.GetGroupNoticeTemplate;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SetGroupNotice;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EditGroupNoticeFragment_MembersInjector implements MembersInjector<EditGroupNoticeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * These two providers feed only the fields declared on EditGroupNoticeFragment; the other six
   * serve fields reached through the helper injectors.
   */
  private final Provider<GetGroupNoticeTemplate> getGroupNoticeTemplateProvider;

  private final Provider<SetGroupNotice> setGroupNoticeProvider;

  public EditGroupNoticeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetGroupNoticeTemplate> getGroupNoticeTemplateProvider,
      Provider<SetGroupNotice> setGroupNoticeProvider) {
    // No provider is called here, so building this injector never triggers creation of any
    // dependency.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.getGroupNoticeTemplateProvider = getGroupNoticeTemplateProvider;
    this.setGroupNoticeProvider = setGroupNoticeProvider;
  }

  public static MembersInjector<EditGroupNoticeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<GetGroupNoticeTemplate> getGroupNoticeTemplateProvider,
      Provider<SetGroupNotice> setGroupNoticeProvider) {
    // Same parameters, in the same order, as the constructor.
    return new EditGroupNoticeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, remoteProvider, navigatorProvider, actionProvider, needAlertNotificationProvider, getGroupNoticeTemplateProvider, setGroupNoticeProvider);
  }

  @Override
  public void injectMembers(EditGroupNoticeFragment instance) {
    // Every get() happens at injection time, once per call, so repeated injection of the same
    // fragment re-fetches and overwrites all eight fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    // If get() on either of these providers throws, the six fields set above are already assigned
    // while these remain unset.
    injectGetGroupNoticeTemplate(instance, getGroupNoticeTemplateProvider.get());
    injectSetGroupNotice(instance, setGroupNoticeProvider.get());
  }

  /**
   * Static so it can be called with a ready value and no injector; a null value is stored
   * unchanged, and the direct field write means the field must stay non-private and visible to
   * this package.
   */
  public static void injectGetGroupNoticeTemplate(EditGroupNoticeFragment instance,
      GetGroupNoticeTemplate getGroupNoticeTemplate) {
    instance.getGroupNoticeTemplate = getGroupNoticeTemplate;
  }

  /**
   * Same pattern as the setter above, targeting the setGroupNotice field.
   */
  public static void injectSetGroupNotice(EditGroupNoticeFragment instance,
      SetGroupNotice setGroupNotice) {
    instance.setGroupNotice = setGroupNotice;
  }
}
