package com.mivito.kastking;

/**
 * Member-injection entry point for KastKingApplication.
 */
public interface KastKingApplication_GeneratedInjector {
  void injectKastKingApplication(KastKingApplication kastKingApplication);
}
