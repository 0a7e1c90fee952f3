/*
 * Shows one image from a file path passed in the MODEL extra, with back and share buttons. start
 * launches it only for an existing file. getData stores the path in url, initView loads it with
 * loadAnyGlide, and share wraps the same path in a File.
 */
package com.example.testapp.ui.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.example.testapp.databinding.ActivityPreviewAlbumBinding
import com.example.testapp.utils.loadAnyGlide
import com.example.testapp.utils.setOnSingleClickListener
import com.example.testapp.utils.shareFile
import com.example.testapp.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint(BaseActivity::class)
class PreviewAlbumActivity : Hilt_PreviewAlbumActivity<ActivityPreviewAlbumBinding>() {
    private var url: String? = null
    override fun getViewBinding(): ActivityPreviewAlbumBinding {
        return ActivityPreviewAlbumBinding.inflate(layoutInflater)
    }

    override fun getData() {
        super.getData()
        intent?.getStringExtra(MODEL)?.let {
            url = it
        }
    }

    override fun provideScreenName(): String {
        return "previewAlbum"
    }

    override fun initView() {
        viewFullScreen()
        // A missing extra leaves url null, so an empty string is loaded and the share click does
        // nothing.
        loadAnyGlide(this, url ?: "", binding.imgPreview)
    }

    override fun onClickListener() {
        super.onClickListener()
        binding.btnBack.setOnSingleClickListener {
            finish()
        }

        binding.btnShare.setOnSingleClickListener {
            url?.let { path ->
                shareFile(this, File(path))
            }
        }
    }


    companion object {
        const val MODEL = "MODEL"
        fun start(act: FragmentActivity?, url: String? = null) {
            // The file must exist at launch time. A null or missing path, or a null, destroyed or
            // state-saved host, returns without starting anything. The elvis after let fires only
            // when act is null, since the block otherwise yields Unit.
            if (url != null && File(url).exists()) {
                act?.let {
                    if (it.supportFragmentManager.isDestroyed || it.supportFragmentManager.isStateSaved) {
                        return
                    }
                } ?: return

                val intent = Intent(act, PreviewAlbumActivity::class.java).apply {
                    putExtra(MODEL, url)
                }
                act.startActivity(intent)
            }
        }
    }
}
