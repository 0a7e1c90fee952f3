/*
 * Inflates a subclass's view binding and runs a fixed setup sequence, then offers helpers for
 * banner and native ads, status-bar spacing, fragment swapping, a network check and camera or
 * gallery permission flows. Subclasses supply the binding, the screen name and initView, and the
 * ad helpers pass that screen name to the shared ad manager. The gallery flow chains
 * launcherRequireStorage, which opens the picker, to launcherGetPathImage, which copies the chosen
 * image into the cache and opens ArDrawActivity with it.
 */
package com.example.testapp.base

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.norribex.admodule.analytics.config.firebase.FirebaseRemoteManager
import com.norribex.admodule.analytics.event.FirebaseTrackingEvent
import com.norribex.admodule.ext.gone
import com.norribex.admodule.inter.BannerAdListener
import com.norribex.admodule.manager.CemAdManager
import com.norribex.admodule.manager.CustomNativeView
import com.norribex.admodule.manager.DataSaveManager
import com.norribex.admodule.manager.NativeAdSize
import com.example.testapp.R
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.ui.activity.ArDrawActivity
import com.example.testapp.utils.CAMERA_PERMISSIONS
import com.example.testapp.utils.getStatusBarHeight
import com.example.testapp.utils.goToSetting
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    abstract fun getViewBinding(): T
    lateinit var binding: T
    /**
     * Resolved on first access, so nothing is fetched from the ad manager until a helper or
     * subclass touches it.
     */
    val cemAdManager by lazy { CemAdManager.getInstance() }
    protected val dataSave by lazy { DataSaveManager.getSingleInstance() }
    protected val firebaseConfig by lazy { FirebaseRemoteManager }
    protected val eventTracking by lazy { FirebaseTrackingEvent }

    abstract fun initView()
    open fun getData()= Unit
    open fun onClickListener()= Unit
    open fun registerObserve()= Unit

    /**
     * Binding is inflated and set as content before any hook runs, so subclasses can use binding
     * inside getData, onClickListener, initView and registerObserve; screenName is also set before
     * these hooks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataSaveManager.getSingleInstance().setBuildConfigDebug(false)
        binding = getViewBinding()
        setContentView(binding.root)
        screenName = provideScreenName()
        getData()
        onClickListener()
        initView()
        registerObserve()
    }

    @Suppress("DEPRECATION")
    fun viewFullScreen() {
        // These flags let the layout extend under the status bar, so the back button is pushed
        // down by the status bar height below.
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        try {
            val heightStatusBar = getStatusBarHeight(this)
            val layoutParamCollapse =
                binding.root.findViewById<View>(R.id.btnBack)?.layoutParams as? ConstraintLayout.LayoutParams
            layoutParamCollapse?.apply {
                // A zero or negative height leaves the existing margin; for example, a height of
                // 72 px gives btnBack a top margin of 72. Nothing changes if the layout has no
                // btnBack or its params are not ConstraintLayout params.
                if (heightStatusBar > 0) {
                    topMargin = heightStatusBar
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hiển thị banner ads
     */
    protected fun showBannerAds(
        view: ViewGroup,
        configKey: String,
        callback: BannerAdListener? = null
    ) {
        lifecycleScope.launch {
            // The block starts each time the activity reaches RESUMED and is cancelled when it
            // drops below, so a pause then resume loads the banner again.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                cemAdManager.loadBannerAndShowByActivity(
                    this@BaseActivity,
                    view,
                    configKey,
                    callback,
                    screenName = provideScreenName()
                )
            }
        }
    }

    /**
     * Load và show native mỗi khi màn hình resume
     */

    protected fun showAndReloadNative(nativeView: CustomNativeView, configKey: String) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                cemAdManager.loadAndShowNativeByPlacement(
                    nativeView,
                    configKey,
                    screenName = provideScreenName()
                )
            }
        }
    }

    /**
     * Load và show native
     */

    protected fun loadAndShowNative(nativeView: CustomNativeView, configKey: String) {
        // Runs once per call in the activity's scope, with no reload on resume, unlike
        // showAndReloadNative.
        lifecycleScope.launch {
            cemAdManager.loadAndShowNativeByPlacement(
                nativeView,
                configKey,
                screenName = provideScreenName()
            )
        }
    }

    fun nativeLoadAndShowManager(
        customNativeView: CustomNativeView,
        placementKey: String,
        nameScreen: String,
    ) {
        cemAdManager.loadAndShowNativeByPlacement(customNativeView, placementKey, nameScreen)
    }

    fun loadAndShowNativeManagerCollapsible(
        activity: Activity?,
        containerView: ViewGroup,
        placementKey: String,
        nameScreen: String
    ) {
        // With no activity the container is hidden and nothing is loaded.
        if (activity==null) {
            containerView.gone()
            return
        }
        cemAdManager.loadAndShowNativeManagerCollapsible(
            activity,
            placementKey,
            containerView,
            nameScreen,
            isReload = false,
            nativeAdSize = NativeAdSize.COMPACT
        )
    }

    /**
     * Clean data when destroy or leave AppCompatActivity need clean
     */
    fun destroyNative(nameScreen: String, placementKey: String) {
        // The loaded native is removed by screen name, while the native itself is destroyed by
        // placement key, so callers must pass both.
        cemAdManager.removeNativeLoaded(nameScreen)
        cemAdManager.destroyNative(placementKey)
    }


    /**
     * Null until onCreate assigns it from provideScreenName.
     */
    protected var screenName: String? = null

    protected abstract fun provideScreenName(): String

    /**
     * Đặt chiều cao view bằng chiều cao status bar
     */
    fun setSpaceStatusBar(view: View) {
        try {
            val heightStatusBar = getStatusBarHeight(this)
            val layoutParamStatusBar =
                view.layoutParams as? ConstraintLayout.LayoutParams
            layoutParamStatusBar?.apply {
                height = heightStatusBar
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the result API requires.
     */
    val launcherOpenCameraDevice =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val isAllGranted = permissions.all {
                // Only permissions listed in CAMERA_PERMISSIONS must be granted; others are
                // ignored. For example, CAMERA granted plus an unrelated denied permission still
                // counts as all granted, and an empty result map also passes.
                !CAMERA_PERMISSIONS.contains(it.key) || it.value
            }
            if (!isAllGranted) {
                goToSetting()
            } else {
                Log.d("TAG123", ": true")
                openCameraWhenGranted()
            }
        }

    /**
     * Single-permission variant: a grant opens the camera through the subclass hook, and a denial
     * sends the user to settings.
     */
    val launcherRequireCamera =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                openCameraWhenGranted()
            } else {
                goToSetting()
            }
        }
    val launcherRequireStorage =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                try {
                    val pickPhoto = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    // launcherGetPathImage is declared later, but this lambda only runs once a
                    // permission result arrives, after construction has finished.
                    launcherGetPathImage.launch(pickPhoto)
                    // Open ads stay blocked while the picker is out; launcherGetPathImage
                    // re-enables them 2 seconds after the picker returns. If the launch throws,
                    // the block is never applied.
                    cemAdManager.blockOpenAds()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                goToSetting()
            }
        }

    /**
     * Default does nothing; subclasses override it to open the camera once permission is granted.
     */
    open fun openCameraWhenGranted() = Unit

    fun addFragment(fragment: Fragment, containerId: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Replaces any fragment already in the container and tags the new one with its class name;
        // commit is applied asynchronously.
        fragmentTransaction.replace(containerId, fragment, fragment::class.java.name)
        fragmentTransaction.commit()
    }

    private val launcherGetPathImage =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Handler(Looper.getMainLooper()).postDelayed({
                // Scheduled for every result, including a cancelled pick, so open ads are always
                // re-enabled.
                cemAdManager.enableOpenAds()
            }, 2000)
            if (result.resultCode == RESULT_OK && result.data != null) {
                FirebaseTrackingEvent.logEvent("Home_click_gallery_upload")
                val imageUri = result.data!!.data!!
                Log.d("ImagePicker", "Link ảnh là: $imageUri")
                // The picked image is copied into the cache, and that file path is used for both
                // fields of the model passed to ArDrawActivity.
                val imagePath = copyUriToCache(imageUri)
                imagePath?.let {
                    val model = ChildArModel(it, it)
                    ArDrawActivity.start(this, model)
                }
            }
        }

    private fun copyUriToCache(uri: Uri): String? {
        return try {
            // Returns null when the resolver yields no stream or when an IOException occurs while
            // copying.
            val inputStream = contentResolver?.openInputStream(uri) ?: return null
            inputStream.use {
                // The millisecond timestamp gives each copy its own file name, so earlier copies
                // are kept rather than overwritten.
                val tempFile = File(cacheDir, "shared_image_${System.currentTimeMillis()}.jpg")
                tempFile.outputStream().use { output ->
                    it.copyTo(output)
                }
                tempFile.absolutePath
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun checkNetwork(): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network? = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(activeNetwork)

        // True only when the active network uses cellular, Wi-Fi or Ethernet transport; no active
        // network gives null capabilities and returns false, as does any other transport.
        return capabilities?.let {
            when {
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } ?: false
    }
}
