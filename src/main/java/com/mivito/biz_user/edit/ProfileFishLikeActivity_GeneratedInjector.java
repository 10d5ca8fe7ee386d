/*
 * Declares the hook through which the dependency graph injects a ProfileFishLikeActivity.
 */
package com.mivito.biz_user.edit;

public interface ProfileFishLikeActivity_GeneratedInjector {
  void injectProfileFishLikeActivity(ProfileFishLikeActivity profileFishLikeActivity);
}
