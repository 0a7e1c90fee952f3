/*
 * Runs the home screen against a local HTTP server that serves categories, templates and banners
 * from the content.files folder. serve() points the content.api.url and content.media.url system
 * properties at that server before each test, and stop() clears them so they never outlive a test.
 * Tests open MainActivity and poll the main looper until the lists fill. They then tap rows and
 * check item counts, started intents, the favourites table in Room and the banner's timing and
 * fade. Two tests go down to the repository or the network state to cover flows read only once and
 * the empty results when offline or after a failed call.
 */
package com.example.testapp.ui.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.example.testapp.R
import com.example.testapp.data.di.ApiModule
import com.example.testapp.data.local.db.AppRoomDatabase
import com.example.testapp.data.model.ChildArModel
import com.example.testapp.data.remote.impl.DrawingImpl
import com.example.testapp.ui.activity.ArDrawActivity
import com.example.testapp.ui.activity.ExploreIdealActivity
import com.example.testapp.ui.activity.MainActivity
import com.example.testapp.utils.NetworkHelper
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Path
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DrawingFragmentTest {
    private lateinit var server: HttpServer
    private lateinit var url: String

    @Before
    fun serve() {
        server = ContentServer.start(0, Path.of(System.getProperty("content.files")))
        url = "http://127.0.0.1:${server.address.port}/"
        System.setProperty("content.api.url", url)
        System.setProperty("content.media.url", url)
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("content.api.url")
        System.clearProperty("content.media.url")
    }

    private fun home(): Pair<MainActivity, DrawingFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails unless MainActivity holds exactly one DrawingFragment.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<DrawingFragment>().single()
    }

    private fun idleUntil(done: () -> Boolean) {
        // Runs up to 300 rounds, each idling queued main-thread work and then sleeping 20 ms of
        // real time for network and database threads. Looper time is not advanced, and after about
        // 6 s the method returns without failing.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun RecyclerView.tap(position: Int, id: Int = View.NO_ID) {
        // The holder must already be laid out, or the !! fails.
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == View.NO_ID) item else item.findViewById(id)!!).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Gives 0 while no adapter is set.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    @Test
    fun homeListsTheServedCategoriesAndOpensThePreviewOfATappedTemplate() {
        val (activity, fragment) = home()
        val titles = fragment.binding.rcvTitle
        val grid = fragment.binding.rcvDetail
        idleUntil { titles.count() > 0 }
        // Reads laid-out children rather than adapter items, so all three title rows must be on
        // screen.
        assertEquals(listOf("Anime", "Animals", "Flowers"),
            (0 until titles.childCount).map { titles.getChildAt(it).findViewById<TextView>(R.id.tvTitle)!!.text.toString() })
        assertEquals(4 + 1, grid.count()) // Anime's four templates and the native slot
        // Title position 1 is Animals, which swaps the grid to that category.
        titles.tap(1)
        assertEquals(3 + 1, grid.count())
        grid.tap(0)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ArDrawActivity::class.java.name, started.component!!.className)
        // The intent must carry a model built from the served animal URLs.
        assertEquals(ChildArModel("${url}ARDraw/animal/thumb/01.png", "${url}ARDraw/animal/ori/01.png", false, "animal", 1, false, false),
            started.getParcelableExtra<ChildArModel>(ArDrawActivity.MODEL))
    }

    @Test
    fun aRecreatedViewListsTheTemplatesAgain() {
        val (activity, fragment) = home()
        idleUntil { fragment.binding.rcvDetail.count() > 0 }
        val fm = activity.supportFragmentManager
        // Detaching and then attaching destroys and rebuilds the fragment's view while keeping the
        // fragment, so the new RecyclerView must be filled again.
        fm.beginTransaction().detach(fragment).commitNow()
        fm.beginTransaction().attach(fragment).commitNow()
        idleUntil { fragment.binding.rcvDetail.count() > 0 }
        assertEquals(4 + 1, fragment.binding.rcvDetail.count())
    }

    @Test
    fun noBannersLeaveTheBannerPagerEmpty() {
        val adapter = home().second.bannerAdapter!!
        // An empty list gives no pages.
        adapter.updateAll(emptyList())
        assertEquals(0, adapter.itemCount)
    }

    @Test
    fun theHeartTogglesTheFavouriteInRoom() {
        // Favourites are keyed by thumbnail URL, and position 1 in the Anime grid is template 02.
        val dao = AppRoomDatabase.getDatabase(ApplicationProvider.getApplicationContext()).arDao()
        val thumb = "${url}ARDraw/anime/thumb/02.png"
        // Queried on the IO dispatcher because Room refuses the main thread.
        val stored = { runBlocking(Dispatchers.IO) { dao.isArExist(thumb) } }
        var grid = home().second.binding.rcvDetail
        idleUntil { grid.count() > 0 }
        grid.tap(1, R.id.imgStateFavorite)
        idleUntil { stored() }
        assertTrue(stored())
        // a new Home reads the heart from the table
        grid = home().second.binding.rcvDetail
        idleUntil { grid.count() > 0 }
        // This is the heart of the second Home, reused below to check that it clears after the
        // second tap.
        val heart = grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.imgStateFavorite)!!
        assertTrue(heart.isSelected)
        grid.tap(1, R.id.imgStateFavorite)
        idleUntil { !stored() }
        assertFalse(stored())
        assertFalse(heart.isSelected)
    }

    @Test
    fun aCollectorThatTakesOnlyTheFirstListEndsCleanly() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val db = AppRoomDatabase.getDatabase(context)
        val api = ApiModule().run { provideApiService(provideOkHttpClientBuilder()) }
        val repo = DrawingImpl(NetworkHelper(context), api, db.arDao(), db.albumDao(), db.lessonDao(), db.freeDao(), context)
        runBlocking(Dispatchers.IO) {
            // first() takes one emission and cancels the flow. The test passes only if that
            // cancellation ends quietly, the served data has three categories and there are no
            // favourites.
            assertEquals(3, repo.getListCategory().first().size)
            assertEquals(0, repo.getDataFavorite().first().size)
        }
    }

    @Test
    fun offlineOrAnUnreachableServerGivesAnEmptyList() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val network = cm.activeNetworkInfo
        // The current network info was saved above so it can be restored below.
        shadowOf(cm).setActiveNetworkInfo(null)
        assertFalse(NetworkHelper(context).isNetworkConnected())
        assertEmptyHome()
        // with a network but the server gone, the failed call gives the empty list
        shadowOf(cm).setActiveNetworkInfo(network)
        server.stop(0)
        assertEmptyHome()
    }

    private fun assertEmptyHome() {
        val fragment = home().second
        // Uses a fixed wait of 25 rounds, about 0.5 s of real time, because there is no filled
        // list to wait for. Both lists must still be empty afterwards.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(0, fragment.binding.rcvTitle.count())
        assertEquals(0, fragment.binding.rcvDetail.count())
    }

    @Test
    fun theBannerAdvancesByItselfFadesWithTheAppBarAndOpensExplore() {
        val (activity, fragment) = home()
        val banner = fragment.binding.bannerViewPager
        val selected = mutableListOf<Int>()
        // Records every selected page so the first automatic change can be checked.
        banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) { selected += position }
        })
        // one banner is padded to [B, B, B]: within 3 s it moves on by itself to the next copy
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000 + 1000))
        assertEquals(2, selected.firstOrNull())
        // Collapses without animation, so the alpha is updated by the next idle.
        fragment.binding.appBar.setExpanded(false, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0f, fragment.binding.bannerHomeLayout.alpha)
        fragment.binding.appBar.setExpanded(true, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1f, fragment.binding.bannerHomeLayout.alpha)
        (banner.getChildAt(0) as RecyclerView).tap(banner.currentItem)
        assertEquals(ExploreIdealActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
