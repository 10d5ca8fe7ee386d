/*
 * Declares the Dagger component hook that injects fields into a ProfileActivity.
 */
package com.mivito.biz_community.profile;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
