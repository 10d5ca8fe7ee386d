/*
 * Builds RollerBleViewModel instances from a BLE repository and a notify repository. get() asks
 * both providers for a value on every call, BleRepository first, and passes them to newInstance,
 * so each call yields a new view model. create only wraps the providers, and newInstance
 * constructs directly from ready instances.
 */
package com.mivito.biz_fish_roller.ble;

import com.mivito.common.biz_fish_roller.ble.RollerNotifyRepository;
import com.mivito.common.blue.BleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RollerBleViewModel_Factory implements Factory<RollerBleViewModel> {
  private final Provider<BleRepository> bleRepositoryProvider;

  private final Provider<RollerNotifyRepository> notifyRepositoryProvider;

  public RollerBleViewModel_Factory(Provider<BleRepository> bleRepositoryProvider,
      Provider<RollerNotifyRepository> notifyRepositoryProvider) {
    this.bleRepositoryProvider = bleRepositoryProvider;
    this.notifyRepositoryProvider = notifyRepositoryProvider;
  }

  @Override
  public RollerBleViewModel get() {
    return newInstance(bleRepositoryProvider.get(), notifyRepositoryProvider.get());
  }

  public static RollerBleViewModel_Factory create(Provider<BleRepository> bleRepositoryProvider,
      Provider<RollerNotifyRepository> notifyRepositoryProvider) {
    return new RollerBleViewModel_Factory(bleRepositoryProvider, notifyRepositoryProvider);
  }

  // Shares the construction step with get(), so both paths build the view model the same way.
  public static RollerBleViewModel newInstance(BleRepository bleRepository,
      RollerNotifyRepository notifyRepository) {
    return new RollerBleViewModel(bleRepository, notifyRepository);
  }
}
