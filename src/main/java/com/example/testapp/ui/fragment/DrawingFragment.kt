/*
 * Drives the drawing home screen: a looping, auto-advancing banner carousel above a title list and
 * a two-column grid of drawings. getData asks DrawingViewModel to load, and observeData pushes
 * each emitted list into the title adapter and the first entry's children into the detail grid.
 * Tapping a title rebuilds the grid for that entry. setUpDetail uses layoutManager, which initView
 * assigns, so a detail update arriving before initView would hit the uninitialised lateinit. The
 * carousel jumps silently at its ends to keep looping, and one Timer is restarted on every page
 * change to space out the automatic advances.
 */
package com.example.testapp.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.example.testapp.R
import com.example.testapp.adapter.BannerSlideAdapter
import com.example.testapp.adapter.DetailAdapter
import com.example.testapp.adapter.TitleAdapter
import com.example.testapp.data.model.ArModel
import com.example.testapp.data.model.BannerModel
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.databinding.FragmentHomeBinding
import com.example.testapp.ui.activity.ArDrawActivity
import com.example.testapp.ui.activity.ExploreIdealActivity
import com.example.testapp.ui.activity.MainActivity
import com.example.testapp.ui.customview.GridItemDecoration
import com.example.testapp.utils.AppBarStateChangeListener
import com.example.testapp.utils.Timer
import com.example.testapp.utils.dpToPx
import com.example.testapp.utils.gone
import com.example.testapp.utils.getScreenWidth
import com.example.testapp.utils.setCurrentItemWithDuration
import com.example.testapp.utils.setRadius
import com.example.testapp.utils.shareLinkApp
import com.example.testapp.viewmodel.DrawingViewModel
import com.google.android.material.appbar.AppBarLayout
import com.example.testapp.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.math.abs

@AndroidEntryPoint(BaseFragment::class)
class DrawingFragment : Hilt_DrawingFragment<FragmentHomeBinding>() {
    var titleAdapter : TitleAdapter ?= null
    private var detailAdapter : DetailAdapter ?= null
    /**
     * Scoped to the activity, so this fragment shares the ViewModel instance and its drawing and
     * favourite state with anything else in the same activity.
     */
    private val drawingViewModel by activityViewModels<DrawingViewModel>()
    var bannerAdapter: BannerSlideAdapter ?= null
    /**
     * Kept in a field so the app bar listener built in onResume stays reachable after it is
     * registered.
     */
    private var collapsingBarOffsetListener: AppBarLayout.OnOffsetChangedListener ?= null
    /**
     * Built lazily on first use in initView, because it reads the bound ViewPager2 and its inner
     * RecyclerView, which exist only after the view is inflated.
     */
    private val compositePageTransformer by lazy {
        // Add padding and transform page in View pager
        CompositePageTransformer().also {
            // ViewPager2 holds its pages in an internal RecyclerView at child 0; the safe cast
            // leaves padding untouched if that child is not a RecyclerView.
            val recyclerView = binding.bannerViewPager.getChildAt(0) as? RecyclerView
            when(binding.bannerViewPager.orientation) {
                ViewPager2.ORIENTATION_HORIZONTAL -> {
                    recyclerView?.setPadding(
                        dpToPx(16),
                        0,
                        dpToPx(16),
                        0
                    )
                }

                else -> {
                    recyclerView?.setPadding(
                        0,
                        dpToPx(16),
                        0,
                        dpToPx(16)
                    )
                }
            }

            // Without this, the 16dp padding would clip the neighbouring pages instead of letting
            // them peek in at the edges.
            recyclerView?.clipToPadding = false
            it.addTransformer(MarginPageTransformer(dpToPx(16)))
            // Worked values: the centred page (position 0) keeps scaleY 1.0, a page half
            // off-screen (±0.5) gets 0.975, and a fully adjacent page (±1) gets 0.95.
            it.addTransformer { page, position ->
                // Shrink pages vertically as they move away from the center
                page.scaleY = (1 - abs(position)) * 0.05f + 0.95f
            }
        }
    }
    /**
     * A single banner; the wrap logic in onInfinitePageChangeCallback works from the adapter's
     * itemCount, not this list's size.
     */
    private var bannerList = listOf(
        BannerModel(0, R.drawable.banner_1)
    )
    private lateinit var layoutManager: GridLayoutManager
    private val itemDecoration = GridItemDecoration(context, 30, 16f)
    /**
     * Fires every 3000L and advances the carousel one page; it is created lazily and first started
     * from the page change callback.
     */
    private val timer by lazy {
        Timer(object : Timer.OnTimerTickListener {
            override fun onTimerTick(duration: Long) {
                activity?.let {
                    // Skips the tick once the activity's fragment manager is destroyed or has
                    // saved state, so no page change happens while the UI is being torn down or
                    // stored.
                    if (it.supportFragmentManager.isDestroyed || it.supportFragmentManager.isStateSaved) {
                        return
                    }
                    // The page width passed is the screen width minus 32dp, matching the 16dp
                    // padding on each side set by the transformer.
                    binding.bannerViewPager.setCurrentItemWithDuration(
                        binding.bannerViewPager.currentItem + 1,
                        800,
                        pagePxWidth = ((context?.getScreenWidth() ?: 0) - dpToPx(32)),
                        onEnd = {
                            if (!it.supportFragmentManager.isDestroyed && !it.supportFragmentManager.isStateSaved) {
                                if (bannerAdapter == null) {
                                    return@setCurrentItemWithDuration
                                }

                                // After an animated advance lands on the last index, jump straight
                                // back to index 1 without animation so the loop continues.
                                if (binding.bannerViewPager.currentItem == bannerAdapter!!.itemCount - 1) {
                                    binding.bannerViewPager.setCurrentItem(1, false)
                                }
                            }
                        }
                    )

                }
            }

        }, 3000L)
    }

