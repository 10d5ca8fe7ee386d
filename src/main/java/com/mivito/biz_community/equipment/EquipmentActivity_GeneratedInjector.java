/*
 * Declares the single member-injection method a component implements for EquipmentActivity.
 */
package com.mivito.biz_community.equipment;

public interface EquipmentActivity_GeneratedInjector {
  void injectEquipmentActivity(EquipmentActivity equipmentActivity);
}
