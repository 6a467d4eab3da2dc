/*
 * Robolectric tests of browsing against the server: the home tab's banner and rows, a row's See
 * all paging, search, category lists, the bottom bar after recreation, and the store opened from
 * settings. Each test builds MainActivity itself and drives it with AppDriver.tap. It waits with
 * AppDriver.idleUntil for server answers to reach the lists, and takes screens started by a tap
 * from AppDriver.nextActivity. Counts such as 5 rows, 12 packs a page and 7 banner items come from
 * the server's data and the app's paging.
 */
package com.norribex.emoijstich.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norribex.emoijstich.AppDriver
import com.norribex.emoijstich.R
import com.norribex.emoijstich.StickerServerRule
import com.norribex.emoijstich.databinding.LayoutItemHomeBinding
import com.norribex.emoijstich.ui.activity.CategoriesActivity
import com.norribex.emoijstich.ui.activity.MainActivity
import com.norribex.emoijstich.ui.activity.MoreActivity
import com.norribex.emoijstich.ui.activity.PackDetailActivity
import com.norribex.emoijstich.ui.activity.SearchActivity
import com.norribex.emoijstich.ui.fragment.PackInStoreAdapter
import com.norribex.emoijstich.ui.fragment.SubTabHomeFragment
import com.norribex.emoijstich.ui.fragment.SubTabHomeFragment2
import com.norribex.emoijstich.ui.fragment.TabHomeFragment
import com.norribex.emoijstich.ui.fragment.TabSettingFragment
import com.norribex.emoijstich.ui.fragment.TabStoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    @get:Rule
    val server = StickerServerRule()

    /**
     * A getter, read each time, so it returns the application of the test in progress.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Gives 0 before an adapter is set, so waits can poll a list that is not bound yet.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    /**
     * Set by homeRows and by the tests that build the main screen. shownView and the category test
     * read it afterwards.
     */
    private lateinit var main: MainActivity

    /** The main screen, once the home tab shows its rows (the row at [untilRow] with its packs). */
    private fun homeRows(untilRow: Int = 1): RecyclerView {
        // setup() takes the activity through create, start, resume and visible, so its fragments
        // begin loading.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A lambda, so each poll rereads the fragment list, which grows as the home tab's pages
        // attach.
        val fragments = { main.supportFragmentManager.fragments }
        assertTrue(AppDriver.idleUntil { fragments().any { it is SubTabHomeFragment2 } })
        val rows = fragments().filterIsInstance<SubTabHomeFragment2>().single().binding.rvPacks
        // The childCount check runs first, so row() is only called on a row that is laid out. The
        // last check waits until that row's own list shows at least one pack.
        assertTrue(AppDriver.idleUntil { rows.count() == 5 && rows.childCount > untilRow && row(rows, untilRow).recycler.childCount > 0 })
        return rows
    }

    /**
     * Binds to a laid-out child, so position counts rows on screen from the top and works only for
     * rows already drawn.
     */
    private fun row(rows: RecyclerView, position: Int) = LayoutItemHomeBinding.bind(rows.getChildAt(position))

    @Test
    fun homeShowsTheBannerAndTheRowsFromTheServerAndARowPackOpensItsDetail() {
        val rows = homeRows()
        val home = main.supportFragmentManager.fragments.filterIsInstance<TabHomeFragment>().single()
        // Five banners, with a copy of each end for the loop.
        assertTrue(AppDriver.idleUntil { home.binding.bannerViewPager.adapter?.itemCount == 7 })
        // Row 0 is the category strip, with 5 entries.
        assertEquals(5, row(rows, 0).recycler.count())
        val topDownload = row(rows, 1)
        assertEquals(app.getString(R.string.download_category_label), topDownload.tvTitle.text)
        // The top-download row holds one page of 12 packs.
        assertEquals(12, topDownload.recycler.count())

        // The !! fails the test at once if the first item has no thumbnail view.
        AppDriver.tap(topDownload.recycler.getChildAt(0).findViewById(R.id.imvPackThumb)!!)
        assertTrue(AppDriver.nextActivity() is PackDetailActivity)
    }

    @Test
    fun seeAllOfARowPagesOnScroll() {
        // homeRows waits on row 1 by default, so its See all button is laid out before the tap.
        AppDriver.tap(row(homeRows(), 1).btnAll)
        val more = AppDriver.nextActivity() as MoreActivity
        val list = more.binding.rvResultPack
        val scroll = more.binding.nestedScrollView
        // Requiring the list to be taller than the scroll view makes sure there is room to scroll.
        assertTrue(AppDriver.idleUntil { list.count() == 12 && list.height > scroll.height })

        // The content height less the visible height is the largest offset, for example 3000 -
        // 1200 = 1800, so this reaches the bottom.
        scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
        // A second page of 12 appends to the first, giving 24.
        assertTrue(AppDriver.idleUntil { list.count() == 24 })
        // The empty-result text stays hidden while packs are listed.
        assertEquals(View.GONE, more.binding.tvResult.visibility)
    }

    @Test
    fun searchFindsPacksByAWordAndSaysSoWhenNoneMatch() {
        // Only the home tab is needed here, not its rows.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(AppDriver.idleUntil { main.supportFragmentManager.fragments.any { it is TabHomeFragment } })
        // Tapping the search bar opens SearchActivity instead of searching in place.
        AppDriver.tap(main.supportFragmentManager.fragments.filterIsInstance<TabHomeFragment>().single().binding.searchBar)
        val search = AppDriver.nextActivity() as SearchActivity
        val list = search.binding.rvResultPack
        // "a" is in more names than one page holds: the search shows the first page only.
        search.binding.searchBar.setQuery("a", true)
        assertTrue(AppDriver.idleUntil { list.count() == 12 })
        // The result is ignored. The wait only lets a second for a second page to arrive, so the
        // next check proves none came.
        AppDriver.idleUntil(1_000) { list.count() > 12 }
        assertEquals(12, list.count())

        search.binding.searchBar.setQuery("cat", true)
        // Checks both the count and a laid-out child, so the name below can be read.
        assertTrue(AppDriver.idleUntil { list.count() == 1 && list.childCount == 1 })
        assertEquals("Happy Cat", list.getChildAt(0).findViewById<TextView>(R.id.tvPackName)!!.text)

        search.binding.searchBar.setQuery("zebra", true)
        // An empty answer brings up the no-result text.
        assertTrue(AppDriver.idleUntil { list.count() == 0 && search.binding.tvResult.visibility == View.VISIBLE })

        // A new word while the last search is still on its way: only the new word's packs show.
        search.binding.searchBar.setQuery("a", true)
        // Sent before the first word's answer arrives.
        search.binding.searchBar.setQuery("cat", true)
        // Ignored result: it gives a late answer for "a" two seconds to overwrite the list before
        // the check below.
        AppDriver.idleUntil(2_000) { list.count() > 1 }
        assertEquals(1, list.count())
    }

    @Test
    fun aCategoryListsItsPacksFromTheHomeStripAndInTheHomeCategoriesMode() {
        // The strip's third category is Love, which has 5 packs; the first tab, Popular, pages by 12.
        AppDriver.tap(row(homeRows(untilRow = 0), 0).recycler.getChildAt(2).findViewById(R.id.bgCategoryThumb)!!)
        val categories = AppDriver.nextActivity() as CategoriesActivity
        val list = categories.binding.rvPackOfCategory
        // The screen opens on the tapped category, so its list shows that category's 5 packs.
        assertTrue(AppDriver.idleUntil { categories.binding.tabLayout.tabCount == 5 && list.count() == 5 })
        // Tapping tab 0 swaps the list for Popular's first page.
        AppDriver.tap(categories.binding.tabLayout.getTabAt(0)!!.view)
        assertTrue(AppDriver.idleUntil { list.count() == 12 })
        assertEquals(View.GONE, categories.binding.tvResult.visibility)
        // Tab labels are custom views, and tvLabelCenter holds their text.
        val tabLabel = categories.binding.tabLayout.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.tvLabelCenter)!!
        // Comparing pairs checks visibility and text in one assertion, so a failure shows both.
        assertEquals(View.VISIBLE to "Popular", tabLabel.visibility to tabLabel.text.toString())

        AppDriver.tap(main.binding.btnChat)
        // Only resumed pages count. Other pages of the same type may stay attached but paused.
        val shown = { main.supportFragmentManager.fragments.filterIsInstance<SubTabHomeFragment>().filter { it.isResumed } }
        assertTrue(AppDriver.idleUntil { shown().any { it.binding.tabCategories.tabCount == 5 } })
        // The third category tab is Love, which has 5 packs.
        shown().first { it.binding.tabCategories.tabCount == 5 }.binding.tabCategories.getTabAt(2)!!.select()
        assertTrue(AppDriver.idleUntil { shown().any { it.binding.rvPacks.adapter?.itemCount == 5 } })
    }

    @Test
    fun theHomeCategoriesTabLightsTheCategoriesButtonAfterTheScreenIsRecreated() {
        // The controller is kept so the same activity can be recreated, as on a configuration
        // change.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The label's text color shows whether a bottom button is checked.
        val label = { button: View -> button.findViewById<TextView>(R.id.tvLabelBottom)!!.currentTextColor }
        // On a fresh start the home button is the checked one, so its color is the checked color.
        val checked = label(controller.get().binding.btnHome)
        main = controller.recreate().get()
        lateinit var home: TabHomeFragment
        assertTrue(AppDriver.idleUntil {
            // Reassigned on each poll, because the recreated activity attaches a new
            // TabHomeFragment.
            home = main.supportFragmentManager.fragments.filterIsInstance<TabHomeFragment>().single()
            // Reading binding may throw before the fragment's view exists. runCatching counts that
            // as not ready yet.
            runCatching { home.binding.tabSectionLayout.tabCount == 5 }.getOrDefault(false)
        })

        // Tab 4, the fifth, is the categories section. Its custom view is what a finger would
        // touch.
        AppDriver.tap(home.binding.tabSectionLayout.getTabAt(4)!!.customView!!)
        // After the switch, the chat button wears the checked color and home no longer does.
        assertEquals(checked, label(main.binding.btnChat))
        assertTrue(checked != label(main.binding.btnHome))
    }

    @Test
    fun theStoreOpensFromTheSettingsBannerAndListsItsPacksFromTheServer() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppDriver.tap(main.binding.btnSetting)
        // The settings page's banner shows the store as a fragment on the main screen.
        AppDriver.tap(shownView<TabSettingFragment>(R.id.btnInApBanner))
        val adapter = (shownView<TabStoreFragment>(R.id.rv_pack_in_store) as RecyclerView).adapter as PackInStoreAdapter
        // The 10 entries exist before their server packs arrive, and the next wait covers that
        // arrival.
        assertEquals(10, adapter.itemCount)
        assertTrue(AppDriver.idleUntil { adapter.data.all { it.pack != null } })
        // In order, each entry's name matches the server pack filled into it.
        assertEquals(adapter.data.map { it.packName }, adapter.data.map { it.pack!!.packName })
        // A fresh install has no purchase recorded.
        assertTrue(adapter.data.none { it.isPurchased })
    }

    /** The view [id] of the resumed fragment of type [F] on the main screen, once its page has inflated. */
    private inline fun <reified F : Fragment> shownView(id: Int): View {
        // Set inside the wait before it returns true, so it is set when returned.
        lateinit var view: View
        assertTrue(AppDriver.idleUntil {
            // Takes the first resumed fragment of type F whose view already holds id.
            main.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed }
                ?.view?.findViewById<View>(id)?.also { view = it } != null
        })
        return view
    }
}
