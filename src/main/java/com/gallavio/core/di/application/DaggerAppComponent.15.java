package com.gallavio.core.di.application;
import com.gallavio.core.di.fragment.FragmentModule_CancelAccountFragment2;
import com.gallavio.core.di.fragment.FragmentModule_CancelAccountFragment3;
import com.gallavio.core.di.fragment.FragmentModule_CancelAccountFragment4;
import com.gallavio.core.di.fragment.FragmentModule_CancelAccountSuccessFragment;
import com.gallavio.core.di.fragment.FragmentModule_CreatorAuthFragment;
import com.gallavio.core.di.fragment.FragmentModule_EditTipsFragment;
import com.gallavio.core.di.fragment.FragmentModule_InvitationFragment;
import com.gallavio.core.di.fragment.FragmentModule_SignInFragment;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.AuthCreator;
import com.gallavio.features.domain.usecase.CheckCancelCaptcha;
import com.gallavio.features.domain.usecase.GenerateWeekdayImage;
import com.gallavio.features.domain.usecase.GetCancelReasonList;
import com.gallavio.features.domain.usecase.GetCaptcha;
import com.gallavio.features.domain.usecase.GetCreatorAuthConditionList;
import com.gallavio.features.domain.usecase.GetInvitationConfig;
import com.gallavio.features.domain.usecase.GetInviteRecordList;
import com.gallavio.features.domain.usecase.GetSignInConfig;
import com.gallavio.features.domain.usecase.GetSignInWeeks;
import com.gallavio.features.domain.usecase.InviteRemind;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.ShareSignIn;
import com.gallavio.features.domain.usecase.SubmitCancelReason;
import com.gallavio.features.domain.usecase.SubmitSignIn;
import com.gallavio.features.presentation.auth.CreatorAuthFragment;
import com.gallavio.features.presentation.auth.CreatorAuthFragment_MembersInjector;
import com.gallavio.features.presentation.invitation.InvitationFragment;
import com.gallavio.features.presentation.invitation.InvitationFragment_MembersInjector;
import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment2;
import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment3;
import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment3_MembersInjector;
import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment4;
import com.gallavio.features.presentation.settings.cancel.CancelAccountFragment4_MembersInjector;
import com.gallavio.features.presentation.settings.cancel.CancelAccountSuccessFragment;
import com.gallavio.features.presentation.signin.EditTipsFragment;
import com.gallavio.features.presentation.signin.SignInFragment;
import com.gallavio.features.presentation.signin.SignInFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. It keeps one Provider per dependency used across fragments. For
 * each supported fragment type it has a factory and subcomponent pair that fills that fragment's
 * injected fields from those providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider is read with get() at every injection. Whether two calls return the same object
   * depends on how the provider was bound, so nothing here assumes an instance is shared.
   */
  private Provider<Navigator> navigatorProvider;

  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  private Provider<StillPrefs> provideStillPrefsProvider;

  private Provider<UserAction> provideUserActionProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Builds the subcomponent that injects one CreatorAuthFragment.
   */
  private final class CreatorAuthFragmentSubcomponentFactory
      implements FragmentModule_CreatorAuthFragment.CreatorAuthFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CreatorAuthFragment.CreatorAuthFragmentSubcomponent create(CreatorAuthFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new CreatorAuthFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects a CreatorAuthFragment. All of its values come from the enclosing component's
   * providers.
   */
  private final class CreatorAuthFragmentSubcomponentImpl
      implements FragmentModule_CreatorAuthFragment.CreatorAuthFragmentSubcomponent {
    /**
     * The fragment is taken only to match the factory signature. Nothing in this subcomponent
     * keeps or reads it.
     */
    private CreatorAuthFragmentSubcomponentImpl(CreatorAuthFragment fragment) {}

    /**
     * Each call builds a new NeedAlertNotification, so every injected fragment gets its own
     * instance. The prefs and repository inside it come from the component's providers.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Like the other use cases here, this is a new instance per injection, wrapping whatever the
     * repository provider returns at that moment.
     */
    private AuthCreator getAuthCreator() {
      return new AuthCreator(provideRemoteRepositoryProvider.get());
    }

    private GetCreatorAuthConditionList getGetCreatorAuthConditionList() {
      return new GetCreatorAuthConditionList(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(CreatorAuthFragment fragment) {
      // The helper's return value is dropped, because injection works only by setting fields on
      // the fragment passed in.
      injectCreatorAuthFragment(fragment);
    }

    /**
     * Fields are set superclass first: the DaggerFragment injector, then the BaseFragment members,
     * then this fragment's own members. Every subcomponent below repeats this order, so new fields
     * should follow it too.
     */
    private CreatorAuthFragment injectCreatorAuthFragment(CreatorAuthFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The repository is fetched separately for the base field and for each use case. These
      // receive the same object only if the provider returns the same one.
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      CreatorAuthFragment_MembersInjector.injectAuthCreator(instance, getAuthCreator());
      CreatorAuthFragment_MembersInjector.injectGetCreatorAuthConditionList(instance, getGetCreatorAuthConditionList());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one InvitationFragment. A null fragment is rejected the same way
   * as in the other factories.
   */
  private final class InvitationFragmentSubcomponentFactory
      implements FragmentModule_InvitationFragment.InvitationFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_InvitationFragment.InvitationFragmentSubcomponent create(InvitationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InvitationFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects an InvitationFragment with the base members plus three invitation use cases, each
   * built fresh per injection.
   */
  private final class InvitationFragmentSubcomponentImpl
      implements FragmentModule_InvitationFragment.InvitationFragmentSubcomponent {
    private InvitationFragmentSubcomponentImpl(InvitationFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetInvitationConfig getGetInvitationConfig() {
      return new GetInvitationConfig(provideRemoteRepositoryProvider.get());
    }

    private GetInviteRecordList getGetInviteRecordList() {
      return new GetInviteRecordList(provideRemoteRepositoryProvider.get());
    }

    private InviteRemind getInviteRemind() {
      return new InviteRemind(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(InvitationFragment fragment) {
      injectInvitationFragment(fragment);
    }

    /**
     * Follows the same base-then-subclass order. Only the last three calls are specific to
     * invitations.
     */
    private InvitationFragment injectInvitationFragment(InvitationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      InvitationFragment_MembersInjector.injectGetInvitationConfig(instance, getGetInvitationConfig());
      InvitationFragment_MembersInjector.injectGetInviteRecordList(instance, getGetInviteRecordList());
      InvitationFragment_MembersInjector.injectInviteRemind(instance, getInviteRemind());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one SignInFragment.
   */
  private final class SignInFragmentSubcomponentFactory
      implements FragmentModule_SignInFragment.SignInFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SignInFragment.SignInFragmentSubcomponent create(SignInFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignInFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects a SignInFragment with the base members and five sign-in use cases.
   */
  private final class SignInFragmentSubcomponentImpl
      implements FragmentModule_SignInFragment.SignInFragmentSubcomponent {
    private SignInFragmentSubcomponentImpl(SignInFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetSignInWeeks getGetSignInWeeks() {
      return new GetSignInWeeks(provideRemoteRepositoryProvider.get());
    }

    private GetSignInConfig getGetSignInConfig() {
      return new GetSignInConfig(provideRemoteRepositoryProvider.get());
    }

    private SubmitSignIn getSubmitSignIn() {
      return new SubmitSignIn(provideRemoteRepositoryProvider.get());
    }

    private ShareSignIn getShareSignIn() {
      return new ShareSignIn(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(SignInFragment fragment) {
      injectSignInFragment(fragment);
    }

    private SignInFragment injectSignInFragment(SignInFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      SignInFragment_MembersInjector.injectGetSignInWeeks(instance, getGetSignInWeeks());
      SignInFragment_MembersInjector.injectGetSignInConfig(instance, getGetSignInConfig());
      // The SubmitSignIn use case goes into the member set by injectSignIn, whose name differs
      // from the class name.
      SignInFragment_MembersInjector.injectSignIn(instance, getSubmitSignIn());
      // GenerateWeekdayImage takes no dependencies, so it is created in place rather than through
      // a helper. Each injection still gets a new one.
      SignInFragment_MembersInjector.injectGenerateWeekdayImage(instance, new GenerateWeekdayImage());
      SignInFragment_MembersInjector.injectShareSignIn(instance, getShareSignIn());
      return instance;
    }
  }

  private final class CancelAccountFragment2SubcomponentImpl
      implements FragmentModule_CancelAccountFragment2.CancelAccountFragment2Subcomponent {
    private CancelAccountFragment2SubcomponentImpl(CancelAccountFragment2 fragment) {}
  }

  /**
   * Builds the subcomponent for one CancelAccountFragment3.
   */
  private final class CancelAccountFragment3SubcomponentFactory
      implements FragmentModule_CancelAccountFragment3.CancelAccountFragment3Subcomponent.Factory {
    @Override
    public FragmentModule_CancelAccountFragment3.CancelAccountFragment3Subcomponent create(CancelAccountFragment3 fragment) {
      Preconditions.checkNotNull(fragment);
      return new CancelAccountFragment3SubcomponentImpl(fragment);
    }
  }

  /**
   * Injects a CancelAccountFragment3 with the cancel-reason list and submit use cases.
   */
  private final class CancelAccountFragment3SubcomponentImpl
      implements FragmentModule_CancelAccountFragment3.CancelAccountFragment3Subcomponent {
    private CancelAccountFragment3SubcomponentImpl(CancelAccountFragment3 fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetCancelReasonList getGetCancelReasonList() {
      return new GetCancelReasonList(provideRemoteRepositoryProvider.get());
    }

    private SubmitCancelReason getSubmitCancelReason() {
      return new SubmitCancelReason(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(CancelAccountFragment3 fragment) {
      injectCancelAccountFragment3(fragment);
    }

    private CancelAccountFragment3 injectCancelAccountFragment3(CancelAccountFragment3 instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      CancelAccountFragment3_MembersInjector.injectGetCancelReasonList(instance, getGetCancelReasonList());
      // SubmitCancelReason goes into the member set by injectSubmitReason.
      CancelAccountFragment3_MembersInjector.injectSubmitReason(instance, getSubmitCancelReason());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one CancelAccountFragment4.
   */
  private final class CancelAccountFragment4SubcomponentFactory
      implements FragmentModule_CancelAccountFragment4.CancelAccountFragment4Subcomponent.Factory {
    @Override
    public FragmentModule_CancelAccountFragment4.CancelAccountFragment4Subcomponent create(CancelAccountFragment4 fragment) {
      Preconditions.checkNotNull(fragment);
      return new CancelAccountFragment4SubcomponentImpl(fragment);
    }
  }

  /**
   * Injects a CancelAccountFragment4 with the captcha fetch and check use cases.
   */
  private final class CancelAccountFragment4SubcomponentImpl
      implements FragmentModule_CancelAccountFragment4.CancelAccountFragment4Subcomponent {
    private CancelAccountFragment4SubcomponentImpl(CancelAccountFragment4 fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private GetCaptcha getGetCaptcha() {
      return new GetCaptcha(provideRemoteRepositoryProvider.get());
    }

    private CheckCancelCaptcha getCheckCancelCaptcha() {
      return new CheckCancelCaptcha(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(CancelAccountFragment4 fragment) {
      injectCancelAccountFragment4(fragment);
    }

    private CancelAccountFragment4 injectCancelAccountFragment4(CancelAccountFragment4 instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      CancelAccountFragment4_MembersInjector.injectGetCaptcha(instance, getGetCaptcha());
      // CheckCancelCaptcha goes into the member set by injectCheckCaptcha.
      CancelAccountFragment4_MembersInjector.injectCheckCaptcha(instance, getCheckCancelCaptcha());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one CancelAccountSuccessFragment.
   */
  private final class CancelAccountSuccessFragmentSubcomponentFactory
      implements FragmentModule_CancelAccountSuccessFragment.CancelAccountSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CancelAccountSuccessFragment.CancelAccountSuccessFragmentSubcomponent create(CancelAccountSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CancelAccountSuccessFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Only the DaggerFragment and BaseFragment fields are set here, since no injector call for this
   * fragment's own members is made.
   */
  private final class CancelAccountSuccessFragmentSubcomponentImpl
      implements FragmentModule_CancelAccountSuccessFragment.CancelAccountSuccessFragmentSubcomponent {
    private CancelAccountSuccessFragmentSubcomponentImpl(CancelAccountSuccessFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(CancelAccountSuccessFragment fragment) {
      injectCancelAccountSuccessFragment(fragment);
    }

    private CancelAccountSuccessFragment injectCancelAccountSuccessFragment(CancelAccountSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one EditTipsFragment.
   */
  private final class EditTipsFragmentSubcomponentFactory
      implements FragmentModule_EditTipsFragment.EditTipsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_EditTipsFragment.EditTipsFragmentSubcomponent create(EditTipsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditTipsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Like the success fragment, EditTipsFragment receives only the base members.
   */
  private final class EditTipsFragmentSubcomponentImpl
      implements FragmentModule_EditTipsFragment.EditTipsFragmentSubcomponent {
    private EditTipsFragmentSubcomponentImpl(EditTipsFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(EditTipsFragment fragment) {
      injectEditTipsFragment(fragment);
    }

    private EditTipsFragment injectEditTipsFragment(EditTipsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }
}
