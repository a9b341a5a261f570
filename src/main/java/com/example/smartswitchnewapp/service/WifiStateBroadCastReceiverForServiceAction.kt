/*
 * Stateless no-op callable, one shared object instance, for callers needing a () -> Unit.
 */
package com.example.smartswitchnewapp.service

internal object WifiStateBroadCastReceiverForServiceAction : () -> Unit {

    override fun invoke() {
        // Intentionally does nothing
    }

}
