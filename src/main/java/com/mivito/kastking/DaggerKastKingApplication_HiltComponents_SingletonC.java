/*
 * Builds the application's dependency graph as a tree of nested Dagger components. The singleton
 * root owns eight module instances and eleven memoizing providers for API objects. Child
 * components for retained activities, activities, fragments, views, services and view models hang
 * off it, and each keeps references to its ancestors. Control flows downward through builders: the
 * root hands out retained and service builders, a retained component hands out activity and
 * view-model builders, and an activity hands out fragment and view builders. View models are
 * looked up by fully qualified class name in a map whose providers switch on an integer id, so the
 * ids in provider fields, map entries and switch cases must stay in step.
 */
package com.mivito.kastking;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.mivito.biz_community.api.CommunityApi;
import com.mivito.biz_community.di.NetWorkModule_ProviderCommunityApiFactory;
import com.mivito.biz_community.dynamic.BigPhotoActivity;
import com.mivito.biz_community.dynamic.DynamicActivity;
import com.mivito.biz_community.dynamic.DynamicRepository;
import com.mivito.biz_community.dynamic.DynamicViewModel;
import com.mivito.biz_community.dynamic.DynamicViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_community.equipment.BaitActivity;
import com.mivito.biz_community.equipment.BaitListActivity;
import com.mivito.biz_community.equipment.ChoiceActivity;
import com.mivito.biz_community.equipment.ControlBaitActivity;
import com.mivito.biz_community.equipment.EquipmentActivity;
import com.mivito.biz_community.equipment.EquipmentDetailsActivity;
import com.mivito.biz_community.equipment.EquipmentRepository;
import com.mivito.biz_community.equipment.EquipmentViewModel;
import com.mivito.biz_community.equipment.EquipmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_community.equipment.MyEquipmentActivity;
import com.mivito.biz_community.equipment.NewAddActivity;
import com.mivito.biz_community.equipment.OtherActivity;
import com.mivito.biz_community.hallfame.HallFameActivity;
import com.mivito.biz_community.hallfame.HallRepository;
import com.mivito.biz_community.hallfame.HallViewModel;
import com.mivito.biz_community.hallfame.HallViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_community.hallfame.RuleActivity;
import com.mivito.biz_community.hallfame.hall.HallFragment;
import com.mivito.biz_community.hallfame.ranking.RankingFragment;
import com.mivito.biz_community.people.IntroductionActivity;
import com.mivito.biz_community.people.IntroductionModel;
import com.mivito.biz_community.people.IntroductionModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_community.people.IntroductionRepository;
import com.mivito.biz_community.people.PeoPleRRepository;
import com.mivito.biz_community.people.PeopleRActivity;
import com.mivito.biz_community.people.PeopleRViewModel;
import com.mivito.biz_community.people.PeopleRViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_community.people.PeriodsActivity;
import com.mivito.biz_community.people.PeriodsModel;
import com.mivito.biz_community.people.PeriodsModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_community.people.PeriodsRepository;
import com.mivito.biz_community.profile.MyDynamicActivity;
import com.mivito.biz_community.profile.MyFansActivity;
import com.mivito.biz_community.profile.ProfileActivity;
import com.mivito.biz_community.profile.ProfileRepository;
import com.mivito.biz_community.profile.ProfileViewModel;
import com.mivito.biz_community.releasedyn.ReleaseDynActivity;
import com.mivito.biz_community.releasedyn.ReleaseDynRepository;
import com.mivito.biz_community.releasedyn.ReleaseDynViewModel;
import com.mivito.biz_community.releasedyn.ReleaseDynViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_community.report.ReportActivity;
import com.mivito.biz_community.report.ReportRepository;
import com.mivito.biz_community.report.ReportViewModel;
import com.mivito.biz_community.report.ReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_community.sample.DetailsActivity;
import com.mivito.biz_community.sample.SampleActivity;
import com.mivito.biz_community.sample.SampleRepository;
import com.mivito.biz_community.sample.SampleViewModel;
import com.mivito.biz_community.sample.SampleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_community.search.SearchActivity;
import com.mivito.biz_community.search.SearchRepository;
import com.mivito.biz_community.search.SearchViewModel;
import com.mivito.biz_community.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_community.skill.SkillActivity;
import com.mivito.biz_community.skill.SkillDetailsActivity;
import com.mivito.biz_community.skill.SkillRepository;
import com.mivito.biz_community.skill.SkillViewModel;
import com.mivito.biz_community.skill.SkillViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_fish_glass.FishGlassDetailActivity;
import com.mivito.biz_fish_glass.FishGlassSettingActivity;
import com.mivito.biz_fish_glass.GlassBatteryManageActivity;
import com.mivito.biz_fish_glass.GlassLinkLossTipActivity;
import com.mivito.biz_fish_glass.GlassMatchSuccessActivity;
import com.mivito.biz_fish_glass.api.GlassConfigApi;
import com.mivito.biz_fish_glass.ble.GlassConfigRepository;
import com.mivito.biz_fish_glass.ble.GlassConfigViewModel;
import com.mivito.biz_fish_glass.ble.GlassConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_fish_glass.di.NetWorkModule_ProviderDeviceConfigApiFactory;
import com.mivito.biz_fish_glass.init.FishGlassInitActivity;
import com.mivito.biz_fish_glass.init.fragment.GlassGuideFragment;
import com.mivito.biz_fish_glass.init.fragment.GlassMatchFragment;
import com.mivito.biz_fish_glass.init.fragment.GlassOpenFragment;
import com.mivito.biz_fish_roller.api.RankApi;
import com.mivito.biz_fish_roller.api.RollerConfigApi;
import com.mivito.biz_fish_roller.ble.RollerBleViewModel;
import com.mivito.biz_fish_roller.ble.RollerBleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_fish_roller.ble.RollerConfigRepository;
import com.mivito.biz_fish_roller.ble.RollerConfigViewModel;
import com.mivito.biz_fish_roller.ble.RollerConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_fish_roller.ble.RollerOperateViewModel;
import com.mivito.biz_fish_roller.ble.RollerOperateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_fish_roller.di.NetWorkModule_ProviderRankApiFactory;
import com.mivito.biz_fish_roller.error.RollerErrorActivity;
import com.mivito.biz_fish_roller.error.RollerErrorViewModel;
import com.mivito.biz_fish_roller.error.RollerErrorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_fish_roller.history.RollerHistoryRepository;
import com.mivito.biz_fish_roller.history.RollerHistoryViewModel;
import com.mivito.biz_fish_roller.history.RollerHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_fish_roller.init.FishRollerInitActivity;
import com.mivito.biz_fish_roller.init.RollerInitShareViewModel;
import com.mivito.biz_fish_roller.init.RollerInitShareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_fish_roller.init.fragment.alias.RollerAliasInitFragment;
import com.mivito.biz_fish_roller.init.fragment.init.RollerInitFragment;
import com.mivito.biz_fish_roller.init.fragment.online.RollerOnLineInitFragment;
import com.mivito.biz_fish_roller.init.fragment.rod_wire.RodWireInitFragment;
import com.mivito.biz_fish_roller.init.fragment.tiewire.TieWireInitFragment;
import com.mivito.biz_fish_roller.lura.LuraActivity;
import com.mivito.biz_fish_roller.lura.LuraEndingActivity;
import com.mivito.biz_fish_roller.lura.LuraLogDetailActivity;
import com.mivito.biz_fish_roller.lura.LuraViewModel;
import com.mivito.biz_fish_roller.lura.LuraViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_fish_roller.main.RollerDetailActivity;
import com.mivito.biz_fish_roller.setting.FishSettingActivity;
import com.mivito.biz_fish_roller.setting.RollerSettingActivity;
import com.mivito.biz_fish_roller.setting.ota.OtaUpdateActivity;
import com.mivito.biz_fish_roller.setting.ota.OtaUpdateViewModel;
import com.mivito.biz_fish_roller.setting.ota.OtaUpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_fish_roller.setting.params.RollerModifyParamShareViewModel;
import com.mivito.biz_fish_roller.setting.params.RollerModifyParamShareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_fish_roller.setting.params.RollerOnLineActivity;
import com.mivito.biz_fish_roller.setting.params.RollerParamModifyActivity;
import com.mivito.biz_fish_roller.setting.params.fragment.BackOnLineFragment;
import com.mivito.biz_fish_roller.setting.params.fragment.RodWireModifyFragment;
import com.mivito.biz_fish_roller.setting.voice.VoiceSettingActivity;
import com.mivito.biz_fish_roller.setting.voice.VoiceSettingViewModel;
import com.mivito.biz_fish_roller.setting.voice.VoiceSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_fish_roller.top.RollerTop30Repository;
import com.mivito.biz_fish_roller.top.RollerTossDetailRepository;
import com.mivito.biz_fish_roller.top.Top30RecordActivity;
import com.mivito.biz_fish_roller.top.Top30RecordDetailActivity;
import com.mivito.biz_fish_roller.top.fragment.history.Top30HistoryFragment;
import com.mivito.biz_fish_roller.top.fragment.history.Top30HistoryRecordViewModel;
import com.mivito.biz_fish_roller.top.fragment.history.Top30HistoryRecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_fish_roller.top.fragment.month.Top30MonthFragment;
import com.mivito.biz_fish_roller.top.fragment.month.Top30MonthRecordViewModel;
import com.mivito.biz_fish_roller.top.fragment.month.Top30MonthRecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_fish_roller.weather.WeatherDetailActivity;
import com.mivito.biz_home.HomeActivity;
import com.mivito.biz_home.api.HomeApi;
import com.mivito.biz_home.devices.DevicesHomeFragment;
import com.mivito.biz_home.devices.DevicesHomeRepository;
import com.mivito.biz_home.devices.DevicesHomeViewModel;
import com.mivito.biz_home.devices.DevicesHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_home.di.NetWorkModule_ProviderHomeApiFactory;
import com.mivito.biz_home.fish.DeviceHomeViewModel;
import com.mivito.biz_home.fish.DeviceHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_home.fish.FishDeviceSelectActivity;
import com.mivito.biz_home.fish.FishHomeFragment;
import com.mivito.biz_home.fish.FishHomeRepository;
import com.mivito.biz_home.fish.FishHomeViewModel;
import com.mivito.biz_home.fish.FishHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_home.main.MainHomeFragment;
import com.mivito.biz_home.main.MainHomeViewModel;
import com.mivito.biz_home.main.MainHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_home.main.MainRepository;
import com.mivito.biz_home.main.MainViewModel;
import com.mivito.biz_home.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_home.main.PhotoViewActivity;
import com.mivito.biz_home.profile.ProfileHomeFragment;
import com.mivito.biz_home.profile.ProfileHomeRepository;
import com.mivito.biz_home.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_home.spot.SpotHomeFragment;
import com.mivito.biz_home.spot.SpotHomeFragmentV2;
import com.mivito.biz_home.spot.SpotHomeRepository;
import com.mivito.biz_home.spot.SpotHomeViewModel;
import com.mivito.biz_home.spot.SpotHomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_loading.AppConfigRepository;
import com.mivito.biz_loading.AppConfigViewModel;
import com.mivito.biz_loading.StartActivity;
import com.mivito.biz_loading.api.AppConfigApi;
import com.mivito.biz_loading.di.NetWorkModule_ProviderAppConfigApiFactory;
import com.mivito.biz_search.DeviceApi;
import com.mivito.biz_search.DeviceRepository;
import com.mivito.biz_search.di.NetWorkModule_ProviderDeviceApiFactory;
import com.mivito.biz_search.scan.ScanDevicesActivity;
import com.mivito.biz_search.scan.ScanDevicesViewModel;
import com.mivito.biz_search.scan.ScanDevicesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_spot.SpotAddActivity;
import com.mivito.biz_spot.SpotRepository;
import com.mivito.biz_spot.SpotViewModel;
import com.mivito.biz_spot.SpotViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_spot.api.SpotApi;
import com.mivito.biz_spot.detail.SpotDetailActivity;
import com.mivito.biz_spot.detail.SpotEditActivity;
import com.mivito.biz_spot.detail.SpotLocationActivity;
import com.mivito.biz_user.AccountRepository;
import com.mivito.biz_user.AccountViewModel;
import com.mivito.biz_user.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_user.about.AboutActivity;
import com.mivito.biz_user.about.AppUpgradeDialog;
import com.mivito.biz_user.api.AccountApi;
import com.mivito.biz_user.di.NetWorkModule;
import com.mivito.biz_user.di.NetWorkModule_ProviderAccountApiFactory;
import com.mivito.biz_user.edit.ProfileEditActivity;
import com.mivito.biz_user.edit.ProfileEditViewModel;
import com.mivito.biz_user.edit.ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_user.edit.ProfileFishLikeActivity;
import com.mivito.biz_user.login.LoginActivity;
import com.mivito.biz_user.lura.MyLuraViewModel;
import com.mivito.biz_user.lura.MyLuraViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.biz_user.lura.detail.MyLuraDetailActivity;
import com.mivito.biz_user.lura.record.MyLuraRecordActivity;
import com.mivito.biz_user.modify.ModifyPhoneActivity;
import com.mivito.biz_user.modify.ModifyPwdActivity;
import com.mivito.biz_user.msg.MessageActivity;
import com.mivito.biz_user.reset.ForgotPwdActivity;
import com.mivito.biz_user.reset.ResetPwdActivity;
import com.mivito.biz_user.setting.LogoutActivity;
import com.mivito.biz_user.setting.SettingActivity;
import com.mivito.biz_user.setting.device.MyDeviceActivity;
import com.mivito.biz_user.verify.PhoneBindActivity;
import com.mivito.biz_user.verify.VerifyCodeActivity;
import com.mivito.biz_user.verify.VerifyCodeViewModel;
import com.mivito.biz_user.verify.VerifyCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.common.biz_fish_roller.ble.RollerNotifyRepository;
import com.mivito.common.biz_fish_roller.ble.RollerNotifyViewModel;
import com.mivito.common.biz_fish_roller.ble.RollerNotifyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.common.blue.BleRepository;
import com.mivito.common.blue.BlueViewModel;
import com.mivito.common.blue.BlueViewModel_HiltModules_KeyModule_ProvideFactory;
import com.mivito.common.config.AppConfigViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the component tree and the only publicly buildable class here; it is created once
 * through builder() and every other component reaches shared state through a singletonC reference
 * back to it.
 */
