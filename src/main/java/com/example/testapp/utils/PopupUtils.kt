/*
 * Shows three custom dialogs on a FragmentActivity: a prompt leading to the app's system settings
 * page, a five-star rating popup and an exit confirmation. Each returns early once the fragment
 * manager is destroyed or has saved its state, then inflates a view binding, sizes the window to a
 * fraction of screen width over a transparent background, and wires its buttons through
 * setOnSingleClickListener. The rating popup also stores flags and times in DataSaveManager and,
 * for low ratings with a comment, writes a Review to the Firebase Realtime Database. Callers learn
 * the outcome only through the lambdas they pass.
 */
package com.example.testapp.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.norribex.admodule.analytics.event.FirebaseTrackingEvent
import com.norribex.admodule.ext.gone
import com.norribex.admodule.ext.visible
import com.norribex.admodule.manager.DataSaveManager
import com.example.testapp.R
import com.example.testapp.data.model.Review
import com.example.testapp.databinding.LayoutNeedPermissionBinding
import com.example.testapp.databinding.LayoutPopupFinishBinding
import com.example.testapp.databinding.LayoutPopupRatingBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase

fun FragmentActivity.goToSetting() {
    // After onSaveInstanceState the state is saved, so no dialog is shown while the activity may
    // be stopping.
    if (supportFragmentManager.isDestroyed || supportFragmentManager.isStateSaved) {
        return
    }
    val binding = LayoutNeedPermissionBinding.inflate(LayoutInflater.from(this), null, false)
    val displayMetrics = resources.displayMetrics
    // Width is 85% of the screen, so 1080 px gives 918 px, and the height wraps the content.
    val width = (displayMetrics.widthPixels * 0.85).toInt()
    val dialog = MaterialAlertDialogBuilder(this)
        .setView(binding.root)
        .setCancelable(false)
        .create()
    // The transparent window background lets the layout's own shape show instead of the default
    // dialog surface.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

    binding.imgBack.setOnSingleClickListener {
        dialog.dismiss()
    }
    binding.btnCancel.setOnSingleClickListener {
        dialog.dismiss()
    }
    binding.btnGoToSetting.setOnSingleClickListener {
        // If the settings launch throws, openAppSystemSettings catches it, so the dismiss after it
        // still runs.
        openAppSystemSettings()
        dialog.dismiss()
    }
    dialog.show()
}

