package com.gallavio.core.di.application;

import android.content.Context;
import com.gallavio.core.di.fragment.FragmentModule_BlacklistAlertFragment;
import com.gallavio.core.di.fragment.FragmentModule_BlacklistFragment;
import com.gallavio.core.di.fragment.FragmentModule_CraftBoxFragment;
import com.gallavio.core.di.fragment.FragmentModule_CropDetectFragment;
import com.gallavio.core.di.fragment.FragmentModule_DetectBaikeFragment;
import com.gallavio.core.di.fragment.FragmentModule_RealNameAuthFragment;
import com.gallavio.core.di.fragment.FragmentModule_RealNameAuthResultFragment;
import com.gallavio.core.di.fragment.FragmentModule_RealNameFragment;
import com.gallavio.core.di.fragment.FragmentModule_SelectFishpondDragFragment;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.DetectImage;
import com.gallavio.features.domain.usecase.GetBlacklist;
import com.gallavio.features.domain.usecase.GetFaceId;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.PullToBlacklist;
import com.gallavio.features.domain.usecase.RemoveFromBlacklist;
import com.gallavio.features.domain.usecase.SubmitAuthSuccess;
import com.gallavio.features.presentation.auth.RealNameAuthFragment;
import com.gallavio.features.presentation.auth.RealNameAuthFragment_MembersInjector;
import com.gallavio.features.presentation.auth.RealNameAuthResultFragment;
import com.gallavio.features.presentation.blacklist.BlacklistFragment;
import com.gallavio.features.presentation.blacklist.BlacklistFragment_MembersInjector;
import com.gallavio.features.presentation.blacklist.PrivateSettingsAlertFragment;
import com.gallavio.features.presentation.craft.CraftBoxFragment;
import com.gallavio.features.presentation.detect.DetectBaikeFragment;
import com.gallavio.features.presentation.fishpond.select.SelectFishpondDragFragment;
import com.gallavio.features.presentation.settings.RealNameFragment;
import com.gallavio.features.presentation.video.CropDetectFragment;
import com.gallavio.features.presentation.video.CropDetectFragment_MembersInjector;
import com.gallavio.features.utils.FishClassifyClient;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app. Each fragment type listed here gets a factory and a subcomponent
 * that fills that fragment's fields from the shared providers below.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The providers are shared by every subcomponent. Each get() call below asks the provider again,
   * so whether fragments share one instance depends on how that provider was bound.
   */
  private Provider<Context> provideContextProvider;

  private Provider<StillPrefs> provideStillPrefsProvider;

  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<UserAction> provideUserActionProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<FishClassifyClient> provideFishClassifyClientProvider;

  /**
   * Fills a CropDetectFragment. On top of the common base fields, it adds a DetectImage use case.
   */
  private final class CropDetectFragmentSubcomponentImpl implements FragmentModule_CropDetectFragment.CropDetectFragmentSubcomponent {
    /**
     * The fragment argument is not kept. All field assignment happens on the instance passed to
     * inject.
     */
    private CropDetectFragmentSubcomponentImpl(CropDetectFragment cropDetectFragment) {
    }

    /**
     * A new DetectImage is built on each call, from the app Context and the fish classifier
     * client.
     */
    private DetectImage getDetectImage() {
      return new DetectImage(provideContextProvider.get(), provideFishClassifyClientProvider.get());
    }

    @Override
    public void inject(CropDetectFragment cropDetectFragment) {
      injectCropDetectFragment(cropDetectFragment);
    }

    /**
     * Fields are set from the top base type down: the dagger.android injector first, then the
     * BaseFragment fields, then the fragment's own fields. Keep this order when adding a field so
     * that base fields are set before subclass ones. The returned instance is the same object that
     * was passed in, and inject ignores it.
     */
    private CropDetectFragment injectCropDetectFragment(CropDetectFragment instance) {
      // DaggerFragment uses this dispatching injector to inject child fragments attached to this
      // fragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // DetectImage is only wired here; the other subcomponents never inject it.
      CropDetectFragment_MembersInjector.injectDetectImage(instance, getDetectImage());
      return instance;
    }
  }

  /**
   * Entry point used by dagger.android to make the CropDetectFragment subcomponent. A null
   * fragment fails here with NullPointerException, before any subcomponent exists.
   */
  private final class CropDetectFragmentSubcomponentFactory implements FragmentModule_CropDetectFragment.CropDetectFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CropDetectFragment.CropDetectFragmentSubcomponent create(CropDetectFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CropDetectFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills a DetectBaikeFragment with only the common base fields.
   */
  private final class DetectBaikeFragmentSubcomponentImpl implements FragmentModule_DetectBaikeFragment.DetectBaikeFragmentSubcomponent {
    private DetectBaikeFragmentSubcomponentImpl(DetectBaikeFragment detectBaikeFragment) {
    }

    /**
     * Builds a new NeedAlertNotification on every call from the prefs and the remote repository.
     * Each injected fragment therefore gets its own use case object.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(DetectBaikeFragment detectBaikeFragment) {
      injectDetectBaikeFragment(detectBaikeFragment);
    }

    private DetectBaikeFragment injectDetectBaikeFragment(DetectBaikeFragment instance) {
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
   * A null fragment fails with NullPointerException before a subcomponent is created.
   */
  private final class DetectBaikeFragmentSubcomponentFactory implements FragmentModule_DetectBaikeFragment.DetectBaikeFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_DetectBaikeFragment.DetectBaikeFragmentSubcomponent create(DetectBaikeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DetectBaikeFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills a RealNameFragment with only the common base fields.
   */
  private final class RealNameFragmentSubcomponentImpl implements FragmentModule_RealNameFragment.RealNameFragmentSubcomponent {
    private RealNameFragmentSubcomponentImpl(RealNameFragment realNameFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(RealNameFragment realNameFragment) {
      injectRealNameFragment(realNameFragment);
    }

    private RealNameFragment injectRealNameFragment(RealNameFragment instance) {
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
   * A null fragment fails with NullPointerException before a subcomponent is created.
   */
  private final class RealNameFragmentSubcomponentFactory implements FragmentModule_RealNameFragment.RealNameFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_RealNameFragment.RealNameFragmentSubcomponent create(RealNameFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RealNameFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills a RealNameAuthResultFragment with only the common base fields.
   */
  private final class RealNameAuthResultFragmentSubcomponentImpl implements FragmentModule_RealNameAuthResultFragment.RealNameAuthResultFragmentSubcomponent {
    private RealNameAuthResultFragmentSubcomponentImpl(RealNameAuthResultFragment successRealNameAuthFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(RealNameAuthResultFragment successRealNameAuthFragment) {
      injectRealNameAuthResultFragment(successRealNameAuthFragment);
    }

    private RealNameAuthResultFragment injectRealNameAuthResultFragment(RealNameAuthResultFragment instance) {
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
   * A null fragment fails with NullPointerException before a subcomponent is created.
   */
  private final class RealNameAuthResultFragmentSubcomponentFactory implements FragmentModule_RealNameAuthResultFragment.RealNameAuthResultFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_RealNameAuthResultFragment.RealNameAuthResultFragmentSubcomponent create(RealNameAuthResultFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RealNameAuthResultFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills a RealNameAuthFragment. Besides the base fields, it adds the face id lookup and the auth
   * success submission.
   */
  private final class RealNameAuthFragmentSubcomponentImpl implements FragmentModule_RealNameAuthFragment.RealNameAuthFragmentSubcomponent {
    private RealNameAuthFragmentSubcomponentImpl(RealNameAuthFragment realNameAuthFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Built new per call, backed by the shared remote repository.
     */
    private GetFaceId getGetFaceId() {
      return new GetFaceId(provideRemoteRepositoryProvider.get());
    }

    /**
     * Built new per call, backed by the shared remote repository.
     */
    private SubmitAuthSuccess getSubmitAuthSuccess() {
      return new SubmitAuthSuccess(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(RealNameAuthFragment realNameAuthFragment) {
      injectRealNameAuthFragment(realNameAuthFragment);
    }

    private RealNameAuthFragment injectRealNameAuthFragment(RealNameAuthFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // These two use cases are set after the base fields, following the base-first order above.
      RealNameAuthFragment_MembersInjector.injectGetFaceId(instance, getGetFaceId());
      RealNameAuthFragment_MembersInjector.injectSubmitAuthSuccess(instance, getSubmitAuthSuccess());
      return instance;
    }
  }

  /**
   * A null fragment fails with NullPointerException before a subcomponent is created.
   */
  private final class RealNameAuthFragmentSubcomponentFactory implements FragmentModule_RealNameAuthFragment.RealNameAuthFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_RealNameAuthFragment.RealNameAuthFragmentSubcomponent create(RealNameAuthFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RealNameAuthFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills a PrivateSettingsAlertFragment with only the base fields. It is declared under
   * FragmentModule_BlacklistAlertFragment, not a module named after this fragment.
   */
  private final class PrivateSettingsAlertFragmentSubcomponentImpl implements FragmentModule_BlacklistAlertFragment.PrivateSettingsAlertFragmentSubcomponent {
    private PrivateSettingsAlertFragmentSubcomponentImpl(PrivateSettingsAlertFragment privateSettingsAlertFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(PrivateSettingsAlertFragment privateSettingsAlertFragment) {
      injectPrivateSettingsAlertFragment(privateSettingsAlertFragment);
    }

    private PrivateSettingsAlertFragment injectPrivateSettingsAlertFragment(
        PrivateSettingsAlertFragment instance) {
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
   * A null fragment fails with NullPointerException before a subcomponent is created.
   */
  private final class PrivateSettingsAlertFragmentSubcomponentFactory implements FragmentModule_BlacklistAlertFragment.PrivateSettingsAlertFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BlacklistAlertFragment.PrivateSettingsAlertFragmentSubcomponent create(PrivateSettingsAlertFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PrivateSettingsAlertFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills a BlacklistFragment. Besides the base fields, it adds list, add and remove use cases.
   */
  private final class BlacklistFragmentSubcomponentImpl implements FragmentModule_BlacklistFragment.BlacklistFragmentSubcomponent {
    private BlacklistFragmentSubcomponentImpl(BlacklistFragment blacklistFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Each of the three blacklist use cases is built new per injection, and all of them wrap the
     * same provider's RemoteRepository.
     */
    private GetBlacklist getGetBlacklist() {
      return new GetBlacklist(provideRemoteRepositoryProvider.get());
    }

    private PullToBlacklist getPullToBlacklist() {
      return new PullToBlacklist(provideRemoteRepositoryProvider.get());
    }

    private RemoveFromBlacklist getRemoveFromBlacklist() {
      return new RemoveFromBlacklist(provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(BlacklistFragment blacklistFragment) {
      injectBlacklistFragment(blacklistFragment);
    }

    private BlacklistFragment injectBlacklistFragment(BlacklistFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // These are set after the base fields, following the base-first order above.
      BlacklistFragment_MembersInjector.injectGetBlacklist(instance, getGetBlacklist());
      BlacklistFragment_MembersInjector.injectPullToBlacklist(instance, getPullToBlacklist());
      BlacklistFragment_MembersInjector.injectRemoveFromBlacklist(instance, getRemoveFromBlacklist());
      return instance;
    }
  }

  /**
   * A null fragment fails with NullPointerException before a subcomponent is created.
   */
  private final class BlacklistFragmentSubcomponentFactory implements FragmentModule_BlacklistFragment.BlacklistFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BlacklistFragment.BlacklistFragmentSubcomponent create(BlacklistFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BlacklistFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Fills a CraftBoxFragment with only the common base fields.
   */
  private final class CraftBoxFragmentSubcomponentImpl implements FragmentModule_CraftBoxFragment.CraftBoxFragmentSubcomponent {
    private CraftBoxFragmentSubcomponentImpl(CraftBoxFragment craftBoxFragment) {
    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(CraftBoxFragment craftBoxFragment) {
      injectCraftBoxFragment(craftBoxFragment);
    }

    private CraftBoxFragment injectCraftBoxFragment(CraftBoxFragment instance) {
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
   * A null fragment fails with NullPointerException before a subcomponent is created.
   */
  private final class CraftBoxFragmentSubcomponentFactory implements FragmentModule_CraftBoxFragment.CraftBoxFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_CraftBoxFragment.CraftBoxFragmentSubcomponent create(CraftBoxFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CraftBoxFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for SelectFishpondDragFragment. The fragment argument is not kept.
   */
  private final class SelectFishpondDragFragmentSubcomponentImpl implements FragmentModule_SelectFishpondDragFragment.SelectFishpondDragFragmentSubcomponent {
    private SelectFishpondDragFragmentSubcomponentImpl(
        SelectFishpondDragFragment selectFishpondDragFragment) {
    }

    /**
     * Builds a new NeedAlertNotification per call from the prefs and the remote repository.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(SelectFishpondDragFragment selectFishpondDragFragment) {
      injectSelectFishpondDragFragment(selectFishpondDragFragment);
    }
  }

}
