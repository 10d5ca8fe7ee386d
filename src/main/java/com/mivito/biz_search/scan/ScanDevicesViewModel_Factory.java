/*
 * Builds a ScanDevicesViewModel from a DeviceRepository. get asks the Provider for a repository on
 * every call and wraps it in a new view model. newInstance lets callers pass a repository
 * directly, without a provider.
 */
package com.mivito.biz_search.scan;

import com.mivito.biz_search.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanDevicesViewModel_Factory implements Factory<ScanDevicesViewModel> {
  private final Provider<DeviceRepository> repositoryProvider;

  public ScanDevicesViewModel_Factory(Provider<DeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScanDevicesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ScanDevicesViewModel_Factory create(
      Provider<DeviceRepository> repositoryProvider) {
    return new ScanDevicesViewModel_Factory(repositoryProvider);
  }

  public static ScanDevicesViewModel newInstance(DeviceRepository repository) {
    return new ScanDevicesViewModel(repository);
  }
}
