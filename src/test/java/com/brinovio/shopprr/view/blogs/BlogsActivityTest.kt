/*
 * Tests the blog list and article screens against the articles in StandIns.store, after boot().
 * One test taps the first list row and follows the started intent into the details screen. It then
 * checks the share menu: it starts a chooser wrapping a text intent that holds the article's
 * content. The other tests check a row for an article with no author, and an article opened from
 * an "article_id" extra alone.
 */
package com.brinovio.shopprr.view.blogs

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.boot
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.StandInBoot.nextScreen
import com.brinovio.shopprr.server.StandIns
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The blog: the article list the Account tab opens, an article opened from it or by its id, and shared. */
@RunWith(RobolectricTestRunner::class)
class BlogsActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @get:Rule
    val servers = StandInBoot.Servers()

    private fun text(details: BlogDetailsActivity, id: Int) = details.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun anArticleTappedInTheListOpensAndIsSharedAsItsText() {
        boot()
        val blogs = Robolectric.buildActivity(BlogsActivity::class.java).setup().get()
        val rows = blogs.findViewById<RecyclerView>(R.id.list)!!
        // Rows are bound only after the fetch returns, so the test idles until the first one
        // exists.
        idleUntil { rows.childCount > 0 }
        assertEquals("Mia Sato", rows.getChildAt(0).findViewById<TextView>(R.id.author)!!.text.toString())
        rows.getChildAt(0).performClick()

        val details = Robolectric.buildActivity(BlogDetailsActivity::class.java, nextScreen(blogs)).setup().get()
        assertEquals("Brewing green tea", text(details, R.id.title))
        // trim() compares only the article's text, ignoring any whitespace around it in the view.
        assertEquals("Cooler water keeps green tea sweet.", text(details, R.id.content).trim())
        shadowOf(details).clickMenuItem(R.id.share)
        val chooser = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the share intent in EXTRA_INTENT; its EXTRA_TEXT is the article's
        // content.
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Cooler water keeps green tea sweet.", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun anArticleWithoutAnAuthorIsStillListed() {
        // single() requires exactly one article; its author is removed before boot(), so the fetch
        // already sees it missing.
        StandIns.store.articles().single().remove("author")
        boot()
        val blogs = Robolectric.buildActivity(BlogsActivity::class.java).setup().get()
        val rows = blogs.findViewById<RecyclerView>(R.id.list)!!
        idleUntil { rows.childCount > 0 }
        // A missing author shows as empty text and the row is still listed.
        assertEquals("", rows.getChildAt(0).findViewById<TextView>(R.id.author)!!.text.toString())
    }

    @Test
    fun anArticleOpensByItsId() {
        boot()
        // The id is given as its number alone; the title is filled only after the article is
        // fetched, hence the wait.
        val intent = Intent(context, BlogDetailsActivity::class.java).putExtra("article_id", "801")
        val details = Robolectric.buildActivity(BlogDetailsActivity::class.java, intent).setup().get()
        idleUntil { text(details, R.id.title).isNotEmpty() }
        assertEquals("Brewing green tea", text(details, R.id.title))
        assertEquals("Mia Sato", text(details, R.id.author))
    }
}
