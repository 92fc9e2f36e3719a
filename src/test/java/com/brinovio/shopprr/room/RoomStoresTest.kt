/*
 * Checks the Room-backed use cases for the saved app config, favourite products and recent
 * searches, under Robolectric. Each test first registers a callback on a use case, then writes
 * through a use case. It then polls the main looper with awaitMain until the callback has
 * delivered the expected list, because Room reads and writes off the main thread. The last test
 * ties some callbacks to an activity's lifecycle and others to the application context. It checks
 * that after the activity is destroyed, only the application-context callbacks keep receiving.
 */
package com.brinovio.shopprr.room

import android.os.Looper
import androidx.activity.ComponentActivity
import com.brinovio.shopprr.room.appMain.AppMain
import com.brinovio.shopprr.room.appMain.Banner
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.room.favoriteProducts.FavoriteProduct
import com.brinovio.shopprr.room.favoriteProducts.FavoriteUseCase
import com.brinovio.shopprr.room.search.Search
import com.brinovio.shopprr.room.search.SearchUseCase
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The local stores the jobs rest on: the cached config, favourites and recent searches, through Room. */
@RunWith(RobolectricTestRunner::class)
class RoomStoresTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Room works on its own threads and the use cases deliver on the main thread: idle it until [done]. */
    private fun awaitMain(done: () -> Boolean) {
        // Ten-second limit: after it the loop stops and the final assertTrue fails with "timed
        // out", so a missing delivery fails the test instead of hanging it.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // idle() runs every task queued on the main looper so far, which is where the
            // callbacks land; the sleep gives Room's background threads time to post the next
            // ones.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    /** Idles the main thread for a moment, so that deliveries still on their way arrive. */
    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    /**
     * The Discover array holds one block of the known type banner_list and one of an unknown type,
     * so the test can see how each comes back after a store and reload.
     */
    private val json = """{"status":"success","data":{"Shop URL":"demo.myshopify.com","App Name":"Demo",
            "Browse":[],"Product Page Blocks":[],"PDP":{},"Brand Blocks":{},"Onboarding":[],
            "Discover":[{"type":"banner_list","block_id":"b1","data":[{"image_src":"https://img/1.png","app_action":{"ACTION_TYPE":"COLLECTION","COLLECTION_ID":"42"}}]},
                        {"type":"unknown block","block_id":"b2","data":{"x":1}}],
            "Settings":{"features":{"signin_required":true}}}}"""

    @Test
    fun configIsStoredAndReadBackWithItsDiscoverBlocks() {
        val useCase = RoomAppMainUseCase(context)
        // Gson turns the text into AppMain; saveData stores it, and getAppMain reads it back and
        // delivers it later through the success callback.
        useCase.saveData(Gson().fromJson(json, AppMain::class.java))

        var stored: AppMain? = null
        useCase.getAppMain(success = { stored = it }, failure = { throw it })
        awaitMain { stored != null }

        val data = stored!!.data
        assertEquals("demo.myshopify.com", data.shopURL)
        // A banner_list block's data comes back as an array of Banner objects, so the COLLECTION
        // action's id "42" survives the round trip.
        val banners = data.discover[0].data as Array<*>
        assertEquals("42", (banners[0] as Banner).appAction.collectionId)
        // The unknown block's object data ({"x":1}) is not kept: it reads back as an empty string.
        assertEquals("", data.discover[1].data)
        assertTrue(data.settings!!.features.signinRequired)
    }

    @Test
    fun aProductIsFavouriteOnceAndRemovedByItsId() {
        val favorites = FavoriteUseCase(context)
        var latest: List<FavoriteProduct> = emptyList()
        favorites.getAllFavorites(onSuccess = { latest = it }, onError = { throw it })
        favorites.markFavorite(FavoriteProduct("p1", "Tea", "", "Default", "10.00", "12.00", "v1", 1, true))
        favorites.markFavorite(FavoriteProduct("p2", "Cup", "", "Default", "5.00", "5.00", "v3", 1, false))
        awaitMain { latest.size == 2 }
        // Marking p1 again with variant v2 keeps the list at two entries, with v2 in place of v1,
        // so a product is stored once, keyed by its product id rather than its variant.
        favorites.markFavorite(FavoriteProduct("p1", "Tea", "", "Large", "11.00", "12.00", "v2", 1, true))
        awaitMain { latest.size == 2 && latest.any { it.variantId == "v2" } }

        // removeFavorite takes the product id; the callback then reports only p2.
        favorites.removeFavorite("p1")
        awaitMain { latest.map { it.productId } == listOf("p2") }
    }

    @Test
    fun recentSearchesAreKeptUntilRemoved() {
        val searches = SearchUseCase(context)
        var latest: List<Search> = emptyList()
        searches.getAllSearches(onSuccess = { latest = it }, onError = { throw it })
        // The two identical names are both kept, which is why three adds give three rows: searches
        // are not deduplicated by name.
        searches.addSearch(Search("green tea", 1))
        searches.addSearch(Search("green tea", 2))
        searches.addSearch(Search("mug", 3))
        awaitMain { latest.size == 3 }

        // The id is nullable before storing, so it is read from the row the callback delivered.
        searches.removeSearch(latest.first { it.name == "mug" }.id!!)
        awaitMain { latest.map { it.name } == listOf("green tea", "green tea") }
        // After removeAllSearches the callback is called with an empty list, not left silent.
        searches.removeAllSearches()
        awaitMain { latest.isEmpty() }
    }

    @Test
    fun aScreensObservationsEndWhenTheScreenIsDestroyed() {
        // setup() drives the activity to resumed, so its lifecycle is active when the three
        // callbacks below register.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // Counts deliveries to the activity-bound callbacks, in the order favourites, searches,
        // config.
        val seen = IntArray(3)
        FavoriteUseCase(screen.get()).getAllFavorites({ seen[0]++ }, { throw it })
        SearchUseCase(screen.get()).getAllSearches({ seen[1]++ }, { throw it })
        RoomAppMainUseCase(screen.get()).getAppMain({ seen[2]++ }, { throw it })
        var favourites: List<FavoriteProduct> = emptyList()
        var searches: List<Search> = emptyList()
        var configs = 0
        // The same use cases built on the application context are not tied to any screen; their
        // deliveries after destroy show that the writes really happened and were observed.
        FavoriteUseCase(context).getAllFavorites({ favourites = it }, { throw it })
        SearchUseCase(context).getAllSearches({ searches = it }, { throw it })
        RoomAppMainUseCase(context).getAppMain({ configs++ }, { throw it })
        awaitMain { seen[0] == 1 && seen[1] == 1 }
        // Only the first two counts are awaited; settle() gives any later delivery, such as the
        // config's, time to arrive before the counts are copied.
        settle()
        val seenBefore = seen.toList()
        val configsBefore = configs
        screen.destroy()

        FavoriteUseCase(context).markFavorite(FavoriteProduct("p9", "Tea", "", "Default", "10.00", "12.00", "v9", 1, true))
        SearchUseCase(context).addSearch(Search("released", 1))
        RoomAppMainUseCase(context).saveData(Gson().fromJson(json, AppMain::class.java))
        // Each application-context callback has now seen its write, so an unchanged seen array
        // below means the activity-bound callbacks were dropped and not merely slow.
        awaitMain { favourites.any { it.productId == "p9" } && searches.any { it.name == "released" } && configs > configsBefore }
        settle()
        assertEquals(seenBefore, seen.toList())

        // Removes the favourite and the searches this test added, and waits until the callbacks
        // report them gone.
        FavoriteUseCase(context).removeFavorite("p9")
        SearchUseCase(context).removeAllSearches()
        awaitMain { favourites.none { it.productId == "p9" } && searches.isEmpty() }
    }
}
