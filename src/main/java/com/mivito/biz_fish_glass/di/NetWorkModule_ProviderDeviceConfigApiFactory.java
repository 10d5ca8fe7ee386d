/*
 * Supplies the GlassConfigApi by asking the given NetWorkModule for it, either on each get() of a
 * factory made by create or through the static method when no factory is needed.
 */
package com.mivito.biz_fish_glass.di;

import com.mivito.biz_fish_glass.api.GlassConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetWorkModule_ProviderDeviceConfigApiFactory implements Factory<GlassConfigApi> {
  private final NetWorkModule module;

  public NetWorkModule_ProviderDeviceConfigApiFactory(NetWorkModule module) {
    this.module = module;
  }

  @Override
  public GlassConfigApi get() {
    return providerDeviceConfigApi(module);
  }

  public static NetWorkModule_ProviderDeviceConfigApiFactory create(NetWorkModule module) {
    return new NetWorkModule_ProviderDeviceConfigApiFactory(module);
  }

  public static GlassConfigApi providerDeviceConfigApi(NetWorkModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null GlassConfigApi from here.
    return Preconditions.checkNotNullFromProvides(instance.providerDeviceConfigApi());
  }
}