    override fun provideScreenName() = "Drawing Fragment"
    override fun getViewBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    /**
     * Only triggers the load; results arrive through drawingData, which observeData collects.
     */
    override fun getData() {
        super.getData()
        drawingViewModel.getDataDrawing()

    }

    override fun observeData() {
        super.observeData()
        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            drawingViewModel.drawingData.collect(
                object : FlowCollector<List<ArModel>> {
                    override suspend fun emit(value: List<ArModel>) {
                        titleAdapter?.updateData(value)
                        // An empty list updates the titles but leaves the detail grid as it was,
                        // since getOrNull(0) is then null.
                        value.getOrNull(0)?.let { setUpDetail(it.listModel) }
                    }

                }
            )
        }
        // Null values are ignored; otherwise the grid item's favourite status is refreshed first
        // and the change is then passed back to the ViewModel.
        drawingViewModel.itemFavorite.observe(viewLifecycleOwner) {
            it?.let {
                detailAdapter?.updateStatus(it)
                drawingViewModel.changeDataFavourite(it)
            }
        }
    }

    override fun initView() {
        super.initView()
        // A layout manager serves one list at a time, so each new view gets its own grid.
        layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        activity?.let {
            it.topMarginStatusBar()
        }
        binding.apply {
            (activity as? MainActivity)?.setSpaceStatusBar(statusBarSpace)
            (activity as? MainActivity)?.setSpaceStatusBar(statusBarSpaceToolbar)
        // Swiping is disabled, so the banner only moves through the Timer and the setCurrentItem
        // calls below.
        binding.bannerViewPager.isUserInputEnabled = false
        // A banner with id 1 opens shareLinkApp with a fixed package name and store link; any
        // other id logs a different event and opens ExploreIdealActivity.
        bannerAdapter = BannerSlideAdapter(Glide.with(this@DrawingFragment)) {
            when (it.id) {
                1 -> {
                    eventTracking.logEvent("Home_click_banner_colouring_book")
                    requireContext().shareLinkApp(
                        "com.example.fill.color",
                        "https://play.google.com/store/apps/details?id=com.example.fill.color&gl=PH"
                    )
                }
                else -> {
                    eventTracking.logEvent("Home_click_browser")
                    ExploreIdealActivity.start(requireActivity())
                }
            }
        }
        binding.bannerViewPager.adapter = bannerAdapter
        binding.bannerViewPager.setPageTransformer(compositePageTransformer)
        binding.shimmerBannerViewPager.apply {
            setRadius(20)
        }

        bannerAdapter?.updateAll(bannerList)
        // Registered before the first setCurrentItem, whose page selection starts the Timer.
        onInfinitePageChangeCallback(bannerAdapter?.itemCount)
        dotsIndicator.setViewPager(binding.bannerViewPager)
        // Starting at index 1 leaves index 0 to its left as a wrap target for the callback.
        binding.bannerViewPager.setCurrentItem(1, false)

        binding.shimmerBannerViewPager.stopShimmer()
        gone(binding.shimmerBannerViewPager)
    }

        setUpTitle()
    }

    private fun setUpTitle() {
        binding.apply {
            titleAdapter = TitleAdapter(
                onItemClick = {
                    setUpDetail(it.listModel)
                }
            )
            rcvTitle.adapter = titleAdapter
        }
    }

    /**
     * Called on the first emission and on every title tap; each call builds a fresh DetailAdapter
     * but reuses the fragment's single layoutManager.
     */
    fun setUpDetail(data : List<ChildArModel>){
        binding.apply {
            // The old adapter is detached from rcvDetail before the new one is created, so the
            // list never keeps a reference to the previous category.
            detailAdapter = null
            this.rcvDetail.adapter = null
            detailAdapter =
                DetailAdapter(
                    onItemClick = {
                        ArDrawActivity.start(activity, it)
                        eventTracking.logEvent("Home_click_drawing", hashMapOf("CATEGORY_ITEM" to "${it.category}_${it.item}"))
                    },
                    onFavoriteClick = {
                        drawingViewModel.insertData(it)
                    }
                ).apply {
                    updateData(data)
                }
            // Position 2 spans both columns and every other position takes one, so rows read
            // [0,1], [2], [3,4], [5,6] and so on.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (position) {
                        2 -> 2
                        else -> 1
                    }
                }
            }
            this.rcvDetail.layoutManager = layoutManager
            this.rcvDetail.adapter = detailAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Shimmer starts only when an adapter exists but holds no items; the !! is reached only
        // after the null check.
        if( bannerAdapter!= null && bannerAdapter?.itemCount!! <= 0) {
            binding.shimmerBannerViewPager.startShimmer()
        }
        binding.apply {
            // Fades the banner with the app bar: fully hidden when collapsed, fully shown when
            // expanded, and heightPercent / 100 in between, so 40 gives alpha 0.4.
            collapsingBarOffsetListener = object : AppBarStateChangeListener() {
                override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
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
                    bannerHomeLayout.alpha = heightPercent / 100f
                }
            }
            // Runs on every onResume, adding the newly built listener to the app bar each time.
            appBar.addOnOffsetChangedListener(
                collapsingBarOffsetListener
            )
        }
    }

    /**
     * listSize is the itemCount captured at registration, so later changes to the adapter size are
     * not seen by the wrap checks.
     */
    private fun onInfinitePageChangeCallback(listSize: Int?) {
        listSize?.let {
            binding.bannerViewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        ViewPager2.SCROLL_STATE_IDLE -> {
                            // check the current index when ViewPage2 finished scrolling
                            val index = binding.bannerViewPager.currentItem
                            when (index) {
                                // With listSize 5, settling on index 4 jumps to 1 and settling on
                                // index 0 jumps to 3; other indices stay where they are.
                                listSize - 1 -> {
                                    binding.bannerViewPager.setCurrentItem(1, false)
                                }

                                0 -> {
                                    binding.bannerViewPager.setCurrentItem(listSize - 2, false)
                                }

                                else -> {
                                }
                            }
                            // when user interaction ends,
                            // we stop the current counter and start count down again
                            timer.stop()
                            // Stopping before starting resets the countdown, so the next automatic
                            // advance comes a full interval after the carousel goes idle.
                            timer.start()
                        }

                        ViewPager2.SCROLL_STATE_SETTLING -> {
                        }

                        // Pauses the automatic advance while a drag is in progress;
                        // SCROLL_STATE_IDLE restarts it.
                        ViewPager2.SCROLL_STATE_DRAGGING -> {
                            timer.stop()
                        }
                    }
                }

                // Also restarts the countdown on each selection, including the first
                // setCurrentItem in initView, which is what first starts the Timer.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    timer.stop()
                    timer.start()
                }
            })
        }
    }


    /**
     * newInstance attaches an empty Bundle, so arguments is non-null from the start.
     */
    companion object {
        @JvmStatic
        fun newInstance() = DrawingFragment().apply {
            arguments = Bundle()
        }
    }
}
