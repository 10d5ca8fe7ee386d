/*
 * Declares the hook through which the dependency graph injects a MyLuraRecordActivity.
 */
package com.mivito.biz_user.lura.record;

public interface MyLuraRecordActivity_GeneratedInjector {
  void injectMyLuraRecordActivity(MyLuraRecordActivity myLuraRecordActivity);
}
