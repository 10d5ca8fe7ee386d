/*
 * Declares the hook through which the dependency graph injects a ProfileEditActivity.
 */
package com.mivito.biz_user.edit;

public interface ProfileEditActivity_GeneratedInjector {
  void injectProfileEditActivity(ProfileEditActivity profileEditActivity);
}
