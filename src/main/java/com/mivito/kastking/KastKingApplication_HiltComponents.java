/*
 * Declares the app's dependency-injection component tree, built on Dagger with Hilt's Android
 * component types. SingletonC is the root, and builder modules chain the children. SingletonC
 * creates ActivityRetainedC and ServiceC. ActivityRetainedC creates ActivityC and ViewModelC.
 * ActivityC creates FragmentC and ViewC, and FragmentC creates ViewWithFragmentC. Each child sees
 * every binding of its ancestors, so the app-wide network bindings reach every screen and view
 * model. A screen joins the graph by being listed on the component that matches its lifetime. Each
 * view model needs a key module on ActivityRetainedC and a binds module on ViewModelC.
 */
package com.mivito.kastking;

import com.mivito.biz_community.di.NetWorkModule;
import com.mivito.biz_community.dynamic.BigPhotoActivity_GeneratedInjector;
import com.mivito.biz_community.dynamic.DynamicActivity_GeneratedInjector;
import com.mivito.biz_community.dynamic.DynamicViewModel_HiltModules;
import com.mivito.biz_community.equipment.BaitActivity_GeneratedInjector;
import com.mivito.biz_community.equipment.BaitListActivity_GeneratedInjector;
import com.mivito.biz_community.equipment.ChoiceActivity_GeneratedInjector;
import com.mivito.biz_community.equipment.ControlBaitActivity_GeneratedInjector;
import com.mivito.biz_community.equipment.EquipmentActivity_GeneratedInjector;
import com.mivito.biz_community.equipment.EquipmentDetailsActivity_GeneratedInjector;
import com.mivito.biz_community.equipment.EquipmentViewModel_HiltModules;
import com.mivito.biz_community.equipment.MyEquipmentActivity_GeneratedInjector;
import com.mivito.biz_community.equipment.NewAddActivity_GeneratedInjector;
import com.mivito.biz_community.equipment.OtherActivity_GeneratedInjector;
import com.mivito.biz_community.hallfame.HallFameActivity_GeneratedInjector;
import com.mivito.biz_community.hallfame.HallViewModel_HiltModules;
import com.mivito.biz_community.hallfame.RuleActivity_GeneratedInjector;
import com.mivito.biz_community.hallfame.hall.HallFragment_GeneratedInjector;
import com.mivito.biz_community.hallfame.ranking.RankingFragment_GeneratedInjector;
import com.mivito.biz_community.people.IntroductionActivity_GeneratedInjector;
import com.mivito.biz_community.people.IntroductionModel_HiltModules;
import com.mivito.biz_community.people.PeopleRActivity_GeneratedInjector;
import com.mivito.biz_community.people.PeopleRViewModel_HiltModules;
import com.mivito.biz_community.people.PeriodsActivity_GeneratedInjector;
import com.mivito.biz_community.people.PeriodsModel_HiltModules;
import com.mivito.biz_community.profile.MyDynamicActivity_GeneratedInjector;
import com.mivito.biz_community.profile.MyFansActivity_GeneratedInjector;
import com.mivito.biz_community.profile.ProfileActivity_GeneratedInjector;
import com.mivito.biz_community.profile.ProfileViewModel_HiltModules;
import com.mivito.biz_community.releasedyn.ReleaseDynActivity_GeneratedInjector;
import com.mivito.biz_community.releasedyn.ReleaseDynViewModel_HiltModules;
import com.mivito.biz_community.report.ReportActivity_GeneratedInjector;
import com.mivito.biz_community.report.ReportViewModel_HiltModules;
import com.mivito.biz_community.sample.DetailsActivity_GeneratedInjector;
import com.mivito.biz_community.sample.SampleActivity_GeneratedInjector;
import com.mivito.biz_community.sample.SampleViewModel_HiltModules;
import com.mivito.biz_community.search.SearchActivity_GeneratedInjector;
import com.mivito.biz_community.search.SearchViewModel_HiltModules;
import com.mivito.biz_community.skill.SkillActivity_GeneratedInjector;
import com.mivito.biz_community.skill.SkillDetailsActivity_GeneratedInjector;
import com.mivito.biz_community.skill.SkillViewModel_HiltModules;
import com.mivito.biz_fish_glass.FishGlassDetailActivity_GeneratedInjector;
import com.mivito.biz_fish_glass.FishGlassSettingActivity_GeneratedInjector;
import com.mivito.biz_fish_glass.GlassBatteryManageActivity_GeneratedInjector;
import com.mivito.biz_fish_glass.GlassLinkLossTipActivity_GeneratedInjector;
import com.mivito.biz_fish_glass.GlassMatchSuccessActivity_GeneratedInjector;
import com.mivito.biz_fish_glass.ble.GlassConfigViewModel_HiltModules;
import com.mivito.biz_fish_glass.init.FishGlassInitActivity_GeneratedInjector;
import com.mivito.biz_fish_glass.init.fragment.GlassGuideFragment_GeneratedInjector;
import com.mivito.biz_fish_glass.init.fragment.GlassMatchFragment_GeneratedInjector;
import com.mivito.biz_fish_glass.init.fragment.GlassOpenFragment_GeneratedInjector;
import com.mivito.biz_fish_roller.ble.RollerBleViewModel_HiltModules;
import com.mivito.biz_fish_roller.ble.RollerConfigViewModel_HiltModules;
import com.mivito.biz_fish_roller.ble.RollerOperateViewModel_HiltModules;
import com.mivito.biz_fish_roller.error.RollerErrorActivity_GeneratedInjector;
import com.mivito.biz_fish_roller.error.RollerErrorViewModel_HiltModules;
import com.mivito.biz_fish_roller.history.RollerHistoryViewModel_HiltModules;
import com.mivito.biz_fish_roller.init.FishRollerInitActivity_GeneratedInjector;
import com.mivito.biz_fish_roller.init.RollerInitShareViewModel_HiltModules;
import com.mivito.biz_fish_roller.init.fragment.alias.RollerAliasInitFragment_GeneratedInjector;
import com.mivito.biz_fish_roller.init.fragment.init.RollerInitFragment_GeneratedInjector;
import com.mivito.biz_fish_roller.init.fragment.online.RollerOnLineInitFragment_GeneratedInjector;
import com.mivito.biz_fish_roller.init.fragment.rod_wire.RodWireInitFragment_GeneratedInjector;
import com.mivito.biz_fish_roller.init.fragment.tiewire.TieWireInitFragment_GeneratedInjector;
import com.mivito.biz_fish_roller.lura.LuraActivity_GeneratedInjector;
import com.mivito.biz_fish_roller.lura.LuraEndingActivity_GeneratedInjector;
import com.mivito.biz_fish_roller.lura.LuraLogDetailActivity_GeneratedInjector;
import com.mivito.biz_fish_roller.lura.LuraViewModel_HiltModules;
import com.mivito.biz_fish_roller.main.RollerDetailActivity_GeneratedInjector;
import com.mivito.biz_fish_roller.setting.FishSettingActivity_GeneratedInjector;
import com.mivito.biz_fish_roller.setting.RollerSettingActivity_GeneratedInjector;
import com.mivito.biz_fish_roller.setting.ota.OtaUpdateActivity_GeneratedInjector;
import com.mivito.biz_fish_roller.setting.ota.OtaUpdateViewModel_HiltModules;
import com.mivito.biz_fish_roller.setting.params.RollerModifyParamShareViewModel_HiltModules;
import com.mivito.biz_fish_roller.setting.params.RollerOnLineActivity_GeneratedInjector;
import com.mivito.biz_fish_roller.setting.params.RollerParamModifyActivity_GeneratedInjector;
import com.mivito.biz_fish_roller.setting.params.fragment.BackOnLineFragment_GeneratedInjector;
import com.mivito.biz_fish_roller.setting.params.fragment.RodWireModifyFragment_GeneratedInjector;
import com.mivito.biz_fish_roller.setting.voice.VoiceSettingActivity_GeneratedInjector;
import com.mivito.biz_fish_roller.setting.voice.VoiceSettingViewModel_HiltModules;
import com.mivito.biz_fish_roller.top.Top30RecordActivity_GeneratedInjector;
import com.mivito.biz_fish_roller.top.Top30RecordDetailActivity_GeneratedInjector;
import com.mivito.biz_fish_roller.top.fragment.history.Top30HistoryFragment_GeneratedInjector;
import com.mivito.biz_fish_roller.top.fragment.history.Top30HistoryRecordViewModel_HiltModules;
import com.mivito.biz_fish_roller.top.fragment.month.Top30MonthFragment_GeneratedInjector;
import com.mivito.biz_fish_roller.top.fragment.month.Top30MonthRecordViewModel_HiltModules;
import com.mivito.biz_fish_roller.weather.WeatherDetailActivity_GeneratedInjector;
import com.mivito.biz_home.HomeActivity_GeneratedInjector;
import com.mivito.biz_home.devices.DevicesHomeFragment_GeneratedInjector;
import com.mivito.biz_home.devices.DevicesHomeViewModel_HiltModules;
import com.mivito.biz_home.fish.DeviceHomeViewModel_HiltModules;
import com.mivito.biz_home.fish.FishDeviceSelectActivity_GeneratedInjector;
import com.mivito.biz_home.fish.FishHomeFragment_GeneratedInjector;
import com.mivito.biz_home.fish.FishHomeViewModel_HiltModules;
import com.mivito.biz_home.main.MainHomeFragment_GeneratedInjector;
import com.mivito.biz_home.main.MainHomeViewModel_HiltModules;
import com.mivito.biz_home.main.MainViewModel_HiltModules;
import com.mivito.biz_home.main.PhotoViewActivity_GeneratedInjector;
import com.mivito.biz_home.profile.ProfileHomeFragment_GeneratedInjector;
import com.mivito.biz_home.spot.SpotHomeFragmentV2_GeneratedInjector;
import com.mivito.biz_home.spot.SpotHomeFragment_GeneratedInjector;
import com.mivito.biz_home.spot.SpotHomeViewModel_HiltModules;
import com.mivito.biz_loading.AppConfigViewModel_HiltModules;
import com.mivito.biz_loading.StartActivity_GeneratedInjector;
import com.mivito.biz_search.scan.ScanDevicesActivity_GeneratedInjector;
import com.mivito.biz_search.scan.ScanDevicesViewModel_HiltModules;
import com.mivito.biz_spot.SpotAddActivity_GeneratedInjector;
import com.mivito.biz_spot.SpotViewModel_HiltModules;
import com.mivito.biz_spot.detail.SpotDetailActivity_GeneratedInjector;
import com.mivito.biz_spot.detail.SpotEditActivity_GeneratedInjector;
import com.mivito.biz_spot.detail.SpotLocationActivity_GeneratedInjector;
import com.mivito.biz_user.AccountViewModel_HiltModules;
import com.mivito.biz_user.about.AboutActivity_GeneratedInjector;
import com.mivito.biz_user.about.AppUpgradeDialog_GeneratedInjector;
import com.mivito.biz_user.edit.ProfileEditActivity_GeneratedInjector;
import com.mivito.biz_user.edit.ProfileEditViewModel_HiltModules;
import com.mivito.biz_user.edit.ProfileFishLikeActivity_GeneratedInjector;
import com.mivito.biz_user.login.LoginActivity_GeneratedInjector;
import com.mivito.biz_user.lura.MyLuraViewModel_HiltModules;
import com.mivito.biz_user.lura.detail.MyLuraDetailActivity_GeneratedInjector;
import com.mivito.biz_user.lura.record.MyLuraRecordActivity_GeneratedInjector;
import com.mivito.biz_user.modify.ModifyPhoneActivity_GeneratedInjector;
import com.mivito.biz_user.modify.ModifyPwdActivity_GeneratedInjector;
import com.mivito.biz_user.msg.MessageActivity_GeneratedInjector;
import com.mivito.biz_user.reset.ForgotPwdActivity_GeneratedInjector;
import com.mivito.biz_user.reset.ResetPwdActivity_GeneratedInjector;
import com.mivito.biz_user.setting.LogoutActivity_GeneratedInjector;
import com.mivito.biz_user.setting.SettingActivity_GeneratedInjector;
import com.mivito.biz_user.setting.device.MyDeviceActivity_GeneratedInjector;
import com.mivito.biz_user.verify.PhoneBindActivity_GeneratedInjector;
import com.mivito.biz_user.verify.VerifyCodeActivity_GeneratedInjector;
import com.mivito.biz_user.verify.VerifyCodeViewModel_HiltModules;
import com.mivito.common.biz_fish_roller.ble.RollerNotifyViewModel_HiltModules;
import com.mivito.common.blue.BlueViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested component and module types. It holds no state and has
 * no members beyond those static nested types.
 */
