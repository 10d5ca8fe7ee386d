/*
 * Declares the hook through which the dependency graph injects a ForgotPwdActivity.
 */
package com.mivito.biz_user.reset;

public interface ForgotPwdActivity_GeneratedInjector {
  void injectForgotPwdActivity(ForgotPwdActivity forgotPwdActivity);
}
