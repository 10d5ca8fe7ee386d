/*
 * Declares one method taking a StartActivity, through which a component injects that activity.
 */
package com.mivito.biz_loading;

public interface StartActivity_GeneratedInjector {
  void injectStartActivity(StartActivity startActivity);
}
