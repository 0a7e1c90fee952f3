/*
 * A base fragment that builds its view from a subclass-supplied ViewBinding and runs a fixed chain
 * of setup hooks. It also offers helpers for native, banner and collapsible ads, and holds several
 * permission and image-picker launchers. Ad loaders run on the view lifecycle and repeat each time
 * the view reaches RESUMED. Permission results go to open hook methods on success, or call
 * goToSetting on the activity on denial. The image picker blocks open ads while it is in use and
 * re-enables them two seconds after any result.
 */
package com.example.testapp.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.norribex.admodule.analytics.event.FirebaseTrackingEvent
import com.norribex.admodule.ext.gone
import com.norribex.admodule.inter.BannerAdListener
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.CustomNativeView
import com.norribex.admodule.manager.DataSaveManager
import com.norribex.admodule.manager.NativeAdSize
import com.example.testapp.R
import com.example.testapp.utils.CAMERA_PERMISSIONS
import com.example.testapp.utils.getPath
import com.example.testapp.utils.getStatusBarHeight
import com.example.testapp.utils.goToSetting
import kotlinx.coroutines.launch

abstract class BaseFragment<T : ViewBinding> : Fragment() {
    /**
     * Assigned only in onCreateView, so reading it before the view is created throws.
     */
    lateinit var binding: T
    protected var screenName: String? = null
    val cemAdManager by lazy {
        CemAdManager.getInstance()
    }
    protected val eventTracking by lazy {
        FirebaseTrackingEvent
    }
    val dataSave by lazy {
        DataSaveManager.getSingleInstance()
    }

