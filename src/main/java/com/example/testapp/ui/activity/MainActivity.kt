/*
 * Hosts the home screen: a two-page pager that only the bottom tab buttons can switch, plus a
 * floating menu that opens camera, gallery or text entry. The camera path runs in order. btnCamera
 * checks the permission, showCamera creates an empty MediaStore image row and hands its URI to the
 * camera app, and cameraResult reads that URI back through imageUri to open ArDrawActivity or
 * delete the row. Open ads are blocked when the camera launches and re-enabled two seconds after
 * its result. Each resume also shows containerView2 briefly, loads the collapsible native ad and
 * may ask for notification permission.
 */
package com.example.testapp.ui.activity

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.norribex.admodule.ext.gone
import com.norribex.admodule.ext.visible
import com.example.testapp.adapter.BasePagerAdapter
import com.example.testapp.base.BaseFragment
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.databinding.ActivityMainBinding
import com.example.testapp.ui.fragment.DrawingFragment
import com.example.testapp.ui.fragment.MyProfileFragment
import com.example.testapp.utils.checkPermissionUtils
import com.example.testapp.utils.getPath
import com.example.testapp.utils.requireCameraPermission
import com.example.testapp.utils.requireMultiCameraPermission
import com.example.testapp.utils.requirePermission
import com.example.testapp.utils.requestStoragePermission
import com.example.testapp.utils.setOnSingleClickListener
import com.google.android.play.core.review.ReviewManagerFactory
import com.example.testapp.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    /**
     * URI of the MediaStore row made by the latest showCamera call, which cameraResult reads back.
     * A new launch overwrites it, so the result always uses the most recent row.
     */
    private var imageUri: Uri? = null
    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun provideScreenName(): String {
        return "Main"
    }

    override fun initView() {
        viewFullScreen()
        setupViewPager()
        eventTracking.logEvent("Home_shown")
        // The review request is asynchronous, so initView returns before any review UI can appear.
        showReview(this)
    }

    override fun onResume() {
        super.onResume()
        // containerView2 is made visible here and hidden by the delayed call below, so it shows
        // for about 1.5 s after each resume.
        binding.containerView2.visible()
        askNotificationPermission()
        binding.apply {
            loadAndShowNativeManagerCollapsible(
                this@MainActivity, containerView, "native_home_collap", provideScreenName()
            )
        }
        // The callback runs on the view's own queue. A second resume within 1.5 s shows the view
        // again, and the earlier callback can still hide it before the new delay ends.
        binding.containerView2.postDelayed({
            binding.containerView2.gone()
        }, 1500)
    }

    override fun onClickListener() {
        binding.btnHome.setOnSingleClickListener { selectTab(0) }
        binding.btnMyProfile.setOnSingleClickListener {
            selectTab(1)
            eventTracking.logEvent("My_profile_tab_shown")
        }
        binding.btnFab.setOnSingleClickListener {
            binding.ctlOption.visible()
        }
        binding.btnCloseOption.setOnSingleClickListener {
            binding.ctlOption.gone()
        }
        binding.btnCamera.setOnSingleClickListener {
            binding.ctlOption.gone()
            // If CAMERA is already granted, the first lambda opens the camera and logs the event.
            // Otherwise the second lambda asks for it, using the multi-permission launcher on API
            // 28 and below and the single camera launcher above that.
            checkPermissionUtils(
                this, Manifest.permission.CAMERA, {
                    showCamera()
                    eventTracking.logEvent("Home_click_camera_upload")
                }, {
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        requireMultiCameraPermission(launcherOpenCameraDevice)
                    } else {
                        requireCameraPermission(launcherRequireCamera)
                    }
                })
        }
        binding.btnGallery.setOnSingleClickListener {
            binding.ctlOption.gone()
            // Gallery does nothing here beyond requesting storage permission through
            // launcherRequireStorage.
            requestStoragePermission(launcherRequireStorage)
        }
        binding.btnText.setOnSingleClickListener {
            binding.ctlOption.gone()
            TextFontActivity.start(this)
        }
    }

    private fun setupViewPager() {
        // Page order matters: index 0 is DrawingFragment and 1 is MyProfileFragment, matching the
        // positions that selectTab maps to btnHome and btnMyProfile.
        val listFragment: ArrayList<BaseFragment<*>> = arrayListOf(
            DrawingFragment.newInstance(), MyProfileFragment.newInstance()
        )
        binding.contentViewPager.apply {
            // Swiping is off, so the page can change only through selectTab, which keeps the tab
            // buttons in step with the visible page.
            this.isUserInputEnabled = false
            adapter = BasePagerAdapter(this@MainActivity, listFragment)
        }
        selectTab(0)
    }

    /**
     * Runs the base handling first, then the same showCamera used when CAMERA was already granted
     * at click time.
     */
    override fun openCameraWhenGranted() {
        super.openCameraWhenGranted()
        showCamera()
    }

    /**
     * Jumps the pager without animation and marks one tab button selected. For example,
     * selectTab(1) shows MyProfileFragment, sets btnMyProfile true and btnHome false. With
     * isChangeMode true only the buttons change, and any pos other than 0 or 1 clears both
     * buttons.
     */
    private fun selectTab(pos: Int, isChangeMode: Boolean = false) {
        binding.apply {
            if (!isChangeMode) {
                contentViewPager.setCurrentItem(pos, false)
            }
            when (pos) {
                0 -> {
                    btnHome.setState(true)
                    btnMyProfile.setState(false)
                }

                1 -> {
                    btnHome.setState(false)
                    btnMyProfile.setState(true)
                }

                else -> {
                    btnHome.setState(false)
                    btnMyProfile.setState(false)
                }
            }
        }
    }

    /**
     * A property initializer, because the Activity Result API needs launchers registered before
     * the activity reaches STARTED. Exceptions inside are printed and swallowed, so a failing
     * getPath or delete just leaves the user on the home screen.
     */
    private val cameraResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            try {
                Log.d("TAG222", ": " + it.resultCode)
                // Re-enables open ads 2 s after any result, OK or not, undoing the blockOpenAds
                // call made in showCamera.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        cemAdManager.enableOpenAds()
                    }, 2000
                )
                // ArDrawActivity opens only for RESULT_OK with a non-null imageUri that getPath
                // resolves; the same path fills both fields of ChildArModel. Any other result
                // deletes the empty row.
                when (it.resultCode) {
                    Activity.RESULT_OK -> {
                        Log.d("TAG222", "result: " + imageUri)
                        if (imageUri != null) {
                            val path = getPath(this, imageUri!!)
                            if (path != null) {
                                val model = ChildArModel(path, path)
                                ArDrawActivity.start(this, model)
                            }
                        }
                    }
                    // Backing out of the camera leaves the row made for its photo empty.
                    else -> imageUri?.let { uri -> contentResolver.delete(uri, null, null) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    /**
     * Inserting a row first gives the camera app a content URI to write the full-size photo into
     * through EXTRA_OUTPUT. Without it, ACTION_IMAGE_CAPTURE returns only a small thumbnail in the
     * result data.
     */
    private fun showCamera() {
        try {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.TITLE, "New Picture")
            values.put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
            imageUri = contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)


            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // The intent launches, and open ads are blocked, only on devices that report any
            // camera.
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                cameraResult.launch(intent)
                cemAdManager.blockOpenAds()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only on API 33 and up, where POST_NOTIFICATIONS is a runtime permission. Because
     * onResume calls it, it runs on every resume. Once the system says a rationale should be
     * shown, no request is made.
     */
    private fun askNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    requirePermission(
                        requestPermissionNotification,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                }
            }
        }
    }

    private val requestPermissionNotification = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
    }

    /**
     * Uses the Play In-App Review API. requestReviewFlow runs asynchronously, and only a
     * successful result's ReviewInfo is passed to launchReviewFlow. A failed request is ignored,
     * and the API itself decides whether any dialog appears.
     */
    private fun showReview(activity: AppCompatActivity) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener {
                }
            }
        }
    }
}
