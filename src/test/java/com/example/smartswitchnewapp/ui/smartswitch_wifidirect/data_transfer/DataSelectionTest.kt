/*
 * Tests the sender's data-selection screens inside MainActivity while a peer is connected. Each
 * test fills the phone by inserting media and contact rows through the content resolver,
 * installing packages on the shadow package manager, and writing documents to external storage. It
 * then opens the menu through a deep link and waits for the counts to appear. openCard and
 * openPages move into the tabbed DataFragment, dismiss the storage dialog with its negative
 * button, and wait for the chosen tab. page and rows wait for a page's fragment and list before
 * reading them. Selection is checked through the check icons' source drawables, dataViewModel's
 * selectedFiles and the share bar's visibility.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer

import android.content.ContentProviderOperation
import android.content.ContentValues
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.SmartSwitch
import com.example.smartswitchnewapp.device.PhoneDataProvider
import com.example.smartswitchnewapp.device.ShadowWifiDirectRadio
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.menu_list.MenuListViewModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.ContactModel
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.model.SendingFileModel
import com.example.smartswitchnewapp.utils.enam.FileMimeType
import com.example.smartswitchnewapp.visibleTexts
import com.example.smartswitchnewapp.waitUntil
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The sender's data selection: the menu of kinds with their counts, the tabbed pages of items and
 * the selection, on a phone whose media and contacts come from the stand-in provider, whose apps
 * come from the package manager and whose documents are files on its external storage.
 */
