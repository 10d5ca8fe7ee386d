/*
 * Declares one method that performs member injection into a given BigPhotoActivity.
 */
package com.mivito.biz_community.dynamic;

public interface BigPhotoActivity_GeneratedInjector {
  void injectBigPhotoActivity(BigPhotoActivity arg0Parameter);
}
