/*
 * End-to-end tests of FileServiceForDataSharing in both roles, driven through MainActivity's
 * screens and through the service's own calls. A test first forms the group with joinedAsClient or
 * ownsTheGroup. It then starts the service with runService, and only then launches the app, whose
 * first screen depends on that role. SlowRead holds an audio file mid-read, so a test can check
 * progress or drop a socket while the transfer is open. Tests wait on screens, visible texts,
 * latches and the service's stateForReceiver. closeSockets releases the held reads, then closes
 * the activities, the service and the port lock, in that order.
 */
package com.example.smartswitchnewapp.service

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.net.wifi.p2p.WifiP2pConfig
import android.os.Environment
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import androidx.core.net.toUri
import androidx.test.core.app.ApplicationProvider
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.SmartSwitch
import com.example.smartswitchnewapp.device.PhoneDataProvider
import com.example.smartswitchnewapp.device.ShadowWifiDirectRadio
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.DataFragment
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.ApplicationModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.AudioModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.ContactModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.FileModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.ImageModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.SendingFileModel
import com.example.smartswitchnewapp.utils.enam.FileMimeType
import com.example.smartswitchnewapp.utils.enam.State
import com.example.smartswitchnewapp.visibleTexts
import com.example.smartswitchnewapp.waitUntil
import java.io.File
import java.io.FileInputStream
import java.io.FilterInputStream
import java.io.ObjectOutputStream
import java.net.Socket
import java.nio.channels.FileChannel
import java.nio.file.Paths
import java.nio.file.StandardOpenOption
import java.util.concurrent.CountDownLatch
import kotlin.random.Random
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * Both phones run here: the receiver's server listens on loopback and the radio stand-in gives the
 * sender 127.0.0.1 as the group owner's address. A process holds one app, so the other phone's side
 * is this app's own service too (receiveFiles or sendFiles).
 */
