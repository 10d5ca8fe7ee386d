/*
 * Builds RollerOperateViewModel from a BleRepository, pulling a value from the provider on each
 * get() call; create wraps a provider, and newInstance constructs from an instance at hand.
 */
package com.mivito.biz_fish_roller.ble;

import com.mivito.common.blue.BleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RollerOperateViewModel_Factory implements Factory<RollerOperateViewModel> {
  private final Provider<BleRepository> bleRepositoryProvider;

  public RollerOperateViewModel_Factory(Provider<BleRepository> bleRepositoryProvider) {
    this.bleRepositoryProvider = bleRepositoryProvider;
  }

  @Override
  public RollerOperateViewModel get() {
    // Each call returns a new view model, so any reuse is left to whoever holds this factory.
    return newInstance(bleRepositoryProvider.get());
  }

  public static RollerOperateViewModel_Factory create(
      Provider<BleRepository> bleRepositoryProvider) {
    return new RollerOperateViewModel_Factory(bleRepositoryProvider);
  }

  public static RollerOperateViewModel newInstance(BleRepository bleRepository) {
    return new RollerOperateViewModel(bleRepository);
  }
}
