/*
 * Lets the user type text in a chosen font, then draws the EditText to a bitmap, saves it to
 * internal storage and opens ArDrawActivity with the saved image's URI. newInstance stores the
 * font position under P_FONT. getData reads it into positionFont, and initView uses it to pick the
 * typeface from listFontDefault. The start button is shown at full strength and enabled only while
 * the trimmed text is non-empty.
 */
package com.example.testapp.ui.fragment

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.databinding.LayoutWritingFragmentBinding
import com.example.testapp.ui.activity.ArDrawActivity
import com.example.testapp.utils.getBitmapFromViewUsingCanvas
import com.example.testapp.utils.listFontDefault
import com.example.testapp.utils.saveBitmapToInternal
import com.example.testapp.utils.invisible
import com.example.testapp.utils.visible
import com.example.testapp.utils.setOnSingleClickListener
import com.example.testapp.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import android.text.Editable
import android.text.TextWatcher

@AndroidEntryPoint(BaseFragment::class)
class WritingFragment : Hilt_WritingFragment<LayoutWritingFragmentBinding>() {

    /**
     * Stays 0 when there are no arguments, and Bundle.getInt also returns 0 for a missing key, so
     * both cases fall back to the first font.
     */
    private var positionFont = 0

    override fun provideScreenName(): String {
        return "WRITING_FRAGMENT"
    }

    override fun getViewBinding(): LayoutWritingFragmentBinding {
        return LayoutWritingFragmentBinding.inflate(layoutInflater)
    }

    override fun getData() {
        super.getData()
        arguments?.let {
            positionFont = it.getInt(POSITION)
        }
    }

    override fun initView() {
        super.initView()

        activity?.let { act ->
            act.topMarginStatusBar()
        }

        // getOrNull avoids a crash on a bad index: position 5 with three fonts keeps the
        // EditText's current typeface.
        listFontDefault.getOrNull(positionFont)?.let {
            binding.apply {
                val fontFamily = ResourcesCompat.getFont(binding.root.context, it)
                edtText.typeface = fontFamily
            }
        }

        binding.edtText.requestFocus()

        binding.edtText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Hides the button during each change; afterTextChanged shows it again right after, so
            // the net effect is a brief hide and re-show.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btnStart.invisible()
            }

            override fun afterTextChanged(s: Editable?) {
                binding.btnStart.visible()

                // Whitespace-only input such as "   " trims to empty, so the button is disabled at
                // half opacity.
                if(binding.edtText.text?.trim().toString().isEmpty()){
                    binding.btnStart.alpha=0.5f
                    binding.btnStart.isEnabled = false
                }else{
                    binding.btnStart.alpha=1f
                    binding.btnStart.isEnabled = true
                }
            }
        })
        eventTracking.logEvent("Text_typing_shown")

    }

    companion object {
        private const val POSITION = "P_FONT"

        @JvmStatic
        fun newInstance(position: Int): WritingFragment {
            val args = Bundle()
            // The Bundle is filled inside apply and only attached to the fragment afterwards; the
            // order does not matter because both refer to the same Bundle.
            val fragment = WritingFragment().apply {
                args.putInt(POSITION, position)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun initClickListener() {
        super.initClickListener()
        binding.apply {
            btnBack.setOnSingleClickListener {
                activity?.finish()
            }

            btnStart.setOnSingleClickListener {
                eventTracking.logEvent("Text_click_start_drawing")
                try {
                    activity?.let {
                        // Focus is cleared first so the bitmap is captured from the unfocused
                        // view.
                        binding.edtText.clearFocus()
                        // Replace the text with its trimmed form before capturing the view
                        val text = binding.edtText.text?.trim().toString()
                        binding.edtText.setText("")
                        binding.edtText.setText(text)

                        val bitmap = binding.edtText.getBitmapFromViewUsingCanvas()
                        // Uses the current time in milliseconds as the file name, so captures made
                        // in different milliseconds get distinct names.
                        val uri = it.saveBitmapToInternal(
                            bitmap, "Cache", System.currentTimeMillis().toString()
                        )
                        // When saving returns null, nothing opens and the user stays on this
                        // screen.
                        if (uri != null) {
                            // The same URI is passed for both constructor arguments.
                            val child = ChildArModel(uri, uri)
                            ArDrawActivity.start(activity, child, true)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while capturing, saving or launching is only printed; the screen
                    // stays as it is.
                    e.printStackTrace()
                }
            }

        }
    }

}
