package com.example.magictranslator.magicUtils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Reports the home and recent-apps keys (the system's close-system-dialogs broadcast) and the back
 * key (handed on by the accessibility service, which receives key events).
 */
class HardwareKeyWatcher(private val context: Context) {

    interface OnHardwareKeysPressedListener {
        fun onBackKeyPressed()
        fun onHomeKeyPressed()
    }

    private var listener: OnHardwareKeysPressedListener? = null
    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
            when (intent.getStringExtra("reason")) {
                "homekey", "recentapps" -> listener?.onHomeKeyPressed()
            }
        }
    }

    fun setOnHardwareKeysPressedListener(listener: OnHardwareKeysPressedListener) {
        this.listener = listener
    }

    fun onBackKey() {
        listener?.onBackKeyPressed()
    }

    fun startWatch() {
        if (registered) return
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), ContextCompat.RECEIVER_EXPORTED
        )
        registered = true
    }

    fun stopWatch() {
        if (!registered) return
        context.unregisterReceiver(receiver)
        registered = false
    }
}
