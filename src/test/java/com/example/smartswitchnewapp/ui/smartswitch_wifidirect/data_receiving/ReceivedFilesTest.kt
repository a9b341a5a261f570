/*
 * Covers the received-files screen reached from the main option screen. Each test writes files
 * into the per-kind Download subfolders, taps the received-files card, answers the storage dialog,
 * and inspects each pager page's list. Setup grants the media and nearby-device permissions but
 * not READ_EXTERNAL_STORAGE, so the screen shows its storage dialog first unless a test grants
 * that permission. The tests show that allowing, cancelling or dismissing the dialog all still
 * build the pages. Setup also points external storage at the Download folder's parent, which lets
 * the FileProvider resolve received files. The activity controller is kept so closeApp can end the
 * activity after each test.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.provider.OpenableColumns
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.data.constant.AppConstant
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment.DataReceivingAppsFragment
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment.DataReceivingAudioFragment
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment.DataReceivingPhotoFragment
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment.DataReceivingVideoFragment
import com.example.smartswitchnewapp.utils.enam.FileMimeType
import com.example.smartswitchnewapp.visibleTexts
import com.example.smartswitchnewapp.waitUntil
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ReceivedFilesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set by openReceivedFiles and read by the tests after opening.
     */
    private lateinit var main: MainActivity
    /**
     * closeApp checks isInitialized, so a test that fails before opening does not raise a second
     * error during teardown.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun phone() {
        // Wi-Fi Direct is marked present, so the option screen offers the received-files card.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WIFI_DIRECT, true)
        // What the received-files card asks for on SDK 35. READ_EXTERNAL_STORAGE (maxSdkVersion 32)
        // is not granted at 35, so the screen asks for it first.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.NEARBY_WIFI_DEVICES
        )
        // On a phone the public Download folder lies in the external storage root (FileProvider's
        // external-path); Robolectric keeps the two in separate folders unless told.
        val publicRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parentFile!!
        ShadowEnvironment.setExternalStorageDirectory(publicRoot.toPath())
    }

    @After
    fun closeApp() {
        // Runs the rest of the lifecycle so no resumed activity is carried into the next test.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    /** Puts a file where FileServiceForDataSharing saves a received file of [kind]. */
    private fun received(kind: FileMimeType, name: String): File {
        // Setup has made this folder's parent the external storage root, so files written here
        // fall under the FileProvider's external path.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // For example, kind FILE_IMAGE with name a.jpg is written to Download, then
        // RECEIVEDFILES_DIRECTORYNAME, then FILE_IMAGE's value, then a.jpg.
        val dir = File(downloads, "${AppConstant.RECEIVEDFILES_DIRECTORYNAME}/${kind.value}")
        dir.mkdirs()
        // The text makes the file non-empty. The APK test compares this file's length with the
        // provider's SIZE column.
        return File(dir, name).apply { writeText("received $name") }
    }

    /** Starts the main screen, taps the option screen's received-files card; returns the pager screen. */
    private fun openReceivedFiles(): Fragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        val card = main.findViewById<View>(R.id.card_receiving_data)
        // The tap waits until the card is both shown and has a click listener, so it never lands
        // before the listener is set.
        waitUntil("the received-files card") { card.isShown && card.hasOnClickListeners() }
        card.performClick()
        // The pager fragment is the nav host's primary navigation fragment. Waiting for its view
        // confirms the navigation has finished.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        waitUntil("the received-files screen") {
            (host.childFragmentManager.primaryNavigationFragment as? DataReceivingViewPagerFragment)?.view != null
        }
        // Confirms the card navigated to the received-files destination and not somewhere else.
        assertEquals(R.id.data_receivingFile_Fragment, main.navController.currentDestination?.id)
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** The storage dialog the screen shows while READ_EXTERNAL_STORAGE is not granted. */
    private fun storageDialog(): AlertDialog {
        // Takes the most recent AlertDialog Robolectric recorded. The checks fail if that dialog
        // is closed or has a different title.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.permission_allow), shadowOf(dialog).title)
        return dialog
    }

    /**
     * Polls the pager's child fragments, because a page may be created after the pager appears.
     * Returns the first fragment of type F that has a view.
     */
    private inline fun <reified F : Fragment> page(pager: Fragment): Fragment {
        var page: Fragment? = null
        waitUntil("the ${F::class.simpleName} page") {
            page = pager.childFragmentManager.fragments.firstOrNull { it is F && it.view != null }
            page != null
        }
        return page!!
    }

    private fun Fragment.list(id: Int, rows: Int): RecyclerView {
        val list = requireView().findViewById<RecyclerView>(id)
        // Waits until exactly that many rows are laid out. Any other count, such as an extra file,
        // makes the wait time out.
        waitUntil("$rows rows on ${javaClass.simpleName}") { list.childCount == rows }
        return list
    }

    /**
     * Returns only the children the RecyclerView has laid out, which is enough for these short
     * lists.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }

    private fun RecyclerView.names(id: Int) = rows().map { it.findViewById<TextView>(id).text.toString() }

    /**
     * True only when the page's no-data label is VISIBLE.
     */
    private fun Fragment.noData() = requireView().findViewById<View>(R.id.tv_noDataFound).visibility == View.VISIBLE

    @Suppress("UNCHECKED_CAST")
    private fun Fragment.filesViewModel() = javaClass.getDeclaredField("viewModel\$delegate")
        .apply { isAccessible = true }.get(this).let { (it as Lazy<DataReceivingFilesViewModel>).value }

    @Test
    fun eachPageListsItsReceivedFilesAfterTheStorageRequest() {
        // Two images and one file of each other kind. The generic f.pdf is written so the test can
        // show it is never listed at this SDK.
        received(FileMimeType.FILE_IMAGE, "a.jpg"); received(FileMimeType.FILE_IMAGE, "b.jpg")
        received(FileMimeType.FILE_VIDEO, "c.mp4"); received(FileMimeType.FILE_AUDIO, "d.mp3")
        received(FileMimeType.FILE_APP, "e.apk"); received(FileMimeType.FILE_FILE, "f.pdf")
        val pager = openReceivedFiles()
        // Pressing the positive button leads to the system permission request checked below.
        storageDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The system answers the request; at SDK 35 it denies READ_EXTERNAL_STORAGE.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        // The callback is made on the activity, which holds the request, with one denial for the
        // single permission asked.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()

        // From SDK 30 on there are four pages; the Files page (and so f.pdf) exists only below 30.
        val tabs = pager.requireView().findViewById<TabLayout>(R.id.receivingDataTabLayout)
        // The tab titles must be exactly these four, in this order.
        assertEquals(listOf("Images", "Videos", "Audio", "Applications"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val photos = page<DataReceivingPhotoFragment>(pager)
        val videos = page<DataReceivingVideoFragment>(pager)
        val audio = page<DataReceivingAudioFragment>(pager)
        val apps = page<DataReceivingAppsFragment>(pager)
        // Photos and videos show their picture (or the placeholder art) with no check mark.
        val tiles = photos.list(R.id.data_rv_image, 2).rows() + videos.list(R.id.data_rv_video, 1).rows()
        for (tile in tiles) {
            assertNotNull(tile.findViewById<ImageView>(R.id.iv_image_item).drawable)
            assertFalse(tile.findViewById<View>(R.id.iv_check).isShown)
        }
        assertTrue(tiles.last().findViewById<View>(R.id.iv_play_icon).isShown)
        assertEquals(listOf("d.mp3"), audio.list(R.id.data_rv_audio, 1).names(R.id.tv_label_item_audio_name))
        // The apps page reuses the data_rv_audio list id, so that id is looked up on the apps
        // page.
        assertEquals(listOf("e.apk"), apps.list(R.id.data_rv_audio, 1).names(R.id.tv_label_item_app_name))
        assertFalse(listOf(photos, videos, audio, apps).any { it.noData() })
        // Searches every visible text on the main activity, so the check covers all pages at once.
        assertFalse("f.pdf" in visibleTexts(main))

        // The pages share one view model, the one held by the data_receiving_graph entry.
        val shared = ViewModelProvider(main.navController.getBackStackEntry(R.id.data_receiving_graph))[DataReceivingFilesViewModel::class.java]
        listOf(photos, videos, audio, apps).forEach { assertSame(shared, it.filesViewModel()) }
    }

    @Test
    fun withStorageGrantedAndNothingReceivedEveryPageShowsNoData() {
        // The permission is granted before opening, so the screen should show no storage dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val pager = openReceivedFiles()
        // Passes when no dialog was ever recorded, giving null, or when the last recorded dialog
        // is not showing.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog()?.isShowing != true)
        for (p in listOf(page<DataReceivingPhotoFragment>(pager), page<DataReceivingVideoFragment>(pager),
                page<DataReceivingAudioFragment>(pager), page<DataReceivingAppsFragment>(pager))) {
            // Each page is waited on separately because each may finish loading at a different
            // time.
            waitUntil("no data on ${p.javaClass.simpleName}") { p.noData() }
        }
    }

    @Test
    fun tappingAReceivedAppOpensTheInstallPromptThroughTheFileProvider() {
        val apk = received(FileMimeType.FILE_APP, "game.apk")
        val pager = openReceivedFiles()
        // Cancel on the storage dialog still builds the pages.
        storageDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        // Tapping the app's row makes the activity start the install intent checked below.
        page<DataReceivingAppsFragment>(pager).list(R.id.data_rv_audio, 1).getChildAt(0).performClick()

        val install = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.example.smartswitchnewapp.provider", install.data!!.authority)
        // The read-grant flag must be set so the installer may open the content URI.
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The app's FileProvider resolves the granted address back to that APK.
        app.contentResolver.query(install.data!!, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("game.apk", it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(apk.length(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }

    @Test
    fun dismissingTheStorageDialogWithBackStillBuildsThePages() {
        received(FileMimeType.FILE_AUDIO, "d.mp3")
        val pager = openReceivedFiles()
        // cancel() does what the back key does to a cancelable dialog, so this covers closing it
        // without pressing either button.
        storageDialog().cancel()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("d.mp3"), page<DataReceivingAudioFragment>(pager).list(R.id.data_rv_audio, 1).names(R.id.tv_label_item_audio_name))
    }

    @Test
    fun toolbarBackArrowReturnsToTheOptionScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        openReceivedFiles()
        // The toolbar's back arrow is shown on the received-files screen.
        val back = main.findViewById<View>(R.id.iv_back)
        assertTrue(back.isShown)
        back.performClick()
        waitUntil("the option screen") {
            // Requires both the option destination and a shown card, so the check passes only once
            // the option screen has actually drawn.
            main.navController.currentDestination?.id == R.id.select_optionFragment &&
                main.findViewById<View>(R.id.card_receiving_data)?.isShown == true
        }
    }
}
