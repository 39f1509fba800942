package unnamed

import android.net.Uri
import com.aldatia.shared.cache.DbQuery
import com.google.gson.Gson
import org.json.JSONArray

/*
 * Helpers of the audit sync: the query builder steps it reads the event cache with, and the two
 * ways it splits what it sends.
 */

fun DbQuery.Builder.select(columns: () -> Array<String>): DbQuery.Builder = apply { dbQuery.projection = columns() }

fun DbQuery.Builder.from(uri: () -> Uri): DbQuery.Builder = apply { dbQuery.uri = uri() }

fun DbQuery.Builder.where(selection: () -> String): DbQuery.Builder = apply { dbQuery.selection = selection() }

fun DbQuery.Builder.selectionArgs(args: () -> Array<String>): DbQuery.Builder = apply { dbQuery.selectionArgs = args() }

fun DbQuery.Builder.orderBy(column: String, sort: DbQuery.Sort): DbQuery.Builder = apply { setOrderBy(column, sort) }

fun DbQuery.Builder.withLimit(limit: Int): DbQuery.Builder = apply { dbQuery.limit = limit }

/**
 * The array's elements in arrays of at most [size], in order; the last one may be shorter.
 */
fun JSONArray.chunked(size: Int): List<JSONArray> {
    val chunks = ArrayList<JSONArray>()
    var index = 0
    while (index < length()) {
        val chunk = JSONArray()
        val end = minOf(index + size, length())
        while (index < end) {
            chunk.put(get(index))
            index++
        }
        chunks.add(chunk)
    }
    return chunks
}

/**
 * Splits the list, in order, into at most [maxChunks] batches whose items together take at most
 * [maxBytes] as JSON (the size the sync worker reports). An item larger than [maxBytes] goes alone
 * in its batch. Items left over once [maxChunks] batches are full are not returned: a later run
 * takes them.
 */
fun <T> List<T>.chunkedBySize(maxChunks: Int, maxBytes: Long): List<List<T>> {
    val gson = Gson()
    val batches = ArrayList<List<T>>()
    var batch = ArrayList<T>()
    var batchBytes = 0L
    for (item in this) {
        val itemBytes = gson.toJson(item).toByteArray().size.toLong()
        if (batch.isNotEmpty() && batchBytes + itemBytes > maxBytes) {
            batches.add(batch)
            if (batches.size == maxChunks) return batches
            batch = ArrayList()
            batchBytes = 0L
        }
        batch.add(item)
        batchBytes += itemBytes
    }
    if (batch.isNotEmpty()) batches.add(batch)
    return batches
}
