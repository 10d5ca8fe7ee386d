/*
 * Declares the hook through which the dependency graph injects a MessageActivity.
 */
package com.mivito.biz_user.msg;

public interface MessageActivity_GeneratedInjector {
  void injectMessageActivity(MessageActivity messageActivity);
}