public final class KastKingApplication_HiltComponents {
  /**
   * Private so the holder can never be instantiated; nothing needs an instance, because every
   * member is a static nested type.
   */
  private KastKingApplication_HiltComponents() {
  }

  /**
   * Innermost component and a child of FragmentC through ViewWithFragmentCBuilderModule, for views
   * created with a fragment context. Its bindings can therefore reach fragment-level objects as
   * well as activity, retained and application ones. It implements no injector interface, so no
   * view class is injected through it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Left empty because it inherits its setters and build from ViewWithFragmentComponentBuilder.
     * ViewWithFragmentCBuilderModule binds it to that base type, and FragmentC exposes it through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level child of ActivityC, installed there by FragmentCBuilderModule, with one
   * instance for each injected fragment. Each listed _GeneratedInjector interface declares an
   * inject method for one fragment class. That fragment's fields are filled from this component
   * and, through it, from ActivityC, ActivityRetainedC and SingletonC. AppUpgradeDialog sits in
   * this list rather than on ActivityC, so it is injected as a fragment. FragmentEntryPoint
   * supplies the fragment's default view-model factory. The builder entry point lets views built
   * with this fragment create ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements HallFragment_GeneratedInjector,
      RankingFragment_GeneratedInjector,
      GlassGuideFragment_GeneratedInjector,
      GlassMatchFragment_GeneratedInjector,
      GlassOpenFragment_GeneratedInjector,
      RollerAliasInitFragment_GeneratedInjector,
      RollerInitFragment_GeneratedInjector,
      RollerOnLineInitFragment_GeneratedInjector,
      RodWireInitFragment_GeneratedInjector,
      TieWireInitFragment_GeneratedInjector,
      BackOnLineFragment_GeneratedInjector,
      RodWireModifyFragment_GeneratedInjector,
      Top30HistoryFragment_GeneratedInjector,
      Top30MonthFragment_GeneratedInjector,
      DevicesHomeFragment_GeneratedInjector,
      FishHomeFragment_GeneratedInjector,
      MainHomeFragment_GeneratedInjector,
      ProfileHomeFragment_GeneratedInjector,
      SpotHomeFragmentV2_GeneratedInjector,
      SpotHomeFragment_GeneratedInjector,
      AppUpgradeDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint on ActivityC hands out this
     * builder. FragmentCBuilderModule binds it to FragmentComponentBuilder, which takes the
     * fragment instance before build is called.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views injected with only an activity context. It lists no injector
   * interface, so no view class is injected through it. It has no modules of its own, so it only
   * exposes ActivityC's bindings and those above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule binds this builder to ViewComponentBuilder, and ActivityC hands it out
     * through ViewComponentManager.ViewComponentBuilderEntryPoint. The view instance is set on the
     * builder before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, built once for each view model Hilt creates, so bindings here live
   * as long as that view model. Each BindsModule puts one view model into the map that
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. Every BindsModule here has a
   * matching KeyModule in ActivityRetainedC's list, and the factory only uses this map for keys
   * found in that set. The three AppConfigViewModel entries and two ProfileViewModel entries share
   * a simple name, so they are written fully qualified; an import can hold only one simple name.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.BindsModule.class,
          AppConfigViewModel_HiltModules.BindsModule.class,
          com.mivito.biz_user.about.AppConfigViewModel_HiltModules.BindsModule.class,
          com.mivito.common.config.AppConfigViewModel_HiltModules.BindsModule.class,
          BlueViewModel_HiltModules.BindsModule.class,
          DeviceHomeViewModel_HiltModules.BindsModule.class,
          DevicesHomeViewModel_HiltModules.BindsModule.class,
          DynamicViewModel_HiltModules.BindsModule.class,
          EquipmentViewModel_HiltModules.BindsModule.class,
          FishHomeViewModel_HiltModules.BindsModule.class,
          GlassConfigViewModel_HiltModules.BindsModule.class,
          HallViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IntroductionModel_HiltModules.BindsModule.class,
          LuraViewModel_HiltModules.BindsModule.class,
          MainHomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MyLuraViewModel_HiltModules.BindsModule.class,
          OtaUpdateViewModel_HiltModules.BindsModule.class,
          PeopleRViewModel_HiltModules.BindsModule.class,
          PeriodsModel_HiltModules.BindsModule.class,
          ProfileEditViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          com.mivito.biz_home.profile.ProfileViewModel_HiltModules.BindsModule.class,
          ReleaseDynViewModel_HiltModules.BindsModule.class,
          ReportViewModel_HiltModules.BindsModule.class,
          RollerBleViewModel_HiltModules.BindsModule.class,
          RollerConfigViewModel_HiltModules.BindsModule.class,
          RollerErrorViewModel_HiltModules.BindsModule.class,
          RollerHistoryViewModel_HiltModules.BindsModule.class,
          RollerInitShareViewModel_HiltModules.BindsModule.class,
          RollerModifyParamShareViewModel_HiltModules.BindsModule.class,
          RollerNotifyViewModel_HiltModules.BindsModule.class,
          RollerOperateViewModel_HiltModules.BindsModule.class,
          SampleViewModel_HiltModules.BindsModule.class,
          ScanDevicesViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SkillViewModel_HiltModules.BindsModule.class,
          SpotHomeViewModel_HiltModules.BindsModule.class,
          SpotViewModel_HiltModules.BindsModule.class,
          Top30HistoryRecordViewModel_HiltModules.BindsModule.class,
          Top30MonthRecordViewModel_HiltModules.BindsModule.class,
          VerifyCodeViewModel_HiltModules.BindsModule.class,
          VoiceSettingViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule binds this builder to ViewModelComponentBuilder and is installed by
    // ActivityRetainedC. Each new ViewModelC is therefore created from the retained component. The
    // builder takes the view model's SavedStateHandle before build.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level child of ActivityRetainedC, with one instance for each activity instance, so
   * unlike its parent it is rebuilt after a configuration change. Each _GeneratedInjector supplies
   * an inject method for one activity. HiltWrapper_ActivityModule provides the Activity itself to
   * bindings here. The default-factories module and entry points give each activity its view-model
   * factory. The two builder modules and entry points let this activity's fragments and views
   * create FragmentC and ViewC. The second RuleActivity injector is written fully qualified
   * because the hallfame RuleActivity already holds that simple name.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements BigPhotoActivity_GeneratedInjector,
      DynamicActivity_GeneratedInjector,
      BaitActivity_GeneratedInjector,
      BaitListActivity_GeneratedInjector,
      ChoiceActivity_GeneratedInjector,
      ControlBaitActivity_GeneratedInjector,
      EquipmentActivity_GeneratedInjector,
      EquipmentDetailsActivity_GeneratedInjector,
      MyEquipmentActivity_GeneratedInjector,
      NewAddActivity_GeneratedInjector,
      OtherActivity_GeneratedInjector,
      HallFameActivity_GeneratedInjector,
      RuleActivity_GeneratedInjector,
      IntroductionActivity_GeneratedInjector,
      PeopleRActivity_GeneratedInjector,
      PeriodsActivity_GeneratedInjector,
      com.mivito.biz_community.people.RuleActivity_GeneratedInjector,
      MyDynamicActivity_GeneratedInjector,
      MyFansActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      ReleaseDynActivity_GeneratedInjector,
      ReportActivity_GeneratedInjector,
      DetailsActivity_GeneratedInjector,
      SampleActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SkillActivity_GeneratedInjector,
      SkillDetailsActivity_GeneratedInjector,
      FishGlassDetailActivity_GeneratedInjector,
      FishGlassSettingActivity_GeneratedInjector,
      GlassBatteryManageActivity_GeneratedInjector,
      GlassLinkLossTipActivity_GeneratedInjector,
      GlassMatchSuccessActivity_GeneratedInjector,
      FishGlassInitActivity_GeneratedInjector,
      RollerErrorActivity_GeneratedInjector,
      FishRollerInitActivity_GeneratedInjector,
      LuraActivity_GeneratedInjector,
      LuraEndingActivity_GeneratedInjector,
      LuraLogDetailActivity_GeneratedInjector,
      RollerDetailActivity_GeneratedInjector,
      FishSettingActivity_GeneratedInjector,
      RollerSettingActivity_GeneratedInjector,
      OtaUpdateActivity_GeneratedInjector,
      RollerOnLineActivity_GeneratedInjector,
      RollerParamModifyActivity_GeneratedInjector,
      VoiceSettingActivity_GeneratedInjector,
      Top30RecordActivity_GeneratedInjector,
      Top30RecordDetailActivity_GeneratedInjector,
      WeatherDetailActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      FishDeviceSelectActivity_GeneratedInjector,
      PhotoViewActivity_GeneratedInjector,
      StartActivity_GeneratedInjector,
      ScanDevicesActivity_GeneratedInjector,
      SpotAddActivity_GeneratedInjector,
      SpotDetailActivity_GeneratedInjector,
      SpotEditActivity_GeneratedInjector,
      SpotLocationActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector,
      ProfileEditActivity_GeneratedInjector,
      ProfileFishLikeActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MyLuraDetailActivity_GeneratedInjector,
      MyLuraRecordActivity_GeneratedInjector,
      ModifyPhoneActivity_GeneratedInjector,
      ModifyPwdActivity_GeneratedInjector,
      MessageActivity_GeneratedInjector,
      ForgotPwdActivity_GeneratedInjector,
      ResetPwdActivity_GeneratedInjector,
      LogoutActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      MyDeviceActivity_GeneratedInjector,
      PhoneBindActivity_GeneratedInjector,
      VerifyCodeActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule binds this builder to ActivityComponentBuilder, and ActivityRetainedC
    // hands it out through ActivityComponentManager.ActivityComponentBuilderEntryPoint. The
    // activity instance is set on the builder before build.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC that survives configuration changes, so one ActivityRetainedC stays with
   * an activity across recreation while its ActivityC children are replaced. Each KeyModule adds
   * one view model's key to the set that HiltViewModelFactory checks. The keys live at this level
   * so an activity or fragment can build its factory without first creating a ViewModelC. The
   * lifecycle module and entry point expose the retained lifecycle, which ends when the activity
   * finishes for good. ActivityCBuilderModule and ViewModelCBuilderModule make ActivityC and
   * ViewModelC children of this component rather than of SingletonC.
   */
  @Subcomponent(
      modules = {
          AccountViewModel_HiltModules.KeyModule.class,
          AppConfigViewModel_HiltModules.KeyModule.class,
          com.mivito.biz_user.about.AppConfigViewModel_HiltModules.KeyModule.class,
          com.mivito.common.config.AppConfigViewModel_HiltModules.KeyModule.class,
          BlueViewModel_HiltModules.KeyModule.class,
          DeviceHomeViewModel_HiltModules.KeyModule.class,
          DevicesHomeViewModel_HiltModules.KeyModule.class,
          DynamicViewModel_HiltModules.KeyModule.class,
          EquipmentViewModel_HiltModules.KeyModule.class,
          FishHomeViewModel_HiltModules.KeyModule.class,
          GlassConfigViewModel_HiltModules.KeyModule.class,
          HallViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          IntroductionModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          LuraViewModel_HiltModules.KeyModule.class,
          MainHomeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MyLuraViewModel_HiltModules.KeyModule.class,
          OtaUpdateViewModel_HiltModules.KeyModule.class,
          PeopleRViewModel_HiltModules.KeyModule.class,
          PeriodsModel_HiltModules.KeyModule.class,
          ProfileEditViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          com.mivito.biz_home.profile.ProfileViewModel_HiltModules.KeyModule.class,
          ReleaseDynViewModel_HiltModules.KeyModule.class,
          ReportViewModel_HiltModules.KeyModule.class,
          RollerBleViewModel_HiltModules.KeyModule.class,
          RollerConfigViewModel_HiltModules.KeyModule.class,
          RollerErrorViewModel_HiltModules.KeyModule.class,
          RollerHistoryViewModel_HiltModules.KeyModule.class,
          RollerInitShareViewModel_HiltModules.KeyModule.class,
          RollerModifyParamShareViewModel_HiltModules.KeyModule.class,
          RollerNotifyViewModel_HiltModules.KeyModule.class,
          RollerOperateViewModel_HiltModules.KeyModule.class,
          SampleViewModel_HiltModules.KeyModule.class,
          ScanDevicesViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SkillViewModel_HiltModules.KeyModule.class,
          SpotHomeViewModel_HiltModules.KeyModule.class,
          SpotViewModel_HiltModules.KeyModule.class,
          Top30HistoryRecordViewModel_HiltModules.KeyModule.class,
          Top30MonthRecordViewModel_HiltModules.KeyModule.class,
          VerifyCodeViewModel_HiltModules.KeyModule.class,
          VoiceSettingViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this builder to ActivityRetainedComponentBuilder.
    // SingletonC hands it out through the retained-component builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC for services, reached through
   * ServiceComponentManager.ServiceComponentBuilderEntryPoint. It lists no injector interface, so
   * no service class is injected through it, and only application-level bindings are visible to
   * it.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceCBuilderModule binds this builder to ServiceComponentBuilder. The service instance is
     * set on the builder before build.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetWorkModule.class,
          com.mivito.biz_fish_glass.di.NetWorkModule.class,
          com.mivito.biz_fish_roller.di.NetWorkModule.class,
          com.mivito.biz_home.di.NetWorkModule.class,
          com.mivito.biz_loading.di.NetWorkModule.class,
          com.mivito.biz_search.di.NetWorkModule.class,
          com.mivito.biz_spot.di.NetWorkModule.class,
          com.mivito.biz_user.di.NetWorkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements KastKingApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declares ViewWithFragmentC as a child of any component that installs this module; FragmentC
   * installs it through its modules attribute.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Lets callers ask for Hilt's generic ViewWithFragmentComponentBuilder and receive
     * ViewWithFragmentC.Builder without naming the concrete nested type.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes FragmentC that component's child, so fragments can draw on
   * activity-level bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC next to FragmentCBuilderModule, so ViewC and FragmentC are siblings and
   * neither sees the other's bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder, so the request made through
     * ViewComponentManager.ViewComponentBuilderEntryPoint resolves to this component.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, not ActivityC, so a ViewModelC never sees activity or fragment
   * bindings. This matters because a view model outlives the activity instance that first asked
   * for it.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder to ViewModelC.Builder, the type HiltViewModelFactory uses to
     * create one ViewModelC for each view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each ActivityC can reach retained bindings and, through
   * them, singleton ones.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder, so the entry point on ActivityRetainedC
     * can hand it out.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, which places ActivityRetainedC directly under the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder to ActivityRetainedC.Builder, which SingletonC exposes
     * through its retained-builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC next to ActivityRetainedCBuilderModule, so ServiceC and the activity
   * branch are siblings that share only application bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder, the type returned through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
