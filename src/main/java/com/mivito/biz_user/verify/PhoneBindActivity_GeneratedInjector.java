/*
 * Declares the hook through which the dependency graph injects a PhoneBindActivity.
 */
package com.mivito.biz_user.verify;

public interface PhoneBindActivity_GeneratedInjector {
  void injectPhoneBindActivity(PhoneBindActivity phoneBindActivity);
}
