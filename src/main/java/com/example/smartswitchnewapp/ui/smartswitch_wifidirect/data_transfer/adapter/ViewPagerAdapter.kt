/*
 * Builds the pages of the send-side selection ViewPager2: photos, videos, audio, applications and
 * contacts, with a documents page placed before contacts on releases older than Android 11. The
 * SDK check in createFragment mirrors the one in getItemCount, so the same position can map to a
 * different page by release: position 4 is contacts on API 30 and documents on API 29.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.adapter

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.data_selection_sub_fragment.application.ApplicationFragment
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.data_selection_sub_fragment.audio.AudiosFragment
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.data_selection_sub_fragment.contact.ContactFragment
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.data_selection_sub_fragment.document.DocumentFragment
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.data_selection_sub_fragment.photo.PhotosFragment
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_transfer.data_selection_sub_fragment.video.VideosFragment

class ViewPagerAdapter(fragment: Fragment):FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
       // From Android 11 (R) onward the Documents page is left out, giving 5 pages, Contacts last.
       // Keep this in step with the check in createFragment.
       return  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) 5 else 6
    }

    /**
     * FragmentStateAdapter creates pages on demand and manages them itself, so each call returns a
     * new fragment instance rather than a kept one.
     */
    override fun createFragment(position: Int): Fragment {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          return when (position) {
                0 -> {
                    PhotosFragment()
                }
                1 -> {
                    VideosFragment()
                }
                2 -> {
                    AudiosFragment()
                }
                3 ->{
                    ApplicationFragment()
                }
                4 -> {
                    ContactFragment()
                }
                else -> {
                    // Fallback for out-of-range positions, which ViewPager2 does not request while
                    // getItemCount matches these branches.
                    VideosFragment()
                }
           }
        }else {
          return when (position) {
                0 -> {
                    PhotosFragment()
                }
                1 -> {
                    VideosFragment()
                }
                2 -> {
                    AudiosFragment()
                }
                3 ->{
                    ApplicationFragment()
                }
                4 ->{
                    DocumentFragment()
                }
                5 -> {
                    ContactFragment()
                }
                else -> {
                    VideosFragment()
                }
            }
        }
    }
}
