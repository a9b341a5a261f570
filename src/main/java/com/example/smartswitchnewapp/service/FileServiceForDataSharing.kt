/*
 * Runs a foreground service that receives files and contacts from a Wi-Fi Direct peer over a TCP
 * socket, and starts outgoing sends through sendFilesBlock. onStartCommand sets up the P2P
 * manager, the channel and the notification, and, once a group exists, registers a receiver that
 * runs ConnectionCheckAction on connection and device changes. receiveFiles accepts one
 * connection, reads a stream of FileModel headers that may each be followed by raw file bytes, and
 * publishes progress through stateForReceiver, which clients bound through LocalBinder can
 * observe. onDestroy resets both state flows and closes any socket still open.
 */
package com.example.smartswitchnewapp.service

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ContentProviderOperation
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaScannerConnection
import android.net.wifi.p2p.WifiP2pManager
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.IBinder
import android.os.PowerManager
import android.provider.ContactsContract
import android.util.Log
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.SmartSwitch
import com.example.smartswitchnewapp.data.constant.AppConstant
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.ContactModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.DataTransferringModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.FileModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.SendingFileModel
import com.example.smartswitchnewapp.utils.enam.FileMimeType
import com.example.smartswitchnewapp.utils.enam.State
import com.example.smartswitchnewapp.utils.notification.MyNotificationManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.net.ServerSocket
import java.net.Socket
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class FileServiceForDataSharing : Service() {
    /**
     * The Job has no handler attached; the receiveFiles coroutines run in this scope and are all
     * cancelled together in onDestroy.
     */
    private val scope = CoroutineScope(Job())
    var channel: WifiP2pManager.Channel? = null
    /**
     * Starts at State_TransferingInitial with every counter at zero; the code here only resets it,
     * in onDestroy.
     */
    var stateForSender: MutableStateFlow<DataTransferringModel> = MutableStateFlow(
        DataTransferringModel(
        State.State_TransferingInitial, 0, 0, 0))
    /**
     * receiveFiles assigns a new model for each chunk, so collectors see every update; the
     * totalFileSize header instead mutates totalProgress in place, which a MutableStateFlow does
     * not emit.
     */
    var stateForReceiver: MutableStateFlow<DataTransferringModel> = MutableStateFlow(
        DataTransferringModel(
        State.State_TransferingInitial, 0, 0, 0))
    /**
     * Kept so broadCastReceiver can unregister the previous instance before it registers a new
     * one, and so onDestroy can unregister it.
     */
    var reciever: WifiStateBroadCastReceiverForService? = null
    var wifiP2pManager: WifiP2pManager? = null

    /**
     * The listening socket on AppConstant.socketPort; after an alive probe it is kept open and
     * handed back to receiveFiles.
     */
    var serverSocket: ServerSocket? = null
    var socket: Socket? = null
    /**
     * The connection accepted from the peer; it is closed in the finally block of each receive
     * session.
     */
    var client:Socket? = null
    var port = 0
    private var mNotificationManager: NotificationManager? = null
    /**
     * Handle to the current send coroutine, so sendFiles can cancel a previous send before it
     * starts another.
     */
    var job: Job? = null
    /**
     * Created on every start; at the end of a receive session that was not a probe it is released
     * if held.
     */
    var wakeLock: PowerManager.WakeLock? = null
    /** The classes a FileModel header is made of, with the JDK types its fields need. */
    private val transferClasses = listOf(FileModel::class.java, ContactModel::class.java, FileMimeType::class.java, State::class.java)
        .map { it.name } + listOf("java.lang.Enum", "java.lang.Long", "java.lang.Number", "[B")

    /**
     * Clients that bind in the same process call getService to get this instance directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): FileServiceForDataSharing = this@FileServiceForDataSharing
    }

    override fun onBind(intent: Intent?): IBinder {
        return LocalBinder()
    }

    /**
     * Each start re-creates the manager and the channel, sets SmartSwitch.isWifiServiceRunning and
     * goes to the foreground with notification id 1232. The group request is asynchronous, and the
     * receiver is only registered if this device is already in a P2P group when the callback runs.
     * START_STICKY lets the system recreate the service after it is killed.
     */
    @SuppressLint("WakelockTimeout")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        wifiP2pManager = getSystemService(WIFI_P2P_SERVICE) as WifiP2pManager
        channel = wifiP2pManager?.initialize(this, mainLooper, null)
        SmartSwitch.isWifiServiceRunning = true
        mNotificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, so the channel is created only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            MyNotificationManager.makeNotificationChannel(notificationManager = mNotificationManager!! , context = applicationContext, id =  "123")
        }
        startForeground(1232, MyNotificationManager.getNotification(applicationContext))
        wifiP2pManager?.requestGroupInfo(
            channel
        ) { group ->
            if (group != null) {
                broadCastReceiver()
            }
        }

        // Replaces any earlier lock object on each start; SCREEN_BRIGHT_WAKE_LOCK with
        // ON_AFTER_RELEASE keeps the screen lit.
        wakeLock = (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
            "MyApp::MyWakelockTag"
        )

        return  START_STICKY
    }

    /**
     * Builds its own manager and a second channel on the application context, separate from the
     * channel field. The earlier receiver is unregistered first, so repeated starts do not leave
     * several registrations, each firing the callback.
     */
    private fun broadCastReceiver() {
        val manager: WifiP2pManager =
            getSystemService(WIFI_P2P_SERVICE) as WifiP2pManager
        val channel = manager.initialize(
            applicationContext, application.mainLooper, null
        )
        val filter = IntentFilter()
        filter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
        filter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
        reciever?.let { applicationContext.unregisterReceiver(it) }
        // ConnectionCheckAction is passed as the change callback, so it runs on every
        // connection-changed and this-device-changed broadcast.
        reciever =WifiStateBroadCastReceiverForService(manager, channel, ConnectionCheckAction(manager,channel,this))
        applicationContext.registerReceiver(reciever, filter)
    }


  /**
   * Both actions go to the same callback, and intent extras are not read; the default callback
   * does nothing.
   */
  class WifiStateBroadCastReceiverForService(var manager : WifiP2pManager,
                                             var channel: WifiP2pManager.Channel,
                                             var OnP2pConnectionChanges:()->Unit = {}
    ): BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION -> {
                   OnP2pConnectionChanges()
                }
                WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION -> {
                   OnP2pConnectionChanges()
                }
            }
        }


    }

    /**
     * Truncates toward zero: 512 of 2048 gives 25, and 2047 of 2048 gives 99. When totalBytes is
     * 0, zero progress gives NaN, which toInt makes 0, and any other progress gives Infinity,
     * which becomes Int.MAX_VALUE.
     */
    fun progressPercentage(totalBytes: Long, currentProgress: Long): Int {
        return ((currentProgress.toDouble() / totalBytes) * 100).toInt()
    }

    /**
     * Only the SEND_FILE name maps to a message, and isSuccess picks the success or the failure
     * string; any other status gives null.
     */
    fun resultMessage(status: String, isSuccess: Boolean = false): String? = when (status) {
        DataHandler.SEND_FILE.name -> getString(if (isSuccess) R.string.file_successfully_transfer else R.string.file_sending_failed)
        else -> null
    }




    /**
     * Passing true also removes the foreground notification before the service stops itself.
     */
    fun stopService() {
        stopForeground(true)
        stopSelf()
    }

    /**
     * When listening is null, any open serverSocket is closed and a new one is bound on
     * AppConstant.socketPort; when it is given, that socket is reused, which is the path after an
     * alive probe. accept and read block, so the work runs on Dispatchers.Default.
     */
    fun receiveFiles(listening: ServerSocket? = null, closeConnection: () -> Unit) {
          scope.launch(Dispatchers.Default) {
            // Decides in finally whether the server socket stays open and whether receiving starts
            // again.
            var isAliveProbe = false
            if (serverSocket != null && listening == null) {
                if (!serverSocket!!.isClosed)
                    serverSocket!!.close()
            }
            val buffer_size = 1024
            val buffer = ByteArray(buffer_size)
            var bytesRead = 0
            // Stays zero until a totalFileSize header arrives, and progress is measured against
            // it.
            var allFileSizes = 0L
              try {
                  // Reset before accept, and set to Transferring only once a peer connects; the
                  // catch blocks report a failure only in that state, so errors while waiting for
                  // a connection report nothing.
                  stateForReceiver.value= DataTransferringModel(State.State_TransferingInitial, 0, 0, 0)
                  serverSocket = listening ?: ServerSocket(AppConstant.socketPort)
                  client = serverSocket?.accept()
                  stateForReceiver.value= DataTransferringModel(State.State_Transferring, 0, 0, 0)
                  // The target is a folder inside the public Downloads directory; mkdirs also
                  // creates any missing parents.
                  val downloadsPath : String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
                  val destinationPath = "$downloadsPath/Data Transfer \u2013 Copy My Data"
                  if (!File(destinationPath).exists()) {
                      File(destinationPath).mkdirs()
                  }
                  val inputStream = client?.getInputStream()
                  // Only the transfer headers and the types they hold are read from the peer.
                  val objectInput = object : ObjectInputStream(inputStream) {
                      override fun resolveClass(desc: ObjectStreamClass): Class<*> =
                          if (desc.name in transferClasses) super.resolveClass(desc) else throw InvalidClassException(desc.name)
                  }
                  var flagExecutionFurther = true
                  while (flagExecutionFurther) {
                      // Each readObject yields a header, and three fileName values act as control
                      // words. Any other allowed type fails the cast with ClassCastException,
                      // which reaches the general catch.
                      var fileModel = objectInput.readObject() as FileModel
                      // Completion runs ReceiverTransferCompleted on Main and ends the loop;
                      // finally then closes both sockets and calls closeConnection.
                      if (fileModel.fileName == "completed") {
                          withContext(Dispatchers.Main){
                              ReceiverTransferCompleted(this@FileServiceForDataSharing)()
                          }
                          objectInput.close()
                          flagExecutionFurther = false
                      } else if (fileModel.fileName == "isServerAlived"){
                          isAliveProbe = true
                          objectInput.close()
                          inputStream?.close()
                          break
                      } else if (fileModel.fileName == "totalFileSize") {
                          allFileSizes = fileModel.totalFileSize ?: 0L
                          stateForReceiver.value.totalProgress = allFileSizes

                      } else {
                          // No bytes follow a contact header. Three inserts are made: a raw
                          // contact with a null account, then name and phone rows whose
                          // RAW_CONTACT_ID refers back to the result of operation 0. A failure is
                          // logged and the loop goes on.
                          if (fileModel.fileMimeType == FileMimeType.FILE_CONTACTS) {
                              val ops = ArrayList<ContentProviderOperation>()
                              ops.add(
                                  ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                                      .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                                      .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                                      .build()
                              )
                              val contactData = fileModel.contactMetaData
                              ops.add(
                                  ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                      .withValueBackReference(
                                          ContactsContract.Data.RAW_CONTACT_ID, 0
                                      )
                                      .withValue(
                                          ContactsContract.Data.MIMETYPE,
                                          ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                                      .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, contactData?.contact_name)
                                      .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,"")
                                      .build()
                              )

                              ops.add(
                                  ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                      .withValueBackReference(
                                              ContactsContract.Data.RAW_CONTACT_ID, 0
                                      )
                                      .withValue(ContactsContract.Data.MIMETYPE,ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                                      .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,contactData?.number)
                                              .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_HOME)
                                      .build()
                              )
                              try {
                                  contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
                              } catch (e: Exception) {
                                  Log.e("receive", "Exception ${e.message}")
                              }
                          } else {
                              // Files go into a subfolder named by the mime type value, and a null
                              // mime type yields a folder named "null". mkdir is enough because
                              // destinationPath was already created.
                              val dir = File(destinationPath + "/" + fileModel.fileMimeType?.value)
                              if (dir.exists() == false) {
                                  dir.mkdir()
                              }
                              // Generate random names to prevent them from being the same...
                              val random = ((1..AppConstant.STRING_LENGTH).map {
                                  Random.nextInt(0, AppConstant.charPool.size)
                              }.map { i -> AppConstant.charPool[i] }.joinToString(""))
                              // Replacing the slashes keeps the sender's name a single path
                              // segment inside dir.
                              var outputFile = dir.toString() + "/" + random + "_" + fileModel.fileName.replace('/', '_')
                              val file = File(outputFile)
                              // Bytes are copied until read returns -1, which ObjectInputStream
                              // reports when the raw data written after this header ends, at the
                              // next object or at the end of the stream.
                              FileOutputStream(file.path).use { fileOut ->
                                  while (objectInput.read(buffer).also { bytesRead = it } != -1) {
                                      if (client?.isConnected != true) {
                                          throw IOException()
                                      }
                                      fileOut.write(buffer, 0, bytesRead)
                                      // Progress adds to the current flow value, so it runs across
                                      // all files: with a total of 10240, a previous 4096 and a
                                      // chunk of 1024, it becomes 5120, which is 50 percent.
                                      val currentProgress = bytesRead + stateForReceiver.value.currentProgress
                                      val percentage = progressPercentage(allFileSizes, currentProgress)
                                      stateForReceiver.value = DataTransferringModel(State.State_Transferring, allFileSizes, currentProgress, percentage)
                                  }
                                  // Scanning registers the new file with the media store so media
                                  // apps can list it.
                                  MediaScannerConnection.scanFile(applicationContext, arrayOf(file.path), null, null)
                              }

                          }
                      }

                  }

            } catch (e: IOException) {
                // Rejected classes throw InvalidClassException, which is an IOException, and end
                // up here; a failure is reported only if a peer had connected.
                if (stateForReceiver.value.status == State.State_Transferring){
                 withContext(Dispatchers.IO){
                     ReceiverTransferFailed(this@FileServiceForDataSharing)()
                 }
                }

            } catch (e: Exception) {
                // Other errors, such as a failed cast, go to ReceiverTransferFailedAgain, again
                // only once a transfer has started.
                Log.e("receive", "Exception ${e.message}")
                if (stateForReceiver.value.status == State.State_Transferring){
                 withContext(Dispatchers.IO){
                     ReceiverTransferFailedAgain(this@FileServiceForDataSharing)()
                 }
                }
            } finally {
                  // The client is closed after every session, probe or not; the server socket is
                  // closed only when it was not a probe.
                  if (client!=null){
                      if (!client!!.isClosed){
                          client!!.close()
                      }
                  }

                  if (serverSocket!=null && !isAliveProbe){
                      if (!serverSocket!!.isClosed){
                          serverSocket!!.close()
                      }
                  }
              // Release is guarded by isHeld because releasing a lock that is not held throws.
              if (isAliveProbe == false) {
                  closeConnection()
                  if (wakeLock != null) {
                      if (wakeLock!!.isHeld) {
                          wakeLock!!.release()
                      }
                  }
              } else {
                  // After the probe the server keeps listening, so the sender's next connection,
                  // made at once, waits in its backlog instead of being refused or reset.
                  receiveFiles(serverSocket, closeConnection)
              }
          }
        }
    }


    /**
     * The new coroutine is not in scope, so scope.cancel in onDestroy does not stop it; the job
     * field is its only handle. The connection info arrives asynchronously and goes to
     * sendFilesBlock along with this service.
     */
    fun sendFiles(mySelectedData: List<SendingFileModel>) {
        job?.cancel()
        wifiP2pManager?.requestConnectionInfo(
            channel
        ) { info ->
            job=CoroutineScope(Dispatchers.Default).launch{
                sendFilesBlock(this@FileServiceForDataSharing,info,mySelectedData)
            }

        }
    }


    /**
     * The flows are reset before the sockets close, so a receive that is blocked in accept or read
     * fails while the status is already Initial and reports no failure. The scope is then
     * cancelled and the receiver unregistered.
     */
    override fun onDestroy() {
            try {
                 stateForSender.value =
                     DataTransferringModel(State.State_TransferingInitial, 0, 0, 0)
                 stateForReceiver.value =
                     DataTransferringModel(State.State_TransferingInitial, 0, 0, 0)

                    if (socket != null && !socket!!.isClosed)
                        socket?.close()

                    if (serverSocket != null && !serverSocket!!.isClosed)
                        serverSocket?.close()

                    if (client != null && !client!!.isClosed)
                        client?.close()
                    scope.cancel()

                    reciever?.let { applicationContext.unregisterReceiver(it) }

            } catch (e: Exception) {
            }

        SmartSwitch.isWifiServiceRunning = false
        super.onDestroy()
    }
}
