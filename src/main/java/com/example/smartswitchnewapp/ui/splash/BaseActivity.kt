package com.example.smartswitchnewapp.ui.splash

import androidx.appcompat.app.AppCompatActivity

/**
 * Common superclass of the splash screen; it adds nothing to AppCompatActivity.
 */
open class BaseActivity : AppCompatActivity()
