package com.gallavio.core.di.application;
import com.gallavio.core.di.fragment.FragmentModule_AccountBindingFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_FeedbackFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_GalleryFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_GetCaptchaFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_ModifyPasswordFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PrivateSettingsFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_PushSettingsFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SimpleGalleryFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SubmitSuccessFragmentInjector;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.BindByMobile;
import com.gallavio.features.domain.usecase.GetPushSettings;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SaveIndexImage;
import com.gallavio.features.domain.usecase.SetAttentionPrivate;
import com.gallavio.features.domain.usecase.SetLikePrivate;
import com.gallavio.features.domain.usecase.UpdatePushSettings;
import com.gallavio.features.presentation.feedback.FeedbackFragment;
import com.gallavio.features.presentation.feedback.SubmitSuccessFragment;
import com.gallavio.features.presentation.gallery.GalleryFragment;
import com.gallavio.features.presentation.gallery.GalleryFragment_MembersInjector;
import com.gallavio.features.presentation.gallery.SimpleGalleryFragment;
import com.gallavio.features.presentation.settings.AccountBindingFragment;
import com.gallavio.features.presentation.settings.AccountBindingFragment_MembersInjector;
import com.gallavio.features.presentation.settings.GetCaptchaFragment;
import com.gallavio.features.presentation.settings.ModifyPasswordFragment;
import com.gallavio.features.presentation.settings.PrivateSettingsFragment;
import com.gallavio.features.presentation.settings.PrivateSettingsFragment_MembersInjector;
import com.gallavio.features.presentation.settings.PushSettingsFragment;
import com.gallavio.features.presentation.settings.PushSettingsFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app. It builds one injector per fragment type, and each one fills that
 * fragment's fields from the shared providers below plus objects it creates on every call.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are not final and are not set here. Every nested injector reads them when
   * inject runs, not when it is created, so they must hold values before any fragment is injected.
   * Otherwise the first get() throws a NullPointerException.
   */
  private Provider<Navigator> navigatorProvider;
  private Provider<RemoteRepository> provideRemoteRepositoryProvider;
  private Provider<StillPrefs> provideStillPrefsProvider;
  private Provider<UserAction> provideUserActionProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Creates the injector for one GalleryFragment. Each create call makes a new injector, so
   * nothing is shared between two gallery fragments except what the outer providers return.
   */
  private final class GalleryFragmentSubcomponentFactory
      implements FragmentModule_GalleryFragmentInjector.GalleryFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_GalleryFragmentInjector.GalleryFragmentSubcomponent create(
        GalleryFragment fragment) {
      // A null fragment fails here with a NullPointerException at creation time, not later inside
      // inject.
      Preconditions.checkNotNull(fragment);
      return new GalleryFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for GalleryFragment. It fills the base fragment members and then the gallery's own
   * SaveIndexImage.
   */
  private final class GalleryFragmentSubcomponentImpl
      implements FragmentModule_GalleryFragmentInjector.GalleryFragmentSubcomponent {
    /**
     * The fragment argument is not stored, so this injector keeps no reference to the fragment
     * once inject returns.
     */
    private GalleryFragmentSubcomponentImpl(GalleryFragment fragment) {}

    /**
     * Returns a new NeedAlertNotification on every call. Each injected fragment gets its own
     * instance, built from whatever the prefs and repository providers return at that moment.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Like the other use-case getters, this builds a fresh SaveIndexImage per call, so two gallery
     * fragments never share one.
     */
    private SaveIndexImage getSaveIndexImage() {
      return new SaveIndexImage(getUploadFile(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(GalleryFragment fragment) {
      injectGalleryFragment(fragment);
    }

    /**
     * Members are set in class order: the DaggerFragment injector first, then the BaseFragment
     * fields, then the gallery's own field. Keep new subclass fields after the base ones so a
     * subtype setter still runs last. Returns the same instance it was given.
     */
    private GalleryFragment injectGalleryFragment(GalleryFragment instance) {
      // The injector set here is what lets this fragment's children be injected. It goes in before
      // any other field.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      // Every fragment type in this component receives its own NeedAlertNotification through the
      // base-class setter, so a change to its constructor must be repeated in each injector.
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Only GalleryFragment receives SaveIndexImage. The other fragment types stop after the base
      // members.
      GalleryFragment_MembersInjector.injectSaveIndexImage(instance, getSaveIndexImage());
      return instance;
    }
  }

  private final class SimpleGalleryFragmentSubcomponentFactory
      implements FragmentModule_SimpleGalleryFragmentInjector.SimpleGalleryFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SimpleGalleryFragmentInjector.SimpleGalleryFragmentSubcomponent create(
        SimpleGalleryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SimpleGalleryFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ModifyPasswordFragmentSubcomponentFactory
      implements FragmentModule_ModifyPasswordFragmentInjector.ModifyPasswordFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ModifyPasswordFragmentInjector.ModifyPasswordFragmentSubcomponent create(
        ModifyPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ModifyPasswordFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for ModifyPasswordFragment. It sets only the base fragment members.
   */
  private final class ModifyPasswordFragmentSubcomponentImpl
      implements FragmentModule_ModifyPasswordFragmentInjector.ModifyPasswordFragmentSubcomponent {
    private ModifyPasswordFragmentSubcomponentImpl(ModifyPasswordFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ModifyPasswordFragment fragment) {
      injectModifyPasswordFragment(fragment);
    }

    /**
     * Same base order as the gallery injector, with no fragment-specific fields after it.
     */
    private ModifyPasswordFragment injectModifyPasswordFragment(ModifyPasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class GetCaptchaFragmentSubcomponentFactory
      implements FragmentModule_GetCaptchaFragmentInjector.GetCaptchaFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_GetCaptchaFragmentInjector.GetCaptchaFragmentSubcomponent create(
        GetCaptchaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GetCaptchaFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for GetCaptchaFragment. It sets only the base fragment members.
   */
  private final class GetCaptchaFragmentSubcomponentImpl
      implements FragmentModule_GetCaptchaFragmentInjector.GetCaptchaFragmentSubcomponent {
    private GetCaptchaFragmentSubcomponentImpl(GetCaptchaFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(GetCaptchaFragment fragment) {
      injectGetCaptchaFragment(fragment);
    }

    private GetCaptchaFragment injectGetCaptchaFragment(GetCaptchaFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class PrivateSettingsFragmentSubcomponentFactory
      implements FragmentModule_PrivateSettingsFragmentInjector.PrivateSettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_PrivateSettingsFragmentInjector.PrivateSettingsFragmentSubcomponent create(
        PrivateSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PrivateSettingsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for PrivateSettingsFragment. It adds the two privacy use cases and direct access to
   * StillPrefs.
   */
  private final class PrivateSettingsFragmentSubcomponentImpl
      implements FragmentModule_PrivateSettingsFragmentInjector.PrivateSettingsFragmentSubcomponent {
    private PrivateSettingsFragmentSubcomponentImpl(PrivateSettingsFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private SetLikePrivate getSetLikePrivate() {
      return new SetLikePrivate(provideRemoteRepositoryProvider.get());
    }

    private SetAttentionPrivate getSetAttentionPrivate() {
      return new SetAttentionPrivate(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(PrivateSettingsFragment fragment) {
      injectPrivateSettingsFragment(fragment);
    }

    /**
     * The base members come first. Then SetLikePrivate, SetAttentionPrivate and StillPrefs are
     * set, in that order.
     */
    private PrivateSettingsFragment injectPrivateSettingsFragment(
        PrivateSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // SetLikePrivate and SetAttentionPrivate each wrap only the repository and are new per
      // injection.
      PrivateSettingsFragment_MembersInjector.injectSetLikePrivate(instance, getSetLikePrivate());
      PrivateSettingsFragment_MembersInjector.injectSetAttentionPrivate(instance, getSetAttentionPrivate());
      // The fragment also gets StillPrefs directly. This comes from the same provider used for its
      // NeedAlertNotification, so it is the same object only if that provider returns one.
      PrivateSettingsFragment_MembersInjector.injectStill(instance, provideStillPrefsProvider.get());
      return instance;
    }
  }

  private final class AccountBindingFragmentSubcomponentFactory
      implements FragmentModule_AccountBindingFragmentInjector.AccountBindingFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AccountBindingFragmentInjector.AccountBindingFragmentSubcomponent create(
        AccountBindingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountBindingFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for AccountBindingFragment. It adds BindByMobile on top of the base members.
   */
  private final class AccountBindingFragmentSubcomponentImpl
      implements FragmentModule_AccountBindingFragmentInjector.AccountBindingFragmentSubcomponent {
    private AccountBindingFragmentSubcomponentImpl(AccountBindingFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private BindByMobile getBindByMobile() {
      return new BindByMobile(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(AccountBindingFragment fragment) {
      injectAccountBindingFragment(fragment);
    }

    private AccountBindingFragment injectAccountBindingFragment(AccountBindingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // BindByMobile is created fresh for each injected fragment, with only the repository as its
      // input.
      AccountBindingFragment_MembersInjector.injectBindByMobile(instance, getBindByMobile());
      return instance;
    }
  }

  private final class PushSettingsFragmentSubcomponentFactory
      implements FragmentModule_PushSettingsFragmentInjector.PushSettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_PushSettingsFragmentInjector.PushSettingsFragmentSubcomponent create(
        PushSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PushSettingsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for PushSettingsFragment. It adds the read and the update use case for push settings.
   */
  private final class PushSettingsFragmentSubcomponentImpl
      implements FragmentModule_PushSettingsFragmentInjector.PushSettingsFragmentSubcomponent {
    private PushSettingsFragmentSubcomponentImpl(PushSettingsFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetPushSettings getGetPushSettings() {
      return new GetPushSettings(provideRemoteRepositoryProvider.get());
    }

    private UpdatePushSettings getUpdatePushSettings() {
      return new UpdatePushSettings(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(PushSettingsFragment fragment) {
      injectPushSettingsFragment(fragment);
    }

    private PushSettingsFragment injectPushSettingsFragment(PushSettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // GetPushSettings and UpdatePushSettings are separate objects, each built from the
      // repository provider on this call.
      PushSettingsFragment_MembersInjector.injectGetPushSettings(instance, getGetPushSettings());
      PushSettingsFragment_MembersInjector.injectUpdatePushSettings(instance, getUpdatePushSettings());
      return instance;
    }
  }

  private final class SubmitSuccessFragmentSubcomponentFactory
      implements FragmentModule_SubmitSuccessFragmentInjector.SubmitSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SubmitSuccessFragmentInjector.SubmitSuccessFragmentSubcomponent create(
        SubmitSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SubmitSuccessFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injector for SubmitSuccessFragment. It sets only the base fragment members.
   */
  private final class SubmitSuccessFragmentSubcomponentImpl
      implements FragmentModule_SubmitSuccessFragmentInjector.SubmitSuccessFragmentSubcomponent {
    private SubmitSuccessFragmentSubcomponentImpl(SubmitSuccessFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(SubmitSuccessFragment fragment) {
      injectSubmitSuccessFragment(fragment);
    }

    private SubmitSuccessFragment injectSubmitSuccessFragment(SubmitSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * Injector for FeedbackFragment. It sets only the base fragment members, in the same order as
   * the other injectors.
   */
  private final class FeedbackFragmentSubcomponentImpl
      implements FragmentModule_FeedbackFragmentInjector.FeedbackFragmentSubcomponent {
    private FeedbackFragmentSubcomponentImpl(FeedbackFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(FeedbackFragment fragment) {
      injectFeedbackFragment(fragment);
    }

    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }
}