    /**
     * Read again on every RESUMED pass of the ad loaders, so each load uses the current value.
     */
    abstract protected fun provideScreenName(): String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is set before any hook runs, so every hook can use it. The inflater and
        // container are not used, so getViewBinding must inflate by itself.
        binding = getViewBinding()
        getData()
        fetchData()
        initView()
        initClickListener()
        observeData()
        return binding.root
    }

    protected fun showAndReloadNative(
        nativeAdView: CustomNativeView,
        configKey: String,
    ) {
        // Loading restarts each time the fragment resumes and is cancelled when it drops below
        // RESUMED, so the ad reloads on every return to the screen. It is tied to this view, so a
        // recreated view's loop replaces the old one.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                cemAdManager.loadAndShowNativeByPlacement(
                    nativeAdView = nativeAdView,
                    configKey = configKey,
                    screenName = provideScreenName(),
                )
            }
        }
    }

    /**
     * The margin changes only when the view is a ConstraintLayout child and the margin is
     * positive. A status bar height of 63 sets topMargin to 63; a value of 0 keeps the existing
     * margin.
     */
    private fun setTopMargin(topMargin: Int, view: View?) {
        (view?.layoutParams as? ConstraintLayout.LayoutParams)?.also {
            if (topMargin > 0) {
                it.topMargin = topMargin
            }
        }
    }

    protected fun showBannerAds(
        activity: FragmentActivity?,
        view: ViewGroup,
        configKey: String,
        callback: BannerAdListener? = null,
    ) {
        // A null activity skips the load and leaves the container as it is, unlike
        // loadAndShowNativeManagerCollapsible, which hides it.
        if (activity == null) return
        // Tied to this view, as in showAndReloadNative.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                CemAdManager.getInstance().loadBannerAndShowByActivity(
                    activity = activity,
                    containerBannerView = view,
                    configKey = configKey,
                    callback = callback,
                    screenName = provideScreenName(),
                )
            }
        }
    }


    /**
     * Only usable after onCreateView. If the layout has no imgTop, findViewById returns null and
     * nothing changes. The catch covers failures such as an unassigned binding.
     */
    fun FragmentActivity.topMarginStatusBar() {
        try {
            setTopMargin(getStatusBarHeight(this), binding.root.findViewById<View>(R.id.imgTop))

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Called once per onCreateView, so each view recreation gets a new binding.
     */
    abstract fun getViewBinding(): T
    open fun getData() {}
    open fun fetchData() {}
    open fun initView() {}
    open fun initClickListener() {}
    open fun observeData() {}
    /**
     * In this class, the permission hooks are only ever called with true. On denial the launchers
     * call goToSetting instead of the hook.
     */
    open fun getStatusRequire(isGranted: Boolean) {}


    /*method require camera*/
    open fun getStatusLiveCamera(isGranted: Boolean){}
    open fun getStatusCaptureCamera(isGranted: Boolean){}
    /**
     * Receives the path that getPath resolves from the image URI returned by the picker.
     */
    open fun getPathPermission(url:String){}

    fun loadAndShowNativeManagerCollapsible(
        activity: Activity?,
        containerView: ViewGroup,
        placementKey: String,
        nameScreen:String,
    ){
        // With no activity, the container is hidden so it takes no space and no ad is requested.
        if(activity==null){
            containerView.gone()
            return
        }
        cemAdManager.loadAndShowNativeManagerCollapsible(
            activity,
            placementKey,
            containerView,
            nameScreen,
            null,
            false,
            NativeAdSize.COMPACT
        )
    }

    /**
     * Removes the loaded native for the screen key first, then destroys the one for the placement
     * key; the two keys are independent.
     */
    fun destroyNative(nameScreen: String, placementKey: String){
        cemAdManager.removeNativeLoaded(nameScreen)
        cemAdManager.destroyNative(placementKey)
    }

    /**
     * Registering in a property initializer runs during construction, before the fragment is
     * created, as the Activity Result API requires.
     */
    val launcherRequireStorage: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            getStatusRequire(true)
        } else {
            activity?.goToSetting()
        }
    }
      /**
       * A grant goes to the same hook as launcherOpenCameraDevice.
       */
      val launcherRequireCamera: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            getStatusCaptureCamera(true)
        } else {
            activity?.goToSetting()
        }
    }

    //require open camera device
    val launcherOpenCameraDevice: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        var isGranted = true
        // Only keys in CAMERA_PERMISSIONS count; a denial of any other key does not block. An
        // empty result map leaves isGranted true, so the hook runs.
        for (item in permissions.entries) {
            if (item.key in CAMERA_PERMISSIONS) {
                if (!item.value) {
                    isGranted = false
                }
            }
        }
        if (!isGranted) {
            activity?.goToSetting()
        } else {
            getStatusCaptureCamera(true)
        }
    }

    //require live camera
    val launcherCamera: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            var isGranted = true
            // Same rule as launcherOpenCameraDevice; only the hook called on success differs.
            for (item in permissions.entries) {
                if (item.key in CAMERA_PERMISSIONS) {
                    if (!item.value) {
                        isGranted = false
                    }
                }
            }
            if (!isGranted) {
                Log.d("TAG009", "permission: deny")
                activity?.goToSetting()
            } else {
                Log.d("TAG123", ": true")
                getStatusLiveCamera(true)
            }
        }
    val launcherRequireStorageAndPicImage: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // If no app handles ACTION_PICK, launch throws and is caught here. Because the
                // throw happens before blockOpenAds, open ads are blocked only after the picker
                // actually starts.
                try {
                    activity?.let {
                        val intent = Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        )
                        // launcher is declared below, but this callback runs only when a result
                        // arrives, after all initializers have run, so it is set by then.
                        launcher.launch(intent)
                        cemAdManager.blockOpenAds()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                activity?.goToSetting()
            }
        }
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs on every result, including a cancel, so open ads are re-enabled two seconds
            // after the user returns, whatever they chose.
            Handler(Looper.getMainLooper()).postDelayed({
                cemAdManager.enableOpenAds()
            }, 2000)

            // Only a successful pick with a URI reaches the hook. If getPath returns null,
            // getPathPermission is not called.
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                it.data?.data?.let { uri ->
                    activity?.let { mActivity ->
                        getPath(mActivity, uri)?.let {
                            getPathPermission(it)
                        }
                    }
                }
            }
        }
}
