/*
 * Supplies the pages of the receiving screen's ViewPager2, one fragment per kind of data: photos,
 * videos, audio and apps, plus a fifth files page on releases before Android 11. getItemCount and
 * createFragment branch on the same SDK check, so the page count and the fragments built agree;
 * changing one branch means changing the other to match. FragmentStateAdapter calls createFragment
 * only when a page is needed and restores saved page state itself.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.viewpager_adapter

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment.DataReceivingAppsFragment
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment.DataReceivingAudioFragment
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment.DataReceivingFilesFragment
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment.DataReceivingPhotoFragment
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.data_receiving_inner_fragment.DataReceivingVideoFragment

class DataReceivingViewPagerAdapter (fragment: Fragment): FragmentStateAdapter(fragment)
{
    override fun getItemCount(): Int {
       // Android 11 (R) and later get 4 pages, earlier releases 5; for example, on API 29 position
       // 4 exists and yields the files page.
       return  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) 4 else 5
    }

    override fun createFragment(position: Int): Fragment {

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return when (position) {
                0 -> {
                    DataReceivingPhotoFragment()
                }
                1 -> {
                    DataReceivingVideoFragment()
                }
                2 -> {
                    DataReceivingAudioFragment()
                }
                3 ->{
                    DataReceivingAppsFragment()
                }
                else -> {
                    // ViewPager2 only asks for positions below getItemCount, so this fallback is
                    // not reached in normal paging.
                    DataReceivingVideoFragment()
                }
            }
        }else {
            return when (position) {
                0 -> {
                    DataReceivingPhotoFragment()
                }
                1 -> {
                    DataReceivingVideoFragment()
                }
                2 -> {
                    DataReceivingAudioFragment()
                }
                3 ->{
                    DataReceivingAppsFragment()
                }
                // Reachable only below Android 11, where getItemCount reports 5 pages.
                4 ->{
                    DataReceivingFilesFragment()
                }
                else -> {
                    DataReceivingVideoFragment()
                }
            }
        }
    }
}
