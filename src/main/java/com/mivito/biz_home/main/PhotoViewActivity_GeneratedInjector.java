/*
 * Declares one method taking a PhotoViewActivity, through which a component injects that activity.
 */
package com.mivito.biz_home.main;

public interface PhotoViewActivity_GeneratedInjector {
  void injectPhotoViewActivity(PhotoViewActivity photoViewActivity);
}
