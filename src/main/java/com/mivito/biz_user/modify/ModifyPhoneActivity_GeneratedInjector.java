/*
 * Declares the hook through which the dependency graph injects a ModifyPhoneActivity.
 */
package com.mivito.biz_user.modify;

public interface ModifyPhoneActivity_GeneratedInjector {
  void injectModifyPhoneActivity(ModifyPhoneActivity modifyPhoneActivity);
}