fun Context.openAppSystemSettings() {
    // Any exception from startActivity is printed and swallowed, so callers get no failure signal.
    try {
        Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package URI points the details screen at this app's own entry.
            data = Uri.fromParts("package", packageName, null)
        }.also { startActivity(it) }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun FragmentActivity.showPopupRate(onDismiss: (() -> Unit)? = null) {
    if (supportFragmentManager.isDestroyed || supportFragmentManager.isStateSaved) {
        return
    }
    val binding = LayoutPopupRatingBinding.inflate(LayoutInflater.from(this), null, false)
    val displayMetrics = resources.displayMetrics
    val width = (displayMetrics.widthPixels * 0.85).toInt()
    val dialog = MaterialAlertDialogBuilder(this)
        .setView(binding.root)
        .setCancelable(true)
        .create()
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    // This overrides the builder's setCancelable(true), so back presses and outside taps leave the
    // popup open.
    dialog.setCancelable(false)

    // Starts at 5 to match all five stars being selected below, so pressing rate without touching
    // a star takes the store path.
    var rated = 5
    val database = Firebase.database
    // The flag is set as soon as the popup opens, so it counts as shown even if the user never
    // rates.
    DataSaveManager.singleInstance.setBoolean("IS_REVIEW_SHOW", true)
    binding.start1.isSelected = true
    binding.start2.isSelected = true
    binding.start3.isSelected = true
    binding.start4.isSelected = true
    binding.start5.isSelected = true
    // Each star handler selects every star up to and including itself and clears the rest; stars 1
    // and 2 show the comment box, and stars 3 to 5 hide it.
    binding.start1.setOnSingleClickListener {
        binding.start1.isSelected = true
        binding.start2.isSelected = false
        binding.start3.isSelected = false
        binding.start4.isSelected = false
        binding.start5.isSelected = false
        binding.edtComment.visible()
        rated = 1
    }
    binding.start2.setOnSingleClickListener {
        binding.start1.isSelected = true
        binding.start2.isSelected = true
        binding.start3.isSelected = false
        binding.start4.isSelected = false
        binding.start5.isSelected = false
        binding.edtComment.visible()
        rated = 2
    }
    binding.start3.setOnSingleClickListener {
        binding.start1.isSelected = true
        binding.start2.isSelected = true
        binding.start3.isSelected = true
        binding.start4.isSelected = false
        binding.start5.isSelected = false
        binding.edtComment.gone()
        rated = 3
    }
    binding.start4.setOnSingleClickListener {
        binding.start1.isSelected = true
        binding.start2.isSelected = true
        binding.start3.isSelected = true
        binding.start4.isSelected = true
        binding.start5.isSelected = false
        binding.edtComment.gone()
        rated = 4
    }
    binding.start5.setOnSingleClickListener {
        binding.start1.isSelected = true
        binding.start2.isSelected = true
        binding.start3.isSelected = true
        binding.start4.isSelected = true
        binding.start5.isSelected = true
        binding.edtComment.gone()
        rated = 5
    }
    binding.btnRate.setOnSingleClickListener {
        // Ratings of 1 or 2 need a comment and stay in the app, while 3 to 5 open the store
        // listing through rateMyApp.
        if (rated <= 2) {
            // Trimming first means a comment of only spaces is rejected too; the toast appears and
            // the dialog stays as it was.
            if (binding.edtComment.text?.trim().toString().isBlank() ||
                binding.edtComment.text?.trim().toString().isEmpty()
            ) {
                toastMessageShortTime(
                    this,resources.getString(R.string.input_is_empty)
                )
                return@setOnSingleClickListener
            }
            binding.start1.gone()
            binding.start2.gone()
            binding.start3.gone()
            binding.start4.gone()
            binding.start5.gone()
            binding.edtComment.gone()
            binding.tvMaybe.gone()
            binding.tvTitle.text = resources.getString(R.string.thanks_for_your_feedback)
            binding.tvContent.text =
                resources.getString(R.string.your_feedback_helps_us_make_ar_draw_even_better)
            binding.btnRate.gone()
            binding.btnRated.visible()
            DataSaveManager.singleInstance.setBoolean("IS_REVIEW_SHOW", true)
            // Reviews are grouped under a node named by convertTime of the current time, with the
            // epoch milliseconds as child key. No completion listener is attached, so the
            // thank-you view shows whatever the write's result. The device field joins Build.MODEL
            // and Build.DEVICE with no separator.
            database.reference.child(
                convertTime(System.currentTimeMillis())
            ).child(System.currentTimeMillis().toString())
                .setValue(
                    Review(
                        rated, binding.edtComment.text?.trim().toString(),
                        Build.MODEL + Build.DEVICE
                    )
                )
        } else {
            // This path does not hide edtComment, which is already hidden for ratings 3 to 5.
            rateMyApp(this, "com.anime.drawing.sketch.ar")
            binding.start1.gone()
            binding.start2.gone()
            binding.start3.gone()
            binding.start4.gone()
            binding.start5.gone()
            binding.tvTitle.text = resources.getString(R.string.thanks_for_your_feedback)
            binding.tvContent.text =
                resources.getString(R.string.your_feedback_helps_us_make_ar_draw_even_better)
            binding.btnRate.gone()
            binding.tvMaybe.gone()
            binding.btnRated.visible()
            DataSaveManager.singleInstance.setBoolean("IS_REVIEW_SHOW", true)
        }
    }
    // Only btnRated and tvMaybe close the popup and call onDismiss.
    binding.btnRated.setOnSingleClickListener {
        onDismiss?.invoke()
        dialog.dismiss()
    }

    binding.tvMaybe.setOnSingleClickListener {
        // Records when the user put off rating, in epoch milliseconds.
        DataSaveManager.singleInstance.setLong(
            "TIME_REVIEW_FAIL",
            System.currentTimeMillis()
        )
        onDismiss?.invoke()
        dialog.dismiss()
    }
    dialog.show()
}

fun FragmentActivity.showPopUpExit(onExitClick: () -> Unit,header:String ?=null, content: String? = null) {
    if (supportFragmentManager.isDestroyed || supportFragmentManager.isStateSaved) {
        return
    }
    val binding = LayoutPopupFinishBinding.inflate(LayoutInflater.from(this), null, false)

    val displayMetrics = resources.displayMetrics
    // The exit popup is narrower, at 80% of width, so 1080 px gives 864 px.
    val width = (displayMetrics.widthPixels * 0.8).toInt()
    val dialog = MaterialAlertDialogBuilder(this)
        .setView(binding.root)
        .setCancelable(false)
        .create()
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    
    // tvHeader is made visible only for a non-empty header, and otherwise its visibility is left
    // untouched.
    if(!header.isNullOrEmpty()){
    	binding.tvHeader.visible()
    	binding.tvHeader.text=header
    }
    
    // Null or empty content keeps the text tvTitle already has.
    if (!content.isNullOrEmpty()) {
    	binding.tvTitle.text = content
    }
    
    
    // Cancel only dismisses and calls no callback.
    binding.btnCancel.setOnSingleClickListener {
        dialog.dismiss()
    }
    // The dialog is dismissed before onExitClick runs.
    binding.btnExit.setOnSingleClickListener {
        dialog.dismiss()
        onExitClick()
    }
    // The show event is logged only when the early return above was not taken.
    FirebaseTrackingEvent.logEvent("Sketch_pop_up_back_show")
    dialog.show()
}
