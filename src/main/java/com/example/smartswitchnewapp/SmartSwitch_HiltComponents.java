/*
 * Declares the Dagger component tree that Hilt uses to inject this app, from one singleton root
 * down to view-level children. SingletonC carries the app-wide modules and, through its builder
 * modules, installs ActivityRetainedC and ServiceC. ActivityRetainedC in turn installs ActivityC
 * and ViewModelC, ActivityC installs FragmentC and ViewC, and FragmentC installs
 * ViewWithFragmentC. Each child can therefore read every binding of its ancestors, but not the
 * reverse. The small builder modules at the end tie each nested Builder to Hilt's generic builder
 * interface, so Hilt's component managers can create children without naming these classes.
 */
package com.example.smartswitchnewapp;

import com.example.smartswitchnewapp.di.AppModule;
import com.example.smartswitchnewapp.di.DataModule;
import com.example.smartswitchnewapp.di.DatabaseModule;
import com.example.smartswitchnewapp.di.NetworkModule;
import com.example.smartswitchnewapp.ui.consent_screen.ConsentScreen_GeneratedInjector;
import com.example.smartswitchnewapp.ui.lookup.LookupFragment_GeneratedInjector;
import com.example.smartswitchnewapp.ui.lookup.LookupResultFragment_GeneratedInjector;
import com.example.smartswitchnewapp.ui.lookup.LookupViewModel_HiltModules;
import com.example.smartswitchnewapp.ui.main.MainActivity_GeneratedInjector;
import com.example.smartswitchnewapp.ui.permission_screen.PermissionScreen_GeneratedInjector;
import com.example.smartswitchnewapp.ui.permission_screen.PermissionViewModel_HiltModules;
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.DataReceivingFilesViewModel_HiltModules;
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.DataReceivingViewPagerFragment_GeneratedInjector;
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment.DataReceivingAppsFragment_GeneratedInjector;
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment.DataReceivingAudioFragment_GeneratedInjector;
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment.DataReceivingFilesFragment_GeneratedInjector;
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment.DataReceivingPhotoFragment_GeneratedInjector;
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment.DataReceivingVideoFragment_GeneratedInjector;
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.DataViewModel_HiltModules;
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.menu_list.MenuListViewModel_HiltModules;
import com.example.smartswitchnewapp.ui.splash.SplashViewActivity_GeneratedInjector;
import com.example.smartswitchnewapp.ui.splash.SplashViewModel_HiltModules;
import com.example.smartswitchnewapp.utils.wifi_direct_utils.manager.ManagerWifiDirect_GeneratedInjector;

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
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only serves as a namespace for the nested components and modules; the private constructor below
 * keeps it from being instantiated.
 */
public final class SmartSwitch_HiltComponents {
  private SmartSwitch_HiltComponents() {
  }

  /**
   * Innermost child, installed under FragmentC, for views tied to a fragment; it lists no modules,
   * so it only sees bindings inherited from FragmentC and above.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger builds the implementation of this nested Builder; ViewWithFragmentCBuilderModule
     * binds it to Hilt's generic builder type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          SmartSwitch_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements LookupFragment_GeneratedInjector,
      LookupResultFragment_GeneratedInjector, DataReceivingViewPagerFragment_GeneratedInjector,
      DataReceivingAppsFragment_GeneratedInjector, DataReceivingAudioFragment_GeneratedInjector,
      DataReceivingFilesFragment_GeneratedInjector, DataReceivingPhotoFragment_GeneratedInjector,
      DataReceivingVideoFragment_GeneratedInjector, ManagerWifiDirect_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Built per view model. Each BindsModule contributes one view model type, and together they let
   * HiltViewModelFactory construct it with dependencies from this component and its ancestors. A
   * view model whose BindsModule is missing here cannot be created by the Hilt factory.
   */
  @Subcomponent(
      modules = {
          DataReceivingFilesViewModel_HiltModules.BindsModule.class,
          DataViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LookupViewModel_HiltModules.BindsModule.class,
          MenuListViewModel_HiltModules.BindsModule.class,
          PermissionViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One instance per injected activity; its interfaces give ConsentScreen, MainActivity,
   * PermissionScreen and SplashViewActivity their injection methods. It also exposes the default
   * view model factories and the builders for FragmentC and ViewC, which is how fragments and
   * views reach their components through their host activity.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          SmartSwitch_HiltComponents.FragmentCBuilderModule.class,
          SmartSwitch_HiltComponents.ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ConsentScreen_GeneratedInjector,
      MainActivity_GeneratedInjector, PermissionScreen_GeneratedInjector,
      SplashViewActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          DataReceivingFilesViewModel_HiltModules.KeyModule.class,
          DataViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LookupViewModel_HiltModules.KeyModule.class,
          MenuListViewModel_HiltModules.KeyModule.class,
          PermissionViewModel_HiltModules.KeyModule.class,
          SmartSwitch_HiltComponents.ActivityCBuilderModule.class,
          SmartSwitch_HiltComponents.ViewModelCBuilderModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DataModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          SmartSwitch_HiltComponents.ActivityRetainedCBuilderModule.class,
          SmartSwitch_HiltComponents.ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements SmartSwitch_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  @Module(
      subcomponents = SmartSwitch_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        SmartSwitch_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  @Module(
      subcomponents = SmartSwitch_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(SmartSwitch_HiltComponents.FragmentC.Builder builder);
  }

  @Module(
      subcomponents = SmartSwitch_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(SmartSwitch_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Listed on ActivityRetainedC, not ActivityC, which makes view model components children of the
   * retained component.
   */
  @Module(
      subcomponents = SmartSwitch_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(SmartSwitch_HiltComponents.ViewModelC.Builder builder);
  }

  @Module(
      subcomponents = SmartSwitch_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(SmartSwitch_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Listed on SingletonC; this link is the one that hangs every activity-related component under
   * the application root.
   */
  @Module(
      subcomponents = SmartSwitch_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(
        SmartSwitch_HiltComponents.ActivityRetainedC.Builder builder);
  }

  @Module(
      subcomponents = SmartSwitch_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(SmartSwitch_HiltComponents.ServiceC.Builder builder);
  }
}