@RunWith(RobolectricTestRunner::class)
class FileTransferTest {
    private val app = ApplicationProvider.getApplicationContext<SmartSwitch>()
    /**
     * One fake peer, with a name and MAC address, serves as the other phone in every test.
     */
    private val otherPhone = ShadowWifiDirectRadio.phone("Other phone", "02:00:00:00:00:02")
    /**
     * Checked with isInitialized in closeSockets, so a test that fails before runService still
     * tears down.
     */
    private lateinit var service: ServiceController<FileServiceForDataSharing>
    /**
     * Every SlowRead adds itself here, so teardown can release any reader still waiting.
     */
    private val slowReads = mutableListOf<SlowRead>()
    /** Closed after each test: the complete screen's connection timer would otherwise navigate in the next one. */
    private val apps = mutableListOf<ActivityController<MainActivity>>()
    /** Port 2500 is fixed in the app: runs in other checkouts on this machine wait their turn. */
    private val port = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "smartswitch-2500.lock"),
        StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock()

    @Before
    fun phone() {
        // Registered before each test, and the permissions the transfer code reads with are
        // granted up front.
        PhoneDataProvider.register()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun closeSockets() {
        // Runs first: a thread blocked in go.await() would otherwise never return once its socket
        // and service are gone.
        slowReads.forEach { it.go.countDown() }
        // Follows the activity lifecycle order.
        apps.forEach { it.pause().stop().destroy() }
        if (::service.isInitialized) service.destroy()
        // Closing the channel releases the file lock, so another run can take port 2500.
        port.channel().close()
    }

    /** The phone's storage hands [file] over only when the test says go: the transfer waits mid-way. */
    inner class SlowRead(val file: File) : FilterInputStream(FileInputStream(file)) {
        /**
         * Counted down on the first read, so a test can tell that the transfer has reached this
         * file.
         */
        val reached = CountDownLatch(1)
        /**
         * Released by the test, or by closeSockets. Until then every bulk read of the file waits.
         */
        val go = CountDownLatch(1)
        init {
            // The content resolver hands out this stream for the file's Uri. The app's read of the
            // file goes through the held stream.
            shadowOf(app.contentResolver).registerInputStream(Uri.fromFile(file), this)
            slowReads += this
        }
        /**
         * Each call signals reached, then waits for go. Once go is down, await returns at once and
         * reads pass straight through.
         */
        override fun read(b: ByteArray, off: Int, len: Int): Int {
            reached.countDown()
            go.await()
            return super.read(b, off, len)
        }
    }

    /**
     * Random content makes the byte-for-byte checks catch any mix-up between files. At the default
     * size, two photos, audio and apk total 12000 bytes.
     */
    private fun file(name: String, size: Int = 3000) = File(app.filesDir, name).apply { writeBytes(Random.nextBytes(size)) }

    /** Two photos, one audio file, one app and one contact, as the selection pages list them. */
    private fun selection(photos: List<File>, audio: File, apk: File) =
        photos.map { SendingFileModel(FileMimeType.FILE_IMAGE, image_data = ImageModel(it.path, it.name)) } + listOf(
            SendingFileModel(FileMimeType.FILE_AUDIO, audio_data = AudioModel(audio.path, audio.name)),
            SendingFileModel(FileMimeType.FILE_APP, app_data = ApplicationModel("Notes", apk.length(), "com.example.notes", apk.path, 0)),
            SendingFileModel(FileMimeType.FILE_CONTACTS, contact_data = ContactModel("Ann", "555-0101")))

    /** The other phone joins this phone's group as its owner: this phone is the sender (client). */
    private fun joinedAsClient() {
        // Idling delivers the radio's connection broadcast to the app.
        ShadowWifiDirectRadio.peerConnects(otherPhone)
        ShadowLooper.idleMainLooper()
    }

    /** This phone connects with intent 15 and owns the group: it is the receiver. */
    private fun ownsTheGroup() {
        // Only a nearby peer can be connected to.
        ShadowWifiDirectRadio.radio.nearby += otherPhone
        // 15 is the top of WifiP2pConfig's group-owner intent range, so this phone becomes the
        // owner.
        app.wifiP2pManager.connect(app.channel,
            WifiP2pConfig().apply { deviceAddress = otherPhone.deviceAddress; groupOwnerIntent = 15 }, null)
        ShadowLooper.idleMainLooper()
    }

    /** The system runs the service the app starts once a group forms, and hands its binder to the screens. */
    private fun runService(intent: Intent = Intent(app, FileServiceForDataSharing::class.java)): FileServiceForDataSharing {
        // Flags 0, start id 1.
        service = Robolectric.buildService(FileServiceForDataSharing::class.java, intent).create().startCommand(0, 1)
        // Any bindService for this component receives the running service's binder, as the screens
        // expect.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileServiceForDataSharing::class.java), service.get().onBind(intent))
        // Lets the service-connection callbacks run before the test touches the screens.
        ShadowLooper.idleMainLooper()
        return service.get()
    }

    private fun FileServiceForDataSharing.listen() {
        receiveFiles {}
        // Until the server socket is bound, a sender's connection to port 2500 would be refused.
        waitUntil("the receiver's server") { serverSocket?.isBound == true }
    }

    /** Starts the app; [closeSockets] closes it after the test. */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().also { apps += it }.get()

    private fun startApp(screen: Int): MainActivity {
        val main = launch()
        // The navigation graph picks the start screen from the role, which can take several looper
        // passes.
        waitUntil("the screen of this phone's role") { main.screen() == screen }
        return main
    }

    /** This phone owns the group and its receive screen listens; the service stands for the other phone, the sender. */
    private fun receiving(): Pair<FileServiceForDataSharing, MainActivity> {
        // The group comes first, so the launched app opens the receive screen.
        ownsTheGroup()
        val sender = runService()
        val main = startApp(R.id.readyForStartReceivingFileFragment)
        // Both phones share one service: tapping start makes that service listen, so the test
        // waits on the "sender" instance's server socket.
        main.tap(R.id.start_receiving_btn)
        waitUntil("the server") { sender.serverSocket?.isBound == true }
        return sender to main
    }

    /**
     * Null while no destination is set, which never equals a screen id.
     */
    private fun MainActivity.screen() = navController.currentDestination?.id

    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        // Idling runs the navigation and UI work that the click posted.
        ShadowLooper.idleMainLooper()
    }

    /** The other phone drops [socket] while [audio] is held mid-way: the failed screen shows, and finish opens [back]. */
    private fun MainActivity.failsWhenTheOtherPhoneDrops(socket: Socket, audio: SlowRead, back: Int) {
        // The socket is closed before the read is released, so the transfer cannot finish before
        // the drop.
        socket.close()
        audio.go.countDown()
        waitUntil("the failed screen") { screen() == R.id.sendingFileFailedFragment }
        assertTrue("File Transfer Failed" in visibleTexts(this))
        tap(R.id.btnFinish)
        assertEquals(back, screen())
    }

    /** From the send screen to the data screen (the link the menu's cards open); [items] go in as the pages' taps add them. */
    private fun MainActivity.select(items: List<SendingFileModel>) {
        // type=0 is passed as the menu's cards pass it.
        navController.navigate("https://smart_switch/select_sendscreendata.com?type=0".toUri())
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        // The data screen is the nav host's primary fragment. Its view model holds the selection
        // the send button reads.
        waitUntil("the data screen") { host.childFragmentManager.primaryNavigationFragment is DataFragment }
        (host.childFragmentManager.primaryNavigationFragment as DataFragment).dataViewModel.selectedFiles += items
    }

    @Test
    fun sendingTheSelectionShowsProgressAndTheSentScreen_finishGoesBackToTheSendScreen() {
        // Joined as client, this phone sends, while the shared service's listen plays the other
        // phone's receiver.
        joinedAsClient()
        runService().listen()
        val main = startApp(R.id.selectFileReadyToTransferFragment)
        val audio = SlowRead(file("song.mp3"))
        main.select(selection(listOf(file("beach.jpg"), file("cat.jpg")), audio.file, file("base.apk")))
        // Starts the transfer of the selection.
        main.tap(R.id.cll_data_share)
        // The photos are through (6000 of 12000 bytes) while the audio file is being read.
        waitUntil("the progress") { main.screen() == R.id.sendingFileFragment && "50%" in visibleTexts(main) }
        // Lets the audio file, and the rest of the selection, through.
        audio.go.countDown()
        waitUntil("the complete screen") { main.screen() == R.id.sendingFileCompleteFragment }
        assertTrue(visibleTexts(main).containsAll(listOf("Transferring Complete", "Files transferred successfully")))
        main.tap(R.id.btnFinish)
        assertEquals(R.id.selectFileReadyToTransferFragment, main.screen())
    }

    @Test
    fun receivingShowsProgress_savesEachFileAndTheContact_andTheReceivedScreen() {
        // The service's sendFiles plays the other phone, and sends to this phone's own server.
        val (sender, main) = receiving()
        val photos = listOf(file("beach.jpg"), file("cat.jpg"))
        val audio = SlowRead(file("song.mp3"))
        val apk = file("base.apk")
        sender.sendFiles(selection(photos, audio.file, apk))
        waitUntil("the progress") { "50%" in visibleTexts(main) }
        audio.go.countDown()
        waitUntil("the complete screen") { main.screen() == R.id.sendingFileCompleteFragment }
        assertTrue(visibleTexts(main).containsAll(listOf("Receiving Complete", "Files received successfully")))

        // The public Downloads folder, one subfolder per kind.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "Data Transfer \u2013 Copy My Data")
        for ((folder, name, sent) in listOf(Triple("Image", "beach.jpg", photos[0]), Triple("Image", "cat.jpg", photos[1]),
                Triple("Audio", "song.mp3", audio.file), Triple("Application", "Notes.apk", apk))) {
            // Saved names are ten letters or digits, an underscore, then the name, e.g.
            // "Ab3dE6gH9k_cat.jpg". \Q..\E keeps the dot literal, and single() fails on zero or
            // several matches. The app is saved under its label, "Notes.apk".
            val file = File(saved, folder).listFiles()!!.single { it.name.matches(Regex("[a-zA-Z0-9]{10}_\\Q$name\\E")) }
            assertArrayEquals(sent.readBytes(), file.readBytes())
        }
        // The contact is written to the contacts provider as exactly one row.
        app.contentResolver.query(Phone.CONTENT_URI, arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER), null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(listOf("Ann", "555-0101"), listOf(it.getString(0), it.getString(1)))
        }
    }

    @Test
    fun aSenderWhoseReceiverIsNotListeningGetsItsToast() {
        joinedAsClient()
        // Nothing listens on the port, so the send probe finds no receiver.
        runService()
        val main = startApp(R.id.selectFileReadyToTransferFragment)
        main.select(listOf(SendingFileModel(FileMimeType.FILE_IMAGE, image_data = ImageModel(file("a.jpg").path, "a.jpg"))))
        main.tap(R.id.cll_data_share)
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "receiver not ready" }
        // The app stays on the data screen instead of moving to progress.
        assertEquals(R.id.selectDataFragment, main.screen())
    }

    @Test
    fun aReceiverWhoseSenderDropsShowsTheFailedScreen_finishGoesBackToTheReceiveScreen() {
        val (sender, main) = receiving()
        val audio = SlowRead(file("song.mp3"))
        sender.sendFiles(listOf(SendingFileModel(FileMimeType.FILE_AUDIO, audio_data = AudioModel(audio.file.path, "song.mp3"))))
        // The sender has begun reading the held audio file, so the transfer is open.
        waitUntil("the transfer under way") { audio.reached.count == 0L }
        // The drop is the sending side's socket, and finishing returns to the receive screen.
        main.failsWhenTheOtherPhoneDrops(sender.socket!!, audio, back = R.id.readyForStartReceivingFileFragment)
    }

    @Test
    fun anItemWithNoMimeTypeGoesAsAnApp_aSlashInItsLabelStaysInTheFolder() {
        joinedAsClient()
        val phone = runService().apply { listen() }
        val apk = file("base.apk")
        // The null type is saved under Application. The slash in "AC/DC" becomes '_', so no
        // subfolder is made.
        phone.sendFiles(listOf(SendingFileModel(null, app_data = ApplicationModel("AC/DC", apk.length(), "com.example.acdc", apk.path, 0))))
        // No screen is involved, so completion is read from the service's state.
        waitUntil("the receiver done") { phone.stateForReceiver.value.status == State.State_TransferCompleted }
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Data Transfer \u2013 Copy My Data/Application")
        assertArrayEquals(apk.readBytes(), saved.listFiles()!!.single { it.name.endsWith("_AC_DC.apk") }.readBytes())
    }

    @Test
    fun aSenderWhoseReceiverDropsShowsTheFailedScreen_finishGoesBackToTheSendScreen() {
        joinedAsClient()
        val receiver = runService().apply { listen() }
        val main = startApp(R.id.selectFileReadyToTransferFragment)
        // Larger than the largest TCP send buffer: the sender can't finish before the drop reaches it.
        val audio = SlowRead(file("song.mp3", 6 shl 20))
        main.select(selection(listOf(file("beach.jpg")), audio.file, file("base.apk")))
        main.tap(R.id.cll_data_share)
        // The receiver has taken the photo (3000 bytes) and waits for the audio file.
        waitUntil("the transfer under way") { receiver.stateForReceiver.value.currentProgress == 3000L }
        // Here the receiver's accepted client socket is the one dropped.
        main.failsWhenTheOtherPhoneDrops(receiver.client!!, audio, back = R.id.selectFileReadyToTransferFragment)
    }

    @Test
    fun aSenderConnectingAgainRightAfterTheProbeIsReceived() {
        // No group is formed; the service is called directly over loopback.
        val receiver = runService().apply { listen() }
        // The probe connection sends one object and closes at once.
        Socket("127.0.0.1", 2500).use { ObjectOutputStream(it.getOutputStream()).writeObject(FileModel("isServerAlived", 0, null)) }
        // A second connection made right after the probe must still be accepted and served.
        Socket("127.0.0.1", 2500).use {
            ObjectOutputStream(it.getOutputStream()).run {
                // A total of 0 bytes, followed by the completion marker, finishes the transfer
                // with no files.
                writeObject(FileModel("totalFileSize", 0, null, totalFileSize = 0))
                writeObject(FileModel("completed", 0, null))
                flush()
            }
            // The wait stays inside use, so the socket is still open while the receiver completes.
            waitUntil("the receiver done") { receiver.stateForReceiver.value.status == State.State_TransferCompleted }
        }
    }

    @Test
    fun theServiceRunsInTheForegroundWhileAGroupExists_andStopsWhenTheConnectionIsLost() {
        SmartSwitch.forground = true // a resumed activity (the process lifecycle outlives each run's app)
        val main = launch()
        // The connection broadcasts only reach the app once its receiver is set.
        waitUntil("the connection receiver") { main.reciever != null }
        ShadowWifiDirectRadio.peerConnects(otherPhone)
        // Advances the looper clock 1.5 s, so delayed work posted after the connection runs.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        // Takes the start intent the app issued, then runs the service with that same intent.
        val started = shadowOf(app).nextStartedService
        assertEquals(FileServiceForDataSharing::class.java.name, started?.component?.className)

        val running = shadowOf(runService(started!!))
        val notification = running.lastForegroundNotification
        // 1232 is the notification id and "123" the channel id the service uses.
        assertEquals(1232, running.lastForegroundNotificationId)
        assertEquals(app.getString(R.string.data_transfer), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("123", app.getSystemService(NotificationManager::class.java).getNotificationChannel(notification.channelId)?.id)
        assertFalse(running.isForegroundStopped || running.isStoppedBySelf)

        ShadowWifiDirectRadio.peerDisconnects()
        // The lost connection makes the service stop itself and leave the foreground.
        waitUntil("the service stopped") { running.isStoppedBySelf }
        assertTrue(running.isForegroundStopped)
    }
}
