/*
 * Declares one method that performs member injection into a given DynamicActivity.
 */
package com.mivito.biz_community.dynamic;

public interface DynamicActivity_GeneratedInjector {
  void injectDynamicActivity(DynamicActivity arg0Parameter);
}
