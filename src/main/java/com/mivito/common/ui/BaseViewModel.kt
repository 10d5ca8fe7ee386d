/*
 * A base ViewModel. Subclasses post failure messages to the protected mutable LiveData, and
 * observers read them through the read-only failureObserver.
 */
package com.mivito.common.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    protected val failureLiveData: MutableLiveData<String> = MutableLiveData()
    val failureObserver: LiveData<String>
        get() = failureLiveData

}
