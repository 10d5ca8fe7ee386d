/*
 * Loads skill categories, a skill's detail list and keyword search results from SkillRepository
 * and hands each result to observers. Each fetch method launches a coroutine in viewModelScope,
 * collects every ResultWrapper the repository emits and writes it into a private MutableLiveData
 * that is exposed only as read-only LiveData.
 */
package com.mivito.biz_community.skill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivito.biz_community.model.SkillDetailEntity
import com.mivito.biz_community.model.SkillQueryList
import com.mivito.biz_community.model.SkillTypeAllEntity
import com.mivito.lib_network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

class SkillViewModel @Inject constructor(
    private val skillRepository: SkillRepository,
) :
    ViewModel() {

    private val _skillTypeAllLiveData = MutableLiveData<ResultWrapper<List<SkillTypeAllEntity>>>()
    val mSkillTypeAllObserver: LiveData<ResultWrapper<List<SkillTypeAllEntity>>>
        get() = _skillTypeAllLiveData
    fun skillTypeAll() {
        viewModelScope.launch {
            skillRepository.skillTypeAll().collect {
                // Setting value directly works because viewModelScope runs on the main dispatcher,
                // and each emission replaces the one before it.
                _skillTypeAllLiveData.value = it
            }
        }
    }

    private val _skillDetailListLiveData = MutableLiveData<ResultWrapper<List<SkillDetailEntity>>>()
    val mSkillDetailListObserver: LiveData<ResultWrapper<List<SkillDetailEntity>>>
        get() = _skillDetailListLiveData
    /**
     * A second call does not cancel the earlier collection, so results for different skillIds can
     * both reach this LiveData, and the last emission wins.
     */
    fun skillDetailList(skillId: String) {
        viewModelScope.launch {
            skillRepository.skillDetailList(skillId).collect {
                _skillDetailListLiveData.value = it
            }
        }
    }

    private val _skillQueryListLiveData = MutableLiveData<ResultWrapper<SkillQueryList>>()
    val mSkillQueryListObserver: LiveData<ResultWrapper<SkillQueryList>>
        get() = _skillQueryListLiveData
    /**
     * keyword and skillTypeId go to the repository unchanged, with no checks or filtering here.
     */
    fun skillQueryList(keyword: String, skillTypeId: Int) {
        viewModelScope.launch {
            skillRepository.skillQueryList(keyword, skillTypeId).collect {
                _skillQueryListLiveData.value = it
            }
        }
    }
}
