/*
 * Declares the hook through which the dependency graph injects a LogoutActivity.
 */
package com.mivito.biz_user.setting;

public interface LogoutActivity_GeneratedInjector {
  void injectLogoutActivity(LogoutActivity logoutActivity);
}
