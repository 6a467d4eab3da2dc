/*
 * Declares the Dagger component tree Hilt uses to inject this app, rooted at a singleton
 * component. The root installs builder modules that register the activity-retained and service
 * subcomponents. The activity-retained component registers the activity and view-model
 * subcomponents, the activity component registers the fragment and view subcomponents, and the
 * fragment component registers the view-with-fragment subcomponent. Each child can only be built
 * through its parent's builder binding, so a parent component must exist before its children.
 */
package com.norribex.emoijstich;

import com.norribex.emoijstich.di.ApiModule;
import com.norribex.emoijstich.di.AppModule;
import com.norribex.emoijstich.ui.activity.CategoriesActivity_GeneratedInjector;
import com.norribex.emoijstich.ui.activity.CategoryDetailActivity_GeneratedInjector;
import com.norribex.emoijstich.ui.activity.CreateEmojiActivity_GeneratedInjector;
import com.norribex.emoijstich.ui.activity.CreateMemeActivity_GeneratedInjector;
import com.norribex.emoijstich.ui.activity.CreateStickerActivity_GeneratedInjector;
import com.norribex.emoijstich.ui.activity.GroupActivity_GeneratedInjector;
import com.norribex.emoijstich.ui.activity.ImageToolActivity_GeneratedInjector;
import com.norribex.emoijstich.ui.activity.MainActivity_GeneratedInjector;
import com.norribex.emoijstich.ui.activity.MoreActivity_GeneratedInjector;
import com.norribex.emoijstich.ui.activity.PackDetailActivity_GeneratedInjector;
import com.norribex.emoijstich.ui.activity.ResultOfCreativityActivity_GeneratedInjector;
import com.norribex.emoijstich.ui.activity.SearchActivity_GeneratedInjector;
import com.norribex.emoijstich.ui.activity.SettingActivity_GeneratedInjector;
import com.norribex.emoijstich.ui.fragment.MyStickerSubFragment_GeneratedInjector;
import com.norribex.emoijstich.ui.fragment.SubTabHomeFragment2_GeneratedInjector;
import com.norribex.emoijstich.ui.fragment.SubTabHomeFragment_GeneratedInjector;
import com.norribex.emoijstich.ui.fragment.TabHomeFragment_GeneratedInjector;
import com.norribex.emoijstich.ui.fragment.TabStoreFragment_GeneratedInjector;
import com.norribex.emoijstich.viewmodel.CategoryViewModel_HiltModules;
import com.norribex.emoijstich.viewmodel.CustomStickerViewModel_HiltModules;
import com.norribex.emoijstich.viewmodel.GalleryViewModel_HiltModules;
import com.norribex.emoijstich.viewmodel.ImageToolViewModel_HiltModules;
import com.norribex.emoijstich.viewmodel.MainViewModel_HiltModules;
import com.norribex.emoijstich.viewmodel.PackDetailViewModel_HiltModules;
import com.norribex.emoijstich.viewmodel.TabMyStickerViewModel_HiltModules;
import com.trinhbx.base.ui.BaseFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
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
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holder with a private constructor, used only as a namespace for the nested modules and
 * components.
 */
public final class MyApplication_HiltComponents {
  private MyApplication_HiltComponents() {
  }

  /**
   * Listing ServiceC under subcomponents makes it a child of whichever component installs this
   * module, here SingletonC; DisableInstallInCheck lets the module be listed explicitly without an
   * InstallIn annotation.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * Binds ServiceC.Builder to the generic ServiceComponentBuilder, which is the type SingletonC
     * exposes through ServiceComponentBuilderEntryPoint for ServiceComponentManager to request.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Registers ActivityRetainedC as a child of SingletonC, which installs this module.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Lets the activity-retained builder entry point on SingletonC return the builder declared by
     * ActivityRetainedC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Registers ActivityC as a child of ActivityRetainedC, so activity components see retained and
   * singleton bindings.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * Satisfies ActivityComponentBuilderEntryPoint on ActivityRetainedC with the builder of
     * ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so view-model components hang off the retained component
   * and not off ActivityC.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * Gives HiltViewModelFactory a generic ViewModelComponentBuilder backed by ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC a child of the activity component.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * Backs ViewComponentBuilderEntryPoint on ActivityC with the builder of ViewC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC a child of the activity component.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * Backs FragmentComponentBuilderEntryPoint on ActivityC with the builder of FragmentC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, making ViewWithFragmentC a child of the fragment component.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * Backs ViewWithFragmentComponentBuilderEntryPoint on FragmentC with the builder of
     * ViewWithFragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * One instance per activity. It implements the injector interfaces of thirteen activities, so
   * each listed activity gets its member-injection method here; an activity missing from this list
   * has no injection method on this component. Its entry points expose the default view-model
   * factories and the fragment and view builders.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements CategoriesActivity_GeneratedInjector,
      CategoryDetailActivity_GeneratedInjector,
      CreateEmojiActivity_GeneratedInjector,
      CreateMemeActivity_GeneratedInjector,
      CreateStickerActivity_GeneratedInjector,
      GroupActivity_GeneratedInjector,
      ImageToolActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MoreActivity_GeneratedInjector,
      PackDetailActivity_GeneratedInjector,
      ResultOfCreativityActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder; through ActivityComponentBuilder it takes the activity
    // instance before build.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Outlives configuration changes of an activity. It installs one KeyModule for each of seven
   * view models; each of those view models also has a BindsModule in ViewModelC, and adding a view
   * model needs both entries. HiltWrapper_SavedStateHandleModule supplies the SavedStateHandle
   * that view-model constructors can receive.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_SavedStateHandleModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          CustomStickerViewModel_HiltModules.KeyModule.class,
          GalleryViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ImageToolViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          PackDetailViewModel_HiltModules.KeyModule.class,
          TabMyStickerViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Returned by the retained builder binding and called by the retained component manager to
    // create this component.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installs no modules and lists no service injectors, so only bindings inherited from SingletonC
   * are available here.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached from SingletonC through ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * One instance per view model. The BindsModule entries contribute each view model's provider to
   * a map that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint, keyed to match the
   * KeyModule entries in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          CategoryViewModel_HiltModules.BindsModule.class,
          CustomStickerViewModel_HiltModules.BindsModule.class,
          GalleryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ImageToolViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          PackDetailViewModel_HiltModules.BindsModule.class,
          TabMyStickerViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // HiltViewModelFactory uses this builder to create a fresh component, and so a fresh
    // ViewModelScoped graph, for each view model.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * For views attached directly to an activity; it installs no modules and only sees
   * activity-level and ancestor bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Backs ViewComponentBuilder for views created with an activity context.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One instance per fragment, implementing injectors for six fragment types, including
   * BaseFragment from the shared base package. It also exposes the fragment-level default
   * view-model factory and the view-with-fragment builder.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements MyStickerSubFragment_GeneratedInjector,
      SubTabHomeFragment2_GeneratedInjector,
      SubTabHomeFragment_GeneratedInjector,
      TabHomeFragment_GeneratedInjector,
      TabStoreFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Built by the fragment component manager from the builder bound in ActivityC.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Shares the ViewScoped annotation with ViewC but is a separate component under FragmentC, so
   * views inflated inside a fragment also see fragment bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Backs ViewWithFragmentComponentBuilder, reached through the entry point on FragmentC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The single root Component and the only component Dagger builds directly; every other component
   * here is reached from it through the builder modules. ApiModule and AppModule supply app-wide
   * bindings, ApplicationContextModule supplies the application Context, and implementing
   * MyApplication_GeneratedInjector gives the application object its injection method.
   */
  @Component(
      modules = {
          ApiModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
