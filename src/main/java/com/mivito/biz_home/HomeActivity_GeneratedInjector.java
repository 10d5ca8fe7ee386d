/*
 * Lets Hilt_HomeActivity pass the activity in so its injected fields are set.
 */
package com.mivito.biz_home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
