/*
 * Declares the hook through which the dependency graph injects a ModifyPwdActivity.
 */
package com.mivito.biz_user.modify;

public interface ModifyPwdActivity_GeneratedInjector {
  void injectModifyPwdActivity(ModifyPwdActivity modifyPwdActivity);
}
