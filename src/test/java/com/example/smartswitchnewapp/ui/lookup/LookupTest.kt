/*
 * Tests the number lookup against a local LookupServer. The setup sets the base-URL property
 * before MainActivity is built, because the app's Retrofit reads it when first injected. It then
 * opens the lookup screen from the options card. Each test picks +92, types a number, taps search
 * or send, and waits for the result screen, a snackbar or the WhatsApp dialog. A found record is
 * checked on screen and in Room, through a second database instance opened by the same name.
 * Teardown waits for any snackbar to go, stops the server and clears the property, in that order.
 */
package com.example.smartswitchnewapp.ui.lookup

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.SmartSwitch
import com.example.smartswitchnewapp.data.local.AppDatabase
import com.example.smartswitchnewapp.data.local.LookupRecordDto
import com.example.smartswitchnewapp.di.DatabaseModule
import com.example.smartswitchnewapp.di.NetworkModule
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.visibleTexts
import com.example.smartswitchnewapp.waitUntil
import com.hbb20.CountryCodePicker
import lookupserver.LookupServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The number lookup, from the option screen's lookup card, against the stand-in lookup server. */
@RunWith(RobolectricTestRunner::class)
class LookupTest {
    private val app = ApplicationProvider.getApplicationContext<SmartSwitch>()
    /**
     * Its baseUrl is what the app is pointed at.
     */
    private val server = LookupServer()
    private lateinit var main: MainActivity

    /** Ayesha Khan's record in the server's lookup-records.json: code +92, phone 3001234567. */
    private val known = "3001234567"
    /**
     * The stored row is looked up by this uuid, which must match the server's record for the known
     * number.
     */
    private val knownUuid = "7f3c2a10-5b1e-4c2d-9a8f-0e6d4b2c1a90"

    @Before
    fun pointTheAppAtTheServer() {
        // Read when the app's Retrofit is first injected, i.e. when the lookup screen's view model is made.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WIFI_DIRECT, true)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val card = main.findViewById<View>(R.id.card_lookup)
        // The card only works once its click listener is set, which happens after setup.
        waitUntil("the lookup card") { card.hasOnClickListeners() }
        card.performClick()
        waitUntil("the lookup screen") { onLookupScreen() }
    }

    @After
    fun stopTheServer() {
        // Material's snackbar queue outlives the test: a snackbar still up would hold the next one back.
        waitUntil("the snackbar to go") { main.findViewById<View>(com.google.android.material.R.id.snackbar_text) == null }
        server.stop()
        // Cleared so later test classes get the app's own base URL.
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
    }

    /**
     * Null-safe, so a screen without the field reads as false.
     */
    private fun onLookupScreen() = main.findViewById<View>(R.id.et_contact)?.isShown == true
    private fun onResultScreen() = main.findViewById<View>(R.id.tv_country_code)?.isShown == true
    /**
     * Not null-safe: only valid on screens whose layout has cll_waiting.
     */
    private fun overlayShown() = main.findViewById<View>(R.id.cll_waiting).isShown

    /** Picks Pakistan (+92) in the country picker, types [number] and taps [button]. */
    private fun lookUp(number: String, button: Int = R.id.btn_search) {
        // PK gives the +92 code the server's records use.
        main.findViewById<CountryCodePicker>(R.id.ccp).setCountryForNameCode("PK")
        main.findViewById<EditText>(R.id.et_contact).setText(number)
        main.findViewById<View>(button).performClick()
    }

    private fun waitForSnackbar(text: Int) =
        waitUntil("snackbar ${app.getString(text)}") { app.getString(text) in visibleTexts(main) }

    /** The DAO's own query matches on the record's uuid. */
    private fun stored(uuid: String): LookupRecordDto? {
        // Main-thread queries are allowed because the test calls from its own thread. Each call
        // opens and closes its own instance.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, DatabaseModule.DATABASE_NAME)
            .allowMainThreadQueries().build()
        return db.lookupDao().fetchRecordIfExists(uuid).also { db.close() }
    }

    @Test
    fun knownNumberComesFromTheServerIsShownAndStored() {
        lookUp(known)
        // Checked right after the tap, while the request is still in flight.
        assertTrue(overlayShown())
        waitUntil("the result screen") { onResultScreen() }
        val texts = visibleTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Ayesha Khan", "+92", known)))
        waitUntil("the record in Room") { stored(knownUuid)?.name == "Ayesha Khan" }
        // The row's id is the code plus the number, "+923001234567".
        assertEquals("the searched number is the row's id", "+92$known", stored(knownUuid)?.id)
    }

    @Test
    fun unknownNumberHidesTheOverlayAndShowsNoDataFound() {
        // A number the server has no record for.
        lookUp("3000000000")
        waitForSnackbar(R.string.no_data_found)
        assertFalse(overlayShown())
        assertTrue(onLookupScreen())
    }

    @Test
    fun serverDownShowsNoDataFound() {
        // With the server down, the request fails and shows the same message as an unknown number.
        server.stop()
        lookUp(known)
        waitForSnackbar(R.string.no_data_found)
        assertFalse(overlayShown())
    }

    @Test
    fun emptyNumberIsRefusedOnBothButtons() {
        lookUp("")
        waitForSnackbar(R.string.number_cant_be_empty)
        // The second snackbar only counts once the first has gone, or the old one would pass the
        // wait.
        waitUntil("the snackbar to go") { app.getString(R.string.number_cant_be_empty) !in visibleTexts(main) }
        // The send button refuses an empty number too.
        lookUp("", R.id.btn_send)
        waitForSnackbar(R.string.number_cant_be_empty)
        assertFalse(overlayShown())
    }

    @Test
    fun noNetworkShowsNoInternet() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The active network with empty capabilities has no internet, so the app refuses before
        // any request.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        lookUp(known)
        waitForSnackbar(R.string.no_internet)
        assertFalse(overlayShown())
    }

    @Test
    fun whatsAppAsksFirstThenOpensTheChatOnOk() {
        fun dialogAfterLookup(): AlertDialog {
            lookUp(known, R.id.btn_send)
            // The dialog only appears after the lookup completes.
            waitUntil("the WhatsApp dialog") { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(app.getString(R.string.are_you_sure_you_want_to_open_in_whatsapp),
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            return dialog
        }
        val first = dialogAfterLookup()
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil("the dialog to close") { !first.isShowing }
        // peek does not consume, so null shows that cancel started nothing.
        assertNull(shadowOf(main).peekNextStartedActivity())

        dialogAfterLookup().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val chat = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        // The chat link carries the full number with its +92 code.
        assertEquals("https://api.whatsapp.com/send?phone=+92$known", chat.dataString)
    }

    @Test
    fun backGoesFromResultToLookupToOptions() {
        lookUp(known)
        waitUntil("the result screen") { onResultScreen() }
        // Each back press goes one screen back: result, then lookup, then options.
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil("the lookup screen") { onLookupScreen() }
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil("the option screen") { main.findViewById<View>(R.id.card_lookup)?.isShown == true }
        assertEquals(R.id.select_optionFragment, main.navController.currentDestination?.id)
    }
}
