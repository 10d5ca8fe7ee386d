/*
 * Makes the repository's comment-detail, comment-insert, comment-body and forward calls available
 * as LiveData of ResultWrapper. Each public method launches a coroutine in viewModelScope,
 * collects the repository stream and writes every emitted value into its own private
 * MutableLiveData. Observers read that value through a read-only getter. The coroutines are
 * cancelled when the ViewModel is cleared.
 */
package com.mivito.biz_community.dynamic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivito.biz_community.model.CommentBody
import com.mivito.biz_community.model.CommentDetailListEntity
import com.mivito.biz_community.model.CommentInsert
import com.mivito.common.ui.BaseViewModel
import com.mivito.lib_network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 *Describe: 社区动态的ViewModel
 */
class DynamicViewModel @Inject constructor(private val dynamicRepository: DynamicRepository) : BaseViewModel() {

    //--------------------------------评论列表数据-----------------------------------------------------------------
    private val _commentDetailLiveData = MutableLiveData<ResultWrapper<List<CommentDetailListEntity>>>()
    /**
     * Observers see only the latest value, so a new commentDetail call replaces the previous list
     * rather than appending to it.
     */
    val mCommentDetailObserver: LiveData<ResultWrapper<List<CommentDetailListEntity>>> get() = _commentDetailLiveData

    fun commentDetail(catchId: Int) {
        viewModelScope.launch {
            // Each call starts a separate collection and earlier ones keep running, so overlapping
            // calls for different catchIds can interleave their results here.
            dynamicRepository.commentDetail(catchId).collect {
                // The value is assigned directly, which works because collection runs on
                // viewModelScope's main-thread dispatcher.
                _commentDetailLiveData.value = it
            }
        }
    }

    //-------------------------------评论数据-----------------------------------------------------------------------
    //评论数据，用来返回插入是否成功
    private val _commentInsertLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    val mCommentInsertObserver: LiveData<ResultWrapper<Boolean>> get() = _commentInsertLiveData

    fun commentInsert(commentInsert: CommentInsert) {
        viewModelScope.launch {
            dynamicRepository.commentInsert(commentInsert).collect { _commentInsertLiveData.value = it }
        }
    }


    //--------------------------------------------------------------------------------------------------------------
    private val _commentBodyLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    val mCommentBodyObserver: LiveData<ResultWrapper<Boolean>> get() = _commentBodyLiveData

    /**
     * This follows the same pattern as commentInsert but uses a separate LiveData, so the two
     * results never overwrite each other.
     */
    fun commentBody(commentBody: CommentBody) {
        viewModelScope.launch {
            dynamicRepository.commentBody(commentBody).collect {
                _commentBodyLiveData.value = it
            }
        }
    }

    //--------------------------------转发-----------------------------------------------------------------------
    private val _forwardClickLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    val mForwardClickObserver: LiveData<ResultWrapper<Boolean>> get() = _forwardClickLiveData
    fun forwardClick(catchId: Int) {
        viewModelScope.launch {
            dynamicRepository.forwardClick(catchId).collect {
                // The emitted value carries no catchId, so an observer cannot tell which forward
                // it belongs to when calls overlap.
                _forwardClickLiveData.value = it
            }
        }
    }


}
