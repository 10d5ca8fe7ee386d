/*
 * Declares the single member-injection method a component implements for MyEquipmentActivity.
 */
package com.mivito.biz_community.equipment;

public interface MyEquipmentActivity_GeneratedInjector {
  void injectMyEquipmentActivity(MyEquipmentActivity myEquipmentActivity);
}
