/*
 * Declares the hook through which the dependency graph injects a LoginActivity.
 */
package com.mivito.biz_user.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
