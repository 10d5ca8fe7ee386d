/*
 * Declares the hook through which the dependency graph injects SearchActivity's members.
 */
package com.mivito.biz_community.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
