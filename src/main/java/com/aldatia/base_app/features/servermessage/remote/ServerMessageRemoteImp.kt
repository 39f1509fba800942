/*
 * Requests recent system messages from the server with a loopj HTTP client and returns them as a
 * string resource. An anonymous response handler turns the callback outcome into result: on
 * success, the body bytes decoded with the platform default charset; on failure, an error carrying
 * the throwable.
 */
package com.aldatia.base_app.features.servermessage.remote

import android.content.Context
import com.aldatia.audit.Audit
import com.aldatia.base_app.features.servermessage.data.store.ServerMessageRemote
import com.aldatia.base_app.tools.NetworkUtils
import com.loopj.android.http.AsyncHttpResponseHandler
import cz.msebera.android.httpclient.Header
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import unnamed.CoroutineUtils
import unnamed.Resource

class ServerMessageRemoteImp(val context: Context): ServerMessageRemote {
    override fun getMessages(): Resource<String> {
        // Stays an empty-string success unless a handler callback assigns it before the method
        // returns.
        var result:Resource<String> = Resource.Success("")

        val responseHandler = object : AsyncHttpResponseHandler(true) {
            override fun onFailure(i: Int, headers: Array<Header>?, bs: ByteArray?, e: Throwable?) {
                Audit.aldatiaLog.error("Failed to get recent server messages. Status code: " + i + " Report: " + e?.message)
                result = Resource.Error(e)
            }

            override fun onSuccess(i: Int, headers: Array<Header>?, bs: ByteArray?) {
                try {

                    val res = String(bs!!, Charset.defaultCharset())
                    result = Resource.Success(res)
                } catch (e: UnsupportedEncodingException) {
                    Audit.aldatiaLog.error("ERROR: Fetching system msgs successful, but failed to parse the result."
                                + "Details: " + e + ".message")
                    result = Resource.Error(e)
                }
            }


        }
        var client = NetworkUtils.createClient(true)
        // The endpoint path is appended to the base URL from getServerUrl(false) and sent with the
        // default parameters.
        client.get(context, CoroutineUtils.getServerUrl(false) + "api/study/user/recent_system_msgs/", NetworkUtils.createDefaultParams(), responseHandler)
        return result
    }


}
