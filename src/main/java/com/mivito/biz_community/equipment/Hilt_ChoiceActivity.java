/*
 * Injects ChoiceActivity through Hilt's activity component and supplies Hilt's ViewModel factory.
 * A context-available listener registered in the constructor calls inject. inject reaches the
 * component through componentManager, which creates the ActivityComponentManager at most once
 * using a volatile field and a private lock. The component is then cast to
 * ChoiceActivity_GeneratedInjector and given this activity. The injected flag turns later calls
 * into no-ops.
 */
package com.mivito.biz_community.equipment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.mivito.common.ui.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link ChoiceActivity}, in the shape hilt-android 2.42 generates: injects the activity
 * through {@link ChoiceActivity_GeneratedInjector} once its context is available and hands out Hilt's
 * ViewModel factory.
 */
public abstract class Hilt_ChoiceActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock on the fast path in componentManager; volatile is what makes that read
   * see a fully built object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ChoiceActivity() {
    super();
    // Adds the listener during construction, so injection is tied to the context becoming
    // available rather than to a later callback.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Overridable factory; componentManager calls it only while the field is still null, under the
   * lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ChoiceActivity_GeneratedInjector) this.generatedComponent()).injectChoiceActivity(UnsafeCasts.<ChoiceActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory goes into Hilt's helper, and the factory it returns is the
    // one used.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
