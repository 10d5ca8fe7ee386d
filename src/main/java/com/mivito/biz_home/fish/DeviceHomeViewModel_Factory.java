/*
 * Builds the fish package's DeviceHomeViewModel from two dependencies: a DevicesHomeRepository
 * from the devices package and a BleRepository. create only stores both providers. Each get call
 * pulls one instance from each provider and passes them to the constructor, so the view model
 * shares whatever those providers share with other users of the same repositories.
 */
package com.mivito.biz_home.fish;

import com.mivito.biz_home.devices.DevicesHomeRepository;
import com.mivito.common.blue.BleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceHomeViewModel_Factory implements Factory<DeviceHomeViewModel> {
  private final Provider<DevicesHomeRepository> repositoryProvider;

  private final Provider<BleRepository> bleRepositoryProvider;

  public DeviceHomeViewModel_Factory(Provider<DevicesHomeRepository> repositoryProvider,
      Provider<BleRepository> bleRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bleRepositoryProvider = bleRepositoryProvider;
  }

  @Override
  public DeviceHomeViewModel get() {
    // The repository is fetched before the BleRepository, which matches the constructor's
    // parameter order.
    return newInstance(repositoryProvider.get(), bleRepositoryProvider.get());
  }

  public static DeviceHomeViewModel_Factory create(
      Provider<DevicesHomeRepository> repositoryProvider,
      Provider<BleRepository> bleRepositoryProvider) {
    return new DeviceHomeViewModel_Factory(repositoryProvider, bleRepositoryProvider);
  }

  public static DeviceHomeViewModel newInstance(DevicesHomeRepository repository,
      BleRepository bleRepository) {
    return new DeviceHomeViewModel(repository, bleRepository);
  }
}
