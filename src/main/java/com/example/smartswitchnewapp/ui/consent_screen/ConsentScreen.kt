/*
 * Shows the consent screen and, when its button is tapped, records the user's consent and moves on
 * to the main screen. The save runs on an IO coroutine in the activity's lifecycle scope. Only
 * when that job ends does a second coroutine, on the main thread, show an interstitial ad whose
 * callback opens MainActivity and closes this screen.
 */
package com.example.smartswitchnewapp.ui.consent_screen

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.example.smartswitchnewapp.data.app_prefs.DataStore
import com.example.smartswitchnewapp.databinding.ActivityConsentScreenBinding
import com.example.smartswitchnewapp.ui.consent_screen.adapter.ConsentScreenAdapter
import com.example.smartswitchnewapp.ui.consent_screen.model.ConsentsModel
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.utils.admob.InterstitialAdsAdmob
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class ConsentScreen : Hilt_ConsentScreen() {

    lateinit var binding: ActivityConsentScreenBinding
    private var consentListAdapter: ConsentScreenAdapter? = null
    /**
     * Created empty in onCreate, so reading it before onCreate throws.
     */
    lateinit var list: ArrayList<ConsentsModel>


    @Inject
    lateinit var dataStore: DataStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConsentScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        list = ArrayList()

        binding.btnGetUserConsent.setOnClickListener {

                // Save the consent off the main thread, then show an ad and move on to the main screen
                lifecycleScope.launch(Dispatchers.IO) {
                    dataStore.setUserConsentType(this@ConsentScreen, true)
                }.invokeOnCompletion {
                    lifecycleScope.launch(Dispatchers.Main) {
                        InterstitialAdsAdmob.showInterstitialAd(this@ConsentScreen) {
                            startActivity(Intent(this@ConsentScreen, MainActivity::class.java))
                            // Finishing removes this screen from the back stack, so Back from the
                            // main screen does not return here.
                            finish()
                        }
                    }
                }
            }


    }
}
