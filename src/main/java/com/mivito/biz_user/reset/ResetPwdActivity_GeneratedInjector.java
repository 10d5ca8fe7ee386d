/*
 * Declares the hook through which the dependency graph injects a ResetPwdActivity.
 */
package com.mivito.biz_user.reset;

public interface ResetPwdActivity_GeneratedInjector {
  void injectResetPwdActivity(ResetPwdActivity resetPwdActivity);
}
