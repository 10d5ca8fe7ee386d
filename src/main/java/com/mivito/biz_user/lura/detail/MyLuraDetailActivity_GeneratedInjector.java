/*
 * Declares the hook through which the dependency graph injects a MyLuraDetailActivity.
 */
package com.mivito.biz_user.lura.detail;

public interface MyLuraDetailActivity_GeneratedInjector {
  void injectMyLuraDetailActivity(MyLuraDetailActivity myLuraDetailActivity);
}
