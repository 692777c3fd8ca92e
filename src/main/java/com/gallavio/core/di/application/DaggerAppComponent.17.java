package com.gallavio.core.di.application;
import com.gallavio.core.di.fragment.FragmentModule_CropDetectFragment;
import com.gallavio.core.di.fragment.FragmentModule_ResultGlassThicknessFragment;
import com.gallavio.core.di.fragment.FragmentModule_ResultSalinityFragment;
import com.gallavio.core.di.fragment.FragmentModule_ResultWaterBodyFragment;
import com.gallavio.core.di.fragment.FragmentModule_ToolsFragment;
import com.gallavio.core.di.fragment.FragmentModule_ToolsGlassThicknessFragment;
import com.gallavio.core.di.fragment.FragmentModule_ToolsHistoryFragment;
import com.gallavio.core.di.fragment.FragmentModule_ToolsLightingWattageFragment;
import com.gallavio.core.di.fragment.FragmentModule_ToolsSalinityFragment;
import com.gallavio.core.di.fragment.FragmentModule_ToolsWaterBodyFragment;
import com.gallavio.core.di.viewmodel.ViewModelFactory;
import com.gallavio.core.navigation.Navigator;
import com.gallavio.core.platform.BaseFragment_MembersInjector;
import com.gallavio.features.data.RemoteRepository;
import com.gallavio.features.data.StillPrefs;
import com.gallavio.features.data.ToolsHistoryRepository;
import com.gallavio.features.data.UserAction;
import com.gallavio.features.domain.usecase.NeedAlertNotification;
import com.gallavio.features.domain.usecase.SaveToolsRecord;
import com.gallavio.features.presentation.tools.ResultGlassThicknessFragment;
import com.gallavio.features.presentation.tools.ResultSalinityFragment;
import com.gallavio.features.presentation.tools.ResultWaterBodyFragment;
import com.gallavio.features.presentation.tools.ToolsFragment;
import com.gallavio.features.presentation.tools.ToolsGlassThicknessFragment;
import com.gallavio.features.presentation.tools.ToolsGlassThicknessFragment_MembersInjector;
import com.gallavio.features.presentation.tools.ToolsLightingWattageFragment;
import com.gallavio.features.presentation.tools.ToolsSalinityFragment;
import com.gallavio.features.presentation.tools.ToolsSalinityFragment_MembersInjector;
import com.gallavio.features.presentation.tools.ToolsWaterBodyFragment;
import com.gallavio.features.presentation.tools.ToolsWaterBodyFragment_MembersInjector;
import com.gallavio.features.presentation.tools.history.ToolsHistoryFragment;
import com.gallavio.features.presentation.video.CropDetectFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that fills the injected fields of each tools, result, history and crop-detect
 * fragment. Each fragment type has a factory that opens a short-lived subcomponent, and that
 * subcomponent writes the fields. All subcomponents read the shared providers declared below, so a
 * dependency added to a fragment's base class must be wired into every inject method here.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Opens a subcomponent for one ToolsFragment. The same pattern repeats for each fragment type
   * below. A new subcomponent is created on every call, so nothing is cached between fragment
   * instances.
   */
  private final class ToolsFragmentSubcomponentFactory implements FragmentModule_ToolsFragment.ToolsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ToolsFragment.ToolsFragmentSubcomponent create(ToolsFragment instance) {
      // Rejects a null fragment with a NullPointerException before any subcomponent exists. This
      // way a missing fragment fails here rather than midway through field injection.
      Preconditions.checkNotNull(instance);
      return new ToolsFragmentSubcomponentImpl(instance);
    }
  }

  private final class ToolsHistoryFragmentSubcomponentFactory implements FragmentModule_ToolsHistoryFragment.ToolsHistoryFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ToolsHistoryFragment.ToolsHistoryFragmentSubcomponent create(ToolsHistoryFragment instance) {
      // Same null rule as the other factories: the history fragment must be non-null.
      Preconditions.checkNotNull(instance);
      return new ToolsHistoryFragmentSubcomponentImpl(instance);
    }
  }

  private final class ToolsWaterBodyFragmentSubcomponentFactory implements FragmentModule_ToolsWaterBodyFragment.ToolsWaterBodyFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ToolsWaterBodyFragment.ToolsWaterBodyFragmentSubcomponent create(ToolsWaterBodyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ToolsWaterBodyFragmentSubcomponentImpl(instance);
    }
  }

  private final class ResultWaterBodyFragmentSubcomponentFactory implements FragmentModule_ResultWaterBodyFragment.ResultWaterBodyFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ResultWaterBodyFragment.ResultWaterBodyFragmentSubcomponent create(ResultWaterBodyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ResultWaterBodyFragmentSubcomponentImpl(instance);
      }
  }

  private final class ToolsSalinityFragmentSubcomponentFactory implements FragmentModule_ToolsSalinityFragment.ToolsSalinityFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ToolsSalinityFragment.ToolsSalinityFragmentSubcomponent create(ToolsSalinityFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ToolsSalinityFragmentSubcomponentImpl(instance);
      }
  }

  private final class ResultSalinityFragmentSubcomponentFactory implements FragmentModule_ResultSalinityFragment.ResultSalinityFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ResultSalinityFragment.ResultSalinityFragmentSubcomponent create(ResultSalinityFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ResultSalinityFragmentSubcomponentImpl(instance);
      }
  }

  private final class ToolsGlassThicknessFragmentSubcomponentFactory implements FragmentModule_ToolsGlassThicknessFragment.ToolsGlassThicknessFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ToolsGlassThicknessFragment.ToolsGlassThicknessFragmentSubcomponent create(ToolsGlassThicknessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ToolsGlassThicknessFragmentSubcomponentImpl(instance);
      }
  }

  private final class ResultGlassThicknessFragmentSubcomponentFactory implements FragmentModule_ResultGlassThicknessFragment.ResultGlassThicknessFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ResultGlassThicknessFragment.ResultGlassThicknessFragmentSubcomponent create(ResultGlassThicknessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ResultGlassThicknessFragmentSubcomponentImpl(instance);
      }
  }

  private final class ToolsLightingWattageFragmentSubcomponentFactory implements FragmentModule_ToolsLightingWattageFragment.ToolsLightingWattageFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ToolsLightingWattageFragment.ToolsLightingWattageFragmentSubcomponent create(ToolsLightingWattageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ToolsLightingWattageFragmentSubcomponentImpl(instance);
      }
  }

  /**
   * Shared providers used by every subcomponent. Each get() happens at injection time, not when
   * the subcomponent is built. Whether two fragments receive the same object depends on how each
   * provider is scoped, not on this class.
   */
  private Provider<Navigator> navigatorProvider;

  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  private Provider<StillPrefs> provideStillPrefsProvider;

  private Provider<ToolsHistoryRepository> provideToolsHistoryRepositoryProvider;

  private Provider<UserAction> provideUserActionProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Injects ToolsFragment with the base fragment dependencies only; it has no record-saving use
   * case.
   */
  private final class ToolsFragmentSubcomponentImpl implements FragmentModule_ToolsFragment.ToolsFragmentSubcomponent {
    /**
     * The fragment argument is accepted but not stored. The instance to fill is passed again to
     * inject.
     */
    private ToolsFragmentSubcomponentImpl(ToolsFragment fragment) {

    }

    /**
     * Builds a new NeedAlertNotification on each call from the prefs and remote repository
     * providers. Every injected fragment gets its own instance, but the two inner dependencies
     * follow their providers' scoping.
     */
    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ToolsFragment fragment) {
      injectToolsFragment(fragment);
    }

    /**
     * Field order follows the class hierarchy: the DaggerFragment injector first, then the
     * BaseFragment fields, then any fields of the concrete fragment. The instance is returned only
     * for chaining; inject ignores it.
     */
    private ToolsFragment injectToolsFragment(ToolsFragment instance) {
      // Sets the injector that child fragments of this fragment use to request their own
      // injection.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      // This runs last in the base group because the use case is built just for this call. The
      // remote repository is fetched from its provider a second time inside it.
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      return instance;
    }
  }

  /**
   * Injects the history screen with the base fragment dependencies only. It does not receive
   * SaveToolsRecord, even though the history repository provider exists.
   */
  private final class ToolsHistoryFragmentSubcomponentImpl implements FragmentModule_ToolsHistoryFragment.ToolsHistoryFragmentSubcomponent {
    private ToolsHistoryFragmentSubcomponentImpl(ToolsHistoryFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ToolsHistoryFragment fragment) {
      injectToolsHistoryFragment(fragment);
    }

    private ToolsHistoryFragment injectToolsHistoryFragment(ToolsHistoryFragment instance) {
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
   * The water-body input screen is one of three tools screens that also get SaveToolsRecord. The
   * others are salinity and glass thickness; the matching result screens do not.
   */
  private final class ToolsWaterBodyFragmentSubcomponentImpl implements FragmentModule_ToolsWaterBodyFragment.ToolsWaterBodyFragmentSubcomponent {
    private ToolsWaterBodyFragmentSubcomponentImpl(ToolsWaterBodyFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Wraps the tools history repository in a new SaveToolsRecord on every call, so each injected
     * tools screen holds its own use case object.
     */
    private SaveToolsRecord getSaveToolsRecord() {
      return new SaveToolsRecord(provideToolsHistoryRepositoryProvider.get());
    }

    @Override
    public void inject(ToolsWaterBodyFragment fragment) {
      injectToolsWaterBodyFragment(fragment);
    }

    private ToolsWaterBodyFragment injectToolsWaterBodyFragment(ToolsWaterBodyFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // This subclass field is set after all BaseFragment fields, matching the superclass-first
      // order used throughout.
      ToolsWaterBodyFragment_MembersInjector.injectSaveToolsRecord(instance, getSaveToolsRecord());
      return instance;
    }
  }

  /**
   * The result screen only gets the base fragment dependencies; saving is left to the input
   * screens.
   */
  private final class ResultWaterBodyFragmentSubcomponentImpl implements FragmentModule_ResultWaterBodyFragment.ResultWaterBodyFragmentSubcomponent {
    private ResultWaterBodyFragmentSubcomponentImpl(ResultWaterBodyFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ResultWaterBodyFragment fragment) {
      injectResultWaterBodyFragment(fragment);
    }

    private ResultWaterBodyFragment injectResultWaterBodyFragment(ResultWaterBodyFragment instance) {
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
   * The salinity input screen gets base dependencies plus SaveToolsRecord, the same set as the
   * water-body screen.
   */
  private final class ToolsSalinityFragmentSubcomponentImpl implements FragmentModule_ToolsSalinityFragment.ToolsSalinityFragmentSubcomponent {
    private ToolsSalinityFragmentSubcomponentImpl(ToolsSalinityFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private SaveToolsRecord getSaveToolsRecord() {
      return new SaveToolsRecord(provideToolsHistoryRepositoryProvider.get());
    }

    @Override
    public void inject(ToolsSalinityFragment fragment) {
      injectToolsSalinityFragment(fragment);
    }

    private ToolsSalinityFragment injectToolsSalinityFragment(ToolsSalinityFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Subclass field, injected after the base fields as in the water-body screen.
      ToolsSalinityFragment_MembersInjector.injectSaveToolsRecord(instance, getSaveToolsRecord());
      return instance;
    }
  }

  /**
   * The salinity result screen gets base dependencies only.
   */
  private final class ResultSalinityFragmentSubcomponentImpl implements FragmentModule_ResultSalinityFragment.ResultSalinityFragmentSubcomponent {
    private ResultSalinityFragmentSubcomponentImpl(ResultSalinityFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ResultSalinityFragment fragment) {
      injectResultSalinityFragment(fragment);
    }

    private ResultSalinityFragment injectResultSalinityFragment(ResultSalinityFragment instance) {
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
   * The glass-thickness input screen gets base dependencies plus SaveToolsRecord.
   */
  private final class ToolsGlassThicknessFragmentSubcomponentImpl implements FragmentModule_ToolsGlassThicknessFragment.ToolsGlassThicknessFragmentSubcomponent {
    private ToolsGlassThicknessFragmentSubcomponentImpl(ToolsGlassThicknessFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    private SaveToolsRecord getSaveToolsRecord() {
      return new SaveToolsRecord(provideToolsHistoryRepositoryProvider.get());
    }

    @Override
    public void inject(ToolsGlassThicknessFragment fragment) {
      injectToolsGlassThicknessFragment(fragment);
    }

    private ToolsGlassThicknessFragment injectToolsGlassThicknessFragment(ToolsGlassThicknessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(instance, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(instance, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(instance, getNeedAlertNotification());
      // Subclass field, set after the base fields.
      ToolsGlassThicknessFragment_MembersInjector.injectSaveToolsRecord(instance, getSaveToolsRecord());
      return instance;
    }
  }

  /**
   * The glass-thickness result screen gets base dependencies only.
   */
  private final class ResultGlassThicknessFragmentSubcomponentImpl implements FragmentModule_ResultGlassThicknessFragment.ResultGlassThicknessFragmentSubcomponent {
    private ResultGlassThicknessFragmentSubcomponentImpl(ResultGlassThicknessFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    @Override
    public void inject(ResultGlassThicknessFragment fragment) {
      injectResultGlassThicknessFragment(fragment);
    }

    private ResultGlassThicknessFragment injectResultGlassThicknessFragment(ResultGlassThicknessFragment instance) {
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
   * Subcomponent for the video crop-detect screen. It receives the same base dependencies as the
   * tools screens and no record-saving use case.
   */
  private final class CropDetectFragmentSubcomponentImpl implements FragmentModule_CropDetectFragment.CropDetectFragmentSubcomponent {
    private CropDetectFragmentSubcomponentImpl(CropDetectFragment fragment) {

    }

    private NeedAlertNotification getNeedAlertNotification() {
      return new NeedAlertNotification(provideStillPrefsProvider.get(), provideRemoteRepositoryProvider.get());
    }

    /**
     * Writes the fields directly instead of through a private helper. The order and set of fields
     * are the same as ResultWaterBodyFragment's, so any change to base fragment fields must be
     * repeated here by hand.
     */
    @Override
    public void inject(CropDetectFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectRemote(fragment, provideRemoteRepositoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
      BaseFragment_MembersInjector.injectAction(fragment, provideUserActionProvider.get());
      BaseFragment_MembersInjector.injectNeedAlertNotification(fragment, getNeedAlertNotification());
    }
  }
}
