/*
 * Volley StringRequest that sends POST with the supplied map returned from getParams as its form
 * body, delivering the response text to the listener.
 */
package com.syvazo.live.livecricketscore2024.vm_activity

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class LiveLineRequest(
    url: String,
    private val params: Map<String, String>,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.POST, url, listener, errorListener) {

    override fun getParams(): Map<String, String> {
        return params
    }
}
