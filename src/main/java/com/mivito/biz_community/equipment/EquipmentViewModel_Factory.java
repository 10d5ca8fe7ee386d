/*
 * Supplies EquipmentViewModel instances to Dagger: get() fetches an EquipmentRepository from the
 * held provider and hands it to the view model constructor through newInstance.
 */
package com.mivito.biz_community.equipment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentViewModel_Factory implements Factory<EquipmentViewModel> {
  private final Provider<EquipmentRepository> equipmentRepositoryProvider;

  public EquipmentViewModel_Factory(Provider<EquipmentRepository> equipmentRepositoryProvider) {
    this.equipmentRepositoryProvider = equipmentRepositoryProvider;
  }

  @Override
  public EquipmentViewModel get() {
    return newInstance(equipmentRepositoryProvider.get());
  }

  /**
   * Only stores the provider and requests no repository until get() runs, so creating the factory
   * builds no dependencies.
   */
  public static EquipmentViewModel_Factory create(
      Provider<EquipmentRepository> equipmentRepositoryProvider) {
    return new EquipmentViewModel_Factory(equipmentRepositoryProvider);
  }

  public static EquipmentViewModel newInstance(EquipmentRepository equipmentRepository) {
    return new EquipmentViewModel(equipmentRepository);
  }
}
