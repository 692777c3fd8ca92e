/*
 * Fills the fields of an existing FishSubjectEditFragment from nine providers captured at
 * construction. Each injectMembers call takes one value from every provider: the DaggerFragment
 * injector first, then five values passed to BaseFragment_MembersInjector, then the three fields
 * this fragment declares, of types UploadDocumentImages, UploadFile and SubmitWiki. The static
 * helpers write those three fields one at a time for a caller that already holds the value.
 */
package com.gallavio.features.presentation.fishpond.wiki;

import androidx.lifecycle.ViewModelProvider;

import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SubmitWiki;
import com.gallavio.features.domain.usecase.UploadDocumentImages;
import com.gallavio.features.domain.usecase.UploadFile;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FishSubjectEditFragment_MembersInjector implements MembersInjector<FishSubjectEditFragment> {
  /**
   * Provides the DispatchingAndroidInjector kept in the DaggerFragment part; the following five
   * providers feed the inherited BaseFragment fields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RemoteRepository> remoteProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserAction> actionProvider;

  private final Provider<NeedAlertNotification> needAlertNotificationProvider;

  /**
   * This and the next two providers feed fields declared on FishSubjectEditFragment itself, which
   * the static helpers at the bottom set.
   */
  private final Provider<UploadDocumentImages> uploadDocumentImagesProvider;

  private final Provider<UploadFile> uploadFileProvider;

  private final Provider<SubmitWiki> submitWikiProvider;

  /**
   * Only stores the providers; resolution, and any NullPointerException from a null provider, are
   * put off until injectMembers.
   */
  public FishSubjectEditFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<UploadDocumentImages> uploadDocumentImagesProvider,
      Provider<UploadFile> uploadFileProvider,
      Provider<SubmitWiki> submitWikiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.remoteProvider = remoteProvider;
    this.navigatorProvider = navigatorProvider;
    this.actionProvider = actionProvider;
    this.needAlertNotificationProvider = needAlertNotificationProvider;
    this.uploadDocumentImagesProvider = uploadDocumentImagesProvider;
    this.uploadFileProvider = uploadFileProvider;
    this.submitWikiProvider = submitWikiProvider;
  }

  /**
   * Static counterpart of the constructor, exposed through the MembersInjector interface type.
   */
  public static MembersInjector<FishSubjectEditFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteRepository> remoteProvider, Provider<Navigator> navigatorProvider,
      Provider<UserAction> actionProvider,
      Provider<NeedAlertNotification> needAlertNotificationProvider,
      Provider<UploadDocumentImages> uploadDocumentImagesProvider,
      Provider<UploadFile> uploadFileProvider,
      Provider<SubmitWiki> submitWikiProvider) {
    return new FishSubjectEditFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        remoteProvider,
        navigatorProvider,
        actionProvider,
        needAlertNotificationProvider,
        uploadDocumentImagesProvider,
        uploadFileProvider,
        submitWikiProvider);
  }

  /**
   * Values are fetched again on every call, so reinjecting a fragment overwrites its fields with
   * whatever the providers return at that time. Inherited fields are filled before the fragment's
   * own, matching the class hierarchy.
   */
  @Override
  public void injectMembers(FishSubjectEditFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectRemote(instance, remoteProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectAction(instance, actionProvider.get());
    BaseFragment_MembersInjector.injectNeedAlertNotification(instance, needAlertNotificationProvider.get());
    injectUploadDocumentImages(instance, uploadDocumentImagesProvider.get());
    injectUploadFile(instance, uploadFileProvider.get());
    injectSubmitWiki(instance, submitWikiProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible within this package; null is stored without
   * a check.
   */
  public static void injectUploadDocumentImages(
      FishSubjectEditFragment instance, UploadDocumentImages uploadDocumentImages) {
    instance.uploadDocumentImages = uploadDocumentImages;
  }

  /**
   * Same direct, unchecked assignment, for the UploadFile field.
   */
  public static void injectUploadFile(FishSubjectEditFragment instance, UploadFile uploadFile) {
    instance.uploadFile = uploadFile;
  }

  /**
   * Same direct assignment, for the SubmitWiki field; FishpondWikiEditFragment_MembersInjector has
   * a helper with this name for its own fragment type.
   */
  public static void injectSubmitWiki(FishSubjectEditFragment instance, SubmitWiki submitWiki) {
    instance.submitWiki = submitWiki;
  }
}
