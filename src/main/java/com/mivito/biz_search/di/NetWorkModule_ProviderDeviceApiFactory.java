/*
 * Supplies DeviceApi instances by delegating to the NetWorkModule's providerDeviceApi method. get
 * and the static providerDeviceApi take the same path, and both throw through
 * checkNotNullFromProvides if the module returns null.
 */
package com.mivito.biz_search.di;

import com.mivito.biz_search.DeviceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetWorkModule_ProviderDeviceApiFactory implements Factory<DeviceApi> {
  private final NetWorkModule module;

  public NetWorkModule_ProviderDeviceApiFactory(NetWorkModule module) {
    this.module = module;
  }

  @Override
  public DeviceApi get() {
    return providerDeviceApi(module);
  }

  public static NetWorkModule_ProviderDeviceApiFactory create(NetWorkModule module) {
    return new NetWorkModule_ProviderDeviceApiFactory(module);
  }

  /**
   * This method is static, so code that already holds a module can get the API without building a
   * factory.
   */
  public static DeviceApi providerDeviceApi(NetWorkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerDeviceApi());
  }
}
