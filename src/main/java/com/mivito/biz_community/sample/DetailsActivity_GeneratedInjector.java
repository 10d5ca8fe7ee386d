/*
 * Declares the Dagger component hook that injects fields into a DetailsActivity.
 */
package com.mivito.biz_community.sample;

public interface DetailsActivity_GeneratedInjector {
  void injectDetailsActivity(DetailsActivity detailsActivity);
}
