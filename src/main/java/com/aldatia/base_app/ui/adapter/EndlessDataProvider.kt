package com.aldatia.base_app.ui.adapter

/**
 * Supplies the pages of an endless list.
 */
interface EndlessDataProvider<Item> {
    /**
     * The next page; an empty list ends the feed.
     */
    suspend fun fetchMoreData(): List<Item>
}
