package com.mivito.biz_community.profile

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.mivito.lib_network.ResultWrapper

/**
 * An observer of a request's results that hands on only a success value, and an empty result
 * to doEmpty; failures, errors and completion are ignored.
 */
class MyObserver<T>(private val onSuccess: (T) -> Unit) : Observer<ResultWrapper<T>?> {

    /**
     * The default does nothing, so an empty result is dropped unless the observe extension sets
     * this.
     */
    var doEmpty: () -> Unit = {}

    override fun onChanged(value: ResultWrapper<T>?) {
        // A null value falls to else along with the other cases.
        when (value) {
            is ResultWrapper.Success -> onSuccess(value.value)
            is ResultWrapper.DataEmpty -> doEmpty()
            else -> {}
        }
    }
}

/**
 * Observes with observer, which also calls doEmpty when the request comes back empty.
 */
fun <T> LiveData<out ResultWrapper<T>?>.observe(owner: LifecycleOwner, observer: MyObserver<T>, doEmpty: () -> Unit) {
    // This is set before observing because LiveData may deliver its current value during observe.
    // Reusing one observer overwrites the earlier doEmpty.
    observer.doEmpty = doEmpty
    observe(owner, observer)
}
