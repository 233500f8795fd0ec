/*
 * Process-wide map of named LiveData channels, each created on first use. The type argument is
 * only cast, so every caller of a key must use the same type.
 */
package com.dalvitor.common.util

import androidx.lifecycle.MutableLiveData

class LiveDataBus {
    private val channels = HashMap<String, MutableLiveData<Any>>()

    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> =
        channels.getOrPut(key) { MutableLiveData() } as MutableLiveData<T>

    companion object {
        private val bus = LiveDataBus()

        fun get() = bus
    }
}
