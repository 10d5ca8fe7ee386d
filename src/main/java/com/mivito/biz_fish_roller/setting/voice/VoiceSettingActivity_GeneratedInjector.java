/*
 * Declares the single method that injects dependencies into a given VoiceSettingActivity.
 */
package com.mivito.biz_fish_roller.setting.voice;

public interface VoiceSettingActivity_GeneratedInjector {
  void injectVoiceSettingActivity(VoiceSettingActivity voiceSettingActivity);
}
