/*
 * Declares two argument-key constants visible only inside this file.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
