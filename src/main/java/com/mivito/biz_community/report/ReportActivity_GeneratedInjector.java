/*
 * Declares the Dagger component hook that injects fields into a ReportActivity.
 */
package com.mivito.biz_community.report;

public interface ReportActivity_GeneratedInjector {
  void injectReportActivity(ReportActivity reportActivity);
}