public final class DaggerKastKingApplication_HiltComponents_SingletonC extends KastKingApplication_HiltComponents.SingletonC {
  /**
   * Holds the application context module that is mandatory in the builder; ActivityCImpl reads it
   * to supply the Application to the view-model factory.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Module instances, one per feature package; the SwitchingProvider at the bottom of the class
   * passes them to static factory methods, so each field must be assigned before any provider's
   * get() runs.
   */
  private final NetWorkModule userNetWorkModule;

  private final com.mivito.biz_community.di.NetWorkModule communityNetWorkModule;

  private final com.mivito.biz_fish_glass.di.NetWorkModule fishGlassNetWorkModule;

  private final com.mivito.biz_fish_roller.di.NetWorkModule fishRollerNetWorkModule;

  private final com.mivito.biz_home.di.NetWorkModule homeNetWorkModule;

  private final com.mivito.biz_loading.di.NetWorkModule loadingNetWorkModule;

  private final com.mivito.biz_search.di.NetWorkModule searchNetWorkModule;

  private final com.mivito.biz_spot.di.NetWorkModule spotNetWorkModule;

  /**
   * Self reference so the root can be passed to nested classes under the same name that child
   * components use for their own parent field.
   */
  private final DaggerKastKingApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Each of the eleven provider fields below is a DoubleCheck wrapper around a root
   * SwitchingProvider, so its API object is built on the first get() and the same instance is
   * returned for the rest of the component's life.
   */
  private Provider<AccountApi> providerAccountApiProvider;

  /**
   * Three distinct AppConfigApi types live in different packages, so they need separate fields and
   * separate ids (1, 2 and 3); they are not interchangeable.
   */
  private Provider<AppConfigApi> providerLoadingAppConfigApiProvider;

  private Provider<com.mivito.biz_user.api.AppConfigApi> providerUserAppConfigApiProvider;

  /**
   * The common config AppConfigApi is shared by DevicesHomeRepository and the common
   * AppConfigRepository, so both see one cached instance.
   */
  private Provider<com.mivito.common.config.api.AppConfigApi> providerConfigAppConfigApiProvider;

  private Provider<HomeApi> providerHomeApiProvider;

  private Provider<CommunityApi> providerCommunityApiProvider;

  private Provider<GlassConfigApi> providerGlassConfigApiProvider;

  private Provider<RollerConfigApi> providerRollerConfigApiProvider;

  private Provider<DeviceApi> providerDeviceApiProvider;

  private Provider<SpotApi> providerSpotApiProvider;

  private Provider<RankApi> providerRankApiProvider;

