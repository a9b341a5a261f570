/*
 * Holds two private string keys under the JVM class name DataReceivingAppsFragmentKt.
 */
@file:JvmName("DataReceivingAppsFragmentKt")

package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
