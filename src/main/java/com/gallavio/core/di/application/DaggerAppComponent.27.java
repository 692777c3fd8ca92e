package com.gallavio.core.di.application;

import com.baidu.location.LocationClient;
import com.gallavio.core.di.fragment.FragmentModule_AnswerDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_BindMobileFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_EditFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_EvaluationDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_FeedbackFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_QuestionDetailFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_SettingsFragmentInjector;
import com.gallavio.core.di.fragment.FragmentModule_UserProfileFragmentInjector;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.core.utils.CommonJumper;
import com.gallavio.features.data.BrowseRecord;
import com.gallavio.features.data.CountryRepository;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.AdoptAnswer;
import com.gallavio.features.domain.usecase.Attention;
import com.gallavio.features.domain.usecase.Collect;
import com.gallavio.features.domain.usecase.DeleteAnswer;
import com.gallavio.features.domain.usecase.DeleteQuestion;
import com.gallavio.features.domain.usecase.GetAppendRewardList;
import com.gallavio.features.domain.usecase.GetAreaCodeList;
import com.gallavio.features.domain.usecase.GetCurrentAreaCode;
import com.gallavio.features.domain.usecase.GetHotComments;
import com.gallavio.features.domain.usecase.InviteUser;
import com.gallavio.features.domain.usecase.Like;
import com.gallavio.features.domain.usecase.Logout;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.presentation.edit.EditFragment;
import com.gallavio.features.presentation.evaluation.EvaluationDetailFragment;
import com.gallavio.features.presentation.feedback.FeedbackFragment;
import com.gallavio.features.presentation.question.QuestionDetailFragment;
import com.gallavio.features.presentation.question.QuestionDetailFragment_MembersInjector;
import com.gallavio.features.presentation.question.answer.AnswerDetailFragment;
import com.gallavio.features.presentation.question.answer.AnswerDetailFragment_MembersInjector;
import com.gallavio.features.presentation.settings.BindingMobileFragment;
import com.gallavio.features.presentation.settings.BindingMobileFragment_MembersInjector;
import com.gallavio.features.presentation.settings.SettingsFragment;
import com.gallavio.features.presentation.settings.SettingsFragment_MembersInjector;
import com.gallavio.features.presentation.user.UserProfileFragment;
import com.gallavio.features.presentation.user.UserProfileFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Each fragment type gets a Factory that checks its argument and a
 * SubcomponentImpl that fills that fragment's members from the shared providers below.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final and are read only when a fragment is injected. All of them
   * must be assigned before the first inject call, or the first get() on an unassigned field
   * throws NullPointerException.
   */
  private Provider<Navigator> navigatorProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<StillPrefs> provideStillPrefsProvider;

  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  /**
   * Despite the province name, this provider supplies the CountryRepository. GetAreaCodeList and
   * GetCurrentAreaCode both draw from it.
   */
  private Provider<CountryRepository> provideProvinceRepositoryProvider;

  private Provider<UserAction> provideUserActionProvider;

  private Provider<LocationClient> provideLocationClientProvider;

  private Provider<BrowseRecord> provideBrowseRecordProvider;

  private Provider<CommonJumper> provideCommonJumperProvider;

  /**
   * Each Factory follows the same rule: reject a null fragment, then return a fresh subcomponent
   * for that one fragment.
   */
  private final class FeedbackFragmentSubcomponentFactory
      implements FragmentModule_FeedbackFragmentInjector.FeedbackFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_FeedbackFragmentInjector.FeedbackFragmentSubcomponent create(
        FeedbackFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent exists.
      // Without this check it would surface later, inside inject.
      Preconditions.checkNotNull(fragment);
      return new FeedbackFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BindingMobileFragmentSubcomponentImpl
      implements FragmentModule_BindMobileFragmentInjector.BindingMobileFragmentSubcomponent {
    /**
     * The fragment is not stored. Everything this subcomponent hands out comes from the outer
     * providers or is built new on each call.
     */
    private BindingMobileFragmentSubcomponentImpl(BindingMobileFragment fragment) {}

    /**
     * A new NeedAlertNotification is made on every call, reading both providers at that moment.
     * Two fragments therefore never share one instance, though they may share the preferences and
     * repository objects behind it.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(
          provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Both area code use cases are built new for each injection, on top of the same repository
     * provider.
     */
    private GetAreaCodeList getGetAreaCodeList() {
      return new GetAreaCodeList(provideProvinceRepositoryProvider.get());
    }

    private GetCurrentAreaCode getGetCurrentAreaCode() {
      return new GetCurrentAreaCode(provideProvinceRepositoryProvider.get());
    }

    @Override
    public void inject(BindingMobileFragment fragment) {
      injectBindingMobileFragment(fragment);
    }

    /**
     * Members are set in class-hierarchy order: the DaggerFragment injector first, then the
     * BaseFragment members, then those declared by BindingMobileFragment. Keep new fields in the
     * matching group so a subclass member is never set before the base ones.
     */
    private BindingMobileFragment injectBindingMobileFragment(BindingMobileFragment instance) {
      // The dispatching injector lets this fragment act as the injector for its own child
      // fragments, so children resolve through this same component.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(
          instance, getNeedAlertNotification());
      BindingMobileFragment_MembersInjector.injectGetAreaCodeList(instance, getGetAreaCodeList());
      BindingMobileFragment_MembersInjector.injectGetCurrentAreaCode(
          instance, getGetCurrentAreaCode());
      // The fragment is filled in place. inject ignores this return value.
      return instance;
    }
  }

  private final class BindingMobileFragmentSubcomponentFactory
      implements FragmentModule_BindMobileFragmentInjector.BindingMobileFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindMobileFragmentInjector.BindingMobileFragmentSubcomponent create(
        BindingMobileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BindingMobileFragmentSubcomponentImpl(fragment);
    }
  }

  private final class EditFragmentSubcomponentImpl
      implements FragmentModule_EditFragmentInjector.EditFragmentSubcomponent {
    /**
     * EditFragment declares no members of its own, so only the DaggerFragment and BaseFragment
     * members are set.
     */
    private EditFragmentSubcomponentImpl(EditFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(
          provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(EditFragment fragment) {
      injectEditFragment(fragment);
    }

    private EditFragment injectEditFragment(EditFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(
          instance, getNeedAlertNotification());
      return instance;
    }
  }

  private final class EditFragmentSubcomponentFactory
      implements FragmentModule_EditFragmentInjector.EditFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_EditFragmentInjector.EditFragmentSubcomponent create(EditFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditFragmentSubcomponentImpl(fragment);
    }
  }

  private final class UserProfileFragmentSubcomponentImpl
      implements FragmentModule_UserProfileFragmentInjector.UserProfileFragmentSubcomponent {
    private UserProfileFragmentSubcomponentImpl(UserProfileFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(
          provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(UserProfileFragment fragment) {
      injectUserProfileFragment(fragment);
    }

    /**
     * Same base order as the other fragments. The LocationClient is added last because only
     * UserProfileFragment declares it.
     */
    private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(
          instance, getNeedAlertNotification());
      UserProfileFragment_MembersInjector.injectLocationClient(
          instance, provideLocationClientProvider.get());
      return instance;
    }
  }

  private final class UserProfileFragmentSubcomponentFactory
      implements FragmentModule_UserProfileFragmentInjector.UserProfileFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_UserProfileFragmentInjector.UserProfileFragmentSubcomponent create(
        UserProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UserProfileFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SettingsFragmentSubcomponentImpl
      implements FragmentModule_SettingsFragmentInjector.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {}

    /**
     * Each subcomponent keeps its own copy of this helper. Changing how NeedAlertNotification is
     * built means changing every copy.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(
          provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Logout is built new for each injected SettingsFragment. Any state it holds lasts only as
     * long as that fragment.
     */
    private Logout getLogout() {
      return new Logout(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    /**
     * SettingsFragment adds two members after the base set: a per-injection Logout and the shared
     * CommonJumper from the provider.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(
          instance, getNeedAlertNotification());
      SettingsFragment_MembersInjector.injectLogout(instance, getLogout());
      SettingsFragment_MembersInjector.injectJumper(instance, provideCommonJumperProvider.get());
      return instance;
    }
  }

  private final class SettingsFragmentSubcomponentFactory
      implements FragmentModule_SettingsFragmentInjector.SettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_SettingsFragmentInjector.SettingsFragmentSubcomponent create(
        SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Like, Attention, DeleteAnswer, AdoptAnswer, GetAppendRewardList and Collect are all built on
   * the same remote repository provider. Each is created new when the fragment is injected.
   */
  private final class AnswerDetailFragmentSubcomponentImpl
      implements FragmentModule_AnswerDetailFragmentInjector.AnswerDetailFragmentSubcomponent {
    private AnswerDetailFragmentSubcomponentImpl(AnswerDetailFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(
          provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private Like getLike() {
      return new Like(provideRemoteRepositoryProvider.get());
    }

    private Attention getAttention() {
      return new Attention(provideRemoteRepositoryProvider.get());
    }

    /**
     * GetHotComments is composed from two other comment use cases. Each call builds all three
     * objects anew.
     */
    private GetHotComments getGetHotComments() {
      return new GetHotComments(getGetAuthorComments(), getGetComments());
    }

    private DeleteAnswer getDeleteAnswer() {
      return new DeleteAnswer(provideRemoteRepositoryProvider.get());
    }

    private AdoptAnswer getAdoptAnswer() {
      return new AdoptAnswer(provideRemoteRepositoryProvider.get());
    }

    private GetAppendRewardList getGetAppendRewardList() {
      return new GetAppendRewardList(provideRemoteRepositoryProvider.get());
    }

    private Collect getCollect() {
      return new Collect(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(AnswerDetailFragment fragment) {
      injectAnswerDetailFragment(fragment);
    }

    /**
     * Within one injection every getX call runs once, so each use case field holds its own
     * distinct object.
     */
    private AnswerDetailFragment injectAnswerDetailFragment(AnswerDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(
          instance, getNeedAlertNotification());
      AnswerDetailFragment_MembersInjector.injectLike(instance, getLike());
      AnswerDetailFragment_MembersInjector.injectAttention(instance, getAttention());
      AnswerDetailFragment_MembersInjector.injectGetHotComments(instance, getGetHotComments());
      // The share recorder comes from the outer component rather than this subcomponent.
      // QuestionDetailFragment draws it from the same place.
      AnswerDetailFragment_MembersInjector.injectRecordShare(
          instance, DaggerAppComponent.this.getRecordShare());
      AnswerDetailFragment_MembersInjector.injectDeleteAnswer(instance, getDeleteAnswer());
      AnswerDetailFragment_MembersInjector.injectAdoptAnswer(instance, getAdoptAnswer());
      AnswerDetailFragment_MembersInjector.injectGetAppendRewardList(
          instance, getGetAppendRewardList());
      AnswerDetailFragment_MembersInjector.injectCollect(instance, getCollect());
      return instance;
    }
  }

  private final class AnswerDetailFragmentSubcomponentFactory
      implements FragmentModule_AnswerDetailFragmentInjector.AnswerDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_AnswerDetailFragmentInjector.AnswerDetailFragmentSubcomponent create(
        AnswerDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AnswerDetailFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Shares most use cases with the answer detail subcomponent, but builds its own copies. It adds
   * DeleteQuestion and InviteUser.
   */
  private final class QuestionDetailFragmentSubcomponentImpl
      implements FragmentModule_QuestionDetailFragmentInjector.QuestionDetailFragmentSubcomponent {
    private QuestionDetailFragmentSubcomponentImpl(QuestionDetailFragment fragment) {}

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(
          provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private Like getLike() {
      return new Like(provideRemoteRepositoryProvider.get());
    }

    private Attention getAttention() {
      return new Attention(provideRemoteRepositoryProvider.get());
    }

    private DeleteQuestion getDeleteQuestion() {
      return new DeleteQuestion(provideRemoteRepositoryProvider.get());
    }

    private DeleteAnswer getDeleteAnswer() {
      return new DeleteAnswer(provideRemoteRepositoryProvider.get());
    }

    private GetAppendRewardList getGetAppendRewardList() {
      return new GetAppendRewardList(provideRemoteRepositoryProvider.get());
    }

    private InviteUser getInviteUser() {
      return new InviteUser(provideRemoteRepositoryProvider.get());
    }

    private AdoptAnswer getAdoptAnswer() {
      return new AdoptAnswer(provideRemoteRepositoryProvider.get());
    }

    private Collect getCollect() {
      return new Collect(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(QuestionDetailFragment fragment) {
      injectQuestionDetailFragment(fragment);
    }

    /**
     * The base members come first, then the question-specific ones. BrowseRecord and the share
     * recorder come from the outer component, while the rest are built per injection.
     */
    private QuestionDetailFragment injectQuestionDetailFragment(QuestionDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(
          instance, getNeedAlertNotification());
      QuestionDetailFragment_MembersInjector.injectLike(instance, getLike());
      QuestionDetailFragment_MembersInjector.injectAttention(instance, getAttention());
      QuestionDetailFragment_MembersInjector.injectDeleteQuestion(
          instance, getDeleteQuestion());
      QuestionDetailFragment_MembersInjector.injectDeleteAnswer(instance, getDeleteAnswer());
      QuestionDetailFragment_MembersInjector.injectRecordShare(
          instance, DaggerAppComponent.this.getRecordShare());
      // Only QuestionDetailFragment receives the BrowseRecord, taken from its provider at
      // injection time.
      QuestionDetailFragment_MembersInjector.injectBrowseRecord(
          instance, provideBrowseRecordProvider.get());
      QuestionDetailFragment_MembersInjector.injectGetAppendRewardList(
          instance, getGetAppendRewardList());
      QuestionDetailFragment_MembersInjector.injectInviteUser(instance, getInviteUser());
      QuestionDetailFragment_MembersInjector.injectAdoptAnswer(instance, getAdoptAnswer());
      QuestionDetailFragment_MembersInjector.injectCollect(instance, getCollect());
      return instance;
    }
  }

  /**
   * Like the other factories, this rejects a null fragment before building the subcomponent.
   */
  private final class QuestionDetailFragmentSubcomponentFactory
      implements FragmentModule_QuestionDetailFragmentInjector.QuestionDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_QuestionDetailFragmentInjector.QuestionDetailFragmentSubcomponent create(
        QuestionDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new QuestionDetailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class EvaluationDetailFragmentSubcomponentImpl
      implements FragmentModule_EvaluationDetailFragmentInjector.EvaluationDetailFragmentSubcomponent {
    private EvaluationDetailFragmentSubcomponentImpl(EvaluationDetailFragment fragment) {}
  }

}
