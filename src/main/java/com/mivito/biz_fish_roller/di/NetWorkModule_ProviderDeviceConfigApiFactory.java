/*
 * Supplies RollerConfigApi instances by calling providerDeviceConfigApi on the NetWorkModule it
 * was built with. get and the static method share one path, so instance reuse depends on the
 * module and the component.
 */
package com.mivito.biz_fish_roller.di;

import com.mivito.biz_fish_roller.api.RollerConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetWorkModule_ProviderDeviceConfigApiFactory implements Factory<RollerConfigApi> {
  private final NetWorkModule module;

  public NetWorkModule_ProviderDeviceConfigApiFactory(NetWorkModule module) {
    this.module = module;
  }

  @Override
  public RollerConfigApi get() {
    return providerDeviceConfigApi(module);
  }

  public static NetWorkModule_ProviderDeviceConfigApiFactory create(NetWorkModule module) {
    return new NetWorkModule_ProviderDeviceConfigApiFactory(module);
  }

  public static RollerConfigApi providerDeviceConfigApi(NetWorkModule instance) {
    // A null from the module method becomes a NullPointerException here, so get never returns a
    // null API.
    return Preconditions.checkNotNullFromProvides(instance.providerDeviceConfigApi());
  }
}
