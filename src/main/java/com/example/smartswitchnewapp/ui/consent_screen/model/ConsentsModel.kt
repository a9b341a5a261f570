/*
 * Mutable pair of strings: a number and a title.
 */
package com.example.smartswitchnewapp.ui.consent_screen.model

class ConsentsModel(
    var number: String,
    var title: String
)
