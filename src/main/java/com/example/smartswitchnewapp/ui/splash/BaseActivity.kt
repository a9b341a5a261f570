package com.example.smartswitchnewapp.ui.splash

import com.example.smartswitchnewapp.di.InjectingActivity

/**
 * Common superclass of the splash screen; it adds nothing to the injecting activity base.
 */
abstract class BaseActivity : InjectingActivity()
