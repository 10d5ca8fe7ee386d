/*
 * Pairs one MaxTopEntity with a list of CelebrityTopListEntity rows for the month.
 */
package com.mivito.biz_community.model

class CelebrityListEntity(val maxCelebrityTop: MaxTopEntity,val monthCelebrityTopList:List<CelebrityTopListEntity>) {

}
