/*
 * Declares the single hook that injects members into an AboutActivity.
 */
package com.mivito.biz_user.about;

public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
