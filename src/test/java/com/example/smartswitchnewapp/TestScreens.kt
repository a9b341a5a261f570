package com.example.smartswitchnewapp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.fail
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Runs the main looper (and lets background dispatchers work) until [done] holds, or fails. */
fun waitUntil(what: String, done: () -> Boolean) {
    repeat(300) {
        if (done()) return
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}

/** The texts a person sees on [activity]'s screen, top to bottom. */
fun visibleTexts(activity: Activity): List<String> {
    val texts = mutableListOf<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
        if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
    }
    walk(activity.window.decorView)
    return texts
}
