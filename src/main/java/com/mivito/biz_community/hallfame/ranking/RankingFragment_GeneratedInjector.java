/*
 * Declares the single member-injection method a component implements for RankingFragment.
 */
package com.mivito.biz_community.hallfame.ranking;

public interface RankingFragment_GeneratedInjector {
  void injectRankingFragment(RankingFragment _fragment);
}
