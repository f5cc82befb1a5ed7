// Stand-in for the IM kit's router (no registry serves the kit here): key -> Activity class.
package com.netease.yunxin.kit.corekit.route

import android.app.Activity
import android.content.Context
import android.content.Intent

object XKitRouter {
    private val routes = HashMap<String, Class<*>>()

    @JvmStatic
    fun registerRouter(key: String, target: Class<*>) {
        routes[key] = target
    }

    @JvmStatic
    fun withKey(key: String) = Navigator(key)

    class Navigator(private val key: String) {
        private val params = LinkedHashMap<String, String>()
        private var context: Context? = null

        fun withParam(key: String, value: Any?) = apply { params[key] = value?.toString() ?: "" }

        fun withContext(context: Context) = apply { this.context = context }

        /** Starts the registered Activity with the params as String extras; false when none is registered. */
        fun navigate(): Boolean {
            val target = routes[key] ?: return false
            val context = context ?: return false
            val intent = Intent(context, target)
            params.forEach { (k, v) -> intent.putExtra(k, v) }
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        }
    }
}
