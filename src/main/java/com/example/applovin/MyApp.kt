/*
 * An application class whose onCreate does only the default setup.
 */
package com.example.applovin

import android.app.Application

class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
    }
}
