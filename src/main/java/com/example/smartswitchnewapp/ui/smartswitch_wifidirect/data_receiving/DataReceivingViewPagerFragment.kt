/*
 * Shows received files in a ViewPager2 with a tab per content type, hosted inside MainActivity.
 * After the view is created, the fragment sets the shared toolbar title and back arrow, then
 * checks READ_EXTERNAL_STORAGE. If that permission is already granted, the pager is built at once.
 * If not, a dialog is shown first: Proceed launches the system permission request, and Cancel or
 * dismissal builds the pager directly. The permission result itself rebuilds the pager whether or
 * not the permission was granted. The view binding exists only between onCreateView and
 * onDestroyView, so pager setup reaches it through safe calls.
 */
package com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.example.smartswitchnewapp.R
import com.example.smartswitchnewapp.databinding.ActivityMainBinding
import com.example.smartswitchnewapp.databinding.FragmentReceivingFileBinding
import com.example.smartswitchnewapp.ui.main.MainActivity
import com.example.smartswitchnewapp.ui.smartswitch_wifidirect.data_receiving.viewpager_adapter.DataReceivingViewPagerAdapter
import com.example.smartswitchnewapp.utils.extension.safeNavigateFromNavController
import com.example.smartswitchnewapp.utils.permission_manager.PermissionManager
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataReceivingViewPagerFragment : Hilt_DataReceivingViewPagerFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; it is null outside that window, so later
     * code goes through ?. instead of !!.
     */
    private var fragmentReceivingFileBinding: FragmentReceivingFileBinding? = null
    /**
     * Assigned in onAttach; any use before attachment throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    var adapter: DataReceivingViewPagerAdapter? = null
    /**
     * Its onPageSelected only calls super, so registering it adds no behaviour of its own.
     */
    var onPageCallack: OnPageChangeCallback? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        fragmentReceivingFileBinding = FragmentReceivingFileBinding.inflate(layoutInflater, container, false)
        return fragmentReceivingFileBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar(resources.getString(R.string.receiving_files))
        // fromStart is true here, so cancelling the storage dialog still builds the pager, just
        // without the permission.
        permissions(mContext, true)
    }

    /**
     * Requests fine location only when it is missing; the outcome is handled by the
     * checkForPermission launcher.
     */
    fun setUpPermissions(context: Context) {
        if (!PermissionManager.checkForPermissions(ACCESS_FINE_LOCATION, context)) {
            checkForPermission.launch(ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires. A denial leaves the screen and shows a toast; a grant
     * changes nothing.
     */
    private var checkForPermission: ActivityResultLauncher<String> = registerForActivityResult(
        RequestPermission()
    ) { isGranted: Boolean ->
        if (!isGranted) {
            findNavController().popBackStack()
            Toast.makeText(activity, resources.getString(R.string.permission_required), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setUpToolbar(label: String) {
        // Casting to MainActivity throws if another activity hosts this fragment; a null binding
        // leaves the toolbar unchanged.
        val binding: ActivityMainBinding? = (activity as MainActivity).binding
        if (binding != null) {
            binding.layoutContentMain.layoutToolbar.tvLabelSmartSwitchTitle.text = label
            binding.layoutContentMain.layoutToolbar.ivBack.setImageResource(R.drawable.ic_back_arrow)
            // The option screen hid the arrow, and MainActivity does not list this destination.
            binding.layoutContentMain.layoutToolbar.ivBack.visibility = View.VISIBLE
            // setPadding takes pixels, so the visual size of this padding depends on screen
            // density.
            binding.layoutContentMain.layoutToolbar.ivBack.setPadding(20, 20, 20, 20)
            binding.layoutContentMain.layoutToolbar.ivBack.setOnClickListener {
                // The back arrow navigates by deep link, routing to whichever destination declares
                // this URI, instead of popping the back stack.
                safeNavigateFromNavController(
                    Uri.parse("https://smart_switch/sendScreenAndReceivingScreen")
                )
            }
        }
    }

    /**
     * A missing permission shows the dialog and returns, so the pager is built later by the dialog
     * or launcher. When granted, it builds immediately using mContext.
     */
    private fun permissions(context: Context, fromStart: Boolean = false) {
        if (!PermissionManager.checkForPermissions(READ_EXTERNAL_STORAGE, context)) {
            showAlertDialog(2, context, fromStart)
            return
        } else {
            setUpViewPager(mContext)
        }
    }

    /**
     * index selects the Proceed action; 1 and 2 both request storage, and any other value only
     * closes the dialog.
     */
    private fun showAlertDialog(index: Int, context: Context, fromStart: Boolean) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(resources.getString(R.string.permission_allow))
        builder.setMessage(getString(R.string.need_permission))
        builder.setPositiveButton(getString(R.string.proceed), DialogInterface.OnClickListener { _,_ ->
            when (index) {
                1 -> {
                    forStoragePermission.launch(READ_EXTERNAL_STORAGE)
                }
                2 -> {
                    forStoragePermission.launch(READ_EXTERNAL_STORAGE)
                }
            }
        })
        // From onViewCreated, fromStart is true, so Cancel still builds the pager without the
        // permission.
        builder.setNegativeButton("Cancel", DialogInterface.OnClickListener { dialog,_ ->
            if(fromStart) {
                setUpViewPager(context)
            }
            dialog.dismiss()
        })
        // Back or a tap outside the dialog counts as Cancel.
        builder.setOnCancelListener {
            if(fromStart) {
                setUpViewPager(context)
            }
        }
        builder.show()
    }
    /**
     * The grant flag is ignored, so both outcomes drop the old adapter and rebuild the pager.
     */
    private val forStoragePermission: ActivityResultLauncher<String> = registerForActivityResult(
        RequestPermission()
    ) { _ ->
        adapter = null
        setUpViewPager(mContext)
    }
    private fun setUpViewPager(context: Context) {
        // Each call creates a fresh adapter bound to this fragment, replacing the one the pager
        // held before.
        adapter = DataReceivingViewPagerAdapter(this)
        fragmentReceivingFileBinding?.selectDataViewPager?.adapter = adapter
        // The limit matches the tab sets below, which label four tabs from API 30 (R) and add a
        // fifth, file, tab on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            fragmentReceivingFileBinding?.selectDataViewPager?.offscreenPageLimit = 4
        } else {
            fragmentReceivingFileBinding?.selectDataViewPager?.offscreenPageLimit = 5
        }
        onPageCallack = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        }
        onPageCallack?.let {
            fragmentReceivingFileBinding?.selectDataViewPager?.registerOnPageChangeCallback(
                it
            )
        }
        // Only a live binding gets tabs. attach() links the TabLayout to the pager and asks the
        // lambda for a label at each position.
        fragmentReceivingFileBinding?.let {
            TabLayoutMediator(
                it.receivingDataTabLayout,
                it.selectDataViewPager
            ) { tab, position ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // From API 30, positions 0–3 have their own labels; position 4 or higher falls
                    // to else and also reads as videos.
                    tab.text = when (position) {
                        0 -> {
                            getString(R.string.images)
                        }
                        1 -> {
                            getString(R.string.videos)
                        }
                        2 -> {
                            getString(R.string.audio)
                        }
                        3 -> {
                            getString(R.string.applications)
                        }
                        else -> {
                            getString(R.string.videos)
                        }
                    }
                } else {
                    // Below API 30, position 4 is labelled file, and only positions of 5 or more
                    // fall back to videos.
                    tab.text = when (position) {
                        0 -> {
                            getString(R.string.images)
                        }
                        1 -> {
                            getString(R.string.videos)
                        }
                        2 -> {
                            getString(R.string.audio)
                        }
                        3 -> {
                            getString(R.string.applications)
                        }
                        4 -> {
                            getString(R.string.file)
                        }
                        else -> {
                            getString(R.string.videos)
                        }
                    }
                }
            }.attach()
        }
    }

    override fun onDestroyView() {
        // Cleared before super returns so that no reference to the destroyed view remains; later
        // dialog or permission callbacks then find it null and skip their view updates.
        fragmentReceivingFileBinding = null
        super.onDestroyView()
    }
}
