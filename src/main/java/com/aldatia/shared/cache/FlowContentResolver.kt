package com.aldatia.shared.cache

import android.content.ContentResolver
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.ContentCursorSupplier
import unnamed.CursorProvider

/**
 * Emits the query once at collection start and again after every change notified for the uri.
 * Changes that arrive while the collector is still busy are merged into one emission. The observer
 * is registered for as long as the flow is collected.
 */
fun ContentResolver.observeQuery(
    uri: Uri,
    projection: Array<String>? = null,
    selection: String? = null,
    selectionArgs: Array<String>? = null,
    sortOrder: String? = null,
    notifyForDescendants: Boolean = false
): Flow<CursorProvider> {
    val query = ContentCursorSupplier(this, uri, projection, selection, selectionArgs, sortOrder)
    val resolver = this
    return flow {
        val changes = Channel<Unit>(Channel.CONFLATED)
        val observer = object : ContentObserver(QueryFlow.mainHandler) {
            override fun onChange(selfChange: Boolean) {
                changes.trySend(Unit)
            }
        }
        resolver.registerContentObserver(uri, notifyForDescendants, observer)
        try {
            emit(query)
            for (change in changes) {
                emit(query)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}

/**
 * Runs each emitted query on the dispatcher and maps every row. The cursor is closed afterwards; a
 * null cursor gives an empty list.
 */
fun <T> Flow<CursorProvider>.mapToList(
    dispatcher: CoroutineDispatcher,
    mapper: (Cursor) -> T
): Flow<List<T>> = map { query ->
    withContext(dispatcher) {
        query.query()?.use { cursor ->
            val items = ArrayList<T>(cursor.count)
            while (cursor.moveToNext()) {
                items.add(mapper(cursor))
            }
            items
        } ?: emptyList()
    }
}

/**
 * Runs each emitted query on the dispatcher and maps its first row, or gives null when there is
 * no row or no cursor. The cursor is closed afterwards.
 */
fun <T> Flow<CursorProvider>.mapToOneOrNull(
    dispatcher: CoroutineDispatcher,
    mapper: (Cursor) -> T
): Flow<T?> = map { query ->
    withContext(dispatcher) {
        query.query()?.use { cursor ->
            if (cursor.moveToFirst()) mapper(cursor) else null
        }
    }
}
