/*
 * Callback that stops the service only when it is told the connection is false; true does nothing.
 */
package com.example.smartswitchnewapp.service

internal class StopServiceOnDisconnect (private val service : FileServiceForDataSharing) : (Boolean) -> Unit{

    override fun invoke(connected: Boolean) {
        if (!connected) {
            service.stopService()
        }
    }

}
