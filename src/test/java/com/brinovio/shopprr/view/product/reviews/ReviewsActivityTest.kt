/*
 * Reaches ReviewsActivity as a user does. reviews() opens the product page, taps its reviews
 * section and builds the activity from the intent that tap started. One test reads the two reviews
 * StandIns.store holds for the product and the rating shown. The other fills the write-a-review
 * sheet and checks that the store gains a third review with the entered fields.
 */
package com.brinovio.shopprr.view.product.reviews

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.boot
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.StandInBoot.texts
import com.brinovio.shopprr.server.StandIns
import com.brinovio.shopprr.view.product.ProductDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A product's reviews read and written through the stand-in reviews service. */
@RunWith(RobolectricTestRunner::class)
class ReviewsActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @get:Rule
    val servers = StandInBoot.Servers()

    /** The reviews screen as the product page opens it. */
    private fun reviews(): ReviewsActivity {
        boot()
        val intent = Intent(context, ProductDetailsActivity::class.java).putExtra("product_id", "gid://shopify/Product/201")
        val pdp = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().visible().get()
        val section = pdp.findViewById<View>(R.id.customerReviews)!!
        // The reviews section is clickable only after the page has loaded, hence the wait before
        // the click.
        idleUntil { section.hasOnClickListeners() }
        section.performClick()
        val next = shadowOf(pdp).nextStartedActivity
        assertEquals("201", next.getStringExtra("product_id"))
        return Robolectric.buildActivity(ReviewsActivity::class.java, next).setup().visible().get()
    }

    @Test
    fun theProductsReviewsShowNewestFirst() {
        val screen = reviews()
        val rows = screen.findViewById<RecyclerView>(R.id.reviews_rv)!!
        idleUntil { rows.adapter!!.itemCount == 2 }
        assertEquals(2, rows.adapter!!.itemCount)
        // first() picks whichever of the two titles comes first among the row texts, which checks
        // that Good daily tea is listed above Sweet and fresh.
        assertEquals("Good daily tea", texts(rows).first { it == "Good daily tea" || it == "Sweet and fresh" })
        assertEquals(4.5f, screen.findViewById<RatingBar>(R.id.rating_bar_main)!!.rating)
    }

    @Test
    fun aWrittenReviewIsKeptByTheService() {
        val screen = reviews()
        idleUntil { screen.findViewById<View>(R.id.write_a_review_btn)!!.hasOnClickListeners() }
        screen.findViewById<View>(R.id.write_a_review_btn)!!.performClick()
        // The sheet is a fragment added after the click, and its views exist only once it is
        // created, hence the wait for a non-null view.
        idleUntil { screen.supportFragmentManager.fragments.any { it is WriteReviewBottomSheet && it.view != null } }
        val sheet = screen.supportFragmentManager.fragments.first { it is WriteReviewBottomSheet }.requireView()
        mapOf(R.id.name_et to "Ana Silva", R.id.email_et to "ana@shopprr.test", R.id.title_et to "Lovely", R.id.description_et to "Smooth and sweet.")
            .forEach { (id, text) -> sheet.findViewById<EditText>(id)!!.setText(text) }
        // The rating is set on the bar directly and reaches the service as score 4.
        sheet.findViewById<RatingBar>(R.id.rating_bar)!!.rating = 4f
        sheet.findViewById<View>(R.id.submit_btn)!!.performClick()

        // The store held two reviews before, so a third one shows the submission arrived, and
        // last() is the new one.
        idleUntil { StandIns.store.reviews.size == 3 }
        val review = StandIns.store.reviews.last()
        assertEquals(listOf("201", 4, "Lovely", "Ana Silva"), listOf(review["product_id"], review["score"], review["title"], review["display_name"]))
    }
}