  /**
   * Private so the component can only be made by Builder.build(), which guarantees that the
   * context module is set and that every network module is non-null.
   */
  private DaggerKastKingApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam, NetWorkModule userNetWorkModule,
      com.mivito.biz_loading.di.NetWorkModule loadingNetWorkModule,
      com.mivito.biz_home.di.NetWorkModule homeNetWorkModule,
      com.mivito.biz_community.di.NetWorkModule communityNetWorkModule,
      com.mivito.biz_fish_glass.di.NetWorkModule fishGlassNetWorkModule,
      com.mivito.biz_fish_roller.di.NetWorkModule fishRollerNetWorkModule,
      com.mivito.biz_search.di.NetWorkModule searchNetWorkModule,
      com.mivito.biz_spot.di.NetWorkModule spotNetWorkModule) {
    // Fields are stored before initialize() runs; providers created there read these fields later,
    // on their first get().
    this.applicationContextModule = applicationContextModuleParam;
    this.userNetWorkModule = userNetWorkModule;
    this.loadingNetWorkModule = loadingNetWorkModule;
    this.homeNetWorkModule = homeNetWorkModule;
    this.communityNetWorkModule = communityNetWorkModule;
    this.fishGlassNetWorkModule = fishGlassNetWorkModule;
    this.fishRollerNetWorkModule = fishRollerNetWorkModule;
    this.searchNetWorkModule = searchNetWorkModule;
    this.spotNetWorkModule = spotNetWorkModule;
    // Only wires providers and builds nothing yet, so constructing the root makes no API object
    // until a repository asks for one.
    initialize(applicationContextModuleParam, userNetWorkModule, loadingNetWorkModule, homeNetWorkModule, communityNetWorkModule, fishGlassNetWorkModule, fishRollerNetWorkModule, searchNetWorkModule, spotNetWorkModule);

  }

  /**
   * Assigns ids 0 to 10 in order; each id selects the matching case in the root
   * SwitchingProvider.get(), for example id 4 reaches case 4 and calls the home module's HomeApi
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam,
      final NetWorkModule userNetWorkModule,
      final com.mivito.biz_loading.di.NetWorkModule loadingNetWorkModule,
      final com.mivito.biz_home.di.NetWorkModule homeNetWorkModule,
      final com.mivito.biz_community.di.NetWorkModule communityNetWorkModule,
      final com.mivito.biz_fish_glass.di.NetWorkModule fishGlassNetWorkModule,
      final com.mivito.biz_fish_roller.di.NetWorkModule fishRollerNetWorkModule,
      final com.mivito.biz_search.di.NetWorkModule searchNetWorkModule,
      final com.mivito.biz_spot.di.NetWorkModule spotNetWorkModule) {
    // DoubleCheck.provider memoizes with double-checked locking, so concurrent first calls from
    // different threads still yield one AccountApi.
    this.providerAccountApiProvider = DoubleCheck.provider(new SwitchingProvider<AccountApi>(singletonC, 0));
    this.providerLoadingAppConfigApiProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigApi>(singletonC, 1));
    this.providerUserAppConfigApiProvider = DoubleCheck.provider(new SwitchingProvider<com.mivito.biz_user.api.AppConfigApi>(singletonC, 2));
    this.providerConfigAppConfigApiProvider = DoubleCheck.provider(new SwitchingProvider<com.mivito.common.config.api.AppConfigApi>(singletonC, 3));
    this.providerHomeApiProvider = DoubleCheck.provider(new SwitchingProvider<HomeApi>(singletonC, 4));
    this.providerCommunityApiProvider = DoubleCheck.provider(new SwitchingProvider<CommunityApi>(singletonC, 5));
    this.providerGlassConfigApiProvider = DoubleCheck.provider(new SwitchingProvider<GlassConfigApi>(singletonC, 6));
    this.providerRollerConfigApiProvider = DoubleCheck.provider(new SwitchingProvider<RollerConfigApi>(singletonC, 7));
    this.providerDeviceApiProvider = DoubleCheck.provider(new SwitchingProvider<DeviceApi>(singletonC, 8));
    this.providerSpotApiProvider = DoubleCheck.provider(new SwitchingProvider<SpotApi>(singletonC, 9));
    // RankApi (id 10) and RollerConfigApi (id 7) both come from the same fish roller module
    // instance, but they are cached in separate providers.
    this.providerRankApiProvider = DoubleCheck.provider(new SwitchingProvider<RankApi>(singletonC, 10));
  }

  /**
   * Entry point for creating the root; callers must supply an ApplicationContextModule before
   * build() or construction fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns an empty set, so no module in the graph contributes a value to this multibinding.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * A new retained component, with its own lifecycle provider, is built on each call; only the
   * root is shared between them.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Returns a builder that must receive a non-null Service before build(), otherwise build()
   * throws IllegalStateException.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * The body is empty, so injecting the application sets no fields on it.
   */
  @Override
  public void injectKastKingApplication(KastKingApplication kastKingApplication) {
  }

  /**
   * Collects module instances before the root is built; every setter rejects null with
   * NullPointerException and returns this for chaining.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private NetWorkModule userNetWorkModule;

    private com.mivito.biz_loading.di.NetWorkModule loadingNetWorkModule;

    private com.mivito.biz_home.di.NetWorkModule homeNetWorkModule;

    private com.mivito.biz_community.di.NetWorkModule communityNetWorkModule;

    private com.mivito.biz_fish_glass.di.NetWorkModule fishGlassNetWorkModule;

    private com.mivito.biz_fish_roller.di.NetWorkModule fishRollerNetWorkModule;

    private com.mivito.biz_search.di.NetWorkModule searchNetWorkModule;

    private com.mivito.biz_spot.di.NetWorkModule spotNetWorkModule;

    private Builder() {
    }

    /**
     * The only module that build() insists on, since no default instance is created for it.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The argument is checked for null and then discarded; calling or skipping this setter has
      // no effect on the built component.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Eight overloads share this name and are chosen by the parameter's package type at compile
     * time; each fills only the field for its own package.
     */
    public Builder netWorkModule(NetWorkModule netWorkModule) {
      this.userNetWorkModule = Preconditions.checkNotNull(netWorkModule);
      return this;
    }

    public Builder netWorkModule(com.mivito.biz_loading.di.NetWorkModule netWorkModule) {
      this.loadingNetWorkModule = Preconditions.checkNotNull(netWorkModule);
      return this;
    }

    public Builder netWorkModule(com.mivito.biz_home.di.NetWorkModule netWorkModule) {
      this.homeNetWorkModule = Preconditions.checkNotNull(netWorkModule);
      return this;
    }

    public Builder netWorkModule(com.mivito.biz_community.di.NetWorkModule netWorkModule) {
      this.communityNetWorkModule = Preconditions.checkNotNull(netWorkModule);
      return this;
    }

    public Builder netWorkModule(com.mivito.biz_fish_glass.di.NetWorkModule netWorkModule) {
      this.fishGlassNetWorkModule = Preconditions.checkNotNull(netWorkModule);
      return this;
    }

    public Builder netWorkModule(com.mivito.biz_fish_roller.di.NetWorkModule netWorkModule) {
      this.fishRollerNetWorkModule = Preconditions.checkNotNull(netWorkModule);
      return this;
    }

    public Builder netWorkModule(com.mivito.biz_search.di.NetWorkModule netWorkModule) {
      this.searchNetWorkModule = Preconditions.checkNotNull(netWorkModule);
      return this;
    }

    public Builder netWorkModule(com.mivito.biz_spot.di.NetWorkModule netWorkModule) {
      this.spotNetWorkModule = Preconditions.checkNotNull(netWorkModule);
      return this;
    }

    /**
     * Checks the required module first, then supplies a default for each network module left
     * unset, so the constructor never receives a null module.
     */
    public KastKingApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule(...) was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Example: if only applicationContextModule was set, all eight network modules are created
      // here with their no-argument constructors.
      if (userNetWorkModule == null) {
        this.userNetWorkModule = new NetWorkModule();
      }
      if (loadingNetWorkModule == null) {
        this.loadingNetWorkModule = new com.mivito.biz_loading.di.NetWorkModule();
      }
      if (homeNetWorkModule == null) {
        this.homeNetWorkModule = new com.mivito.biz_home.di.NetWorkModule();
      }
      if (communityNetWorkModule == null) {
        this.communityNetWorkModule = new com.mivito.biz_community.di.NetWorkModule();
      }
      if (fishGlassNetWorkModule == null) {
        this.fishGlassNetWorkModule = new com.mivito.biz_fish_glass.di.NetWorkModule();
      }
      if (fishRollerNetWorkModule == null) {
        this.fishRollerNetWorkModule = new com.mivito.biz_fish_roller.di.NetWorkModule();
      }
      if (searchNetWorkModule == null) {
        this.searchNetWorkModule = new com.mivito.biz_search.di.NetWorkModule();
      }
      if (spotNetWorkModule == null) {
        this.spotNetWorkModule = new com.mivito.biz_spot.di.NetWorkModule();
      }
      // Argument order follows the constructor: context, user, loading, home, community, fish
      // glass, fish roller, search, spot; swapping two same-typed positions is impossible because
      // each module type differs.
      return new DaggerKastKingApplication_HiltComponents_SingletonC(applicationContextModule, userNetWorkModule, loadingNetWorkModule, homeNetWorkModule, communityNetWorkModule, fishGlassNetWorkModule, fishRollerNetWorkModule, searchNetWorkModule, spotNetWorkModule);
    }
  }

  /**
   * Carries only the root reference because a retained component needs nothing else to be built.
   */
  private static final class ActivityRetainedCBuilder implements KastKingApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerKastKingApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerKastKingApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Each build() creates a separate ActivityRetainedCImpl, so calling it twice yields two
     * components with separate lifecycle instances.
     */
    @Override
    public KastKingApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Stores the service only to satisfy the builder contract; the built ServiceCImpl receives it
   * but does not keep it.
   */
  private static final class ServiceCBuilder implements KastKingApplication_HiltComponents.ServiceC.Builder {
    private final DaggerKastKingApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerKastKingApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Returns the concrete builder type so chaining can continue; a null service fails here with
     * NullPointerException.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public KastKingApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Built by a FragmentCImpl and carries the full ancestor chain root, retained, activity and
   * fragment so the resulting component can reach any of them.
   */
  private static final class ViewWithFragmentCBuilder implements KastKingApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerKastKingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * The view is not passed to the constructor; it is set later through view(...).
     */
    private ViewWithFragmentCBuilder(DaggerKastKingApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires view(...) first; the view is then handed to the new component's constructor.
     */
    @Override
    public KastKingApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder(), so every fragment component shares the
   * activity and retained component of its host activity.
   */
  private static final class FragmentCBuilder implements KastKingApplication_HiltComponents.FragmentC.Builder {
    private final DaggerKastKingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerKastKingApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws IllegalStateException if fragment(...) was skipped; the fragment is passed to
     * FragmentCImpl, which keeps only its parents.
     */
    @Override
    public KastKingApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Like ViewWithFragmentCBuilder but without a fragment parent, for views attached directly under
   * an activity component.
   */
  private static final class ViewCBuilder implements KastKingApplication_HiltComponents.ViewC.Builder {
    private final DaggerKastKingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerKastKingApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * A missing view makes build() throw IllegalStateException before any component is created.
     */
    @Override
    public KastKingApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Parented only by the retained component and the root, not by an activity, so view models built
   * through it can reach only those two levels.
   */
  private static final class ViewModelCBuilder implements KastKingApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerKastKingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerKastKingApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A SavedStateHandle is required; a null handle throws NullPointerException here rather than
     * at build time.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Each build() makes a new ViewModelCImpl, which in turn creates forty-three fresh
     * SwitchingProviders.
     */
    @Override
    public KastKingApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Built by ActivityRetainedCImpl.activityComponentBuilder(), so all activity components under
   * one retained component share it.
   */
  private static final class ActivityCBuilder implements KastKingApplication_HiltComponents.ActivityC.Builder {
    private final DaggerKastKingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerKastKingApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException without an activity; the activity is then passed to
     * ActivityCImpl, which keeps only its parents.
     */
    @Override
    public KastKingApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Holds its four ancestors; it declares no bindings or inject methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends KastKingApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerKastKingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The view parameter is accepted to match the builder but is not stored.
     */
    private ViewWithFragmentCImpl(DaggerKastKingApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component; its inject methods are all empty, and its factory lookup is
   * delegated to the parent activity component.
   */
  private static final class FragmentCImpl extends KastKingApplication_HiltComponents.FragmentC {
    private final DaggerKastKingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerKastKingApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the host activity, so a fragment sees the same view-model keys and gets a fresh
     * ViewModelCBuilder on each call, exactly as its activity does.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component as the parent, so views inside the fragment are tied to this
     * fragment rather than straight to the activity.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * This and every other fragment inject method below has an empty body, so injection sets no
     * fields on the fragment.
     */
    @Override
    public void injectMainHomeFragment(MainHomeFragment mainHomeFragment) {
    }

    @Override
    public void injectSpotHomeFragment(SpotHomeFragment spotHomeFragment) {
    }

    @Override
    public void injectSpotHomeFragmentV2(SpotHomeFragmentV2 spotHomeFragment) {
    }

    @Override
    public void injectGlassOpenFragment(GlassOpenFragment glassOpenFragment) {
    }

    @Override
    public void injectGlassGuideFragment(GlassGuideFragment glassGuideFragment) {
    }

    @Override
    public void injectGlassMatchFragment(GlassMatchFragment glassMatchFragment) {
    }

    @Override
    public void injectProfileHomeFragment(ProfileHomeFragment profileHomeFragment) {
    }

    @Override
    public void injectRollerInitFragment(RollerInitFragment rollerInitFragment) {
    }

    @Override
    public void injectTieWireInitFragment(TieWireInitFragment tieWireInitFragment) {
    }

    @Override
    public void injectRodWireInitFragment(RodWireInitFragment rodWireInitFragment) {
    }

    @Override
    public void injectRodWireModifyFragment(RodWireModifyFragment rodWireModifyFragment) {
    }

    @Override
    public void injectBackOnLineFragment(BackOnLineFragment backOnLineFragment) {
    }

    @Override
    public void injectRollerOnLineInitFragment(RollerOnLineInitFragment rollerOnLineInitFragment) {
    }

    @Override
    public void injectRollerAliasInitFragment(RollerAliasInitFragment rollerAliasInitFragment) {
    }

    @Override
    public void injectAppUpgradeDialog(AppUpgradeDialog appUpgradeDialog) {
    }

    @Override
    public void injectFishHomeFragment(FishHomeFragment fishHomeFragment) {
    }

    @Override
    public void injectDevicesHomeFragment(DevicesHomeFragment devicesHomeFragment) {
    }

    @Override
    public void injectTop30HistoryFragment(Top30HistoryFragment top30HistoryFragment) {
    }

    @Override
    public void injectTop30MonthFragment(Top30MonthFragment top30MonthFragment) {
    }

    @Override
    public void injectHallFragment(HallFragment hallFragment) {
    }

    @Override
    public void injectRankingFragment(RankingFragment rankingFragment) {
    }
  }

  /**
   * Activity-level view component that holds its ancestors only; the view argument is not kept.
   */
  private static final class ViewCImpl extends KastKingApplication_HiltComponents.ViewC {
    private final DaggerKastKingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerKastKingApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component; besides empty inject methods, it assembles the view-model factory
   * and hands out fragment and view builders.
   */
  private static final class ActivityCImpl extends KastKingApplication_HiltComponents.ActivityC {
    private final DaggerKastKingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerKastKingApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * This and all the activity inject methods that follow have empty bodies, so injection sets no
     * fields on the activity.
     */
    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
    }

    @Override
    public void injectFishDeviceSelectActivity(FishDeviceSelectActivity fishDeviceSelectActivity) {
    }

    @Override
    public void injectPhotoViewActivity(PhotoViewActivity photoViewActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectForgotPwdActivity(ForgotPwdActivity forgotPwdActivity) {
    }

    @Override
    public void injectResetPwdActivity(ResetPwdActivity resetPwdActivity) {
    }

    @Override
    public void injectVerifyCodeActivity(VerifyCodeActivity verifyCodeActivity) {
    }

    @Override
    public void injectPhoneBindActivity(PhoneBindActivity phoneBindActivity) {
    }

    @Override
    public void injectRollerErrorActivity(RollerErrorActivity rollerErrorActivity) {
    }

    @Override
    public void injectFishRollerInitActivity(FishRollerInitActivity fishRollerInitActivity) {
    }

    @Override
    public void injectDynamicActivity(DynamicActivity dynamicActivity) {
    }

    @Override
    public void injectMyEquipmentActivity(MyEquipmentActivity myEquipmentActivity) {
    }

    @Override
    public void injectNewAddActivity(NewAddActivity newAddActivity) {
    }

    @Override
    public void injectEquipmentActivity(EquipmentActivity equipmentActivity) {
    }

    @Override
    public void injectControlBaitActivity(ControlBaitActivity controlBaitActivity) {
    }

    @Override
    public void injectEquipmentDetailsActivity(EquipmentDetailsActivity equipmentDetailsActivity) {
    }

    @Override
    public void injectOtherActivity(OtherActivity otherActivity) {
    }

    @Override
    public void injectChoiceActivity(ChoiceActivity choiceActivity) {
    }

    @Override
    public void injectBaitActivity(BaitActivity baitActivity) {
    }

    @Override
    public void injectBaitListActivity(BaitListActivity baitListActivity) {
    }

    @Override
    public void injectBigPhotoActivity(BigPhotoActivity bigPhotoActivity) {
    }

    @Override
    public void injectReportActivity(ReportActivity reportActivity) {
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
    }

    @Override
    public void injectMyDynamicActivity(MyDynamicActivity myDynamicActivity) {
    }

    @Override
    public void injectMyFansActivity(MyFansActivity myFansActivity) {
    }

    @Override
    public void injectReleaseDynActivity(ReleaseDynActivity releaseDynActivity) {
    }

    @Override
    public void injectScanDevicesActivity(ScanDevicesActivity scanDevicesActivity) {
    }

    @Override
    public void injectHallFameActivity(HallFameActivity hallFameActivity) {
    }

    @Override
    public void injectMessageActivity(MessageActivity messageActivity) {
    }

    @Override
    public void injectSpotAddActivity(SpotAddActivity spotAddActivity) {
    }

    @Override
    public void injectStartActivity(StartActivity startActivity) {
    }

    @Override
    public void injectRollerDetailActivity(RollerDetailActivity rollerDetailActivity) {
    }

    @Override
    public void injectRollerSettingActivity(RollerSettingActivity rollerSettingActivity) {
    }

    @Override
    public void injectMyDeviceActivity(MyDeviceActivity myDeviceActivity) {
    }

    @Override
    public void injectLogoutActivity(LogoutActivity logoutActivity) {
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
    }

    @Override
    public void injectSpotDetailActivity(SpotDetailActivity spotDetailActivity) {
    }

    @Override
    public void injectSpotEditActivity(SpotEditActivity spotEditActivity) {
    }

    @Override
    public void injectSpotLocationActivity(SpotLocationActivity spotLocationActivity) {
    }

    @Override
    public void injectGlassMatchSuccessActivity(GlassMatchSuccessActivity glassMatchSuccessActivity) {
    }

    @Override
    public void injectGlassBatteryManageActivity(
        GlassBatteryManageActivity glassBatteryManageActivity) {
    }

    @Override
    public void injectGlassLinkLossTipActivity(GlassLinkLossTipActivity glassLinkLossTipActivity) {
    }

    @Override
    public void injectFishSettingActivity(FishSettingActivity fishSettingActivity) {
    }

    @Override
    public void injectLuraActivity(LuraActivity luraActivity) {
    }

    @Override
    public void injectLuraLogDetailActivity(LuraLogDetailActivity luraLogDetailActivity) {
    }

    @Override
    public void injectLuraEndingActivity(LuraEndingActivity luraEndingActivity) {
    }

    @Override
    public void injectRollerOnLineActivity(RollerOnLineActivity rollerOnLineActivity) {
    }

    @Override
    public void injectRollerParamModifyActivity(
        RollerParamModifyActivity rollerParamModifyActivity) {
    }

    @Override
    public void injectOtaUpdateActivity(OtaUpdateActivity otaUpdateActivity) {
    }

    @Override
    public void injectModifyPwdActivity(ModifyPwdActivity modifyPwdActivity) {
    }

    @Override
    public void injectModifyPhoneActivity(ModifyPhoneActivity modifyPhoneActivity) {
    }

    @Override
    public void injectFishGlassDetailActivity(FishGlassDetailActivity fishGlassDetailActivity) {
    }

    @Override
    public void injectFishGlassSettingActivity(FishGlassSettingActivity fishGlassSettingActivity) {
    }

    @Override
    public void injectFishGlassInitActivity(FishGlassInitActivity fishGlassInitActivity) {
    }

    @Override
    public void injectWeatherDetailActivity(WeatherDetailActivity weatherDetailActivity) {
    }

    @Override
    public void injectSkillActivity(SkillActivity skillActivity) {
    }

    @Override
    public void injectSkillDetailsActivity(SkillDetailsActivity skillDetailsActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectVoiceSettingActivity(VoiceSettingActivity voiceSettingActivity) {
    }

    @Override
    public void injectTop30RecordActivity(Top30RecordActivity top30RecordActivity) {
    }

    @Override
    public void injectTop30RecordDetailActivity(
        Top30RecordDetailActivity top30RecordDetailActivity) {
    }

    @Override
    public void injectProfileEditActivity(ProfileEditActivity profileEditActivity) {
    }

    @Override
    public void injectPeriodsActivity(PeriodsActivity periodsActivity) {
    }

    @Override
    public void injectPeopleRActivity(PeopleRActivity peopleRActivity) {
    }

    @Override
    public void injectRuleActivity(RuleActivity ruleActivity) {
    }

    @Override
    public void injectIntroductionActivity(IntroductionActivity introductionActivity) {
    }

    @Override
    public void injectProfileFishLikeActivity(ProfileFishLikeActivity profileFishLikeActivity) {
    }

    @Override
    public void injectMyLuraDetailActivity(MyLuraDetailActivity myLuraDetailActivity) {
    }

    @Override
    public void injectSampleActivity(SampleActivity sampleActivity) {
    }

    @Override
    public void injectDetailsActivity(DetailsActivity detailsActivity) {
    }

    /**
     * Second overload with the same method name; the parameter is the RuleActivity from the people
     * package, while the earlier overload takes the one from the hallfame package.
     */
    @Override
    public void injectRuleActivity(com.mivito.biz_community.people.RuleActivity ruleActivity) {
    }

    @Override
    public void injectAboutActivity(AboutActivity aboutActivity) {
    }

    @Override
    public void injectMyLuraRecordActivity(MyLuraRecordActivity myLuraRecordActivity) {
    }

    /**
     * Assembles the factory from three parts: the Application from the root's context module, the
     * set of view-model keys, and a new ViewModelCBuilder tied to this activity's retained
     * component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The Application comes from the context module on every call; a new key set and a new
      // builder are also created each time this method runs.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * The forty-three keys here must correspond to the forty-three entries of
     * ViewModelCImpl.getHiltViewModelMap(); the set builder is presized to that count.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // Three AppConfigViewModel key factories come from three packages and two ProfileViewModel
      // ones from two, so same-named view models get separate entries.
      return SetBuilder.<String>newSetBuilder(43).add(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.mivito.biz_loading.AppConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.mivito.biz_user.about.AppConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AppConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BlueViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DeviceHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DevicesHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DynamicViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EquipmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FishHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GlassConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HallViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(IntroductionModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LuraViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyLuraViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OtaUpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PeopleRViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PeriodsModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileEditViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.mivito.biz_community.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReleaseDynViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RollerBleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RollerConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RollerErrorViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RollerHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RollerInitShareViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RollerModifyParamShareViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RollerNotifyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RollerOperateViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SampleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ScanDevicesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SkillViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SpotHomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SpotViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(Top30HistoryRecordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(Top30MonthRecordViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VerifyCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VoiceSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Gives a builder parented by the retained component; the builder needs a SavedStateHandle
     * before build().
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Passes this activity component itself so every fragment built from it shares this activity's
     * parents.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views created here get the activity as their nearest parent, with no fragment in between.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * View-model component; its providers are plain SwitchingProviders without DoubleCheck, so each
   * get() constructs a new view model along with new repositories.
   */
  private static final class ViewModelCImpl extends KastKingApplication_HiltComponents.ViewModelC {
    private final DaggerKastKingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Forty-three provider fields follow, one per view-model type, each bound in initialize() to
     * the id of its case in SwitchingProvider.get().
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AppConfigViewModel> appConfigViewModelProvider;

    /**
     * The numeric suffixes 2 and 3 only separate same-named types from other packages;
     * appConfigViewModelProvider2 is the biz_user.about one and 3 the common.config one.
     */
    private Provider<com.mivito.biz_user.about.AppConfigViewModel> appConfigViewModelProvider2;

    private Provider<com.mivito.common.config.AppConfigViewModel> appConfigViewModelProvider3;

    private Provider<BlueViewModel> blueViewModelProvider;

    private Provider<DeviceHomeViewModel> deviceHomeViewModelProvider;

    private Provider<DevicesHomeViewModel> devicesHomeViewModelProvider;

    private Provider<DynamicViewModel> dynamicViewModelProvider;

    private Provider<EquipmentViewModel> equipmentViewModelProvider;

    private Provider<FishHomeViewModel> fishHomeViewModelProvider;

    private Provider<GlassConfigViewModel> glassConfigViewModelProvider;

    private Provider<HallViewModel> hallViewModelProvider;

    private Provider<IntroductionModel> introductionModelProvider;

    private Provider<LuraViewModel> luraViewModelProvider;

    private Provider<MainHomeViewModel> mainHomeViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MyLuraViewModel> myLuraViewModelProvider;

    private Provider<OtaUpdateViewModel> otaUpdateViewModelProvider;

    private Provider<PeopleRViewModel> peopleRViewModelProvider;

    private Provider<PeriodsModel> periodsModelProvider;

    private Provider<ProfileEditViewModel> profileEditViewModelProvider;

    /**
     * profileViewModelProvider is the community ProfileViewModel (id 21) and
     * profileViewModelProvider2 the home one (id 22).
     */
    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<com.mivito.biz_home.profile.ProfileViewModel> profileViewModelProvider2;

    private Provider<ReleaseDynViewModel> releaseDynViewModelProvider;

    private Provider<ReportViewModel> reportViewModelProvider;

    private Provider<RollerBleViewModel> rollerBleViewModelProvider;

    private Provider<RollerConfigViewModel> rollerConfigViewModelProvider;

    private Provider<RollerErrorViewModel> rollerErrorViewModelProvider;

    private Provider<RollerHistoryViewModel> rollerHistoryViewModelProvider;

    private Provider<RollerInitShareViewModel> rollerInitShareViewModelProvider;

    private Provider<RollerModifyParamShareViewModel> rollerModifyParamShareViewModelProvider;

    private Provider<RollerNotifyViewModel> rollerNotifyViewModelProvider;

    private Provider<RollerOperateViewModel> rollerOperateViewModelProvider;

    private Provider<SampleViewModel> sampleViewModelProvider;

    private Provider<ScanDevicesViewModel> scanDevicesViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SkillViewModel> skillViewModelProvider;

    private Provider<SpotHomeViewModel> spotHomeViewModelProvider;

    private Provider<SpotViewModel> spotViewModelProvider;

    private Provider<Top30HistoryRecordViewModel> top30HistoryRecordViewModelProvider;

    private Provider<Top30MonthRecordViewModel> top30MonthRecordViewModelProvider;

    private Provider<VerifyCodeViewModel> verifyCodeViewModelProvider;

    private Provider<VoiceSettingViewModel> voiceSettingViewModelProvider;

    /**
     * The handle is only passed to initialize(); the providers set up there do not read it.
     */
    private ViewModelCImpl(DaggerKastKingApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Each repository helper returns a new repository on every call while the API inside comes
     * from a cached root provider, so repositories are per view model but APIs are shared
     * app-wide.
     */
    private AccountRepository accountRepository() {
      // AccountViewModel, MyLuraViewModel, ProfileEditViewModel and VerifyCodeViewModel each call
      // this and get separate repositories over one AccountApi.
      return new AccountRepository(singletonC.providerAccountApiProvider.get());
    }

    private AppConfigRepository appConfigRepository() {
      return new AppConfigRepository(singletonC.providerLoadingAppConfigApiProvider.get());
    }

    private com.mivito.biz_user.AppConfigRepository appConfigRepository2() {
      return new com.mivito.biz_user.AppConfigRepository(singletonC.providerUserAppConfigApiProvider.get());
    }

    private com.mivito.common.config.AppConfigRepository appConfigRepository3() {
      return new com.mivito.common.config.AppConfigRepository(singletonC.providerConfigAppConfigApiProvider.get());
    }

    /**
     * Example: a MainHomeViewModel request reaches case 14, which calls this, and the first call
     * overall builds HomeApi (root id 4) and the config AppConfigApi (root id 3); later calls
     * reuse both.
     */
    private DevicesHomeRepository devicesHomeRepository() {
      // Takes two APIs; the second is the common config AppConfigApi, the same instance
      // appConfigRepository3() wraps.
      return new DevicesHomeRepository(singletonC.providerHomeApiProvider.get(), singletonC.providerConfigAppConfigApiProvider.get());
    }

    /**
     * Most community repositories here wrap the one cached CommunityApi, so they share it even
     * though each view model gets its own repository object.
     */
    private DynamicRepository dynamicRepository() {
      return new DynamicRepository(singletonC.providerCommunityApiProvider.get());
    }

    private EquipmentRepository equipmentRepository() {
      return new EquipmentRepository(singletonC.providerCommunityApiProvider.get());
    }

    private FishHomeRepository fishHomeRepository() {
      return new FishHomeRepository(singletonC.providerHomeApiProvider.get());
    }

    private GlassConfigRepository glassConfigRepository() {
      return new GlassConfigRepository(singletonC.providerGlassConfigApiProvider.get());
    }

    private HallRepository hallRepository() {
      return new HallRepository(singletonC.providerCommunityApiProvider.get());
    }

    private IntroductionRepository introductionRepository() {
      return new IntroductionRepository(singletonC.providerCommunityApiProvider.get());
    }

    private MainRepository mainRepository() {
      return new MainRepository(singletonC.providerHomeApiProvider.get());
    }

    /**
     * Used by OtaUpdateViewModel, RollerErrorViewModel and RollerConfigViewModel, each receiving a
     * separate repository over the same RollerConfigApi.
     */
    private RollerConfigRepository rollerConfigRepository() {
      return new RollerConfigRepository(singletonC.providerRollerConfigApiProvider.get());
    }

    private PeoPleRRepository peoPleRRepository() {
      return new PeoPleRRepository(singletonC.providerCommunityApiProvider.get());
    }

    private PeriodsRepository periodsRepository() {
      return new PeriodsRepository(singletonC.providerCommunityApiProvider.get());
    }

    private ProfileRepository profileRepository() {
      return new ProfileRepository(singletonC.providerCommunityApiProvider.get());
    }

    private ProfileHomeRepository profileHomeRepository() {
      return new ProfileHomeRepository(singletonC.providerHomeApiProvider.get());
    }

    private ReleaseDynRepository releaseDynRepository() {
      return new ReleaseDynRepository(singletonC.providerCommunityApiProvider.get());
    }

    private ReportRepository reportRepository() {
      return new ReportRepository(singletonC.providerCommunityApiProvider.get());
    }

    /**
     * Uses the same cached RollerConfigApi as rollerConfigRepository() but wraps it in a different
     * repository type.
     */
    private RollerHistoryRepository rollerHistoryRepository() {
      return new RollerHistoryRepository(singletonC.providerRollerConfigApiProvider.get());
    }

    private SampleRepository sampleRepository() {
      return new SampleRepository(singletonC.providerCommunityApiProvider.get());
    }

    private DeviceRepository deviceRepository() {
      return new DeviceRepository(singletonC.providerDeviceApiProvider.get());
    }

    private SearchRepository searchRepository() {
      return new SearchRepository(singletonC.providerCommunityApiProvider.get());
    }

    private SkillRepository skillRepository() {
      return new SkillRepository(singletonC.providerCommunityApiProvider.get());
    }

    private SpotHomeRepository spotHomeRepository() {
      return new SpotHomeRepository(singletonC.providerHomeApiProvider.get());
    }

    private SpotRepository spotRepository() {
      return new SpotRepository(singletonC.providerSpotApiProvider.get());
    }

    /**
     * Both Top30 view models call this, so each gets its own repository while sharing one RankApi.
     */
    private RollerTop30Repository rollerTop30Repository() {
      return new RollerTop30Repository(singletonC.providerRankApiProvider.get());
    }

    /**
     * Creates providers in id order 0 to 42; these ids must match both the switch in get() and the
     * field each map entry reads, or a key would build the wrong view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Each provider receives this component so its get() can call the private repository helpers
      // above.
      this.accountViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.appConfigViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.appConfigViewModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.appConfigViewModelProvider3 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.blueViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.deviceHomeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.devicesHomeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.dynamicViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.equipmentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.fishHomeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.glassConfigViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.hallViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.introductionModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.luraViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.mainHomeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.myLuraViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.otaUpdateViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.peopleRViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.periodsModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.profileEditViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.profileViewModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.releaseDynViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.reportViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.rollerBleViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.rollerConfigViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.rollerErrorViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.rollerHistoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.rollerInitShareViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.rollerModifyParamShareViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.rollerNotifyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.rollerOperateViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.sampleViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.scanDevicesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.skillViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.spotHomeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.spotViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.top30HistoryRecordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
      this.top30MonthRecordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
      this.verifyCodeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.voiceSettingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
    }

    /**
     * Keys are fully qualified class names written as literals, so renaming or moving a view-model
     * class requires updating its key here and in getViewModelKeys().
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts let typed providers be stored as Provider<ViewModel>; the map
      // builder is presized to 43, the number of put calls.
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(43).put("com.mivito.biz_user.AccountViewModel", ((Provider) accountViewModelProvider)).put("com.mivito.biz_loading.AppConfigViewModel", ((Provider) appConfigViewModelProvider)).put("com.mivito.biz_user.about.AppConfigViewModel", ((Provider) appConfigViewModelProvider2)).put("com.mivito.common.config.AppConfigViewModel", ((Provider) appConfigViewModelProvider3)).put("com.mivito.common.blue.BlueViewModel", ((Provider) blueViewModelProvider)).put("com.mivito.biz_home.fish.DeviceHomeViewModel", ((Provider) deviceHomeViewModelProvider)).put("com.mivito.biz_home.devices.DevicesHomeViewModel", ((Provider) devicesHomeViewModelProvider)).put("com.mivito.biz_community.dynamic.DynamicViewModel", ((Provider) dynamicViewModelProvider)).put("com.mivito.biz_community.equipment.EquipmentViewModel", ((Provider) equipmentViewModelProvider)).put("com.mivito.biz_home.fish.FishHomeViewModel", ((Provider) fishHomeViewModelProvider)).put("com.mivito.biz_fish_glass.ble.GlassConfigViewModel", ((Provider) glassConfigViewModelProvider)).put("com.mivito.biz_community.hallfame.HallViewModel", ((Provider) hallViewModelProvider)).put("com.mivito.biz_community.people.IntroductionModel", ((Provider) introductionModelProvider)).put("com.mivito.biz_fish_roller.lura.LuraViewModel", ((Provider) luraViewModelProvider)).put("com.mivito.biz_home.main.MainHomeViewModel", ((Provider) mainHomeViewModelProvider)).put("com.mivito.biz_home.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.mivito.biz_user.lura.MyLuraViewModel", ((Provider) myLuraViewModelProvider)).put("com.mivito.biz_fish_roller.setting.ota.OtaUpdateViewModel", ((Provider) otaUpdateViewModelProvider)).put("com.mivito.biz_community.people.PeopleRViewModel", ((Provider) peopleRViewModelProvider)).put("com.mivito.biz_community.people.PeriodsModel", ((Provider) periodsModelProvider)).put("com.mivito.biz_user.edit.ProfileEditViewModel", ((Provider) profileEditViewModelProvider)).put("com.mivito.biz_community.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.mivito.biz_home.profile.ProfileViewModel", ((Provider) profileViewModelProvider2)).put("com.mivito.biz_community.releasedyn.ReleaseDynViewModel", ((Provider) releaseDynViewModelProvider)).put("com.mivito.biz_community.report.ReportViewModel", ((Provider) reportViewModelProvider)).put("com.mivito.biz_fish_roller.ble.RollerBleViewModel", ((Provider) rollerBleViewModelProvider)).put("com.mivito.biz_fish_roller.ble.RollerConfigViewModel", ((Provider) rollerConfigViewModelProvider)).put("com.mivito.biz_fish_roller.error.RollerErrorViewModel", ((Provider) rollerErrorViewModelProvider)).put("com.mivito.biz_fish_roller.history.RollerHistoryViewModel", ((Provider) rollerHistoryViewModelProvider)).put("com.mivito.biz_fish_roller.init.RollerInitShareViewModel", ((Provider) rollerInitShareViewModelProvider)).put("com.mivito.biz_fish_roller.setting.params.RollerModifyParamShareViewModel", ((Provider) rollerModifyParamShareViewModelProvider)).put("com.mivito.common.biz_fish_roller.ble.RollerNotifyViewModel", ((Provider) rollerNotifyViewModelProvider)).put("com.mivito.biz_fish_roller.ble.RollerOperateViewModel", ((Provider) rollerOperateViewModelProvider)).put("com.mivito.biz_community.sample.SampleViewModel", ((Provider) sampleViewModelProvider)).put("com.mivito.biz_search.scan.ScanDevicesViewModel", ((Provider) scanDevicesViewModelProvider)).put("com.mivito.biz_community.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.mivito.biz_community.skill.SkillViewModel", ((Provider) skillViewModelProvider)).put("com.mivito.biz_home.spot.SpotHomeViewModel", ((Provider) spotHomeViewModelProvider)).put("com.mivito.biz_spot.SpotViewModel", ((Provider) spotViewModelProvider)).put("com.mivito.biz_fish_roller.top.fragment.history.Top30HistoryRecordViewModel", ((Provider) top30HistoryRecordViewModelProvider)).put("com.mivito.biz_fish_roller.top.fragment.month.Top30MonthRecordViewModel", ((Provider) top30MonthRecordViewModelProvider)).put("com.mivito.biz_user.verify.VerifyCodeViewModel", ((Provider) verifyCodeViewModelProvider)).put("com.mivito.biz_fish_roller.setting.voice.VoiceSettingViewModel", ((Provider) voiceSettingViewModelProvider)).build();
    }

    /**
     * Dispatches on id to construct one view-model type; being nested here gives it access to the
     * component's private repository helpers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerKastKingApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; selects which case of get() runs.
       */
      private final int id;

      SwitchingProvider(DaggerKastKingApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // No result is cached, so two get() calls with the same id return two different view-model
        // instances.
        switch (id) {
          case 0: // com.mivito.biz_user.AccountViewModel 
          return (T) new AccountViewModel(viewModelCImpl.accountRepository());

          case 1: // com.mivito.biz_loading.AppConfigViewModel 
          return (T) new AppConfigViewModel(viewModelCImpl.appConfigRepository());

          case 2: // com.mivito.biz_user.about.AppConfigViewModel 
          return (T) new com.mivito.biz_user.about.AppConfigViewModel(viewModelCImpl.appConfigRepository2());

          case 3: // com.mivito.common.config.AppConfigViewModel 
          return (T) new com.mivito.common.config.AppConfigViewModel(viewModelCImpl.appConfigRepository3());

          case 4: // com.mivito.common.blue.BlueViewModel 
          // BleRepository is created with new here and wherever else it appears, so each view
          // model holds its own instance rather than a shared one.
          return (T) new BlueViewModel(new BleRepository());

          case 5: // com.mivito.biz_home.fish.DeviceHomeViewModel 
          // Takes one repository from the helper and a directly constructed BleRepository; the
          // order matches the constructor's parameters.
          return (T) new DeviceHomeViewModel(viewModelCImpl.devicesHomeRepository(), new BleRepository());

          case 6: // com.mivito.biz_home.devices.DevicesHomeViewModel 
          return (T) new DevicesHomeViewModel(viewModelCImpl.devicesHomeRepository());

          case 7: // com.mivito.biz_community.dynamic.DynamicViewModel 
          return (T) new DynamicViewModel(viewModelCImpl.dynamicRepository());

          case 8: // com.mivito.biz_community.equipment.EquipmentViewModel 
          return (T) new EquipmentViewModel(viewModelCImpl.equipmentRepository());

          case 9: // com.mivito.biz_home.fish.FishHomeViewModel 
          return (T) new FishHomeViewModel(viewModelCImpl.fishHomeRepository());

          case 10: // com.mivito.biz_fish_glass.ble.GlassConfigViewModel 
          return (T) new GlassConfigViewModel(viewModelCImpl.glassConfigRepository());

          case 11: // com.mivito.biz_community.hallfame.HallViewModel 
          return (T) new HallViewModel(viewModelCImpl.hallRepository());

          case 12: // com.mivito.biz_community.people.IntroductionModel 
          return (T) new IntroductionModel(viewModelCImpl.introductionRepository());

          case 13: // com.mivito.biz_fish_roller.lura.LuraViewModel 
          // RollerTossDetailRepository needs no API, so it is constructed directly rather than
          // through a helper.
          return (T) new LuraViewModel(new RollerTossDetailRepository());

          case 14: // com.mivito.biz_home.main.MainHomeViewModel 
          // Uses the same repository type as DevicesHomeViewModel and DeviceHomeViewModel, but
          // still gets its own instance.
          return (T) new MainHomeViewModel(viewModelCImpl.devicesHomeRepository());

          case 15: // com.mivito.biz_home.main.MainViewModel 
          return (T) new MainViewModel(viewModelCImpl.mainRepository());

          case 16: // com.mivito.biz_user.lura.MyLuraViewModel 
          return (T) new MyLuraViewModel(viewModelCImpl.accountRepository());

          case 17: // com.mivito.biz_fish_roller.setting.ota.OtaUpdateViewModel 
          return (T) new OtaUpdateViewModel(viewModelCImpl.rollerConfigRepository());

          case 18: // com.mivito.biz_community.people.PeopleRViewModel 
          return (T) new PeopleRViewModel(viewModelCImpl.peoPleRRepository());

          case 19: // com.mivito.biz_community.people.PeriodsModel 
          return (T) new PeriodsModel(viewModelCImpl.periodsRepository());

          case 20: // com.mivito.biz_user.edit.ProfileEditViewModel 
          return (T) new ProfileEditViewModel(viewModelCImpl.accountRepository());

          case 21: // com.mivito.biz_community.profile.ProfileViewModel 
          return (T) new ProfileViewModel(viewModelCImpl.profileRepository());

          case 22: // com.mivito.biz_home.profile.ProfileViewModel 
          return (T) new com.mivito.biz_home.profile.ProfileViewModel(viewModelCImpl.profileHomeRepository());

          case 23: // com.mivito.biz_community.releasedyn.ReleaseDynViewModel 
          return (T) new ReleaseDynViewModel(viewModelCImpl.releaseDynRepository());

          case 24: // com.mivito.biz_community.report.ReportViewModel 
          return (T) new ReportViewModel(viewModelCImpl.reportRepository());

          case 25: // com.mivito.biz_fish_roller.ble.RollerBleViewModel 
          // Both dependencies are built with new, so this case touches no root provider and
          // triggers no API creation.
          return (T) new RollerBleViewModel(new BleRepository(), new RollerNotifyRepository());

          case 26: // com.mivito.biz_fish_roller.ble.RollerConfigViewModel 
          // Needs three repositories; the third is the common config repository, which also feeds
          // VoiceSettingViewModel and the common AppConfigViewModel.
          return (T) new RollerConfigViewModel(viewModelCImpl.rollerConfigRepository(), new RollerTossDetailRepository(), viewModelCImpl.appConfigRepository3());

          case 27: // com.mivito.biz_fish_roller.error.RollerErrorViewModel 
          return (T) new RollerErrorViewModel(viewModelCImpl.rollerConfigRepository());

          case 28: // com.mivito.biz_fish_roller.history.RollerHistoryViewModel 
          return (T) new RollerHistoryViewModel(viewModelCImpl.rollerHistoryRepository(), new RollerTossDetailRepository());

          case 29: // com.mivito.biz_fish_roller.init.RollerInitShareViewModel 
          // These shared-state view models take no constructor arguments.
          return (T) new RollerInitShareViewModel();

          case 30: // com.mivito.biz_fish_roller.setting.params.RollerModifyParamShareViewModel 
          return (T) new RollerModifyParamShareViewModel();

          case 31: // com.mivito.common.biz_fish_roller.ble.RollerNotifyViewModel 
          return (T) new RollerNotifyViewModel(new RollerNotifyRepository(), new BleRepository());

          case 32: // com.mivito.biz_fish_roller.ble.RollerOperateViewModel 
          return (T) new RollerOperateViewModel(new BleRepository());

          case 33: // com.mivito.biz_community.sample.SampleViewModel 
          return (T) new SampleViewModel(viewModelCImpl.sampleRepository());

          case 34: // com.mivito.biz_search.scan.ScanDevicesViewModel 
          return (T) new ScanDevicesViewModel(viewModelCImpl.deviceRepository());

          case 35: // com.mivito.biz_community.search.SearchViewModel 
          return (T) new SearchViewModel(viewModelCImpl.searchRepository());

          case 36: // com.mivito.biz_community.skill.SkillViewModel 
          return (T) new SkillViewModel(viewModelCImpl.skillRepository());

          case 37: // com.mivito.biz_home.spot.SpotHomeViewModel 
          return (T) new SpotHomeViewModel(viewModelCImpl.spotHomeRepository());

          case 38: // com.mivito.biz_spot.SpotViewModel 
          return (T) new SpotViewModel(viewModelCImpl.spotRepository());

          case 39: // com.mivito.biz_fish_roller.top.fragment.history.Top30HistoryRecordViewModel 
          return (T) new Top30HistoryRecordViewModel(viewModelCImpl.rollerTop30Repository());

          case 40: // com.mivito.biz_fish_roller.top.fragment.month.Top30MonthRecordViewModel 
          return (T) new Top30MonthRecordViewModel(viewModelCImpl.rollerTop30Repository());

          case 41: // com.mivito.biz_user.verify.VerifyCodeViewModel 
          return (T) new VerifyCodeViewModel(viewModelCImpl.accountRepository());

          case 42: // com.mivito.biz_fish_roller.setting.voice.VoiceSettingViewModel 
          return (T) new VoiceSettingViewModel(viewModelCImpl.appConfigRepository3());

          // Reached only if an id outside 0 to 42 is assigned in initialize(); the AssertionError
          // carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained-activity component; it owns one lifecycle instance and hands out activity component
   * builders parented by itself.
   */
  private static final class ActivityRetainedCImpl extends KastKingApplication_HiltComponents.ActivityRetainedC {
    private final DaggerKastKingApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck so every getActivityRetainedLifecycle() call on this component
     * returns the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerKastKingApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only case the nested SwitchingProvider handles.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle, and later calls return that cached instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerKastKingApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerKastKingApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // A single-case switch; any id other than 0 falls to the AssertionError.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component that keeps only the root reference; the service passed in is not stored and
   * no inject methods are declared.
   */
  private static final class ServiceCImpl extends KastKingApplication_HiltComponents.ServiceC {
    private final DaggerKastKingApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerKastKingApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * Root-level provider that turns an id into an API object by calling a module's static factory
   * with the matching module field; results are cached by the DoubleCheck wrappers in
   * initialize(), not here.
   */
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerKastKingApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerKastKingApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each case reads a module field of singletonC, which is why the constructor assigns those
      // fields before any provider can be called.
      switch (id) {
        case 0: // com.mivito.biz_user.api.AccountApi 
        return (T) NetWorkModule_ProviderAccountApiFactory.providerAccountApi(singletonC.userNetWorkModule);

        case 1: // com.mivito.biz_loading.api.AppConfigApi 
        return (T) NetWorkModule_ProviderAppConfigApiFactory.providerAppConfigApi(singletonC.loadingNetWorkModule);

        case 2: // com.mivito.biz_user.api.AppConfigApi 
        // The user module serves two APIs, AccountApi here at id 0 and its own AppConfigApi at id
        // 2.
        return (T) com.mivito.biz_user.di.NetWorkModule_ProviderAppConfigApiFactory.providerAppConfigApi(singletonC.userNetWorkModule);

        case 3: // com.mivito.common.config.api.AppConfigApi 
        // The common config AppConfigApi is produced by the home module's factory, so replacing
        // homeNetWorkModule in the builder changes both this API and HomeApi.
        return (T) com.mivito.biz_home.di.NetWorkModule_ProviderAppConfigApiFactory.providerAppConfigApi(singletonC.homeNetWorkModule);

        case 4: // com.mivito.biz_home.api.HomeApi 
        return (T) NetWorkModule_ProviderHomeApiFactory.providerHomeApi(singletonC.homeNetWorkModule);

        case 5: // com.mivito.biz_community.api.CommunityApi 
        return (T) NetWorkModule_ProviderCommunityApiFactory.providerCommunityApi(singletonC.communityNetWorkModule);

        case 6: // com.mivito.biz_fish_glass.api.GlassConfigApi 
        return (T) NetWorkModule_ProviderDeviceConfigApiFactory.providerDeviceConfigApi(singletonC.fishGlassNetWorkModule);

        case 7: // com.mivito.biz_fish_roller.api.RollerConfigApi 
        // Fish glass and fish roller modules each have a factory named providerDeviceConfigApi;
        // the package prefix decides which module's factory and which API type are used.
        return (T) com.mivito.biz_fish_roller.di.NetWorkModule_ProviderDeviceConfigApiFactory.providerDeviceConfigApi(singletonC.fishRollerNetWorkModule);

        case 8: // com.mivito.biz_search.DeviceApi 
        return (T) NetWorkModule_ProviderDeviceApiFactory.providerDeviceApi(singletonC.searchNetWorkModule);

        case 9: // com.mivito.biz_spot.api.SpotApi 
        // SpotApi is obtained from a factory method named providerHomeApi in the spot package,
        // applied to spotNetWorkModule.
        return (T) com.mivito.biz_spot.di.NetWorkModule_ProviderHomeApiFactory.providerHomeApi(singletonC.spotNetWorkModule);

        case 10: // com.mivito.biz_fish_roller.api.RankApi 
        // Reuses fishRollerNetWorkModule, the same module instance that supplies RollerConfigApi
        // at id 7.
        return (T) NetWorkModule_ProviderRankApiFactory.providerRankApi(singletonC.fishRollerNetWorkModule);

        // Only ids 0 to 10 are created by the root's initialize(); any other id throws
        // AssertionError carrying that id.
        default: throw new AssertionError(id);
      }
    }
  }
}