@RunWith(RobolectricTestRunner::class)
class DataSelectionTest {
    private val app = ApplicationProvider.getApplicationContext<SmartSwitch>()
    /**
     * Set by openMenu or directly by a test. closeApp ends the activity only if a test got that
     * far.
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun connectedPhone() {
        // Registered before any test inserts media or contacts, so those inserts and the app's
        // later queries reach PhoneDataProvider.
        PhoneDataProvider.register()
        // Every test starts with this peer connected. The connection-loss tests later call
        // peerDisconnects.
        ShadowWifiDirectRadio.peerConnects(ShadowWifiDirectRadio.phone("Other phone", "02:00:00:00:00:02"))
    }

    @After
    fun closeApp() {
        if (::main.isInitialized) main.pause().stop().destroy()
    }

    /**
     * Writes a 16-byte file under DCIM and inserts a row that points to it by path. The extra
     * pairs add integer columns, such as the video's duration and size.
     */
    private fun media(uri: Uri, name: String, vararg extra: Pair<String, Int>) {
        val file = File(Environment.getExternalStorageDirectory(), "DCIM/$name")
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(16))
        app.contentResolver.insert(uri, ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, file.path)
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            extra.forEach { put(it.first, it.second) }
        })
    }

    private fun contact(name: String, number: String) {
        // Each data row refers back to the raw contact created by operation 0 of the same batch,
        // so both rows attach to one new contact.
        fun data(type: String) = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
            .withValue(ContactsContract.Data.MIMETYPE, type)
        // applyBatch runs the three inserts in order. The back reference needs the raw-contact
        // insert to stay first.
        app.contentResolver.applyBatch(ContactsContract.AUTHORITY, arrayListOf(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI).build(),
            data(StructuredName.CONTENT_ITEM_TYPE).withValue(StructuredName.GIVEN_NAME, name).build(),
            data(Phone.CONTENT_ITEM_TYPE).withValue(Phone.NUMBER, number).build()
        ))
    }

    /**
     * flags defaults to 0, which is a plain user app. Tests pass FLAG_SYSTEM or FLAG_DEBUGGABLE to
     * install apps that the menu's count leaves out.
     */
    private fun installApp(pkg: String, label: String, flags: Int = 0) {
        // sourceDir and publicSourceDir point to a real 64-byte file, so code that reads the APK
        // path finds one.
        val apk = File(app.filesDir, "$pkg.apk").apply { writeBytes(ByteArray(64)) }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = label
                this.flags = flags
                sourceDir = apk.path
                publicSourceDir = apk.path
            }
        })
        // Each installed app gets an icon, so the apps page can show a drawable for it.
        shadowOf(app.packageManager).setApplicationIcon(pkg, ColorDrawable(Color.BLUE))
    }

    /** Two photos, one video, three audio files, two contacts, one installed app, one document. */
    private fun fillPhone() {
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "beach.jpg")
        media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "cat.jpg")
        media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "party.mp4",
            MediaStore.Video.Media.DURATION to 3000, MediaStore.Video.Media.SIZE to 16)
        listOf("one.mp3", "two.mp3", "three.mp3")
            .forEach { media(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, it) }
        contact("Ann", "555-0101")
        contact("Bob", "555-0102")
        installApp("com.example.notes", "Notes")
        File(Environment.getExternalStorageDirectory(), "Documents/report.pdf")
            .apply { parentFile!!.mkdirs(); writeText("report") }
    }

    /** Opens the app, follows the data-selection deep link and waits until the menu shows its counts. */
    private fun openMenu(): MainActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main.get()
        // The deep link opens the menu directly instead of tapping through the option screen.
        activity.navController.navigate(Uri.parse("https://selectdata/storage_data"))
        waitUntil("the counts") {
            // The apps count label ends in "item" once the counts have loaded. The nullable lookup
            // allows for the view not existing yet.
            activity.findViewById<TextView?>(R.id.tv_label_item_app_size)?.text?.endsWith("item") == true
        }
        return activity
    }

    /** Taps a menu card and opens its pages. */
    private fun openCard(activity: MainActivity, card: Int, tab: Int): DataFragment =
        openPages(activity, tab) { activity.findViewById<View>(card).performClick() }

    /** Opens the pages with [open], answers the storage-permission dialog and waits for the wanted tab. */
    private fun openPages(activity: MainActivity, tab: Int, open: () -> Unit): DataFragment {
        open()
        ShadowLooper.idleMainLooper()
        // The negative button dismisses the storage dialog. The latest AlertDialog must be that
        // dialog, or this call fails on null.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val pager = activity.findViewById<ViewPager2>(R.id.selectDataViewPager)
        // Waits until the pager has moved to the requested tab, for example 2 for the audio card.
        waitUntil("tab $tab") { pager.currentItem == tab }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        // The pages screen is the nav host's primary navigation fragment after the navigation.
        return host.childFragmentManager.primaryNavigationFragment as DataFragment
    }

    private fun page(data: DataFragment, i: Int): View {
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which by
        // default is the position, so f2 is the third tab.
        waitUntil("page $i") { data.childFragmentManager.findFragmentByTag("f$i")?.view != null }
        return data.childFragmentManager.findFragmentByTag("f$i")!!.requireView()
    }

    /** The rows a page's list shows, once its items have arrived. */
    private fun rows(page: View): List<View> {
        // Searches the page's views depth-first for the first RecyclerView, because the list id
        // differs from page to page.
        fun find(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)
            ?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = find(page)!!
        // Waits for at least one row, so an empty page has to be checked through tv_noDataFound
        // instead.
        waitUntil("rows") { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * Reads the resource id the check icon's drawable was created from, which tells the checked
     * icons from the unchecked one.
     */
    private fun tick(row: View) = shadowOf(row.findViewById<ImageView>(R.id.iv_check).drawable).createdFromResId

    @Test
    fun menuShowsHowManyItemsOfEachKindThePhoneHolds() {
        fillPhone()
        val activity = openMenu()

        // drop(2) skips the first two visible texts before the cards, and take(10) keeps five
        // name-and-count pairs. The counts match fillPhone: 2 images, 1 video, 3 audio files, 2
        // contacts and 1 app.
        assertEquals(listOf("Images", "2 item", "Videos", "1 item", "Audios", "3 item", "Contacts",
            "2 item", "Applications", "1 item"), visibleTexts(activity).drop(2).take(10))
        listOf(R.id.card_image, R.id.card_video, R.id.card_audio, R.id.card_contact, R.id.card_application)
            .forEach { assertTrue(activity.findViewById<View>(it).isClickable) }
        // Reaching the menu alone must leave no dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // From Android 11 the documents card is hidden; the document is still found.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.card_documents).visibility)
        // The single document written by fillPhone still lands in fileList, even though its card
        // is hidden.
        assertEquals(1, ViewModelProvider(activity)[MenuListViewModel::class.java].fileList.size)
    }

    @Test
    fun kindsWithNoneToastOrShowNoDataFound() {
        // Only a system app and a debuggable app are installed. The 0 count shows that neither is
        // counted.
        installApp("com.example.system", "System", ApplicationInfo.FLAG_SYSTEM)
        installApp("com.example.debug", "Debug", ApplicationInfo.FLAG_DEBUGGABLE)
        val activity = openMenu()
        assertEquals("0 item", activity.findViewById<TextView>(R.id.tv_label_item_app_size).text)

        // An empty apps card shows a toast instead of opening the pages.
        activity.findViewById<View>(R.id.card_application).performClick()
        assertEquals(app.getString(R.string.no_list_found), ShadowToast.getTextOfLatestToast())

        // The images card opens its page whatever the count; the empty page says so.
        val data = openCard(activity, R.id.card_image, 0)
        assertTrue(page(data, 0).findViewById<View>(R.id.tv_noDataFound).isShown)
    }

    @Test
    fun cardOpensItsTabAndEachPageListsItsKind() {
        fillPhone()
        // Tapping the audio card selects tab 2. The pages are then read in tab order 0 to 4:
        // images, videos, audio, apps, contacts.
        val data = openCard(openMenu(), R.id.card_audio, 2)

        val photos = rows(page(data, 0))
        assertEquals(2, photos.size)
        photos.forEach { assertNotNull(it.findViewById<ImageView>(R.id.iv_image_item).drawable) }
        val video = rows(page(data, 1)).single()
        assertTrue(video.findViewById<View>(R.id.iv_play_icon).isShown)
        // Audio rows come back in insertion order.
        assertEquals(listOf("one.mp3", "two.mp3", "three.mp3"),
            rows(page(data, 2)).map { text(it, R.id.tv_label_item_audio_name) })
        val notes = rows(page(data, 3)).single()
        assertEquals("Notes", text(notes, R.id.tv_label_item_app_name))
        assertNotNull(notes.findViewById<ImageView>(R.id.iv_app).drawable)
        assertEquals(listOf("Ann", "Bob"), rows(page(data, 4)).map { text(it, R.id.tv_label_item_contact_name) })
    }

    @Test
    fun pagesOpenedBeforeThePhoneIsReadShowAppsAndContactsOnceRead() {
        fillPhone()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main.get()
        // The menu's link to the pages, followed before anything has been read: both lists first
        // come empty.
        val data = openPages(activity, 3) {
            // Navigating straight to the pages link with type=3 skips the menu, so the phone has
            // not been read when the pages open.
            activity.navController.navigate(Uri.parse("https://smart_switch/select_sendscreendata.com?type=3"))
        }

        val apps = page(data, 3)
        // The app and contact rows appear once the read finishes, and the no-data label is hidden
        // afterwards.
        assertEquals("Notes", text(rows(apps).single(), R.id.tv_label_item_app_name))
        assertFalse(apps.findViewById<View>(R.id.tv_noDataFound).isShown)
        val contacts = page(data, 4)
        assertEquals(listOf("Ann", "Bob"), rows(contacts).map { text(it, R.id.tv_label_item_contact_name) })
        assertFalse(contacts.findViewById<View>(R.id.tv_noDataFound).isShown)
    }

    @Test
    fun anAppRemovedAfterTheListWasReadKeepsItsRow() {
        fillPhone()
        val activity = openMenu()
        shadowOf(app.packageManager).removePackage("com.example.notes")
        // removePackage leaves the icon registered, so the icon is cleared by hand.
        shadowOf(app.packageManager).setApplicationIcon("com.example.notes", null) // removePackage keeps it

        // The row comes from the list read when the menu opened, not from a fresh package query.
        val notes = rows(page(openCard(activity, R.id.card_application, 3), 3)).single()
        assertEquals("Notes", text(notes, R.id.tv_label_item_app_name))
    }

    @Test
    fun contactCardOpensContactsWhereTapsTickAndUntick() {
        fillPhone()
        val activity = openMenu()
        val data = openCard(activity, R.id.card_contact, 4)
        assertEquals("Contacts", activity.findViewById<TabLayout>(R.id.selectDataTabLayout).getTabAt(4)!!.text)
        val ann = rows(page(data, 4)).first()
        val shareBar = activity.findViewById<View>(R.id.cll_data_share)

        // Tapping the contact's check adds one SendingFileModel with the name and number, switches
        // the icon to ic_primary_check, and shows the share bar.
        ann.findViewById<View>(R.id.iv_check).performClick()
        assertEquals(R.drawable.ic_primary_check, tick(ann))
        assertEquals(listOf(SendingFileModel(FileMimeType.FILE_CONTACTS,
            contact_data = ContactModel("Ann", "555-0101"))), data.dataViewModel.selectedFiles)
        assertEquals(View.VISIBLE, shareBar.visibility)

        // A second tap removes that entry. With the selection empty, the share bar goes INVISIBLE
        // rather than GONE.
        ann.findViewById<View>(R.id.iv_check).performClick()
        assertEquals(R.drawable.unchecked, tick(ann))
        assertTrue(data.dataViewModel.selectedFiles.isEmpty())
        assertEquals(View.INVISIBLE, shareBar.visibility)
    }

    @Test
    fun shareBarStaysWhileAnotherKindIsStillSelected() {
        fillPhone()
        val activity = openMenu()
        val data = openCard(activity, R.id.card_image, 0)
        val photo = rows(page(data, 0)).first()
        val song = rows(page(data, 2)).first()

        // A photo is selected by tapping the whole tile, while the audio row is selected through
        // its check icon.
        photo.performClick()
        song.findViewById<View>(R.id.iv_check).performClick()
        // Photos use the secondary-colour check icon, unlike the contacts page's primary one.
        assertEquals(R.drawable.ic_check_secondary_color, tick(photo))
        song.findViewById<View>(R.id.iv_check).performClick()

        // Unticking the song leaves only the image selected, so the share bar must stay visible.
        assertEquals(listOf(FileMimeType.FILE_IMAGE), data.dataViewModel.selectedFiles.map { it.fileMimeType })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cll_data_share).visibility)
    }

    @Test
    fun losingTheConnectionOnTheMenuGoesBack() {
        val activity = openMenu()
        // The real sleep lets wall-clock time pass for the menu's one-second check, and idling the
        // looper runs the posted check. The menu must still be open while the peer is connected.
        Thread.sleep(1500) // the menu checks the connection every second
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(R.id.menuListDataSelectFragment, activity.navController.currentDestination?.id)

        // After the peer drops, the next check must navigate back to the option screen.
        ShadowWifiDirectRadio.peerDisconnects()
        waitUntil("the menu to close") {
            activity.navController.currentDestination?.id == R.id.select_optionFragment
        }
    }

    @Test
    fun losingTheConnectionAfterComingBackFromThePagesGoesBack() {
        val activity = openMenu()
        openCard(activity, R.id.card_image, 0)
        // Returning from the pages must restart the menu's connection check, as this test shows.
        activity.findViewById<View>(R.id.iv_back).performClick()
        waitUntil("the menu again") { activity.findViewById<View?>(R.id.card_image) != null }

        ShadowWifiDirectRadio.peerDisconnects()
        waitUntil("the menu to close") {
            activity.navController.currentDestination?.id == R.id.select_optionFragment
        }
    }
}
