/*
 * Declares the Dagger component hook that injects fields into a MyFansActivity.
 */
package com.mivito.biz_community.profile;

public interface MyFansActivity_GeneratedInjector {
  void injectMyFansActivity(MyFansActivity myFansActivity);
}
