/*
 * Declares the single hook that injects members into an AppUpgradeDialog.
 */
package com.mivito.biz_user.about;

public interface AppUpgradeDialog_GeneratedInjector {
  void injectAppUpgradeDialog(AppUpgradeDialog appUpgradeDialog);
}
