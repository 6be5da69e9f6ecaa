/*
 * Wraps Android's TextWatcher so that a TextView's text changes can be handled by up to three
 * lambdas, each of which defaults to a no-op.
 */
package com.zaldatia.lightchain.ktx.extension

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * The lambdas are crossinline so the inline function can capture them inside the anonymous
 * TextWatcher, where non-local returns are not allowed.
 */
inline fun TextView.addEasyTextChangedListener(
        /** sequence 改变前的字符串 [start] 开始的索引 [count] 被修改的原来字符的长度 [after] 修改后的长度*/
        crossinline beforeTextChanged: (
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
        ) -> Unit = { _, _, _, _ -> },

        /** sequence 改变后的字符串 [start] 开始的索引 [before]  [count] 被修改后的长度*/
        crossinline onTextChanged: (
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
        ) -> Unit = { _, _, _, _ -> },
        crossinline afterTextChanged: (editable: Editable?) -> Unit = {}
) {
    // Each call adds one more watcher, so repeated calls stack watchers that all fire.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            beforeTextChanged.invoke(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s, start, before, count)
        }

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s)
        }

    })
}
