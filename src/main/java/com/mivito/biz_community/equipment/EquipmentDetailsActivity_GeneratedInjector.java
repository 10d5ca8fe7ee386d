/*
 * Declares the single member-injection method a component implements for EquipmentDetailsActivity.
 */
package com.mivito.biz_community.equipment;

public interface EquipmentDetailsActivity_GeneratedInjector {
  void injectEquipmentDetailsActivity(EquipmentDetailsActivity equipmentDetailsActivity);
}
