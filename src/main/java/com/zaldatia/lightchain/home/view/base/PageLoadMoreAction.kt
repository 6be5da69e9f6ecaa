/*
 * Wraps a paged fragment as a no-argument callback that fetches the next page only while more data
 * remains.
 */
package com.zaldatia.lightchain.home.view.base

class PageLoadMoreAction(private val fragment: PageFragment2<*, *, *>) :
    (() -> Unit) {

    override fun invoke() {
        if (fragment.canLoadMore()) {
            fragment.loadNextPage()
        }
    }
}
