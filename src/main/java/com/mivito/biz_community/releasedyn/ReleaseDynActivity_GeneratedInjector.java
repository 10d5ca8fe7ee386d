/*
 * Declares the Dagger component hook that injects fields into a ReleaseDynActivity.
 */
package com.mivito.biz_community.releasedyn;

public interface ReleaseDynActivity_GeneratedInjector {
  void injectReleaseDynActivity(ReleaseDynActivity releaseDynActivity);
}
