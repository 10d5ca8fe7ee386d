/*
 * Declares the hook through which the dependency graph injects a VerifyCodeActivity.
 */
package com.mivito.biz_user.verify;

public interface VerifyCodeActivity_GeneratedInjector {
  void injectVerifyCodeActivity(VerifyCodeActivity verifyCodeActivity);
}
