/*
 * Shows a profile screen with two tabs, a favourites list and an album grid, along with
 * drawing-count and time totals. A DrawingViewModel shared with the host activity supplies all of
 * it: getData asks it to load favourites and albums, observeData sends its two flows into the
 * adapters and its two LiveData counters into text views, and onResume reloads the counters. Flow
 * updates reach the lists through nullable adapter fields, so a value that arrives while an
 * adapter is still null is not applied to any list. The tab click handlers and the favourites
 * collector share one rule: the empty view may show only while the favourites list is visible.
 */
package com.example.testapp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.norribex.admodule.ext.gone
import com.norribex.admodule.ext.invisible
import com.norribex.admodule.ext.visible
import com.example.testapp.R
import com.example.testapp.adapter.ProfileDetailAdapter
import com.example.testapp.adapter.SeeAllAlbumAdapter
import com.example.testapp.data.model.Album
import com.example.testapp.databinding.FragmentProfileBinding
import com.example.testapp.ui.activity.ArDrawActivity
import com.example.testapp.ui.activity.PreviewAlbumActivity
import com.example.testapp.utils.AppBarStateChangeListener
import com.example.testapp.utils.convertTimeHms
import com.example.testapp.utils.requestStoragePermission
import com.example.testapp.utils.setOnSingleClickListener
import com.example.testapp.viewmodel.DrawingViewModel
import com.google.android.material.appbar.AppBarLayout
import com.example.testapp.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The annotation names BaseFragment as the real superclass while the class extends
 * Hilt_MyProfileFragment, so Hilt injection sits between this class and BaseFragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class MyProfileFragment : Hilt_MyProfileFragment<FragmentProfileBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = MyProfileFragment().apply {
            // An empty Bundle is set so that arguments is never null for this instance.
            arguments = Bundle()
        }

    }

    var adapter : SeeAllAlbumAdapter? = null
    var favouriteAdapter : ProfileDetailAdapter? = null

    private lateinit var collapsingBarOffsetListener: AppBarLayout.OnOffsetChangedListener

    override fun provideScreenName(): String = "My Profile"


    /**
     * The view model is scoped to the activity, so this fragment shares its state with the
     * activity and outlives a rebuild of this fragment's view.
     */
    private val profileViewModel: DrawingViewModel by activityViewModels()

    /**
     * Holds the albums toggled by long press; contains and remove rely on Album equality, so
     * pressing an equal album a second time removes it rather than adding a duplicate.
     */
    private val listSelected = arrayListOf<Album>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun getViewBinding(): FragmentProfileBinding =
        FragmentProfileBinding.inflate(layoutInflater)

    override fun getData() {
        super.getData()
        profileViewModel.getDataFavorite()
        profileViewModel.getDataAlbum()
    }

    override fun observeData() {
        super.observeData()

        viewLifecycleOwner.lifecycleScope.launch {
            profileViewModel.favoriteData.collect { value ->
                with(binding){
                    // The empty view follows the favourites list while its tab is shown.
                    if (value.size > 0){
                        ctlEmpty.gone()
                    }else if (rcvFavourite.visibility == View.VISIBLE) {
                        ctlEmpty.visible()
                    }
                }
                // The empty view is set first, then the list is handed to the adapter; if
                // initFavourite has not run yet, the safe call skips the update.
                favouriteAdapter?.updateData(value)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            profileViewModel.albumData.collect { value ->
                adapter?.differ?.submitList(value)
            }
        }

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and do not write into a stale binding.
        profileViewModel.countDraw.observe(viewLifecycleOwner, {
            binding.tvCountDrawn.text = it.toString()
        })

        profileViewModel.timeDraw.observe(viewLifecycleOwner, {
            binding.tvCountSpent.text = convertTimeHms(it)
        })

    }

    override fun initView() {
        super.initView()

        activity?.let {
            it.topMarginStatusBar()
        }
        initFavourite()
        initAlbum()

        with(binding) {
            // Kept in a field so the same listener instance can be referred to after it is
            // registered on the app bar.
            collapsingBarOffsetListener =
                object : AppBarStateChangeListener() {
                    override fun onStateChanged(
                        appBarLayout: AppBarLayout,
                        state: State
                    ) {
                        // The two end states pin the banner fully hidden or fully shown; any other
                        // state leaves the alpha at the last value set by onScrolling.
                        when (state) {
                            State.COLLAPSED -> {
                                bannerHomeLayout.alpha = 0f
                            }

                            State.EXPANDED -> {
                                bannerHomeLayout.alpha = 1f
                            }

                            else -> {
                            }
                        }
                    }

                    override fun onScrolling(
                        appBarLayout: AppBarLayout,
                        verticalOffset: Int,
                        heightPercent: Int
                    ) {
                        // Maps the percentage to alpha, for example heightPercent 40 gives 0.4f,
                        // so the banner fades as the bar collapses.
                        bannerHomeLayout.alpha = heightPercent.toFloat() / 100
                    }
                }
            appBar.addOnOffsetChangedListener(collapsingBarOffsetListener)
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the totals are reloaded each time the screen comes back into
        // view.
        profileViewModel.getCountTimeDraw()
    }

    override fun initClickListener() {
        super.initClickListener()
        with(binding) {
            llFavourite.setOnSingleClickListener {
                tvMyFa.typeface = ResourcesCompat.getFont(root.context, R.font.poppins_semibold)
                tvMyAl.typeface = ResourcesCompat.getFont(root.context, R.font.poppins_regular)
                rcvFavourite.visible()
                rcvAlbum.invisible()

                vUnderFavourite.visible()
                vUnderAlbum.invisible()

                // A null adapter counts as size 0, so the empty view is shown in that case too.
                if ((favouriteAdapter?.getSizeList() ?: 0) < 1) {
                    binding.ctlEmpty.visible()
                } else {
                    binding.ctlEmpty.gone()
                }

                eventTracking.logEvent("Favorite_tab_shown")
            }

            llAlbum.setOnSingleClickListener {
                tvMyFa.typeface = ResourcesCompat.getFont(root.context, R.font.poppins_regular)
                tvMyAl.typeface = ResourcesCompat.getFont(root.context, R.font.poppins_semibold)

                rcvFavourite.invisible()
                rcvAlbum.visible()

                vUnderFavourite.invisible()
                vUnderAlbum.visible()

                // The empty view belongs only to the favourites tab, so it is always hidden when
                // albums are shown.
                binding.ctlEmpty.gone()

                eventTracking.logEvent("My_profile_tab_shown")
            }

            imgSetting.setOnSingleClickListener {
                PopupSetting.newInstance(activity)
            }
        }
    }

    private fun initFavourite(){
        with(binding){
            // Favourites open the drawing screen on tap; the favourite button first passes the
            // item to insertData and then passes a copy with isLike set to true to itemFavorite.
            favouriteAdapter = ProfileDetailAdapter(
                onItemClick = {
                    ArDrawActivity.start(activity, it)
                },
                onFavoriteClick = {
                    profileViewModel.insertData(it)
                    profileViewModel.itemFavorite(it.copy(isLike = true))
                }
            )
            rcvFavourite.adapter = favouriteAdapter
        }

    }

    private fun initAlbum(){
        adapter = SeeAllAlbumAdapter(
            onLongClick = {
                if (listSelected.contains(it)) {
                    listSelected.remove(it)
                } else {
                    listSelected.add(it)
                }
                if (listSelected.size > 0) {
                    with(binding) {
                    }
                } else {
                    with(binding) {
                    }
                }
            },
            itemClick = { album ->
                PreviewAlbumActivity.start(activity, album.url)
            },
            uploadPic = {
                requestStoragePermission(launcherRequireStorageAndPicImage)
                eventTracking.logEvent("My_profile_click_upload_photo")
            }
        )
        binding.rcvAlbum.adapter = adapter
    }

    override fun getPathPermission(url: String) {
        super.getPathPermission(url)
        // Each path received here is wrapped in a new Album that has only its url set, and that
        // Album is passed to the view model.
        profileViewModel.insertAlbum(Album(url = url))
    }
}
